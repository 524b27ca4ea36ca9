// Stand-in for the lifecycle library's service base: a plain Service whose start command is
// handled by the subclass.
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseLifecycleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
