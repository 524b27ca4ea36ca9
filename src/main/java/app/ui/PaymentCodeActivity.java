package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The mobile payment code of a paid check ("mobilePaymentCode", from the check screen): shown as
 * text and as a QR code for the cashier to scan. Done goes back to the home screen.
 */
public class PaymentCodeActivity extends BaseActivity {
    TextView codeText;
    ImageView codeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_code);
        headerTitle.setText(getResources().getString(R.string.payment_code_title));
        String code = getIntent().getStringExtra("mobilePaymentCode");
        codeText = (TextView) findViewById(R.id.paymentCodeText);
        codeImage = (ImageView) findViewById(R.id.paymentCodeImage);
        codeText.setText(code);
        if (code != null && !code.isEmpty()) {
            // A square three quarters of the shorter screen side.
            int side = Math.min(screenWidth, screenHeight) * 3 / 4;
            try {
                codeImage.setImageBitmap(new BarcodeBitmap(code, BarcodeFormat.QR_CODE.toString(), side, side).createBitmap());
                codeImage.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.paymentCodeDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ((Class<?>) ReflectionLoader.loadClass((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                            .invoke(null, PaymentCodeActivity.this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
