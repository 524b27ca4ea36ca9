package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The guest's screen: the bottom bar leads home, to the locations, rewards, help, login, online
 * ordering and the third-party login. A store picked on the map (extra "store") is shown by name.
 */
public class GuestActivity extends Activity {

    private TextView storeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) { // the bar shown as on the other tabs' screens
            findViewById(R.id.bottombar).setVisibility(View.VISIBLE);
        }
        storeText = (TextView) findViewById(R.id.guest_store);
        findViewById(R.id.homebtn).setOnClickListener(new OpenRkClickListener(this));
        findViewById(R.id.locationbtn).setOnClickListener(new OpenRyClickListener(this));
        findViewById(R.id.tgRewardYourself).setOnClickListener(new OpenTiClickListener(this));
        findViewById(R.id.guest_help).setOnClickListener(new OpenQlClickListener(this));
        findViewById(R.id.accountbtn).setOnClickListener(new MultiSsoClickListener(this));
        findViewById(R.id.olossobtn).setOnClickListener(new SsoLoginClickListener(this));
        findViewById(R.id.btnThirdPartySso).setOnClickListener(new ThirdPartySsoClickListener(this));
        showStore();
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showStore();
    }

    private void showStore() {
        ProductRecord store = (ProductRecord) getIntent().getSerializableExtra("store");
        storeText.setText(store != null && store.title != null ? store.title : getString(R.string.guest_welcome));
    }
}
