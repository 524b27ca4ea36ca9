/*
 * Click handler for SSO provider "2" that mirrors provider 1 and does nothing unless the activity
 * reports provider 2 enabled. A logged-out user is sent to MultiSsoActivity2 with multi_sso set to
 * "2". A logged-in user starts an SsoLoginTask with an empty first argument, a decoded second
 * argument and the id "2".
 */
package app.ui;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

final class MultiSsoLoginActivity$5 implements View.OnClickListener {
    private static byte xorKey = 102;
    private static int flowState = 0;
    private static int flowCounter = 1;
    private MultiSsoLoginActivity activity;

    MultiSsoLoginActivity$5(MultiSsoLoginActivity multiSsoLoginActivity) {
        this.activity = multiSsoLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        // 'L' is produced only when isSsoEnabled("2") is true; otherwise control skips to the
        // counter update at the end.
        if ((this.activity.isSsoEnabled("2").booleanValue() ? 'L' : '\n') == 'L') {
            int i2 = flowCounter + 125;
            flowState = i2 % 128;
            int i;
            // The branch follows the parity of flowCounter + 125; with the initial flowCounter of
            // 1 the sum is 126, which is even, so the first click reaching here takes the else
            // branch.
            if (i2 % 2 != 0) {
                boolean z = this.activity.isLoggedIn;
                // Dereferencing null always throws a NullPointerException here.
                int length = ((Object[]) null).length;
                i = z ? 0 : 1;
            } else {
                i = this.activity.isLoggedIn ? 0 : 1;
            }
            // i is 1 for a logged-out user, who goes to the SSO screen, and 0 for a logged-in
            // user, who starts the login task.
            if (i != 0) {
                Intent intent = new Intent(this.activity, MultiSsoActivity2.class);
                intent.putExtra("multi_sso", "2");
                this.activity.startActivity(intent);
            } else {
                MultiSsoLoginActivity multiSsoLoginActivity = this.activity;
                MultiSsoLoginActivity.SsoLoginTask loginTask = multiSsoLoginActivity.new SsoLoginTask("", decode("").intern(), "2");
                Void[] voidArr = new Void[0];
                loginTask.execute(voidArr);
                // Returning here skips the trailing counter update, which runs only when provider
                // 2 is disabled.
                return;
            }
        }
        int i3 = flowCounter + 49;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }

    // Base64-decodes the input, then reverses it and XORs every byte with the key.
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[decode.length - i - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }
}
