// Card scanner (card.io) stand-in: the scanning screen. There is no camera to scan with, so it
// closes at once with RESULT_CANCELED and no "io.card.payment.scanResult"; the card is typed in.
package io.card.payment;

import android.app.Activity;
import android.os.Bundle;

public class CardIOActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
