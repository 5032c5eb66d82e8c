/*
 * Account contract pairing each getter with a setter for id, password, user name and token.
 */
package com.zenvira.family.model.base;

public interface User {
	void setUserId(int userId);
	int getUserId();
	void setPassword(String passWord);
	String getPassword();
	void setUserName(String userName);
	String getUserName();
	void setToken(String token);
	String getToken();
}
