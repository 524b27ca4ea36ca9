/*
 * Routes a click on the account button to the next screen. Built with a MultiSsoActivity2, onClick
 * opens HelpActivity. Built with a QrCodeActivity, it hands the click to the nested
 * ForQrCodeActivity. That class calls a static method on a class obtained from ReflectionLoader.
 * It then chooses the screen from that class's static int field "read", and sets the field back to
 * 0 after opening one of the screens chosen by 1, 2 or 3.
 */
package app.ui;

import android.content.Context;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import android.content.Intent;
import android.view.View;

final class AccountClickListener implements android.view.View.OnClickListener
{
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnClickListener piece;

    AccountClickListener(QrCodeActivity activity) {
        this.piece = new ForQrCodeActivity(activity);
    }

    private MultiSsoActivity2 activity;

    /**
     * Leaves piece null, so onClick takes the HelpActivity path.
     */
    AccountClickListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each constructor sets only one of piece and activity. A non-null piece means the
        // QrCodeActivity constructor ran and activity is null.
        if (piece != null) { piece.onClick(view); return; }
        // FLAG_ACTIVITY_REORDER_TO_FRONT moves a HelpActivity already in the task to the front
        // instead of stacking a second copy.
        activity.startActivity( new Intent(activity, HelpActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }


static final class ForQrCodeActivity implements View.OnClickListener {
    private QrCodeActivity activity;

    ForQrCodeActivity(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            try {
                Method setFragment = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                setFragment.invoke(null, new Object[]{activity, "dash_index", null});
            } catch (Throwable t) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException. Throwing its cause lets the original exception
                // propagate, and a throwable without a cause is rethrown as it is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            Field call = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("read");
            int callInt = call.getInt(null);

            // Value 0 opens HelpActivity and leaves "read" unchanged. Values 1, 2 and 3 open their
            // screen and then reset "read" to 0, so the next click opens HelpActivity unless
            // "read" is set again. Any other value opens nothing.
            if (callInt == 0) {
                Intent intent = new Intent(activity, HelpActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            } else if (((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("read").getInt(null) == 1) {
                activity.startActivity(new Intent(activity, StoreFormActivity.class));
				Field set = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("read");
				set.setInt(null,0);
            } else if (((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("read").getInt(null) == 2) {
                activity.startActivity(new Intent(activity, AmountEntryActivity.class));
                Field set = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("read");
				set.setInt(null,0);
            } else if (((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("read").getInt(null) == 3) {
                activity.startActivity(new Intent(activity, LocationSettingsActivity.class));
				Field set = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("read");
				set.setInt(null,0);
            }
        } catch (Throwable thrown) {
            // rethrow always throws; its RuntimeException return type exists only so this line
            // compiles as a throw. Checked exceptions from reflection therefore leave onClick
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
