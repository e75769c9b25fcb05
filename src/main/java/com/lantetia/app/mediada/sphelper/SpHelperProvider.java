/*
 * Stores typed values in a private SharedPreferences file named sphelper, reached through
 * ContentProvider calls rather than direct access. update writes or removes one value, getType
 * reads one back as its string form, and query, insert and delete do nothing.
 */
package com.lantetia.app.mediada.sphelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

/** Keeps SpHelper's values in SharedPreferences; the URI path is the type, then the key. */
public class SpHelperProvider extends ContentProvider {

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences("sphelper", Context.MODE_PRIVATE);
    }

    @Override
    public boolean onCreate() {
        // Nothing is set up here; the preferences file is opened again on each call.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only the key segment is used here, so any type segment reads the same entry; an unset
        // key gives null.
        Object value = preferences().getAll().get(uri.getPathSegments().get(1));
        return value == null ? null : value.toString();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String type = uri.getPathSegments().get(0);
        String key = uri.getPathSegments().get(1);
        SharedPreferences.Editor editor = preferences().edit();
        // A missing or null value removes the key whatever the type, so path boolean/sound with no
        // value deletes sound.
        if (values.get("value") == null) {
            editor.remove(key);
        } else if (type.equals("boolean")) {
            editor.putBoolean(key, values.getAsBoolean("value"));
        } else if (type.equals("int")) {
            editor.putInt(key, values.getAsInteger("value"));
        } else if (type.equals("long")) {
            editor.putLong(key, values.getAsLong("value"));
        }
        // apply updates the in-memory map at once and writes to disk later, so a following getType
        // already sees the change.
        editor.apply();
        // Returns 1 in every case, including a type matching no branch, where nothing is written.
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
