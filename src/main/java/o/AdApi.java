package o;

import app.ui.ApiCallback;

/**
 * Every endpoint posts a LocationReport. notify also sends its priority in the CS-Priority header.
 */
public interface AdApi {
    @PostEndpoint("/ad/2017-05-31/tell")
    void tell(@BodyParam LocationReport report, ApiCallback<TellResponse> callback);

    @PostEndpoint("/ad/2017-05-31/notify")
    void notify(@HeaderValue(name = "CS-Priority") int priority, @BodyParam LocationReport report, ApiCallback<NotifyResponse> callback);

    @PostEndpoint("/ad/2017-05-31/refresh")
    void refresh(@BodyParam LocationReport report, @QueryValue(name = "site_csin") java.lang.String siteCsin, ApiCallback<RefreshResponse> callback);
}
