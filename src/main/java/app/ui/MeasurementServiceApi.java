package app.ui;

import android.os.IInterface;

/**
 * The measurement service's binder interface, as MeasurementServiceClient hands it out.
 */
public interface MeasurementServiceApi extends IInterface {
}
