/*
 * Answers the SDK's new-headers callback by printing a fixed line to standard output; the supplied
 * map is ignored.
 */
package app.ui;

import com.evreren.msdk.NewHeadersCallback;

import java.util.HashMap;

final class NewHeadersLogger
        implements NewHeadersCallback {
    @Override
    public final void onNewHeaders(HashMap<String, String> map) {
        System.out.println("New headers called back");
    }
}
