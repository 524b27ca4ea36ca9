package app.ui;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.android.gms.location.LocationRequest;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Enrollment form for a subscription. onCreate runs the ResourceCache checks, inflates the form
 * into contentContainer, sizes each row from the screen's pixel size, wires listeners and applies
 * the configured fonts. Any check mismatch or setup failure ends onCreate with an exception.
 */
public class EnrollmentActivity extends BaseActivity {

    private TextView tvCardNumber, tvState;
    TextView tvExpirationMonth, tvYear, tvCvv, tvCardHolder, tvFavoriteStore, tvCity, tvZip;
    private EditText etCardNumber, etExpirationMonth, etCardCvv, etCardHolder, etFavoriteStore, etAddress, etAddress2, etCity, etZip;
    EditText etYear;
    private ImageView imgScanCard, cvvToggle;
    private TextView tvScanText, btnSubmit;
    ScrollView scrollView;
    private CheckBox chkAgreeProgram;
    private TextView checkboxText;
    private int unitMargin, unit;
    private int imageWidth, imageHeight;
    private RelativeLayout scanCardLayout, cardNumberLay, expirationMonthLay, cvvLay, cardHolderLay, favoriteStoreLay, addressLay, address2Lay, stateLay, zipLay, cityLay;
    RelativeLayout yearLay;
    private TextView stateText;
    private java.lang.String primaryFontPath, secondaryFontPath;
    private TextWatcher textWatcher;
    List<java.lang.String> monthItems;
    boolean ready;
    private List<BatchItem> selectedItems;
    View enrollView;

    private ItemBatch batch;

    private java.lang.String dynamicKey;
    int screenWidth;
    int screenHeight;
    boolean checked;
    private java.lang.String maxDistanceText, maxLocationsText;
    private static double maxDistance;
    private static Long maxLocations;

    private ArrayList<ProductRecord> productRecords;
    private LinkedQueue<AsyncTask<?, ?, ?>> pendingTasks;
    LocationClient headerController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below runs inside one try, so checked exceptions rethrown from the reflective
        // calls need no throws clause; any Throwable that escapes goes through rethrow() at the
        // bottom.
        try {
            // Consistency checks; any mismatch aborts the screen.
            Context context = getBaseContext(); if (context != null) { context = context.getApplicationContext(); }
            // Runs before super.onCreate. On a mismatch the LookupFailure leaves onCreate before
            // any view is built, and the outer catch passes it to rethrow().
            if (context != null) { IntRange intRange = ResourceCache.read(context, hashCode());
                int expected = intRange.getExpected();
                int actual = intRange.getActual();
                if (actual != expected) {
                    new MismatchReport(actual, expected, 128);
                    throw new LookupFailure("1169012389");
                }
            }

            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                IntRange intRange = ResourceCache.verify(getBaseContext().getApplicationContext(), 0);
                int expected = intRange.getExpected();
                int actual = intRange.getActual();
                if (actual != expected) {
                    new MismatchReport(actual, expected, 4);
                    throw new LookupFailure("1169012389");
                }
            }

            // The value compared depends on how many files the app has in private storage, through
            // fileList().length.
            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                ListRange listRange = ResourceCache.scan(getBaseContext().getApplicationContext(), getBaseContext().getApplicationContext().fileList().length);
                int expected = listRange.getExpected();
                if (listRange.getActual() != expected) {
                    List<java.lang.String> arrayList = new ArrayList<>();
                    java.lang.String str = "";
                    // Joins the read() entries as "(a, b)". With read() = [x, y] this gives "(x,
                    // y)". A null or empty list gives "()". The write() list below is formatted
                    // the same way.
                    if (listRange.read() != null) {
                        Iterator<java.lang.String> it = listRange.read().iterator();
                        while (it.hasNext()) {
                            str = str + it.next();
                            if (it.hasNext()) { str = str + ", "; }
                        }
                    }
                    arrayList.add("(" + str + ")");
                    java.lang.String str2 = "";
                    if (listRange.write() != null) {
                        Iterator<java.lang.String> it2 = listRange.write().iterator();
                        while (it2.hasNext()) {
                            str2 = str2 + it2.next();
                            if (it2.hasNext()) { str2 = str2 + ", "; }
                        }
                    }
                    arrayList.add("(" + str2 + ")");
                    throw new LookupFailure("1169012389");
                }
            }

            super.onCreate(savedInstanceState);
            // With a null root, the layout_* attributes on the inflated root are not applied.
            // addView then gives the view default params for contentContainer. Index 0 places it
            // ahead of any existing children.
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_subscription_enroll, null);
            this.enrollView = view;
            contentContainer.addView(view, 0);
            new TokenStore(this);
            // Helper class resolved at runtime; its methods are looked up by name.
            try {
                java.lang.Object[] args = {this};
                // The method is found by name and parameter types at runtime. Renaming it or
                // changing its signature compiles cleanly and fails only here, as
                // NoSuchMethodException. A return value that is not a String fails the cast.
                dynamicKey = (java.lang.String) ((java.lang.Class) ReflectionLoader.read((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 21901), Color.green(0) + 47, 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the called method throws in
                // InvocationTargetException, so the cause is rethrown to surface the helper's own
                // exception. Lookup failures such as NoSuchMethodException or a failed cast carry
                // no cause and are rethrown as they are. Every reflective block below follows this
                // same pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            maxDistanceText = this.getResources().getString(R.string.favoritestore_maxdistacne);
            maxLocationsText = this.getResources().getString(R.string.favoritestore_maxlocations);
            // Both resource strings must be numeric, or parseDouble and parseLong throw
            // NumberFormatException. These fields are static, so each new instance overwrites the
            // values for every instance.
            maxDistance = java.lang.Double.parseDouble(this.maxDistanceText);
            maxLocations = (long) Long.parseLong(this.maxLocationsText);
            productRecords = new ArrayList<>();
            pendingTasks = new LinkedQueue<>();
            ready = true;
            checked = true;
            // When an intent exists it must carry the batch extra. If the extra is absent, batch
            // is null and reading batch.items throws NullPointerException.
            if (getIntent() != null) {
                this.batch = (ItemBatch) getIntent().getSerializableExtra(SubscriptionActivity.EXTRA_ITEM_BATCH);
                selectedItems = batch.items;
            }

            // This check runs after the batch is read but before any view lookup or sizing.
            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) { TextRange2 textRange2 = ResourceCache.check(new ContextHolder(getBaseContext().getApplicationContext()), 0);
                int expected = textRange2.getExpected();
                if (textRange2.getActual() != expected) {
                    new ArrayList<>().add(textRange2.read());
                    throw new LookupFailure("1563131941");
                }
            }


            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            View view1 = this.enrollView;
            // This read(int) overload returns a LabeledRange and differs from the read(Context,
            // int) call at the top. A mismatch throws after the display metrics are taken but
            // before any view is sized.
            LabeledRange createFully = ResourceCache.read(0);
            int rangeExpected = createFully.getExpected();
            if (createFully.getActual() != rangeExpected) {
                new ArrayList<>().add(createFully.getDetails());
                throw new LookupFailure("1089658929");
            }

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.RemoteActionCompatParcelizer(100);
            LocationRequest.RemoteActionCompatParcelizer(10000L);
            locationRequest.write = 10000L;
            // When the flag starts false, this gives 10000 / 6.0 = 1666.67, cast to 1666. The
            // assignments below then set the flag true and the value to 2000 either way.
            if (!locationRequest.RemoteActionCompatParcelizer) { locationRequest.IconCompatParcelizer = (long) (((double) locationRequest.write) / 6.0); }
            LocationRequest.RemoteActionCompatParcelizer(2000L);
            locationRequest.RemoteActionCompatParcelizer = true;
            locationRequest.IconCompatParcelizer = 2000L;


            // The color is read once and applied to the title text further down.
            int color = ColorHelper.write(this, R.color.theme_one_color_navigation_bar_text);


            // The guard keeps repeated onCreate calls from building and connecting a second client
            // while one is already held.
            if (this.headerController == null) {
                LocationClient.Builder builder = new LocationClient.Builder(EnrollmentActivity.this);
                builder.callbacks.add(new SessionCallbackAdapter(this));
                builder.failureCallbacks.add(new ProtocolCallback(this));
                (this.headerController = builder.write((ApiSpec) LocationApis.read).read()).connect();
            }

            this.titleText.setTextColor(color);
            this.titleText.setText(getResources().getString(R.string.subscription_enrollment_heading));
            this.headerLogo.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            // getActionBar() returns null when the theme has no action bar, so it is checked
            // first.
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(EnrollmentActivity.this.getResources().getColor(R.color.transparent_color)));
            }

            this.backButton.setVisibility(View.VISIBLE);

            this.backButton.setOnClickListener(new ShowActivityClickListener(EnrollmentActivity.this));
            this.imgScanCard = (ImageView) this.findViewById(R.id.imgScanCard);
            this.tvScanText = (TextView) this.findViewById(R.id.tvScanText);
            this.checkboxText = (TextView) this.findViewById(R.id.checkbox_text);
            this.etCardNumber = (EditText) this.findViewById(R.id.etCardNumber);
            this.etExpirationMonth = (EditText) this.findViewById(R.id.etExpirationMonth);
            this.etYear = (EditText) this.findViewById(R.id.etYear);
            this.etCardCvv = (EditText) this.findViewById(R.id.etCardCvv);
            this.etCardHolder = (EditText) this.findViewById(R.id.etCardHolder);
            this.etFavoriteStore = (EditText) this.findViewById(R.id.etFavoriteStore);
            this.etAddress = (EditText) this.findViewById(R.id.etAddress);
            this.etAddress2 = (EditText) this.findViewById(R.id.etAddress2);
            this.etCity = (EditText) this.findViewById(R.id.etCity);
            this.stateText = (TextView) this.findViewById(R.id.stateText);
            this.etZip = (EditText) this.findViewById(R.id.etZip);
            this.cvvToggle = (ImageView) this.findViewById(R.id.cvvToggle);
            this.chkAgreeProgram = (CheckBox) this.findViewById(R.id.chkAgreeProgram);
            this.scrollView = (ScrollView) this.findViewById(R.id.scrollView);

            // One watcher instance observes every input, so a single callback sees changes from
            // all of them. The checkbox can take it because CheckBox is a TextView.
            this.etCardNumber.addTextChangedListener(this.textWatcher);
            this.etExpirationMonth.addTextChangedListener(this.textWatcher);
            this.etYear.addTextChangedListener(this.textWatcher);
            this.etCardCvv.addTextChangedListener(this.textWatcher);
            this.etCardHolder.addTextChangedListener(this.textWatcher);
            this.etFavoriteStore.addTextChangedListener(this.textWatcher);
            this.etAddress.addTextChangedListener(this.textWatcher);
            this.etAddress2.addTextChangedListener(this.textWatcher);
            this.stateText.addTextChangedListener(this.textWatcher);
            this.etZip.addTextChangedListener(this.textWatcher);
            this.chkAgreeProgram.addTextChangedListener(this.textWatcher);

            this.cardNumberLay = (RelativeLayout) this.findViewById(R.id.cardNumber_lay);
            this.expirationMonthLay = (RelativeLayout) this.findViewById(R.id.expiration_month_lay);
            this.yearLay = (RelativeLayout) this.findViewById(R.id.year_lay);
            this.cvvLay = (RelativeLayout) this.findViewById(R.id.cvv_lay);
            this.cardHolderLay = (RelativeLayout) this.findViewById(R.id.cardHolder_lay);
            this.favoriteStoreLay = (RelativeLayout) this.findViewById(R.id.favorite_store_lay);
            this.addressLay = (RelativeLayout) this.findViewById(R.id.address_lay);
            this.address2Lay = (RelativeLayout) this.findViewById(R.id.address2_lay);
            this.cityLay = (RelativeLayout) this.findViewById(R.id.city_lay);
            this.stateLay = (RelativeLayout) this.findViewById(R.id.state_lay);
            this.zipLay = (RelativeLayout) this.findViewById(R.id.zip_lay);

            this.tvCardNumber = (TextView) this.findViewById(R.id.tv_cardNumber);
            this.tvExpirationMonth = (TextView) this.findViewById(R.id.tv_expirationMonth);
            this.tvYear = (TextView) this.findViewById(R.id.tv_year);
            this.tvCvv = (TextView) this.findViewById(R.id.tv_cvv);
            this.tvCardHolder = (TextView) this.findViewById(R.id.tv_cardHolder);
            this.tvFavoriteStore = (TextView) this.findViewById(R.id.tv_favorite_store);
            this.tvCity = (TextView) this.findViewById(R.id.tv_city);
            this.tvState = (TextView) this.findViewById(R.id.tv_state);
            this.tvZip = (TextView) this.findViewById(R.id.tv_zip);

            this.cardNumberLay = (RelativeLayout) this.findViewById(R.id.cardNumber_lay);
            this.scanCardLayout = (RelativeLayout) this.findViewById(R.id.scanCardLayout);
            this.btnSubmit = (TextView) this.findViewById(R.id.btn_submit);


            // Sizes derived from the screen dimensions
            unitMargin = (int) (screenWidth * 0.0153);
            unit = (int) (screenHeight * 0.0089);
            imageWidth = imageHeight = (int) (screenWidth * 0.06);


            RelativeLayout.LayoutParams scanCardLayoutParams = (RelativeLayout.LayoutParams) this.scanCardLayout.getLayoutParams();
            scanCardLayoutParams.setMargins(unitMargin * 3, 0, unitMargin * 3, 0);
            scanCardLayout.setPadding(unitMargin, 0, 0, unit);
            // unit << 3 is unit * 8. With unit = 17 that is 136 pixels, the same height used for
            // every input row below.
            scanCardLayoutParams.height = unit << 3;
            this.scanCardLayout.setLayoutParams(scanCardLayoutParams);

            RelativeLayout.LayoutParams etCardNumberLayoutParams = (RelativeLayout.LayoutParams) this.etCardNumber.getLayoutParams();
            etCardNumber.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCardNumberLayoutParams.height = unit << 3;

            etCardNumberLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            // Each form field is passed to the same static helper together with this activity. The
            // lookup is by the name and the (View, Context) signature, so both must match exactly.
            try {
                java.lang.Object[] args = {etCardNumber, this};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ReflectionLoader.read((char) (21902
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etExpirationMonthLayoutParams = (RelativeLayout.LayoutParams) this.etExpirationMonth.getLayoutParams();
            // unit << 1 is unit * 2, so the top margin matches the other fields. The bottom margin
            // here is unit * 3.
            etExpirationMonthLayoutParams.setMargins(unitMargin * 3, unit << 1, unitMargin * 3, unit * 3);
            etExpirationMonth.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etExpirationMonthLayoutParams.height = unit << 3;
            this.etExpirationMonth.setLayoutParams(etExpirationMonthLayoutParams);

            try {
                java.lang.Object[] args = {etExpirationMonth, this};
                char c = (char) (21901 - KeyEvent.getDeadChar(0, 0));
                int offset = 47 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ReflectionLoader.read(c, offset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etYearLayoutParams = (RelativeLayout.LayoutParams) this.etYear.getLayoutParams();
            etYearLayoutParams.setMargins(unitMargin * 3, unit << 1, unitMargin * 3, unit * 3);
            etYear.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etYearLayoutParams.height = unit << 3;
            this.etYear.setLayoutParams(etYearLayoutParams);

            // The CVV toggle and CVV field are cast to CompatLayout.LayoutParams, unlike the
            // RelativeLayout casts around them. Their parent in the layout must therefore be a
            // CompatLayout, or this line throws ClassCastException.
            CompatLayout.LayoutParams cvvToggleLayoutParams = (CompatLayout.LayoutParams) this.cvvToggle.getLayoutParams();
            cvvToggleLayoutParams.setMargins(0, unit, unitMargin, unit);
            cvvToggleLayoutParams.height = unit << 3;
            cvvToggleLayoutParams.width = unit << 3;
            this.cvvToggle.setPadding(unitMargin * 2, unit * 2, unitMargin * 2, unit * 2);

            CompatLayout.LayoutParams etCardcvvLayoutParams = (CompatLayout.LayoutParams) this.etCardCvv.getLayoutParams();
            etCardcvvLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etCardCvv.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCardcvvLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etCardCvv, this};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ReflectionLoader.read((char) (21901
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etCardHolderLayoutParams = (RelativeLayout.LayoutParams) this.etCardHolder.getLayoutParams();
            etCardHolderLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etCardHolder.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCardHolderLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etCardHolder, this};
                ((java.lang.Class) ReflectionLoader.read((char) (View.getDefaultSize(0, 0) + 21901),
                        AndroidCharacter.getMirror('0') - 1, 5 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etFavoriteStoreLayoutParams = (RelativeLayout.LayoutParams) this.etFavoriteStore.getLayoutParams();
            etFavoriteStoreLayoutParams.setMargins(unitMargin * 3, unit, unitMargin * 3, unit);
            this.etFavoriteStore.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etFavoriteStoreLayoutParams.height = unit << 3;
            this.etFavoriteStore.setLayoutParams(etFavoriteStoreLayoutParams);


            RelativeLayout.LayoutParams etAddressLayoutParams = (RelativeLayout.LayoutParams) this.etAddress.getLayoutParams();
            etAddressLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etAddress.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etAddressLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etAddress, this};
                ((java.lang.Class) ReflectionLoader.read((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21901),
                        46 - ExpandableListView.getPackedPositionChild(0L), 5 - View.MeasureSpec.getSize(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etAddress2LayoutParams = (RelativeLayout.LayoutParams) this.etAddress2.getLayoutParams();
            etAddress2LayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etAddress2.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etAddress2LayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etAddress2, this};
                char c = (char) (21901 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ReflectionLoader.read(c,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                        AndroidCharacter.getMirror('0') - 43))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etCityLayoutParams = (RelativeLayout.LayoutParams) this.etCity.getLayoutParams();
            etCityLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etCity.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etCityLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etCity, this};
                ((java.lang.Class) ReflectionLoader.read((char) (21900 - android.os.Process.getGidForName("")),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams etdropDownLayoutParams = (RelativeLayout.LayoutParams) this.stateText.getLayoutParams();
            etdropDownLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.stateText.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etdropDownLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {stateText, this};
                ((java.lang.Class) ReflectionLoader.read((char) (TextUtils.getOffsetAfter("", 0) + 21901),
                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ViewGroup.MarginLayoutParams checkBoxlayoutParams = (RelativeLayout.LayoutParams) this.chkAgreeProgram.getLayoutParams();
            // The 5 and the 10 in the next margin call are raw pixels and do not scale with the
            // screen, unlike the unit-based values.
            checkBoxlayoutParams.setMargins(unitMargin * 2, 5, 0, 0);
            this.chkAgreeProgram.setLayoutParams(checkBoxlayoutParams);

            ViewGroup.MarginLayoutParams txtTermsLayoutParams = (RelativeLayout.LayoutParams) this.checkboxText.getLayoutParams();
            txtTermsLayoutParams.setMargins(10, 0, unitMargin * 2, 0);
            this.checkboxText.setLayoutParams(txtTermsLayoutParams);


            RelativeLayout.LayoutParams etZipLayoutParams = (RelativeLayout.LayoutParams) this.etZip.getLayoutParams();
            etZipLayoutParams.setMargins(unitMargin * 3, unit * 2, unitMargin * 3, unit * 2);
            this.etZip.setPadding(unitMargin * 2, unit * 2, 0, unit * 2);
            etZipLayoutParams.height = unit << 3;
            try {
                java.lang.Object[] args = {etZip, this};
                ((java.lang.Class) ReflectionLoader.read((char) ((KeyEvent.getMaxKeyCode() >> 16) + 21901), Color.blue(0) + 47,
                        5 - (android.os.Process.myTid() >> 22)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The submit button's parent must be a LinearLayout for this cast to succeed.
            ViewGroup.MarginLayoutParams btnSubmitLayoutParams = (LinearLayout.LayoutParams) this.btnSubmit.getLayoutParams();
            btnSubmitLayoutParams.setMargins(unitMargin * 4, unit * 3, unitMargin * 4, unit << 1);
            this.btnSubmit.setLayoutParams(btnSubmitLayoutParams);

            RelativeLayout.LayoutParams scanCardIMGLayoutParams = (RelativeLayout.LayoutParams) this.imgScanCard.getLayoutParams();
            scanCardIMGLayoutParams.setMargins(0, 0, unitMargin, 0);
            scanCardIMGLayoutParams.width = imageWidth;
            scanCardIMGLayoutParams.height = imageHeight;
            this.imgScanCard.setLayoutParams(scanCardIMGLayoutParams);

            ViewGroup.MarginLayoutParams scanCardTVLayoutParams = (RelativeLayout.LayoutParams) this.tvScanText.getLayoutParams();
            scanCardTVLayoutParams.setMargins(unitMargin, 0, 0, 0);
            this.tvScanText.setLayoutParams(scanCardTVLayoutParams);


            etCardNumber.setOnTouchListener(new HideOnTouchListener(this));
            etExpirationMonth.setOnTouchListener(new HideViewOnTouchListener(this));
            etYear.setOnTouchListener(new HideSuggestionOnTouchListener(EnrollmentActivity.this));
            etCardCvv.setOnTouchListener(new HideImeOnTouchListener(EnrollmentActivity.this));
            etCardHolder.setOnTouchListener(new HideSearchOnTouchListener(EnrollmentActivity.this));
            etFavoriteStore.setOnTouchListener(new FavoriteStoreTouchListener(this));
            etCity.setOnTouchListener(new CityTouchListener(EnrollmentActivity.this));
            stateText.setOnTouchListener(new HideViewOnTouchListener2(EnrollmentActivity.this));
            etZip.setOnTouchListener(new TouchHideListener(this));

            // The list is copied into an ArrayList because Arrays.asList is fixed-size, and add()
            // on it would throw UnsupportedOperationException.
            java.lang.String[] array = getResources().getStringArray(R.array.stateProvince_array);
            List<java.lang.String> stateList = new ArrayList<>(Arrays.asList(array));
            // The blank entry at index 0 makes the first row of the state picker an empty choice.
            // Every real state therefore sits one position later than in the resource array.
            stateList.add(0, "");
            java.lang.String[] monthsArray = getResources().getStringArray(R.array.months_array);
            // Arrays.asList gives a fixed-size list backed by the resource array. Code that
            // receives monthItems or yearList can replace elements but cannot add or remove them.
            monthItems = Arrays.asList(monthsArray);


            etExpirationMonth.setOnClickListener(new MonthClickListener(EnrollmentActivity.this));

            java.lang.String[] yearArray = getResources().getStringArray(R.array.year_array);
            List<java.lang.String> yearList = java.util.Arrays.asList(yearArray);

            this.etYear.setOnClickListener(new YearClickListener(EnrollmentActivity.this, yearList));

            this.imgScanCard.setOnClickListener(new ScanDecorClickListener(EnrollmentActivity.this));
            this.tvScanText.setOnClickListener(new ScanCardClickListener(EnrollmentActivity.this));


            java.lang.String ada_label_scan_card = getResources().getString(R.string.ada_label_scan_card);
            try {
                // The same label string is applied to both the scan icon and the scan text, with
                // the empty string and false as the remaining arguments.
                java.lang.Object[] args = {imgScanCard, ada_label_scan_card, "", false};
                char c = (char) (ExpandableListView.getPackedPositionType(0L) + 21901);
                int offset = KeyEvent.normalizeMetaState(0) + 47;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((java.lang.Class) ReflectionLoader.read(c, offset, 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                java.lang.Object[] args = {tvScanText, ada_label_scan_card, "", false};
                long uptimeMillis = SystemClock.uptimeMillis();
                ((java.lang.Class) ReflectionLoader.read((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21900),
                        MotionEvent.axisFromString("") + 48, 5 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.stateText.setOnClickListener(new StateSpinnerClickListener(EnrollmentActivity.this, stateList));
            this.tvYear.setOnClickListener(new YearSpinnerClickListener(EnrollmentActivity.this, yearList));
            this.tvExpirationMonth.setOnClickListener(new ExpirationMonthClickListener(EnrollmentActivity.this));
            this.chkAgreeProgram.setOnClickListener(new PopupToggleListener(this));
            this.btnSubmit.setOnClickListener(new AgreeClickListener(this, view1));


            // Twenty views in one array, the eleven inputs followed by their nine labels. The
            // array is passed as a single View[] argument, which is why it is wrapped in an
            // Object[] of length one.
            View[] fieldViews = {etCardNumber, etExpirationMonth, etYear,
                    etCardCvv, etCardHolder, etFavoriteStore,
                    etAddress, etAddress2, etCity, stateText, etZip,
                    tvCardNumber, tvExpirationMonth, tvYear, tvCvv,
                    tvCardHolder, tvFavoriteStore, tvCity, tvState, tvZip};
            try {
                java.lang.Object[] args = {fieldViews};
                ((java.lang.Class) ReflectionLoader.read((char) ((ViewConfiguration.getTouchSlop() >> 8) + 21901),
                        47 - (KeyEvent.getMaxKeyCode() >> 16), 5 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The agreement checkbox is included alongside the row containers, so it is handled
            // the same way as they are.
            View[] layoutViews = {cardNumberLay, expirationMonthLay, yearLay, cvvLay, cardHolderLay,
                    favoriteStoreLay, addressLay, address2Lay,
                    cityLay, stateLay, zipLay, chkAgreeProgram};
            try {
                java.lang.Object[] args = {layoutViews};
                char c = (char) (21901 - Color.argb(0, 0, 0, 0));
                int offset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ReflectionLoader.read(c, offset, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            java.lang.String ada_label_submit_button = getResources().getString(R.string.ada_label_submit_button);
            try {
                java.lang.Object[] args = {btnSubmit, ada_label_submit_button, "", false};
                ((java.lang.Class) ReflectionLoader.read((char) (21900 - TextUtils.indexOf("", '0', 0)),
                        ExpandableListView.getPackedPositionChild(0L) + 48, -16777211 - Color.rgb(0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // Runs only after every field has been sized and wired.
            prepareView(view1);

            this.primaryFontPath = getResources().getString(R.string.primary_font);
            this.secondaryFontPath = getResources().getString(R.string.secondary_font);

            // One AssetManager serves both the primary and the secondary font lookups.
            AssetManager amPrimary = getResources().getAssets();

            // TextUtils.isEmpty is true for both null and "", so a blank font resource skips font
            // setup and the default typeface stays.
            if (!TextUtils.isEmpty(this.primaryFontPath)) {
                try {
                    InputStream isPrimary;
                    try {
                        java.lang.Object[] args = {amPrimary, this.primaryFontPath};
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int resolveSize = View.resolveSize(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        isPrimary = (InputStream) ((java.lang.Class) ReflectionLoader.read(c, resolveSize,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3))
                                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stream is only tested for null. The typeface itself is built from the
                    // asset path, so the path must name an asset that createFromAsset can load.
                    primaryFontStream = isPrimary;
                    if (primaryFontStream != null) {
                        Typeface tfPrimary = Typeface.createFromAsset(getAssets(), primaryFontPath);
                        this.titleText.setTypeface(tfPrimary);
                        this.btnSubmit.setTypeface(tfPrimary);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(this.secondaryFontPath)) {
                try {
                    InputStream isSecondary;
                    try {
                        java.lang.Object[] args = {amPrimary, this.secondaryFontPath};
                        isSecondary = (InputStream) ((java.lang.Class) ReflectionLoader.read((char) (Color.rgb(0, 0, 0) + 16777216),
                                TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", "") + 4))
                                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryFontStream = isSecondary;
                    if (secondaryFontStream != null) {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                        this.tvScanText.setTypeface(secondaryTypeface);
                        this.checkboxText.setTypeface(secondaryTypeface);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Registered last, once scrollView has been looked up, so the listener exists only on
            // a fully built form.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollDismissListener(this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
