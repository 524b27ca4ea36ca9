/*
 * Content provider whose only work is calling ContextInitializer.initialize with its context when
 * it is created. Every data operation does nothing and returns 0 or null.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class NoOpContentProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        // Any Exception from initialization is discarded, so creating the provider does not fail
        // because of it.
        try {
            ContextInitializer.initialize(getContext());
        } catch (final Exception ignored) {}
        // Returns false whatever the outcome of initialization.
        return false;
    }

    @Override
    public final int update(final Uri uri, final ContentValues values,
            final java.lang.String selection, final java.lang.String[] selectionArgs) {
        // Reports zero rows changed; delete does the same.
        return 0;
    }

    @Override
    public final int delete(final Uri uri, final java.lang.String selection, final java.lang.String[] selectionArgs) {
        return 0;
    }

    @Override
    public final java.lang.String getType(final Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        return null;
    }

    @Override
    public final Cursor query(final Uri uri, final java.lang.String[] projection, final java.lang.String selection,
            final java.lang.String[] selectionArgs, final java.lang.String sortOrder) {
        return null;
    }
}
