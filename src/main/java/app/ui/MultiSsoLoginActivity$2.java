/*
 * Click handler for SSO provider "1" that does nothing unless the activity reports that provider
 * enabled. A logged-out user is sent to MultiSsoActivity2 with the extra multi_sso set to "1". A
 * logged-in user gets an SsoLoginTask on the activity, built from two decoded strings and the
 * provider id "1".
 */
package app.ui;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

final class MultiSsoLoginActivity$2 implements View.OnClickListener {
    /**
     * These counters are static, so every instance of this listener shares them and they carry
     * over between clicks; from the initial value 1, the first click sets flowState to (1 + 59) %
     * 128 = 60.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static byte xorKey = 102;
    private MultiSsoLoginActivity activity;

    MultiSsoLoginActivity$2(MultiSsoLoginActivity multiSsoLoginActivity) {
        this.activity = multiSsoLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = flowCounter + 59;
        flowState = i % 128;
        int i2 = i % 2;
        if ((this.activity.isSsoEnabled("1").booleanValue() ? 'K' : '`') != 'K') {
            return;
        }
        int i3 = flowState + 93;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // '$' is produced only when isLoggedIn is true, so this branch is the logged-out path.
        if ((this.activity.isLoggedIn ? '$' : '0') != '$') {
            Intent intent2 = new Intent(this.activity, MultiSsoActivity2.class);
            intent2.putExtra("multi_sso", "1");
            this.activity.startActivity(intent2);
            return;
        }
        int i5 = flowCounter + 125;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        MultiSsoLoginActivity multiSsoLoginActivity = this.activity;
        MultiSsoLoginActivity.SsoLoginTask loginTask = multiSsoLoginActivity.new SsoLoginTask(decode("").intern(), decode("").intern(), "1");
        Void[] voidArr = new Void[0];
        loginTask.execute(voidArr);
    }

    // Base64-decodes the input, then reverses it and XORs every byte with the key.
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        // Output byte i comes from input byte length - 1 - i, so a 3-byte input b0 b1 b2 yields
        // b2^key, b1^key, b0^key.
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[decode.length - i - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }
}
