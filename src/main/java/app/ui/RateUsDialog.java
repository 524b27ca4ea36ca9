/*
 * Shows a rate-us dialog with two buttons, and either button records through a reflectively
 * invoked static helper that the dialog should not show again. show stores the app's package name
 * in a static field before wiring the listeners, and the Rate Now handler builds a market URI from
 * it. The class also acts as a database operation whose write opens a transaction.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class RateUsDialog implements DatabaseOperations.Operation {
    /**
     * Set by show and read by onRateNowClick; null until show has run.
     */
    static String packageName;
    private SQLiteDatabase database;

    public RateUsDialog() {
    }

    /**
     * Begins a transaction on the database passed to the one-argument constructor; with the
     * no-argument constructor the field is null and this throws NullPointerException.
     */
    @Override
    public final Object write() {
        this.database.beginTransaction();
        return null;
    }

    public RateUsDialog(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    private static void onRateNowClick(Context context, AlertDialog dialog, View view) {
        try {
            Uri parse = Uri.parse("market://details?id=" + packageName);
            // If no app handles the market URI, startActivity throws and the method returns, so the
            // dialog stays open and the flag is not stored.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", parse));
            } catch (ActivityNotFoundException e) {
                return;
            }
            dialog.dismiss();
            Context applicationContext = context.getApplicationContext();
            // Stores "shouldShowAlert" = "false" through a reflectively loaded helper
            try {
                ((Class) ReflectionLoader.read((char) (View.resolveSize(0, 0) + 21901), 47 + ExpandableListView.getPackedPositionGroup(0), 5 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke((Object) null, new Object[]{applicationContext, "shouldShowAlert", "false"});
            } catch (Throwable th) {
                // Method.invoke wraps the helper's exceptions, so their cause is rethrown;
                // failures with no cause, such as a missing method, are rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            // A click listener cannot declare checked throwables, so rethrow lets them escape
            // unchanged.
            throw rethrow(th2);
        }
    }

    /**
     * The dialog is dismissed before the flag is stored, so it stays closed even if the helper
     * fails.
     */
    private static void onCloseClick(AlertDialog dialog, Context context, View view) {
        try {
            dialog.dismiss();
            // Stores "shouldShowAlert" = "false" through a reflectively loaded helper
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ReflectionLoader.read((char) (21901 - View.MeasureSpec.getMode(0)), 48 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), 5 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke((Object) null, new Object[]{context, "shouldShowAlert", "false"});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable is thrown; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 5);
        View inflate = LayoutInflater.from(context).inflate(R.layout.rate_us, null);
        Button button = (Button) inflate.findViewById(R.id.btnRateNow);
        Button button2 = (Button) inflate.findViewById(R.id.btnClose);
        // Back presses do not close the dialog, so only the two buttons dismiss it.
        builder.setCancelable(false).setView(inflate).create();
        AlertDialog create = builder.create();
        // Set before the dialog is shown, so a button click always finds it filled.
        packageName = context.getApplicationContext().getPackageName();
        button.setOnClickListener(view -> onRateNowClick(context, create, view));
        button2.setOnClickListener(view -> onCloseClick(create, context, view));
        create.show();
    }
}
