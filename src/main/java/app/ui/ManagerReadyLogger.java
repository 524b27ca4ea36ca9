/*
 * Answers the SDK's manager-ready callback by printing a fixed line to standard output; the
 * supplied map is ignored.
 */
package app.ui;

import com.evreren.msdk.ManagerReadyCallback;

import java.util.HashMap;

final class ManagerReadyLogger
        implements ManagerReadyCallback {
    @Override
    public final void onManagerReady(HashMap<String, String> map) {
        System.out.println("Manager ready called back");
    }
}
