// Stand-in for the bundled older REST client's platform: the parts a RestClient.Builder leaves out.
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PlatformDefaults {
    private static final PlatformDefaults PLATFORM = new PlatformDefaults();

    public static PlatformDefaults get() {
        return PLATFORM;
    }

    public Retrofit.ConverterFactory defaultConverterFactory() {
        return new GsonConverterFactory(new Gson());
    }

    public RestClient.ClientProvider defaultHttpClient() {
        return new RestClient.Builder.FixedClientProvider(new HttpClient(new InterceptorList()));
    }

    public Executor defaultHttpExecutor() {
        return Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "rest-http");
            thread.setDaemon(true);
            return thread;
        });
    }

    public Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    public RestClient.Log defaultLog() {
        return message -> android.util.Log.d("Retrofit", message);
    }
}
