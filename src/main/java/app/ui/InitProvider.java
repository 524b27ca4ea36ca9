/*
 * Content provider used only for its onCreate, which initializes WorkRuntime with default
 * WorkSettings. Android creates providers before the application's onCreate, so this runs early.
 * All data operations return null or 0.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Android attaches the context before calling onCreate, so getContext already returns it
        // here.
        Context context = getContext();
        WorkRuntime.initialize(context, new WorkSettings(new WorkSettings.Builder()));
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
