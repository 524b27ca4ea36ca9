package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The e-gift payment screen that the create and personalize screens open: it shows the cards
 * chosen so far, as stored under "EGiftCardSelectedItems", one line each with its recipient and
 * amount.
 */
public class EGiftCardPaymentActivity extends Activity {
    List<ProductItem> eGiftCards = new ArrayList<>();
    private TextView summaryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.egift_payment_title);
        summaryView = new TextView(this);
        setContentView(summaryView);
        refreshSummary();
    }

    /** Reads the stored cards again and shows them. */
    final void refreshSummary() {
        String stored = AppUtils.MediaBrowserCompat$ItemReceiver(this, "EGiftCardSelectedItems");
        eGiftCards = new ArrayList<>();
        if (stored != null) {
            eGiftCards.addAll(Arrays.asList(new JsonConverter().convert(stored, ProductItem[].class)));
        }
        StringBuilder text = new StringBuilder();
        for (ProductItem card : eGiftCards) {
            String price = card.otherPrice != null ? String.valueOf(card.otherPrice) : card.defaultPrice != null ? card.defaultPrice
                    : card.prices.isEmpty() ? "" : card.prices.get(card.selectedPriceIndex != null ? card.selectedPriceIndex : 0);
            text.append(card.id).append(". ").append(card.recipientName).append(" <").append(card.recipientEmail).append(">  ")
                    .append(card.quantity).append(" x ").append(price).append('\n');
        }
        summaryView.setText(eGiftCards.isEmpty() ? getString(R.string.egift_payment_empty) : text.toString().trim());
    }
}
