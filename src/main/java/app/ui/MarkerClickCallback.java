package app.ui;

import android.os.IInterface;

/**
 * The maps side's marker-click listener; true when the click was handled.
 */
public interface MarkerClickCallback extends IInterface {
    boolean onMarkerClick(MarkerDelegate marker);
}
