/*
 * Opens the locations screen chosen by a stored "locations_tab" value. The value comes from
 * invoking the static method "MediaBrowserCompat$ItemReceiver" on a class returned by a loader.
 * "2" opens LocationListActivity, "3" opens GuestActivity and anything else opens
 * DefaultTabActivity, each brought to the front if already running. Built with a QrCodeActivity,
 * the click goes to the nested ForQrCodeActivity, which first calls "IconCompatParcelizer" with
 * "dash_index" and then makes the same three-way choice.
 */
package app.ui;

import java.lang.reflect.Method;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class LocationClickListener implements android.view.View.OnClickListener
{
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnClickListener piece;

    /**
     * Sets only piece; activity stays null, so every click is delegated.
     */
    LocationClickListener(QrCodeActivity activity) {
        this.piece = new ForQrCodeActivity(activity);
    }

    private MultiSsoActivity2 activity;

    LocationClickListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( View view )
    {
        // The delegate path returns here, so the MultiSsoActivity2 branch below never runs with a
        // null activity.
        if (piece != null) { piece.onClick(view); return; }
        try {
            Object location;
            try {
                Object[] args50 = { activity, "locations_tab" };
                // The result is typed Object. The checks below use "2".equals(location), so a null
                // or non-String result falls through to DefaultTabActivity without an exception.
                location = ((Class<?>) Dex.load((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21901),
                        View.getDefaultSize(0, 0) + 47, TextUtils.lastIndexOf("", '0', 0, 0) + 6))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                        .invoke(null, args50);
            } catch (Throwable t) {
                // Unwraps InvocationTargetException from invoke, so the called method's own
                // exception is what reaches rethrow.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if ( "2".equals( location ) )
            {
                activity.startActivity( new Intent( activity, LocationListActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            else if ( "3".equals( location ) )
            {
                activity.startActivity( new Intent( activity, GuestActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            else
            {
                activity.startActivity( new Intent( activity, DefaultTabActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            // rethrow always throws; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any checked throwable leaves onClick without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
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
                // Runs before the lookup below. If this call throws, the click ends without
                // opening any screen.
                Method methodFifteen = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                methodFifteen.invoke(null, new Object[]{activity, "dash_index", null});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            Object wrapperNineteen = null;
            try {
                // Same method name and argument as the outer onClick uses for MultiSsoActivity2,
                // but the class comes from ReflectionLoader.
                Method methodNinteen = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                wrapperNineteen = methodNinteen.invoke(null, new Object[]{activity, "locations_tab"});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Only a value equal to "2" or "3" selects the list or guest screen.
            // Anything else, including null, opens DefaultTabActivity.
            if ("2".equals(wrapperNineteen)) {
                Intent intentSegDash = new Intent(activity, LocationListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intentSegDash);
            } else if ("3".equals(wrapperNineteen)) {
                Intent intent2 = new Intent(activity, GuestActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
            } else {
                Intent intent2 = new Intent(activity, DefaultTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent2);
            }
        } catch (Throwable thrown) {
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
