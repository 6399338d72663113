/*
 * Thin wrapper around one named SharedPreferences file, used by the singleton DAOs through their
 * protected get and put helpers. An empty or null key is ignored on writes and returns the
 * caller's default on reads.
 */
package com.veldero.idollove.business.model.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

class BaseDao {
    private String fileName = "UnknowFile";

    private Context mContext;

    private SharedPreferences mPreference;
    private SharedPreferences.Editor mEditor;

    /**
     * This is the only constructor, so the placeholder file name is always replaced by the
     * subclass's name.
     */
    public BaseDao(String fileName) {
        this.fileName = fileName;
    }

    public void init(Context context) {
       this.mContext = context;

        this.mPreference = this.mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // One editor is kept and reused for every write.
        this.mEditor = this.mPreference.edit();
    }

    protected void putString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // A null value is stored as an empty string, so getString never returns null for a key
        // written here.
        this.mEditor.putString(key, TextUtils.isEmpty(value) ? "" : value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get already sees the new value.
        this.mEditor.apply();
    }

    protected void putInt(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        this.mEditor.putInt(key, value);
        this.mEditor.apply();
    }

    protected void putBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        this.mEditor.putBoolean(key, value);
        this.mEditor.apply();
    }

    protected String getString(String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return this.mPreference.getString(key, defaultValue);
    }

    protected int getInt(String key, int defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return this.mPreference.getInt(key, defaultValue);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        return this.mPreference.getBoolean(key, defaultValue);
    }
}
