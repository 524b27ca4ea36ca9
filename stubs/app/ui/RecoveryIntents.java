// Play-services stand-in: the intents that let the user repair the services: the store listing of
// a package, any other app store, the package's details screen.
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class RecoveryIntents {
    private RecoveryIntents() {
    }

    public static Intent storeListing(String packageName, String tag) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (!TextUtils.isEmpty(tag)) {
            uri.appendQueryParameter("referrer", tag);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage("com.android.vending");
        return intent;
    }

    public static Intent alternateStore() {
        return Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET);
    }

    public static Intent appDetails(String packageName) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
    }
}
