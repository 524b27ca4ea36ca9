// Firebase instance-id stand-in: reads the token out of the instance-id service's reply; a reply
// with an error, or with neither token nor error, fails the request.
package app.ui;

import android.os.Bundle;

import java.io.IOException;

public final class TokenReplyHandler implements ResultEvent.Continuation<Bundle, String> {
    @Override
    public String then(ResultEvent<Bundle> task) throws Exception {
        if (!task.isSuccess()) {
            throw task.getFailure();
        }
        Bundle reply = task.getData();
        if (reply == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = reply.getString("registration_id");
        if (token != null) {
            return token;
        }
        String error = reply.getString("error");
        throw new IOException(error != null ? error : "SERVICE_NOT_AVAILABLE");
    }
}
