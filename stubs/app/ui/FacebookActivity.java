// Stand-in for the social SDK's sign-in screen (FacebookActivity, bundled under this name): no
// social app or account is on the device, so the sign-in is cancelled and the screen closes.
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
