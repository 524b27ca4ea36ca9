// Curbside tracking SDK stand-in (bundled under a short name): its API client. There is no ad back
// end here: the client keeps each report it is handed and answers with the settings it holds.
package o;

import java.util.ArrayList;
import java.util.List;

import app.ui.ApiCallback;

public final class ApiClients {
    public static AdApi adApi;
    public static final List<LocationReport> sent = new ArrayList<>();

    private ApiClients() {
    }

    public static void init() {
        adApi = new AdApi() {
            @Override
            public void tell(LocationReport report, ApiCallback<TellResponse> callback) {
                sent.add(report);
                callback.onSuccess(new TellResponse());
            }

            @Override
            public void notify(int priority, LocationReport report, ApiCallback<NotifyResponse> callback) {
                sent.add(report);
                NotifyResponse response = new NotifyResponse();
                NotifyResponse held = SdkConfig.getInstance().serverSettings;
                response.trackingSettings = held == null ? null : held.trackingSettings;
                callback.onSuccess(response);
            }

            @Override
            public void refresh(LocationReport report, String siteCsin, ApiCallback<RefreshResponse> callback) {
                sent.add(report);
                callback.onSuccess(new RefreshResponse());
            }
        };
    }
}
