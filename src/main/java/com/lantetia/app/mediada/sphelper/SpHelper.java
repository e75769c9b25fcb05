/*
 * Reads and writes typed settings (boolean, int, long) through a content provider, so the values
 * are shared with whichever process hosts that provider. Writers build a URI of the form
 * authority/type/key and send the value under the column "value" through update. Readers query the
 * same URI through getType and parse the returned text, falling back to the caller's default when
 * it is null or "null". init must run once with the Application before any put or get, since each
 * of them checks the shared static context first.
 */
package com.lantetia.app.mediada.sphelper;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public class SpHelper {

    /**
     * Application context set by init and used by every call; it stays null until init runs.
     */
    public static Context context;

    /**
     * Every put and get calls this first, so a missing init fails with this message rather than a
     * NullPointerException from getContentResolver.
     */
    public static void checkInitialized() {
        if (context == null) {
            throw new IllegalStateException("context has not been initialed");
        }
    }

    /**
     * Call once, typically at application start, before any other method.
     */
    public static void init(Application context) {
        SpHelper.context = context.getApplicationContext();
    }

    /**
     * Synchronized on the SpHelper class, so puts from this process run one at a time; the
     * selection arguments are null because the key travels in the path.
     */
    public static synchronized void putBoolean(String key, Boolean value) {
        checkInitialized();
        ContentResolver contentResolver = context.getContentResolver();
        // The key is appended unencoded, and the type segment must match the one the getter uses,
        // or a value is written and read under different paths.
        Uri uri = Uri.parse("content://com.wnqlws.cleanbt.tool.sphelper" +
                "/boolean/" + key);
        ContentValues values = new ContentValues();
        values.put("value", value);
        contentResolver.update(uri, values, null, null);
    }

    /**
     * Writes to the /int/ path that getInt reads.
     */
    public static synchronized void putInt(String key, Integer value) {
        checkInitialized();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.wnqlws.cleanbt.tool.sphelper" +
                "/int/" + key);
        ContentValues values = new ContentValues();
        values.put("value", value);
        contentResolver.update(uri, values, null, null);
    }

    /**
     * Writes to the /long/ path that getLong reads.
     */
    public static synchronized void putLong(String key, Long value) {
        checkInitialized();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.wnqlws.cleanbt.tool.sphelper" +
                "/long/" + key);
        ContentValues values = new ContentValues();
        values.put("value", value);
        contentResolver.update(uri, values, null, null);
    }

    /**
     * A stored "42" returns 42; non-numeric text makes Integer.parseInt throw
     * NumberFormatException rather than fall back to defaultValue.
     */
    public static int getInt(String key, int defaultValue) {
        checkInitialized();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.wnqlws.cleanbt.tool.sphelper" +
                "/int/" + key);
        // The provider hands back the stored value as the result of getType
        String string = contentResolver.getType(uri);
        int rtnValue;
        // Both a null answer and the literal text "null" count as no stored value.
        if (string == null || string.equals("null")) {
            rtnValue = defaultValue;
        } else {
            rtnValue = Integer.parseInt(string);
        }
        return rtnValue;
    }

    /**
     * Boolean.parseBoolean never throws: "true" in any letter case gives true, and any other text,
     * such as "1", gives false, so only an absent value yields defaultValue.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        checkInitialized();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.wnqlws.cleanbt.tool.sphelper" +
                "/boolean/" + key);
        String string = contentResolver.getType(uri);
        boolean rtnValue;
        if (string == null || string.equals("null")) {
            rtnValue = defaultValue;
        } else {
            rtnValue = Boolean.parseBoolean(string);
        }
        return rtnValue;
    }

    /**
     * Parsed with Long.parseLong, so a value beyond int range such as "5000000000" reads back
     * intact; bad text throws NumberFormatException.
     */
    public static long getLong(String key, long defaultValue) {
        checkInitialized();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.wnqlws.cleanbt.tool.sphelper" +
                "/long/" + key);
        String string = contentResolver.getType(uri);
        long rtnValue;
        if (string == null || string.equals("null")) {
            rtnValue = defaultValue;
        } else {
            rtnValue = Long.parseLong(string);
        }
        return rtnValue;
    }
}
