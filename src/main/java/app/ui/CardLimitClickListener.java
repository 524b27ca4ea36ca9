/*
 * Click handler for adding a payment card. It adds a card while the host's card list is below the
 * theme's maximum, and otherwise shows an alert whose OK button is handled by
 * DialogDismissCallback.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class CardLimitClickListener implements View.OnClickListener
{
    private ActivityHost host;

    CardLimitClickListener(ActivityHost host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(View view)
    {
        Resources resources = host.getResources();

        int maxCardLimit = resources.getInteger(R.integer.theme_one_card_max_limit);

        // A null card list makes the click do nothing. Example: with a limit of 3, a list of two
        // cards leads to addCard, and a list of three shows the alert.
        if (host.cards != null) {
            if (host.cards.size() < maxCardLimit)
            {
                host.addCard(-1, null, null);
            }
            else
            {
                ConfirmDialog.show(host,
                        host.getResources().getString(R.string.payment_card_setting_switch_dialog_title),
                        host.getResources().getString(R.string.theme_one_card_max_limit_alert_content),
                        "",
                        ConfirmDialog.TitleType.ALERTTITLE,
                        new DialogDismissCallback());
            }
        }
    }
}
