// Stand-in for the bundled barcode-scanner library's intent launcher as the app names it
// (QrScanLauncher): starts the capture activity for a result, with the extras set on it, and reads
// the code that activity hands back (SCAN_RESULT) into a ScanResult2.
package app.ui;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class QrScanLauncher {
    /** The request code of a scan; other results are not a scan's. */
    public static final int REQUEST_CODE = 0x0000c0de;

    private final Activity activity;
    public final Map<String, Object> extras = new HashMap<>();
    public Class<?> captureActivity;

    public QrScanLauncher(Activity activity) {
        this.activity = activity;
    }

    public void startScan() {
        Intent intent = new Intent(activity, captureActivity);
        intent.setAction("com.google.zxing.client.android.SCAN");
        for (Map.Entry<String, Object> extra : extras.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Boolean) {
                intent.putExtra(extra.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(extra.getKey(), (Integer) value);
            } else if (value instanceof String) {
                intent.putExtra(extra.getKey(), (String) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(extra.getKey(), (Serializable) value);
            }
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The scan's result, null for another request; a cancelled scan gives no contents. */
    public static ScanResult2 parseResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return new ScanResult2(intent.getStringExtra("SCAN_RESULT"));
        }
        return new ScanResult2(null);
    }
}
