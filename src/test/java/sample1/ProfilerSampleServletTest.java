/*
 * Drives the servlet through Mockito mocks of its config, context, request and response. It checks
 * the values the servlet exposes after a GET, that it stores itself as request attribute
 * "profiler" and forwards to the JSP, and that a failure surfaces as ServletException. It also
 * checks that the database singleton clears its fields on a missing key, and checks concatString.
 */
package sample1;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class ProfilerSampleServletTest {
	@Test
	public void getShowsRecordOne() throws Exception {
		ServletConfig config = mock(ServletConfig.class);
		ServletContext context = mock(ServletContext.class);
		RequestDispatcher dispatcher = mock(RequestDispatcher.class);
		when(config.getServletContext()).thenReturn(context);
		// Only this path is stubbed; Mockito returns null for any other path on the context mock.
		when(context.getRequestDispatcher("/ProfilerSample.jsp")).thenReturn(dispatcher);
		HttpServletRequest req = mock(HttpServletRequest.class);
		HttpServletResponse res = mock(HttpServletResponse.class);
		ProfilerSampleServlet servlet = new ProfilerSampleServlet();
		servlet.init(config);
		servlet.doGet(req, res);
		// These values need the database named in db.properties to hold this profiler row.
		assertEquals("1", servlet.getUserId());
		assertEquals("Taro", servlet.getName());
		assertEquals("taro@example.com", servlet.getEmail());
		assertEquals("first", servlet.getComment());
		assertEquals("2026-01-01", servlet.getUpdateDate());
		verify(req).setAttribute("profiler", servlet);
		verify(dispatcher).forward(req, res);
	}

	@Test(expected = ServletException.class)
	public void failureReachesClient() throws Exception {
		ServletConfig config = mock(ServletConfig.class);
		// This context has no stubbed dispatcher, so getRequestDispatcher returns null, and the
		// test expects doGet to end in ServletException.
		when(config.getServletContext()).thenReturn(mock(ServletContext.class));
		ProfilerSampleServlet servlet = new ProfilerSampleServlet();
		servlet.init(config);
		servlet.doGet(mock(HttpServletRequest.class), mock(HttpServletResponse.class));
	}

	@Test
	public void missingKeyClearsValues() throws Exception {
		ProfilerDBAccess db = ProfilerDBAccess.getInstance();
		// Reading user_id 2 first fills the fields, so the null checks after the -1 lookup prove
		// they were cleared, not merely never set.
		db.executeSQL(2);
		assertEquals("Hanako", db.getName());
		db.executeSQL(-1);
		assertNull(db.getUserId());
		assertNull(db.getName());
		assertNull(db.getEmail());
		assertNull(db.getComment());
		assertNull(db.getUpdateDate());
	}

	@Test
	public void concatStringAppendsToBuffer() {
		StringBuffer sbuf = new StringBuffer("a");
		// concatString changes the buffer passed in, turning "a" into "atest_string".
		new ProfilerSampleServlet().concatString(sbuf);
		assertEquals("atest_string", sbuf.toString());
	}
}
