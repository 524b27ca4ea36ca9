/*
 * Reacts to a new location fix on the check-in screen. Each fix is stored on the screen and
 * passed, with its latitude and longitude, to a method found by reflection. It is then sent with
 * the screen's amount and location token to a PaymentGateway, whose result becomes
 * screen.paymentResult. When the screen holds product records, its status is applied afterwards.
 * The provider and status callbacks do nothing.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

final class CheckInScreen$2
    implements LocationListener
{

    private CheckInScreen screen;
    /**
     * View whose context is handed to both the reflective call and the gateway.
     */
    private View anchor;

    CheckInScreen$2(CheckInScreen checkinscreen, View view)
    {
        screen = checkinscreen;
        anchor = view;
    }

    @Override
    public void onLocationChanged(Location location)
    {
        try
        {
            // The reset runs before the new fix is assigned, and every later step reads the fix
            // back from screen.location.
            CheckInScreen.resetLocation(screen);
            screen.location = location;
            Context context = anchor.getContext();
            double latitude = screen.location.getLatitude();
            double longitude = screen.location.getLongitude();
            try
            {
                // Reflective call into a class resolved at runtime
                Object[] args = new Object[3];
                // Arguments follow the order of the parameter types given to getMethod: Context,
                // then the two doubles, which are boxed here and unboxed by invoke.
                args[2] = longitude;
                args[1] = latitude;
                args[0] = context;
                char key = (char)(21900 - TextUtils.indexOf("", '0', 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class)ClassResolver.read(key,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
                        TextUtils.indexOf("", "") + 5)).getMethod("write", Context.class, double.class, double.class)
                        .invoke(null, args);
            }
            catch (Throwable throwable)
            {
                // An exception thrown inside an invoked method arrives wrapped, so its cause is
                // rethrown when there is one. A lookup failure that has no cause is rethrown as it
                // is.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            try
            {
                CheckInScreen checkinscreen = screen;
                // The gateway instance is read from a static field, hence get(null).
                PaymentGateway gateway = (PaymentGateway)((Class)ClassResolver.read((char)(21901 - View.getDefaultSize(0, 0)),
                        TextUtils.getTrimmedLength("") + 47, (android.os.Process.myTid() >> 22) + 5))
                        .getField("setHideOnContentScrollEnabled").get(null);
                Context context1 = anchor.getContext();
                double latitude1 = screen.location.getLatitude();
                double longitude1 = screen.location.getLongitude();
                double amount = screen.amount;
                String token = CheckInScreen.getLocationToken(screen);
                // The amount is boxed to a Double, and null is passed as the fifth argument.
                checkinscreen.paymentResult = gateway.write(context1, latitude1, longitude1,
                        Double.valueOf(amount), null, token);
            }
            catch (Exception exception)
            {
                // Any Exception from the lookup or from the gateway ends the handler here, so no
                // status is applied for this fix.
                exception.getMessage();
                return;
            }
            // A null list and an empty list both skip the status update.
            if (CheckInScreen.getProductRecords(screen) != null
                    && CheckInScreen.getProductRecords(screen).size() > 0)
            {
                CheckInScreen checkinscreen = screen;
                CheckInScreen.applyStatus(checkinscreen, CheckInScreen.getStatus(checkinscreen));
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onProviderDisabled(String s)
    {
    }

    @Override
    public void onProviderEnabled(String s)
    {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle)
    {
    }

    /**
     * Throws the given throwable unchanged without declaring it. T is inferred as an unchecked
     * type at the call, and the erased cast does no check. The RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
