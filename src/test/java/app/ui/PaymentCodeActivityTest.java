package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
public class PaymentCodeActivityTest {
    /** The text a code image reads back as. */
    static String read(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void thePaidChecksCodeIsShownForTheCashierAndDoneGoesHome() throws Exception {
        // As the check screen opens it once the payment succeeded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentCodeActivity.class)
                .putExtra("mobilePaymentCode", "PMC-1001");
        PaymentCodeActivity activity = Robolectric.buildActivity(PaymentCodeActivity.class, intent).setup().get();

        assertEquals("PMC-1001", ((TextView) activity.findViewById(R.id.paymentCodeText)).getText().toString());
        assertEquals("PMC-1001", read((ImageView) activity.findViewById(R.id.paymentCodeImage)));

        activity.findViewById(R.id.paymentCodeDone).performClick();
        assertEquals("app.ui.HomeActivity2", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
