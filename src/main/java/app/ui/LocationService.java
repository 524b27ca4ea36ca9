/*
 * Starts the location service in the foreground. Each start command first compares two loaded
 * ranges against their expected sizes and throws LookupFailure when either differs. Only then does
 * it log, post notification 1 and go foreground, adding the location service type when both the
 * app target and the device are API 29 or newer. The context accessors just delegate to the
 * superclass.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocationService extends BeaconScanService {
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Context applicationContext;
        Context baseContext = getBaseContext();
        // The base context can be null before the service is attached, and in that case the first
        // size check is skipped.
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        }
        else {
            applicationContext = null;
        }
        // The service refuses to start when a checked count does not match its expected value
        if (applicationContext != null) {
            // The start flags are passed on as the argument of the list lookup.
            ListRange cast = ResourceCache.loadList(applicationContext, flags);
            int size = cast.getSize();
            if (cast.getExpectedSize() != size) {
                List<Object> stringList = new ArrayList<>();
                String str = "";
                String names = "";
                // Names, then aliases, are joined with commas and wrapped in parentheses, so names
                // x and y give "(x, y)" and a null list gives "()".
                if (cast.getNames() != null) {
                    Iterator<String> nameIterator = cast.getNames().iterator();
                    while (nameIterator.hasNext()) {
                        names = new StringBuilder().append(names).append(nameIterator.next()).toString();
                        if (nameIterator.hasNext()) {
                            names = new StringBuilder().append(names).append(", ").toString();
                        }
                    }
                }
                stringList.add("(" + names + ")");
                if (cast.getAliases() != null) {
                    Iterator<String> elements = cast.getAliases().iterator();
                    while (elements.hasNext()) {
                        str = new StringBuilder().append(str).append(elements.next()).toString();
                        if (elements.hasNext()) {
                            str = new StringBuilder().append(str).append(", ").toString();
                        }
                    }
                }
                stringList.add("(" + str + ")");

                throw new LookupFailure("1702456365");
            }
        }
        // This second check does not depend on a context and runs on every start.
        LabeledRange cast3 = ResourceCache.loadLabel(0);
        int cast4 = cast3.getSize();
        if (cast3.getExpectedSize() != cast4) {
            new ArrayList<>().add(cast3.getLabel());
            throw new LookupFailure("1702456365");
        }
        ErrorReporter.log("Starting in foreground");
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");

        // The three-argument startForeground with a service type needs API 29, so older targets or
        // devices use the two-argument form.
        if (applicationContext2.getApplicationInfo().targetSdkVersion < 29) {
            startForeground(1, buildNotification());
        } else if (Build.VERSION.SDK_INT < 29) {
            startForeground(1, buildNotification());
        } else {
            startForeground(1, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        }

        // 2 is START_NOT_STICKY: the system does not recreate the service after killing it unless
        // new start intents are pending.
        return 2;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }
}
