/*
 * Singleton store for the access token, user id and visitor flag, each cached in a field and
 * backed by its own preferences file. Getters fall back to the file whenever the cached value is
 * empty or unset. Setters update the cache and the file together.
 */
package com.veldero.idollove.business.model.dao;

import android.text.TextUtils;
import com.veldero.idollove.constant.Conskey;

public class UserDao extends BaseDao {

    private static volatile UserDao singleton;

    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String USER_ID = "USER_ID";

    private static final String KEY_VISITOR = "Visitor";

    private String token = null;
    private String uid = null;
    private int isVisitor = -1;

    private UserDao() {
        super(Conskey.FILE_NAME_USER_DAO);
    }

    public static UserDao getInstance() {
        if (singleton == null) {
            synchronized (UserDao.class) {
                if (singleton == null) {
                    singleton = new UserDao();
                }
            }
        }
        return singleton;
    }

    /**
     * Writes empty strings rather than removing keys, so getToken and getUserId then return an
     * empty string, not null.
     */
    public void clean() {
        this.token = "";
        this.uid = "";

        this.setToken("");
        this.setUserId("");
    }

    public void setToken(String token) {
        this.token = token;
        this.putString(ACCESS_TOKEN, this.token);
    }

    public String getToken() {
        // An empty cache triggers a file read on every call until a non-empty token is stored.
        if (TextUtils.isEmpty(this.token)) {
            this.token = getString(ACCESS_TOKEN, "");
        }
        return this.token;
    }

    public void setUserId(String uid) {
        this.uid = uid;
        this.putString(USER_ID, this.uid);
    }

    public String getUserId() {
        if (TextUtils.isEmpty(this.uid)) {
            this.uid = this.getString(USER_ID, "");
        }
        return this.uid;
    }

    public boolean isVisitor() {
        if (this.isVisitor == -1) {
            // Same 1/0 encoding as AppDao's test flag; an absent key means not a visitor.
            this.isVisitor = this.getInt(KEY_VISITOR, 0);
        }
        return this.isVisitor == 1;
    }

    public void setIsVisitor(boolean isVisitor) {
        this.isVisitor = isVisitor ? 1 : 0;
        this.putInt(KEY_VISITOR, this.isVisitor);
    }

}
