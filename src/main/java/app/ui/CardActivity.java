package app.ui;

import android.os.Bundle;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The member's messages screen that a finished survey brings back above the stack
 * (SuccessActivity). Its banner, hidden at first, is shown by the message list (MessageListFragment)
 * once a message is long-pressed (MessageListFragment$1).
 */
public class CardActivity extends BaseActivity {
    public static View banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        banner = findViewById(R.id.banner);
        if (savedInstanceState == null) getFragmentManager().beginTransaction().add(R.id.message_list_container, new MessageListFragment()).commit();
    }
}
