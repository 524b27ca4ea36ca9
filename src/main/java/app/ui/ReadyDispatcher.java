package app.ui;

import android.os.Handler;

/**
 * Hands ready notifications to its callbacks on its handler's thread.
 */
public class ReadyDispatcher {
    public final Handler handler;

    public ReadyDispatcher(Handler handler) {
        this.handler = handler;
    }

    public abstract static class Callback {
        public final ReadyDispatcher dispatcher;

        protected Callback(ReadyDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public abstract void onReady();
    }
}
