/*
 * Shows the user's card as a QR code or CODE_128 barcode image along with the card or mobile
 * number, and wires the header and bottom-bar buttons. onCreate, onResume, onSaveInstanceState and
 * onActivityResult each begin with runtime integrity checks that throw IntegrityException on a
 * mismatch. The shared state is a PaymentGateway held in a static field of a class reached through
 * ReflectionLoader: onSaveInstanceState writes it into the Bundle, and onCreate puts it back
 * before reading the card number from it. The non-enroll button starts a request with code 23, and
 * onActivityResult handles its result.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

public class QrCodeActivity extends Activity {
    private ImageView qrImageView;
    private TextView titleText;
    /**
     * Built in onCreate from the payload text, format name and pixel size, and only when the
     * homescreen_button_feature string is "qrcode" or "barcode".
     */
    private BarcodeBitmap barcodeBitmap;
    /**
     * Pixel size passed to BarcodeBitmap; both sides are equal for a QR code, while a barcode's
     * height comes from a third of the fixed width or from a reflective call.
     */
    private int imageWidth;
    private int imageHeight;
    private RelativeLayout qrCodeActionBarLayout, titleTextLayout;
    private Button nonEnrollButton;
    /**
     * Taken from the "from" and "unenroll" intent extras, both false when absent; fromExtra
     * selects the styled title header and skips the mobile-number payload, and unenrollExtra shows
     * the non-enroll button.
     */
    private boolean fromExtra, unenrollExtra;
    private TextView cardNumberText;
    /**
     * Read from a resource in onCreate; together with design1Enabled and fromExtra it picks the
     * title header over the action bar.
     */
    boolean navDrawerEnabled;
	/**
	 * Holds the home button view of this activity instance.
	 */
	private ToggleButton homeButton;
    /**
     * Loaded from asset fonts named by string resources, and only when fromExtra is set; each
     * stays null if its name is empty or loading fails.
     */
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    public boolean design1Enabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the body, including checked ones raised through reflection, leaves
        // via rethrow without wrapping.
        try {
            // Abort when a runtime integrity check reports a mismatch.
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Each check yields an expected and an actual int, and only their equality matters
                // here; the CheckFailure built on a mismatch is not kept before the throw.
                CheckResult result = IntegrityCheck.checkApplication(applicationContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityException("1814932579");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityCheck.checkCall(applicationContext, 0, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new IntegrityException("1814932579");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityCheck.checkCode(applicationContext, 1814932579);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityException("1814932579");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The file check receives the number of entries in the app's private files
                // directory.
                FileCheckResult fileResult = IntegrityCheck.checkFiles(applicationContext, applicationContext.fileList().length);
                int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    // On a file mismatch, the expected and actual name lists are each joined with
                    // ", " and wrapped in parentheses, e.g. names a and b give "(a, b)" and a null
                    // list gives "()".
                    List<String> details = new ArrayList<>();
                    String expectedFiles = "";
                    if (fileResult.expectedFiles() != null) {
                        Iterator<String> iterator = fileResult.expectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedFiles = expectedFiles + iterator.next();
                            if (iterator.hasNext()) {
                                expectedFiles = expectedFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedFiles + ")");
                    String actualFiles = "";
                    if (fileResult.actualFiles() != null) {
                        Iterator<String> iterator = fileResult.actualFiles().iterator();
                        while (iterator.hasNext()) {
                            actualFiles = actualFiles + iterator.next();
                            if (iterator.hasNext()) {
                                actualFiles = actualFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + actualFiles + ")");
                    throw new IntegrityException("1814932579");
                }
            }
            // All checks run before super.onCreate, so a mismatch aborts creation before any
            // layout exists; requestWindowFeature must come before setContentView, or the window
            // rejects the request.
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.qr_code_layout);
            // Static members are reached by reflection on the class resolved by ReflectionLoader.
            if (savedInstanceState != null && savedInstanceState.containsKey(PackageConstants.SAVED_STATE_KEY)) {
                // The gateway stored by onSaveInstanceState is put back into the static field
                // before the card number is read from it further down, so a recreated activity
                // shows the same card.
                PaymentGateway paymentGateway = (PaymentGateway) savedInstanceState.getSerializable(PackageConstants.SAVED_STATE_KEY);
                Field field = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("setHideOnContentScrollEnabled");
                field.set(null, paymentGateway);
            }

            // The value under "curr_item" is read, and only when it is non-null is it read again
            // and passed with the key "dash_index" to the three-argument static method that the
            // embedded-browser listener calls with null.
            Object wrapper = null;
            try {
                Method method = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                wrapper = method.invoke(null, new Object[]{this, "curr_item"});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (wrapper != null) {
                Object wrapperDash = null;
                try {
                    Method methodDash = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                    wrapperDash = methodDash.invoke(null, new Object[]{this, "curr_item"});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Method methodDashJun = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                    methodDashJun.invoke(null, new Object[]{this, "dash_index", wrapperDash});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // 100 / 100.0f is 1.0f, the top of the 0 to 1 screenBrightness range, so this window
            // is shown at full brightness.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = 100 / 100.0f;
            this.getWindow().setAttributes(lp);
            qrCodeActionBarLayout = (RelativeLayout) findViewById(R.id.qrCodeActionBarRelativeLayout);
            titleTextLayout = (RelativeLayout) findViewById(R.id.titleTextLayout);
            navDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            this.design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            nonEnrollButton = (Button) findViewById(R.id.ziplineNonEnrollButton);
            if (getIntent() != null) {
                fromExtra = getIntent().getBooleanExtra("from", false);
                unenrollExtra = getIntent().getBooleanExtra("unenroll", false);
            }
            cardNumberText = (TextView) findViewById(R.id.card_number);
            titleText = (TextView) findViewById(R.id.titleText);
            // The title view is passed to a four-argument static method with "My Card"; the same
            // method later receives the spaced card number.
            try {
                Method methodFour = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class);
                methodFour.invoke(null, new Object[]{titleText, "My Card", "", true});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Button button = (Button) findViewById(R.id.back_button);
            qrImageView = (ImageView) this.findViewById(R.id.img_qrcode);
            // The title header replaces the action bar when any of the three flags is set; only
            // fromExtra also applies the primary colour and the asset fonts, while the other cases
            // use qr_code_card_number_text_color.
            if ((navDrawerEnabled) || design1Enabled || fromExtra) {
                if(fromExtra) {
                    cardNumberText.setTextColor(getResources().getColor(R.color.primary_color));
                    String primaryFont = getResources().getString(R.string.primary_font);
                    String secondaryFont = getResources().getString(R.string.secondary_font);
                    getResources().getAssets();
                    // A missing or unreadable font is only logged, and the view keeps its default
                    // typeface, so creation continues.
                    if (!TextUtils.isEmpty(primaryFont)) {
                        try {
                            primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                            nonEnrollButton.setTypeface(primaryTypeface);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(secondaryFont)) {
                        try {
                            secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                            cardNumberText.setTypeface(secondaryTypeface);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    cardNumberText.setTextColor(ColorResolver.getColor(QrCodeActivity.this, R.color.qr_code_card_number_text_color));
                }
                qrCodeActionBarLayout.setVisibility(View.GONE);
                titleTextLayout.setVisibility(View.VISIBLE);
            } else {
                qrCodeActionBarLayout.setVisibility(View.VISIBLE);
                titleTextLayout.setVisibility(View.GONE);
            }
            if(unenrollExtra) {
                nonEnrollButton.setVisibility(View.VISIBLE);
            } else {
                nonEnrollButton.setVisibility(View.GONE);
            }
            // The payload is prefix plus number plus suffix, e.g. prefix "A", card "1234" and
            // suffix "B" give "A1234B".
            String prefixText = getResources().getString(R.string.qrcode_prefix);
            String suffixText = getResources().getString(R.string.qrcode_suffix);
            // When the static field is null the card text view is left as the layout set it; when
            // the gateway has no card, the view is set to the empty string.
            String cardNumber = "";
            Field fieldProvider = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("setHideOnContentScrollEnabled");
            Object providerValue = fieldProvider.get(null);
            if (providerValue != null) {
                Field fieldProviderTwo = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("setHideOnContentScrollEnabled");
                PaymentGateway gateway = (PaymentGateway) fieldProviderTwo.get(null);
                // The static field is read again for each use, and getCard is only dereferenced
                // after its null check.
                if (gateway.getCard() != null) {
                    Field fieldProviderThree = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("setHideOnContentScrollEnabled");
                    PaymentGateway gatewayTwo = (PaymentGateway) fieldProviderThree.get(null);
                    cardNumber = gatewayTwo.getCard().getNumber();
                }
                cardNumberText.setText(cardNumber);
            }
            // Replacing the empty string puts a space before every character and one at the end,
            // and trim drops the outer ones, so "1234" becomes "1 2 3 4"; an empty number stays
            // empty.
            String cardNumberValue = cardNumber.replace("", " ").trim();
            // The spaced number goes to the same static method as the title, with " " and false as
            // the last two arguments.
            try {
                Method methodCardNumber = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class);
                methodCardNumber.invoke(null, new Object[]{cardNumberText, cardNumberValue, " ", false});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            button.setOnClickListener(new BackClickListener(this));
            Button accountBtn = (Button) findViewById(R.id.accountbtn);
            accountBtn.setOnClickListener(new AccountClickListener(this));

            Button homebtn = (Button) findViewById(R.id.homebtn);
            homebtn.setOnClickListener(new HomeClickListener(this));

            Button locationbtn = (Button) findViewById(R.id.locationbtn);
            locationbtn.setOnClickListener(new LocationClickListener(this));

            // This is the same view as homebtn; it is set to look pressed and made non-clickable
            // after its listener is attached, because attaching a click listener makes a view
            // clickable again.
            homeButton = (ToggleButton) findViewById(R.id.homebtn);
            homeButton.setPressed(true);
            homeButton.setClickable(false);

            // At most one extra bottom-bar button is shown, chosen in order: third-party SSO, then
            // rewards, then OLO, then the embedded browser, which also needs
            // embedded_browser_enabled; when that flag is false too, none is shown.
            boolean multiThirdPartySsoConfigured = getResources().getBoolean(R.bool.is_third_party_sso_enabled);
			if (new Boolean(multiThirdPartySsoConfigured)) {
				Button btnMultiThiredParySso = (Button) findViewById(R.id.btnThirdPartySso);
				btnMultiThiredParySso.setVisibility(View.VISIBLE);
				btnMultiThiredParySso.setOnClickListener(new ThirdPartySsoClickListener(this));
			} else {
				Button tgRewardYourselfButton = (Button) findViewById(R.id.tgRewardYourself);

				boolean value = getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled);
				if (value) {
					tgRewardYourselfButton.setVisibility(View.VISIBLE);
					tgRewardYourselfButton.setOnClickListener(new RewardsClickListener(this));
				} else {
					Button embeddedBrowserBtn = (Button) findViewById(R.id.embeddedbrowserbtn);
					boolean add = getResources().getBoolean(R.bool.embedded_browser_enabled);
					boolean enableOlo = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
					Button oloBtn = (Button) findViewById(R.id.olossobtn);

					if (!enableOlo) {
						if (add) {
							embeddedBrowserBtn.setVisibility(View.VISIBLE);
							embeddedBrowserBtn.setOnClickListener(new EmbeddedBrowserClickListener(this));
						}
					} else {
						oloBtn.setVisibility(View.VISIBLE);
						oloBtn.setOnClickListener(new OloClickListener(this));
					}
				}
			}

            // The QR side is based on the shorter screen dimension, e.g. a 1080 by 1920 display
            // gives 1080.
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            int qrcodewidth = width;
            if (qrcodewidth > height) {
                qrcodewidth = height;
            }

            String qrCodeValue;
            String mobileNumber = "";
            // With mobile numbers enabled and no "from" extra, the payload and the shown text use
            // the value stored under "mobile_number" instead of the card number; if that value is
            // null, the payload is the empty string.
            if (getResources().getBoolean(R.bool.is_mobile_number_enabled) && !fromExtra) {
                Object wrapperSeven = null;
                try {
                    Method methodSeven = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                    wrapperSeven = methodSeven.invoke(null, new Object[]{this, "mobile_number"});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (wrapperSeven != null) {
                    try {
                        Method methodEight = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                        mobileNumber = (String) methodEight.invoke(null, new Object[]{this, "mobile_number"});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    qrCodeValue = prefixText + mobileNumber + suffixText;
                    CharSequence mobileNumberText = null;
                    try {
                        Method methodNine = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                        mobileNumberText = (CharSequence) methodNine.invoke(null, new Object[]{this, "mobile_number"});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // This replaces the card number shown earlier with the mobile number.
                    cardNumberText.setText(mobileNumberText);
                } else {
                    qrCodeValue = "";
                }
            } else {
                qrCodeValue = prefixText + cardNumber + suffixText;
                cardNumberText.setText(cardNumber);
            }

            String option = getResources().getString(R.string.homescreen_button_feature);
            if (option.equalsIgnoreCase("qrcode")) {
                // A zero dimension resource means no fixed size, so the QR code takes three
                // quarters of the shorter screen side, e.g. 1080 gives 810; a fixed size is used
                // for both sides, which keeps the image square.
                if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                    imageWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                    imageHeight = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                } else {
                    imageWidth = imageHeight = qrcodewidth * 3 / 4;
                }
                barcodeBitmap = new BarcodeBitmap(qrCodeValue, BarcodeFormat.QR_CODE.toString(), imageWidth, imageHeight);
                qrImageView.setContentDescription("QR Code");
            } else if (option.equalsIgnoreCase("barcode")) {
                // A fixed width gives a 3:1 barcode, e.g. 600 by 200 pixels.
                if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                    imageWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                    imageHeight = imageWidth / 3;
                } else {
                    // Without a fixed width, the height is the int returned by the static write
                    // method for this context and 80, and the width is the shorter screen side
                    // minus that height, e.g. 1080 minus 240 gives 840 if write returns 240.
                    Object wrapperTen = null;
                    try {
                        Method methodTen = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("write", Context.class, int.class);
                        wrapperTen = methodTen.invoke(null, new Object[]{this, 80});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    imageHeight = (int) wrapperTen;
                    imageWidth = qrcodewidth - imageHeight;
                }
                barcodeBitmap = new BarcodeBitmap(qrCodeValue, BarcodeFormat.CODE_128.toString(), imageWidth, imageHeight);
                qrImageView.setContentDescription("Bar Code");
            }
            // An encoding failure is only logged, and the image view keeps its layout state.
            try {
                final Bitmap bitmap = barcodeBitmap.createBitmap();
                qrImageView.setImageBitmap(bitmap);
                qrImageView.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }

            final QrCodeActivity activity = this;
            nonEnrollButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The target is found by an implicit action made of the package name plus
                    // ".ZiplineiFrameActivity"; request code 23 is the one onActivityResult
                    // handles.
                    Intent intent = new Intent(getPackageName().concat(".ZiplineiFrameActivity"));
                    intent.putExtra("iFrame", "fromBarCode");
                    activity.startActivityForResult(intent, 23);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        }

    /**
     * The state check runs first; then the static PaymentGateway is stored under SAVED_STATE_KEY
     * so onCreate can restore it after recreation, and a null value is stored and later restored
     * as null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                StateCheckResult stateResult = IntegrityCheck.checkState(new CheckTarget(applicationContext), 0);
                int expected = stateResult.expected();
                if (stateResult.actual() != expected) {
                    new ArrayList<>().add(stateResult.details());
                    throw new IntegrityException("-943481524");
                }
            }
            Serializable savedState = (Serializable) ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getField("setHideOnContentScrollEnabled").get(null);
            outState.putSerializable(PackageConstants.SAVED_STATE_KEY, savedState);
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These accessors and onPause only defer to the superclass; the integrity checks obtain their
     * contexts through getBaseContext.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The code check runs before super.onResume, so a mismatch stops resumption with an
     * IntegrityException.
     */
    @Override
    protected void onResume() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult result = IntegrityCheck.checkCode(applicationContext, -1703076690);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new IntegrityException("-1703076690");
            }
        }
        super.onResume();
    }

    /**
     * The call check receives the request code before the superclass is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent ignore) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityCheck.checkCall(applicationContext, requestCode, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new IntegrityException("573506408");
                }
            }
            super.onActivityResult(requestCode, resultCode, ignore);
            // Only request code 23 with a non-null Intent is handled: success hides the non-enroll
            // button, and in both outcomes the "message" extra, which may be null, is passed with
            // true to a three-argument static method.
            if (requestCode == 23 && ignore != null) {
                boolean isSuccess = ignore.getBooleanExtra("isSuccess", false);
                ignore.getStringExtra("status");
                String message = ignore.getStringExtra("message");
                if (isSuccess) {
                    nonEnrollButton.setVisibility(View.GONE);
                    try {
                        Method methodElev = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class);
                        methodElev.invoke(null, new Object[]{QrCodeActivity.this, message, true});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    try {
                        Method methodSecList = ((Class<?>) ReflectionLoader.load((char) (21901), 47, 5)).getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class);
                        methodSecList.invoke(null, new Object[]{QrCodeActivity.this, message, true});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; callers
        // write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
