package app.ui;

import android.app.Application;

/**
 * The application's base: ShopApplication installs its extra dex files itself in attachBaseContext.
 */
public class BaseApplication extends Application {
}
