/*
 * Reads one record of table profiler with the settings in db.properties.
 */
package sample1;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

public class ProfilerDBAccess {
	/**
	 * One shared instance, so every caller reads and writes the same five fields below.
	 */
	private static final ProfilerDBAccess instance = new ProfilerDBAccess();

	private String userId = null;
	private String name = null;
	private String email = null;
	private String comment = null;
	private String updateDate = null;

	public static ProfilerDBAccess getInstance() {
		return instance;
	}

	/**
	 * Reloads db.properties from the classpath and opens a new connection on each call.
	 * Synchronized so two calls cannot interleave their writes to the shared fields.
	 */
	public synchronized void executeSQL(int id) throws Exception {
		Properties prop = new Properties();
		try (InputStream in = ProfilerDBAccess.class.getResourceAsStream("/db.properties")) {
			prop.load(in);
		}
		// The whole Properties object goes to the driver as connection arguments, so keys such as
		// user and password in the file are passed along with url.
		try (Connection con = DriverManager.getConnection(prop.getProperty("url"), prop);
				PreparedStatement ps = con.prepareStatement(
						"SELECT user_id, name, email, comment, update_date FROM profiler WHERE user_id = ?")) {
			ps.setInt(1, id);
			ResultSet rs = ps.executeQuery();
			// Only the first row is read. With no match, every field is set to null so values from
			// an earlier call do not linger; executeSQL(2) then executeSQL(-1) leaves all getters
			// returning null.
			boolean found = rs.next();
			userId = found ? rs.getString(1) : null;
			name = found ? rs.getString(2) : null;
			email = found ? rs.getString(3) : null;
			comment = found ? rs.getString(4) : null;
			updateDate = found ? rs.getString(5) : null;
		}
	}

	/**
	 * Each getter returns what the last executeSQL stored, or null before any call.
	 */
	public String getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public String getComment() {
		return comment;
	}

	public String getUpdateDate() {
		return updateDate;
	}
}
