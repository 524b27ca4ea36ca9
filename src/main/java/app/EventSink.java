/*
 * Callback contract receiving one named event with origin, bundled parameters and timestamp.
 */
package app;

import android.os.Bundle;

public interface EventSink {

    void onEvent(String origin, String name, Bundle params, long timestamp);
}
