package app.ui;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

/**
 * A tap on an action of the home grid: opens the screen the action's type names, at most once a
 * second. The locations action first asks for the location to be turned on when it is off; the
 * basket action leads to the store list while the basket is empty, where the configuration says so.
 */
final class HomeGridItemClickListener implements View.OnClickListener {
    private final HomeGridAdapter adapter;
    private final HomeGridAdapter.GridViewHolder holder;

    HomeGridItemClickListener(HomeGridAdapter adapter, HomeGridAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!HomeGridAdapter.isClickAllowed(adapter)) {
            return;
        }
        HomeActivity.ItemReceiver item = adapter.items.get((Integer) holder.optionsLayout.getTag());
        String type = item.type.toLowerCase(Locale.ROOT);
        if (type.equals("locations")) {
            LocationManager manager = HomeGridAdapter.setLocationManager(adapter,
                    (LocationManager) adapter.activity.getSystemService(Context.LOCATION_SERVICE));
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !adapter.locationChecked) {
                HomeGridAdapter.setLocationChecked(adapter, true);
                adapter.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            }
            open("app.ui.LocationListActivity");
        } else if (type.equals("basket")) {
            HomeGridAdapter.updateBasketState(adapter);
            boolean empty = TextUtils.isEmpty(((HomeActivity) adapter.activity).getBasketStoreId());
            open(empty && HomeGridAdapter.isNavigateEmptyBasketToLocation(adapter)
                    ? "app.ui.LocationListActivity" : "app.ui.BasketActivity");
        } else if (type.equals("url") || type.equals("privacy") || type.startsWith("paytronix")) {
            // Web pages open in the app's web page screen, titled as the action.
            if (!TextUtils.isEmpty(item.target)) {
                adapter.activity.startActivity(new Intent().setClassName(adapter.activity, "app.ui.WebViewActivity")
                        .putExtra("url", item.target).putExtra("title", item.title));
            }
        } else if (type.contains("thirdpartysso")) {
            open("app.ui.SsoLoginActivity");
        } else {
            String screen = screenOf(type);
            if (screen != null) {
                open(screen);
            } else if (!TextUtils.isEmpty(item.target)) {
                open(item.target);
            }
        }
    }

    /** The screen an action type opens; null for a type that names none. */
    private static String screenOf(String type) {
        switch (type) {
            case "checkin":
            case "qrcheckin":
            case "barcheckin":
                return "app.ui.IconView";
            case "barcode":
            case "qrcode":
                return "app.ui.QrCodeActivity";
            case "recentorder":
                return "com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity";
            case "favoriteorder":
                return "com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity";
            case "myaccount":
                return "app.ui.HelpActivity";
            case "pbmtransactionlist":
                return "app.ui.TransactionListActivity";
            case "transactionhistory":
                return "app.ui.TransactionHistoryActivity";
            case "referafriend":
                return "app.ui.ReferralActivity";
            case "message":
                return "app.ui.MessagesActivity";
            case "rewards":
                return "app.ui.RewardsActivity";
            case "rewardyourself":
                return "app.ui.BottomBarRewardsActivity";
            case "recharge":
                return "app.ui.AmountEntryActivity";
            case "cardsetting":
            case "switch":
                return "app.ui.AddCardActivity";
            case "securitypage":
            case "mobilenotification":
                return "app.ui.PreferencesActivity";
            case "editaccount":
                return "app.ui.ProfileFormActivity";
            case "subscription":
                return "app.ui.SubscriptionActivity";
            case "olo":
                return "app.ui.OloActivity";
            case "ssso":
                return "app.ui.SsoLoginActivity";
            case "msso":
                return "app.ui.MultiSsoLoginActivity";
            default:
                return null;
        }
    }

    private void open(String screen) {
        adapter.activity.startActivity(new Intent().setClassName(adapter.activity, screen)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra("username", screen.equals("app.ui.MessagesActivity")
                        ? ((HomeActivity) adapter.activity).memberUsername() : null)
                // The check-in screen shows the home's open check-in code, kept while its countdown runs.
                .putExtra("checkincode", screen.equals("app.ui.IconView") ? PreferenceManager.getDefaultSharedPreferences(adapter.activity).getString("CheckInCode", IconView.defaultCode) : null));
    }
}
