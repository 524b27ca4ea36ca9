package app.ui;

import android.os.Handler;

/**
 * Hands ready notifications to its callbacks on its handler's thread.
 */
public class ReadyDispatcher {
    public Handler handler;

    public abstract static class Callback {
        public ReadyDispatcher dispatcher;

        public abstract void onReady();
    }
}
