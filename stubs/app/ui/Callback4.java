// HTTP client stand-in (the call callback, as the app names it): told of a call's response or of
// the failure that ended it.
package app.ui;

import java.io.IOException;

public interface Callback4 {
    void onFailure(Call call, IOException e);

    void onResponse(Response2 response);
}
