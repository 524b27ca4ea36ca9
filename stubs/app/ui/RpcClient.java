// Firebase instance-id stand-in: the client that asks Play services' instance-id service for a
// token. Each request goes out as a bundle (the sender, the scope, the instance's id) on the
// client's executor (a RequestTask); its transport here is the device's service itself, which
// registers the instance for the sender and scope and answers with a new token, or with an error
// when the request lacks the sender or the id.
package app.ui;

import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RpcClient {
    /** Sends one request bundle and hands back the reply. */
    public interface Transport {
        Bundle send(Bundle request) throws IOException;
    }

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Transport transport = request -> {
        Bundle reply = new Bundle();
        String sender = request.getString("sender");
        String id = request.getString("appid");
        if (sender == null || sender.isEmpty() || id == null || id.isEmpty()) {
            reply.putString("error", "INVALID_PARAMETERS");
        } else {
            reply.putString("registration_id", id + ":" + request.getString("scope") + ":"
                    + UUID.randomUUID().toString().replace("-", ""));
        }
        return reply;
    };

    /** The reply to a token request for the instance, sender and scope, as a task. */
    public ResultEvent<Bundle> request(String instanceId, String sender, String scope, Bundle extras) {
        extras.putString("scope", scope);
        extras.putString("sender", sender);
        extras.putString("subtype", sender);
        extras.putString("appid", instanceId);
        ResultEvent<Bundle> task = new ResultEvent<>();
        executor.execute(new RequestTask(this, extras, new RpcCallback(new RpcCallback.Listener() {
            @Override
            public void onResult(Bundle reply) {
                task.setResult(reply);
            }

            @Override
            public void onError(IOException e) {
                task.setFailure(e);
            }
        })));
        return task;
    }
}
