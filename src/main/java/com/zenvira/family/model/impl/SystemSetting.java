/*
 * Typed store over a private SharedPreferences file holding login-related keys. Instances come
 * only from Builder, which opens the file and chooses whether writes are enabled before create.
 * removeAll clears the three login keys in one commit.
 */
package com.zenvira.family.model.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvira.family.util.registry.SharedPreferencesStore;

public class SystemSetting extends SharedPreferencesStore {

	public static final String SYSTEM_SETTING_NAME = "System_Setting";

	public static final String LOGIN_USER = "loginUser";
	
	public static final String IS_AUTO_LOGIN = "isAutoLogin";
	
	public static final String IS_LOGOUT = "isLogout";

	/**
	 * Protected, so outside code has to go through Builder.
	 */
	protected SystemSetting(SharedPreferences sp, boolean isEnableWrite) {
		super(sp, isEnableWrite);
	}

	public static class Builder {

		private SharedPreferences sharedPreferences;
		private boolean isEnableWrite;

		public Builder(Context context) {
			// Uses the application context, so the preferences do not keep a reference to the
			// caller's context; MODE_PRIVATE limits access to this app.
			sharedPreferences = context.getApplicationContext()
					.getSharedPreferences(SYSTEM_SETTING_NAME, Context.MODE_PRIVATE);
			// Writes are enabled unless setEnableWrite(false) is called before create.
			this.isEnableWrite = true;
		}

		public Builder setEnableWrite(boolean isEnableWrite) {
			this.isEnableWrite = isEnableWrite;
			return this;
		}

		public SystemSetting create() {
			return new SystemSetting(sharedPreferences, isEnableWrite);
		}

	}

	public boolean removeAll() {
		// Clears the three login keys in one commit and returns its result; other keys in the file
		// stay. This call goes straight to the editor, outside the isEnableWrite setting.
		return getSp().edit().remove(LOGIN_USER).remove(IS_AUTO_LOGIN).remove(IS_LOGOUT).commit();
	}

}
