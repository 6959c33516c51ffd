/*
 * Loads one record through ProfilerDBAccess and shows it in a JSP: doGet, also reached from
 * doPost, runs executeSQL(1), copies five values into this servlet's fields, stores the servlet in
 * the request as "profiler" and forwards to the page. The concatString overloads append a fixed
 * test string.
 */
package sample1;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProfilerSampleServlet extends HttpServlet implements Serializable  {
	private static int iCount = 0;
	private static final String returnURL = "/ProfilerSample.jsp";
	private static final String TEST_STRING = "test_string";
	private static final int ROOP_NUM = 10000;
	private static final int DB_ROOP_NUM = 10;

	private String userId = null;
	private String name = null;
	private String email = null;
	private String comment = null;
	private String updateDate = null;

public void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		doGet(req, res);
	}

	public synchronized void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		try{
			ProfilerDBAccess profiler = ProfilerDBAccess.getInstance();
			profiler.executeSQL(1);
			
			// DBの値をセットする
			setUserId(profiler.getUserId());
			setName(profiler.getName());
			setEmail(profiler.getEmail());
			setComment(profiler.getComment());
			setUpdateDate(profiler.getUpdateDate());
			// The JSP gets the servlet object itself and reads the five values through its
			// getters, so the setters above must run first.
			req.setAttribute("profiler", this);				
			// 呼び出し
			ServletContext context = getServletConfig().getServletContext();
			RequestDispatcher dispatcher = context.getRequestDispatcher(returnURL);
			dispatcher.forward(req, res);	    
			
		} catch(Exception e){
			// Printed, then passed on so the client gets an error status.
			e.printStackTrace();
			throw new ServletException(e);
		}
}

	/**
	 *  コメントを取得する
	 *  @return コメント
	 */
	public String getComment() {
		return comment;
	}
	/**
	 * コメントを設定する
	 * @param new_comment コメント
	 */
	public void setComment(String new_comment) {
		comment = new_comment;
	}

	/**
	 * メールアドレスを取得する
	 * @return メールアドレス
	 */
	public String getEmail() {
		return email;
	}

	/**
	 *  メールアドレスを設定する
	 * @param new_email メールアドレス
	 */
	public void setEmail(String new_email) {
		email = new_email;
	}

	/**
	 *  名前を取得する
	 * @return　名前
	 */
	public String getName() {
		return name;
	}

	/**
	 * 名前を設定する
	 * @param new_name　名前
	 */
	public void setName(String new_name) {
		name = new_name;
	}

	/**
	 *  更新日を返す
	 * @return 更新日
	 */
	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * 更新日を設定する
	 * @param update_date　更新日
	 */
	public void setUpdateDate(String update_date) {
		updateDate = update_date;
	}

	/**
	 * ユーザ IDを返す
	 * @return ユーザID　ユーザID
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * ユーザ IDを設定する
	 *@param user_id　ユーザID
	 */
	public void setUserId(String user_id) {
		userId = user_id;
	}
	
	public void concatString(String str){
		// Only the local parameter changes; the caller's String keeps its old value.
		str = str + TEST_STRING;		
	}	

	public void concatString(StringBuffer sbuf){
		// Appends in place, so the caller's buffer grows; a null buffer throws
		// NullPointerException.
		sbuf.append(TEST_STRING);		
	}
}
