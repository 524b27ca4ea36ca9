// Play-services stand-in (the dynamic module loader, under the name the app's shrinker gave it): a
// policy picks which version of a module to load from the local and the remote versions that the
// version source reports.
package app.ui;

import android.content.Context;

public final class DynamicModule {
    private DynamicModule() {
    }

    public interface LoadPolicy {
        Selection select(Context context, String moduleId, VersionSource versions);

        /** The versions found and the one picked: -1 local, 1 remote, 0 none. */
        final class Selection {
            public int localVersion;
            public int remoteVersion;
            public int selection;
        }

        /** Where the module's versions are read. */
        interface VersionSource {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
        }
    }
}
