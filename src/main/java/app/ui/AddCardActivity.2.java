package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screen that shows the payment cards. It inflates the card settings layout into the drawer, sizes
 * views relative to the screen and applies the configured fonts.
 */
public class AddCardActivity extends BaseActivity implements FinishListener, ItemChangeListener, TokenListener {


    private CardRecyclerView recyclerView;
    private TextView paymentMethodText, addAnotherText, noCardText;
    private RelativeLayout manageCardLayout, noCardLayout;
    private ImageView addAnotherImage, cardImage;
    private Typeface primaryTypeface, headerTypeface, secondaryTypeface;
    private int imageWidth, imageHeight, marginUnit, bottomMarginUnit;
    private String from;
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;
    boolean isAdding;
    static boolean isEditing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything runs inside one try, so any Throwable rethrown below, including checked ones,
        // reaches the handler at the end of onCreate.
        try {
            // Runtime integrity checks; a mismatch aborts start-up
            Context baseContext = getBaseContext();
            // getBaseContext() can be null before the context is attached; in that case this check
            // is skipped rather than failed.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult instanceResult = IntegrityCheck.checkInstance(applicationContext, hashCode());
                int expected = instanceResult.expectedValue();
                int actual = instanceResult.actualValue();
                // A mismatch throws before super.onCreate, so the activity is never initialised.
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new CheckFailedException("-1178333728");
                }
            }

            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null) {
                CheckResult applicationResult = IntegrityCheck.checkApplication(applicationContext1, 0);
                int expected = applicationResult.expectedValue();
                int actual = applicationResult.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new CheckFailedException("-1178333728");
                }
            }

            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (applicationContext2 != null) {
                // The current number of files in the app's private directory is passed to the
                // check.
                FileCheckResult fileResult = IntegrityCheck.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileResult.expectedValue();
                if (fileResult.actualValue() != expected) {
                    List<String> details = new ArrayList<>();
                    // This joins names with ", " and leaves no trailing separator. For example,
                    // ["a", "b"] becomes "(a, b)", and a null or empty list becomes "()".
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
                    throw new CheckFailedException("-1178333728");
                }
            }

            // This runs only after all three checks pass. drawerLayout, title, sharedLogoImage and
            // titleLayout are used after this call and must not be touched before it.
            super.onCreate(savedInstanceState);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            Intent intent = getIntent();
            // A "title" extra overrides the default settings title; without it, the string
            // resource is used.
            if (intent.getStringExtra("title") != null) {
                title.setText(intent.getStringExtra("title"));
            } else {
                title.setText(getResources().getString(R.string.payment_card_setting_title_text));
            }
            // from stays null when the launching intent has no "from" extra.
            from = intent.getStringExtra("from");
            sharedLogoImage.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));

            }

            // This reads encodedKey at indices 29 and 10, so reordering or shortening that array
            // changes the result.
            String decoded = decrypt((byte) -encodedKey[29], (short) encodedKey[10], encodedKey[10]);
            try {
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - TextUtils.getCapsMode("", 0, 0)),
                        47 - Drawable.resolveOpacity(0, 0), TextUtils.lastIndexOf("", '0') + 6))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, this, decoded, Boolean.FALSE);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws, so the cause is rethrown to
                // surface the original error. A failure with no cause, such as a missing method,
                // is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.activity_card_settings_design1, null, false);
            // Index 0 makes this the first child, which DrawerLayout treats as the main content,
            // ahead of any drawer views.
            mDrawerLayout.addView(view, 0);

            paymentMethodText = findViewById(R.id.tvPaymentMethod);
            addAnotherText = findViewById(R.id.tvAddAnotherCard);
            noCardText = findViewById(R.id.tvNoCardFound);
            addAnotherImage = findViewById(R.id.imgAddAnotherCard);
            recyclerView = findViewById(R.id.recycler_view);
            findViewById(R.id.addCardRelativeLayout);
            noCardLayout = findViewById(R.id.rl_no_card);
            manageCardLayout = findViewById(R.id.rl_manage_card);

            // Units truncate toward zero. On a 1080x1920 screen, marginUnit = (int) 16.52 = 16,
            // bottomMarginUnit = (int) 17.09 = 17, and imageWidth = imageHeight = (int) 64.8 = 64.
            marginUnit = (int) (screenWidth * 0.0153);
            bottomMarginUnit = (int) (screenHeight * 0.0089);
            imageWidth = (int) (screenWidth * 0.06);
            imageHeight = (int) (screenWidth * 0.06);
            // isEditing is static, so it is shared by every instance and reset here on each
            // creation.
            isEditing = false;
            isAdding = false;

            LinearLayout.LayoutParams layoutParams
                    = (LinearLayout.LayoutParams) paymentMethodText.getLayoutParams();
            // Left margin is 3 units, which is 48 px when marginUnit is 16.
            layoutParams.setMargins(3 * marginUnit, 0, 0, 0);
            paymentMethodText.setLayoutParams(layoutParams);



            RelativeLayout.LayoutParams layoutParams2
                    = (RelativeLayout.LayoutParams) addAnotherText.getLayoutParams();
            layoutParams2.setMargins(0, 0, 3 * marginUnit, 0);
            addAnotherText.setLayoutParams(layoutParams2);


            RelativeLayout.LayoutParams layoutParams3
                    = (RelativeLayout.LayoutParams) addAnotherImage.getLayoutParams();
            layoutParams3.setMargins(3 * marginUnit, 0, 3 * marginUnit, 0);
            layoutParams3.height = marginUnit << 2;
            layoutParams3.width = marginUnit << 2;
            layoutParams3.width = imageWidth;
            layoutParams3.height = imageHeight;
            // Start and end margins take precedence over the left and right margins set above once
            // the layout direction is resolved. At 16 px per unit, the start margin is 32 px and
            // the end margin is 128 px.
            layoutParams3.setMarginEnd(marginUnit << 3);
            layoutParams3.setMarginStart(marginUnit << 1);
            addAnotherImage.setLayoutParams(layoutParams3);


            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);



            LinearLayout.LayoutParams layoutParams4
                    = (LinearLayout.LayoutParams) noCardLayout.getLayoutParams();
            // Bottom margin is 10 units, which is 170 px when bottomMarginUnit is 17.
            layoutParams4.setMargins(0, 0, 0, 10 * bottomMarginUnit);
            noCardLayout.setLayoutParams(layoutParams4);

            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectionLoader.loadClass((char) (21901 - TextUtils.getOffsetBefore("", 0)),
                        Color.blue(0) + 47,
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, paymentMethodText, "", "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            String headerFont = getResources().getString(R.string.header_font);
            String primaryFont = getResources().getString(R.string.primary_font);
            String secondaryFont = getResources().getString(R.string.secondary_font);

            AssetManager assetManager = getResources().getAssets();

            // TextUtils.isEmpty is true for both null and "", so a blank font resource skips
            // loading entirely.
            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    InputStream stream;
                    try {
                        stream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                ViewConfiguration.getFadingEdgeLength() >> 16, 3 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, primaryFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the stream is null, the typeface fields stay null and no view's
                    // typeface is changed.
                    primaryFontStream = stream;
                    if (stream != null) {
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                        Context baseContext3 = getBaseContext();
                        Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
                        if (applicationContext3 != null) {
                            // The asset check runs only when the primary font stream was obtained.
                            CheckResult assetResult = IntegrityCheck.checkAssets(applicationContext3, 727223552);
                            int expected = assetResult.expectedValue();
                            int actual = assetResult.actualValue();
                            if (actual != expected) {
                                new CheckReport(actual, expected, 512);
                                throw new CheckFailedException("727223552");
                            }
                        }
                        if (useHeaderFont) {
                            title.setTypeface(headerTypeface);
                        } else {
                            title.setTypeface(primaryTypeface);
                        }
                        title.setTypeface(primaryTypeface);
                        paymentMethodText.setTypeface(primaryTypeface);
                        addAnotherText.setTypeface(primaryTypeface);
                        noCardText.setTypeface(primaryTypeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    InputStream stream;
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        stream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) (-1 - Process.getGidForName("")),
                                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                KeyEvent.normalizeMetaState(0) + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, secondaryFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryFontStream = stream;
                    if (stream != null) {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The header font is loaded only when useHeaderFont is set and the header font name is
            // not blank.
            if (useHeaderFont && !TextUtils.isEmpty(headerFont)) {
                try {
                    InputStream stream;
                    try {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        stream = (InputStream) ((Class<?>) ReflectionLoader.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                                convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, headerFont);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    headerFontStream = stream;
                    if (stream != null) {
                        headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This runs last so that every view field found above is already assigned.
            initializeListeners();
        } catch (Throwable undeclared) {
            // The result of rethrow is thrown, which lets any Throwable leave onCreate even though
            // the method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // New tasks are created on every resume, not only on creation.
        new FontLoadTask().execute();
        new IconLoadTask().execute();
    }

    /**
     * This is Serializable so it can be placed in an Intent or Bundle. The no-argument constructor
     * leaves the strings null and month and year at 0.
     */
    public final static class CardInfo implements Serializable {
        public String name;
        public int month, year;
        public String type;
        public String number;

        public CardInfo() {
        }

        public CardInfo(String name, int month, int year, String type, String number) {
            this.name = name;
            this.month = month;
            this.year = year;
            this.type = type;
            this.number = number;
        }
    }

    private static byte[] encodedKey = {19, 56, 111, 82, -47, -25, -21, 63, -62, -55, 0, -33, -9, 63, -50, -47, -29, -13, -6, -26, 16, -37, -23, -24, 35, -49, -23, -9, -31, -1, 18, -46, -33, -2};
}
