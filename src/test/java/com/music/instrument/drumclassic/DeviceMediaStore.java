/*
 * Stands in for the device's media store in Robolectric tests. Audio rows live in an in-memory
 * SQLite table whose column names are the MediaStore ones. The queries SongsManager sends
 * therefore run as written. Tests register the provider, add rows, and let the app's query read
 * them back. Any other operation does nothing.
 */
package com.music.instrument.drumclassic;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The device's media store in a test: audio rows in an in-memory database, queried as asked.
 */
public class DeviceMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    public static DeviceMediaStore register() {
        // Registers under the authority "media", the one in MediaStore's audio URIs, so content
        // resolver queries for device audio reach this provider.
        return Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database that is gone when the test ends.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (title TEXT, _data TEXT, is_music INTEGER)");
        return true;
    }

    public DeviceMediaStore add(String title, String path, boolean isMusic) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.DATA, path);
        // Stored as 1 or 0, so a selection of is_music != "0" keeps only the rows added as music.
        values.put(MediaStore.Audio.Media.IS_MUSIC, isMusic ? 1 : 0);
        db.insert("audio", null, values);
        // Returns itself so rows can be added in a chain.
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The URI is ignored. Every query reads the audio table with the caller's projection,
        // selection and order.
        return db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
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

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
