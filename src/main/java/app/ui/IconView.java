package app.ui;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The in-store check-in screen, which StoreInfoActivity opens for a QR or bar-code check-in with
 * the code it got ("checkincode"), the store's code ("GroupCode") and the message of a check-in
 * that failed ("ErrorMessage"). A tap on the status while it asks to check in
 * (CheckInClickListener) keeps a deadline ten minutes on ("checkintime") and the member's card
 * number, and starts a CheckInTask; its answer, a ValidationResult for the request that asked,
 * goes through ValidationHandler to ValidationRunnable, which shows the code and how long it
 * holds, or that it expired (resetCheckIn then lets the member start again). Location fixes
 * (LocationUpdateListener) look up the stores near the member, and the picked one is shown in
 * the header (showHeader). The home button goes home (LaunchClickListener).
 */
public class IconView extends BaseActivity {

    /** One check-in answer, for the request that asked for it. */
    static final class ValidationResult {
        Object request;
        String status;
        String checkInCode;
        String validCode;
    }

    /** A pick in the store list: shows the picked store in the header (ItemClickRunnable). */
    static final class ItemAction {
        IconView iconView;
    }

    /** What a bound card row holds, and the presenter that binds it. */
    static final class CardHolder {
        CardData data;
    }

    static final class CardData {
        IconView iconView;
    }

    interface CardPresenter {
        void bind(CardData data, int position);
    }

    static final Map<View, CardHolder> cardHolders = new HashMap<>();

    /** The check-in screen open for each store's group code, which the store screen's check-in action brings back. */
    static final HashMap<String, Entry> checkInMap = new HashMap<>();
    /** The code shown when a reopened check-in has none of its own. */
    static String defaultCode = "";
    long autoInterval;

    static final class Entry {
        final IconView screen;
        final Request request = new Request();

        Entry(IconView screen, boolean enabled) {
            this.screen = screen;
            request.enabled = enabled;
        }
    }

    static final class Request {
        boolean enabled;
    }
    static CardPresenter presenter;

    View rootView, cardView, backgroundView;
    TextView statusText, headerText;
    int position;
    String cardNumber;
    String checkInCode;
    String groupCode;
    boolean checkInEnabled;
    ValidationResult checkInResult;
    Object activeRequest;
    Boolean validated = Boolean.FALSE;
    Calendar deadlineCalendar, nowCalendar;
    Date deadline, now;
    final ValidationHandler validationHandler = new ValidationHandler(this);

    List<CheckInHeader> items;
    int selectedIndex;
    Location lastLocation;
    double maxDistance = 25;
    String locationToken;
    List<ProductRecord> gatewayResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        rootView = findViewById(R.id.checkin_root);
        cardView = findViewById(R.id.checkin_card);
        backgroundView = findViewById(R.id.checkin_background);
        statusText = (TextView) findViewById(R.id.checkin_status);
        headerText = (TextView) findViewById(R.id.checkin_store);
        checkInCode = getIntent().getStringExtra("checkincode");
        groupCode = getIntent().getStringExtra("GroupCode");
        checkInEnabled = getIntent().getBooleanExtra("IsStoreInfoCheckin", false);
        autoInterval = getIntent().getLongExtra("auto_interval", 0L);
        checkInMap.put(groupCode == null ? "" : groupCode, new Entry(this, checkInEnabled));
        PaymentGateway gateway = AppUtils.setHideOnContentScrollEnabled;
        cardNumber = gateway == null || gateway.load() == null ? null : gateway.load().getCardNumber();
        resetCheckIn();
        String error = getIntent().getStringExtra("ErrorMessage");
        if (error != null) {
            ((TextView) findViewById(R.id.codevalidtext)).setText(error);
        }
        statusText.setOnClickListener(new CheckInClickListener(this));
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new LaunchClickListener(this));
    }

    /** Back to the start of a check-in: the status asks for a tap, no request is waited on. */
    void resetCheckIn() {
        statusText.setText(getString(R.string.taptocheckin));
        activeRequest = null;
        checkInResult = null;
    }

    static void onNewLocation(IconView view) {
        view.selectedIndex = 0;
    }

    static Location currentLocation(IconView view) {
        return view.lastLocation;
    }

    static CheckInHeader currentHeader(IconView view) {
        return view.items.get(view.selectedIndex);
    }

    static void showHeader(IconView view, CheckInHeader header) {
        view.headerText.setText(header.name);
        view.groupCode = header.storeCode;
    }

    /**
     * Checks the code against the deadline kept for it: a fresh request (first) replaces the one
     * waited on, a repeat answers the one already waited on.
     */
    final class CheckInTask extends AsyncTask<Void, Void, ValidationResult> {
        private final View view;
        private final Object request;

        CheckInTask(View view, boolean first) {
            this.view = view;
            if (first || activeRequest == null) {
                activeRequest = new Object();
            }
            this.request = activeRequest;
            statusText.setText(checkInCode);
        }

        @Override
        protected ValidationResult doInBackground(Void... voids) {
            ValidationResult result = new ValidationResult();
            result.request = request;
            result.checkInCode = checkInCode;
            Date end = deadline;
            if (end == null || checkInCode == null || new Date().after(end)) {
                result.status = view.getResources().getString(R.string.codeexpired);
            } else {
                result.status = "";
                result.validCode = DateFormat.getTimeInstance(DateFormat.SHORT).format(end);
            }
            return result;
        }

        @Override
        protected void onPostExecute(ValidationResult result) {
            checkInResult = result;
            Message.obtain(validationHandler, 1, result).sendToTarget();
        }
    }
}
