package app.ui;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

/**
 * Start-up loaders of the curbside SDK.
 */
public final class Loaders {
    private Loaders() {
    }

    /** Opens the SDK's database, which its sites, orders and customers are kept in. */
    public static final class DependencyLoader {
        public DependencyLoader(Context context) {
            AppDatabase.getInstance(context);
        }
    }
}
