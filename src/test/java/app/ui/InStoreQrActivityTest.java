package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InStoreQrActivityTest {
    /** The text a code image reads back as. */
    static String read(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void theInStoreCodeIsShownAsTextAndAsAQrCodeThatReadsBack() throws Exception {
        // The in-store PIN screen keeps the session's code under "qrtoken", then opens this screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("qrtoken", "IS-8842-1177").commit();

        org.robolectric.android.controller.ActivityController<InStoreQrActivity> screen = Robolectric.buildActivity(InStoreQrActivity.class).setup();
        InStoreQrActivity activity = screen.get();

        assertEquals("IS-8842-1177", ((TextView) activity.findViewById(R.id.tvcardnmobinumber)).getText().toString());
        ImageView code = activity.findViewById(R.id.imgqrcode);
        assertEquals(View.VISIBLE, code.getVisibility());
        assertEquals("IS-8842-1177", read(code));
        TextView receipt = activity.findViewById(R.id.getReceiptTV); // below the code and Continue, scrolled to on a small screen
        org.junit.Assert.assertTrue(receipt.getHeight() >= receipt.getLineHeight()); // its line whole, not cut
        // Its home shows the home picture, as the other screens' title bars do.
        assertEquals(Colours.of(activity.getResources().getDrawable(R.drawable.titlebar_home_icon)),
                Colours.of(((ImageView) activity.findViewById(R.id.slideMenuHomeImageView)).getDrawable()));
        assertEquals("In-Store", ((TextView) activity.findViewById(R.id.slideMenuTitleTextView)).getText().toString());
        TextView proceed = activity.findViewById(R.id.ziplineInStoreContinueTextView);
        org.junit.Assert.assertTrue(proceed.isShown());
        com.jalvivio.client.android.app.orderahead.activity.RewardsActivityTest.offline(RuntimeEnvironment.getApplication(), proceed::performClick);
        assertEquals("No internet connection.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // Continue offline: told so
        activity.findViewById(R.id.slideMenuHomeImageView).performClick(); // home instead
        assertEquals(HomeActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        screen.pause(); // left for the home: the screen pauses cleanly
    }
}
