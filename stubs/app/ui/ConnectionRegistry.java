// Stand-in for Play services' description of a service to bind: the intent that names it (action
// and package) and the flags it is bound with.
package app.ui;

import android.content.Context;
import android.content.Intent;

public final class ConnectionRegistry {
    private ConnectionRegistry() {
    }

    public static final class ConnectionConfig {
        private final String action;
        private final String packageName;
        private final int bindFlags;

        public ConnectionConfig(String action, String packageName, int bindFlags) {
            this.action = action;
            this.packageName = packageName;
            this.bindFlags = bindFlags;
        }

        /** The intent that binds the service. */
        public Intent getServiceFlags(Context context) {
            return new Intent(action).setPackage(packageName);
        }

        public int getBindExtra() {
            return bindFlags;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ConnectionConfig)) {
                return false;
            }
            ConnectionConfig config = (ConnectionConfig) other;
            return action.equals(config.action) && String.valueOf(packageName).equals(String.valueOf(config.packageName))
                    && bindFlags == config.bindFlags;
        }

        @Override
        public int hashCode() {
            return (action.hashCode() * 31 + String.valueOf(packageName).hashCode()) * 31 + bindFlags;
        }
    }
}
