package app.ui;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InStoreQrActivityTest {
    @Test
    public void theInStoreCodeIsShownAsTextAndAsAQrCodeThatReadsBack() throws Exception {
        // The in-store PIN screen keeps the session's code under "qrtoken", then opens this screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("qrtoken", "IS-8842-1177").commit();

        InStoreQrActivity activity = Robolectric.buildActivity(InStoreQrActivity.class).setup().get();

        assertEquals("IS-8842-1177", ((TextView) activity.findViewById(R.id.tvcardnmobinumber)).getText().toString());
        ImageView code = activity.findViewById(R.id.imgqrcode);
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals("IS-8842-1177", PaymentCodeActivityTest.read(code));
    }
}
