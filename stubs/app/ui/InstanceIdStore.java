// Firebase instance-id stand-in: the instance's store of tokens in its preferences
// ("com.google.android.gms.appid"), one per subtype, sender and scope.
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class InstanceIdStore {
    public final SharedPreferences prefs;

    public InstanceIdStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
    }

    public static String buildKey(String subtype, String sender, String scope) {
        return subtype + "|T|" + sender + "|" + scope;
    }

    public synchronized TokenEntry getTokenEntry(String subtype, String sender, String scope) {
        return TokenEntry.parse(prefs.getString(buildKey(subtype, sender, scope), null));
    }
}
