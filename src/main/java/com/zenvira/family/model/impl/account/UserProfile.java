/*
 * Keeps the signed-in user's account fields (id, token, name, photo, password, phone and default
 * baby id) as entries in one SharedPreferences file, read and written through the
 * setValue/getValue helpers it inherits from SharedPreferencesStore. The constructor is private,
 * so the only way to get an instance is the nested Builder, which opens the preferences file and
 * passes a write flag to the superclass. Each getter passes getValue a fixed default: -1 for the
 * user id, 0 for the default baby id and an empty string for every text field.
 */
package com.zenvira.family.model.impl.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvira.family.model.base.User;
import com.zenvira.family.util.registry.SharedPreferencesStore;

public class UserProfile extends SharedPreferencesStore implements User {

    public static final String USER_ID = "userId";
    public static final String TOKEN = "token";
    public static final String USER_NAME = "userName";
    public static final String USER_PHOTO = "userPhoto";
    public static final String PASSWORD = "password";
    public static final String PHONE = "phone";
    public static final String DEFAULT_BABY_ID = "defaultBabyId";

    /**
     * Private, so instances come only from Builder.create().
     */
    private UserProfile(SharedPreferences sharedPreferences, boolean isEnableWrite) {
        super(sharedPreferences, isEnableWrite);
    }

    /**
     * Removes the seven account keys in one editor batch and writes them with commit(), which
     * blocks until storage is written and returns whether that worked. Any other keys in the same
     * file stay. The edit goes straight to the inherited preferences, not through setValue.
     */
    public boolean removeAll() {
        return sp.edit()
                    .remove(USER_ID)
                    .remove(TOKEN)
                    .remove(USER_NAME)
                    .remove(USER_PHOTO)
                    .remove(PASSWORD)
                    .remove(PHONE)
                    .remove(DEFAULT_BABY_ID)
                    .commit();
    }

    @Override
    public void setUserId(int id) {
        setValue(USER_ID, id);
    }

    @Override
    public void setToken(String token) {
        setValue(TOKEN, token);
    }

    @Override
    public void setUserName(String userName) {
        setValue(USER_NAME, userName);
    }

    @Override
    public void setPassword(String password) {
        setValue(PASSWORD, password);
    }

    public void setPhone(String phone) {
        setValue(PHONE, phone);
    }

    public void setPhoto(String photo) {
        setValue(USER_PHOTO, photo);
    }

    public void setDefaultBabyId(int babyId) {
        setValue(DEFAULT_BABY_ID, babyId);
    }

    @Override
    public int getUserId() {
        return getValue(USER_ID, -1);
    }

    @Override
    public String getToken() {
        return getValue(TOKEN, "");
    }

    @Override
    public String getUserName() {
        return getValue(USER_NAME, "");
    }
    public String getPhone(){return getValue(PHONE,"");}

    @Override
    public String getPassword() {
        return getValue(PASSWORD, "");
    }

    public String getPhoto() {
        return getValue(USER_PHOTO, "");
    }

    public int getDefaultBabyId() {
        return getValue(DEFAULT_BABY_ID, 0);
    }


    /**
     * Collects the context, the user name that names the preferences file, and the write flag,
     * which defaults to true.
     */
    public static class Builder {
        private boolean isEnableWrite = true;
        private String userName;
        private Context context;
        private SharedPreferences sharedPreferences;


        public Builder(Context context, String userName) {
            this.context = context;
            this.userName = userName;
        }

        public Builder setEnableWrite(boolean enableWrite) {
            isEnableWrite = enableWrite;
            return this;
        }

        public UserProfile create() {
            // Uses the application context, so the preferences lookup does not depend on a
            // short-lived activity. Because the user name is the file name, each distinct user
            // name gets its own MODE_PRIVATE file, and two builders with the same name open the
            // same data.
            sharedPreferences = context.getApplicationContext().getSharedPreferences(userName, Context.MODE_PRIVATE);
            return new UserProfile(sharedPreferences, isEnableWrite);
        }
    }

}
