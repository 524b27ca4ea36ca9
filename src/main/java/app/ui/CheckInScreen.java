package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The check-in page of the home screen's promotion pager: one action button. In card mode (the
 * home button feature is neither "qrcode" nor "barcode") the page takes the device's first
 * location fix, asks the back end for the stores within the check-in radius (CheckInScreen$2) and
 * names the nearest on the button; a tap (CheckInScreen$3) checks the member's card in there, and
 * the code the back end gives is counted down on the button while it is valid (CheckInScreen$4).
 * In mobile mode a tap opens the QR code screen once the member's mobile number is known.
 */
public class CheckInScreen extends Fragment {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /** The progress the page shows and the value it moves to (CheckInScreen$1). */
    int progress;
    int maxProgress;
    /** The last location fix, and the radius (miles) the nearby stores are looked up within. */
    Location location;
    double amount;
    /** The stores near the last fix, nearest first. */
    List<ProductRecord> paymentResult;
    Button actionButton;
    View anchorView;
    /** Mobile mode: a tap opens the QR code screen instead of checking the card in. */
    boolean mobileMode;
    /** False while the home screen refreshes the member's profile; a tap then only shows progressDialog. */
    boolean progressCreated = true;
    ProgressDialog progressDialog;
    String cardNumber;
    /** TRUE while a check-in code is counted down on the button. */
    Boolean menuPrepared = Boolean.FALSE;
    private String token;
    private String locationToken;
    private CheckInScreen$2 locationListener;
    private CountDownTimer countdown;

    static Handler getHandler(CheckInScreen screen) {
        return handler;
    }

    static ProgressDialog getProgressDialog(CheckInScreen screen) {
        return screen.progressDialog;
    }

    static List<ProductRecord> getProductRecords(CheckInScreen screen) {
        return screen.paymentResult;
    }

    /** The country the nearby stores are looked up in; null looks in all. */
    static String getLocationToken(CheckInScreen screen) {
        return screen.locationToken;
    }

    static String getToken(CheckInScreen screen) {
        return screen.token;
    }

    static boolean isCardLinked(CheckInScreen screen) {
        return !TextUtils.isEmpty(screen.cardNumber);
    }

    static void setBusy(boolean value) {
    }

    /** Stops the location updates: the page keeps the first fix only. */
    static void resetLocation(CheckInScreen screen) {
        LocationManager manager = (LocationManager) screen.anchorView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (screen.locationListener != null) {
            manager.removeUpdates(screen.locationListener);
        }
    }

    /** The member's token and card number, from the session the app keeps. */
    static void refreshToken(CheckInScreen screen) {
        PaymentGateway gateway = AppUtils.setHideOnContentScrollEnabled;
        if (gateway == null) {
            return;
        }
        screen.token = gateway.getAccessToken(screen.anchorView.getContext());
        AccountState account = gateway.getAccount();
        screen.cardNumber = account == null ? null : account.getPcn();
    }

    /** The button's label: the nearest store to check in to, or the plain check-in label. */
    static String getStatus(CheckInScreen screen) {
        List<ProductRecord> stores = screen.paymentResult;
        if (isCardLinked(screen) && stores != null && !stores.isEmpty()) {
            return "Tap to check in to " + stores.get(0).name + "!";
        }
        return screen.getResources().getString(R.string.checkin_button_label);
    }

    /** Shows the label on the button, unless a check-in code is being counted down there. */
    static void applyStatus(CheckInScreen screen, String status) {
        if (!Boolean.TRUE.equals(screen.menuPrepared)) {
            screen.actionButton.setText(status);
        }
    }

    /** Whether the page is on its screen, so the countdown has a button to draw on. */
    boolean setGroupDividerEnabled() {
        return isAdded() && actionButton != null;
    }

    /** Called by the home screen around its profile refresh; once ready, a waiting tap's dialog goes. */
    void setReady(boolean ready) {
        progressCreated = ready;
        if (ready && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            actionButton.setEnabled(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.check_in_screen, container, false);
        anchorView = view;
        actionButton = (Button) view.findViewById(R.id.check_in_action_button);
        String feature = getResources().getString(R.string.homescreen_button_feature);
        mobileMode = feature.equalsIgnoreCase("qrcode") || feature.equalsIgnoreCase("barcode");
        amount = getResources().getInteger(R.integer.check_in_radius_miles);
        refreshToken(this);
        actionButton.setText(getStatus(this));
        actionButton.setOnClickListener(new CheckInScreen$3(this));
        Context context = view.getContext();
        if (!mobileMode && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationListener = new CheckInScreen$2(this, view);
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper());
        }
        HostActivity host = (HostActivity) getActivity();
        // The first visit asks once whether the member wants push messages (CheckInScreen$7 keeps the answer).
        if (!host.getSharedPreferences("PREFERENCE", 0).getBoolean("dialog_Shown", false)) {
            ModelDialog.show(host, host.getString(R.string.home_notifications_title), host.getString(R.string.home_notifications_text),
                    host.getString(R.string.help_yes), host.getString(R.string.help_no), ModelDialog.DialogType.ALERTCONFIRMATION, new CheckInScreen$7(this));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (locationListener != null) {
            resetLocation(this);
        }
        if (countdown != null) {
            countdown.cancel();
        }
    }

    /**
     * Checks the member's card in at the nearest store (the back end's "checkins"); the code it
     * answers is kept as the store's short card number and counted down on the button for as long
     * as the back end says it is valid. A failed check-in is told and the button given back.
     */
    final class CustomActionResultReceiver extends AsyncTask<Void, Void, JSONObject> {
        private final View view;
        private final boolean fromTap;

        CustomActionResultReceiver(View view, boolean fromTap, byte unused) {
            this.view = view;
            this.fromTap = fromTap;
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            String server = BackendRequests.baseUrl(view.getContext());
            List<ProductRecord> stores = paymentResult;
            if (server == null || TextUtils.isEmpty(token) || stores == null || stores.isEmpty()) {
                return null;
            }
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + token);
            try {
                String answer = BackendRequests.exchange("POST", server + "checkins", headers,
                        BackendRequests.body("store_code", stores.get(0).sku).toString());
                return new JSONObject(answer).getJSONObject("check_in");
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject checkIn) {
            setBusy(false);
            Context context = view.getContext();
            if (checkIn == null) {
                if (fromTap) {
                    AppUtils.IconCompatParcelizer((Activity) getActivity(),
                            getResources().getString(R.string.check_in_failed), false);
                }
                actionButton.setEnabled(true);
                return;
            }
            AppUtils.IconCompatParcelizer(context, "short_card_number", (String) null);
            AppUtils.IconCompatParcelizer(context, "loc_short_card_number", checkIn.optString("code"));
            countdown = new CheckInScreen$4(CheckInScreen.this, checkIn.optLong("expires_in") * 1000L).start();
        }
    }
}
