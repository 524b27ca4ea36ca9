// Stand-in for the bundled multidex installer. From API 21 the runtime loads every dex file of the
// app itself, so there is nothing left to install.
package app.ui;

import android.content.Context;

public final class DexInstaller {
    private DexInstaller() {
    }

    public static void install(Context context) {
    }
}
