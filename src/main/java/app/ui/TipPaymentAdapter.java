/*
 * Shows saved cards as tappable RecyclerView rows, each labelled with a card-type word and the
 * card's last digits. The constructor derives margins and the image size from the screen size it
 * is given, and loads the secondary font. The view holder applies those sizes as each row is
 * created. onBindViewHolder then sets the label, calls a helper on the label view, applies the
 * font and attaches a click handler that reads the package-visible cards list to decide whether to
 * toggle the row's image.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class TipPaymentAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private Typeface typeface;
    /**
     * Each entry is a card number or its tail; its size drives getItemCount and whether taps
     * toggle the image.
     */
    ArrayList<String> cards;
    /**
     * When this is null, formattedCardType keeps its earlier value, which is null before any bind,
     * and the label then shows the text "null".
     */
    private String cardType;
    private String formattedCardType;


    private int totalWidth, totalHeight;

    private int verticalMargin = 0;
    private int horizontalMargin = 0;
    private int imageWidth = 0;
    private int imageHeight = 0;


    //Constructor
    public TipPaymentAdapter(final Activity activity, ArrayList<String> cards, final String cardType,
                             int screenWidth,int screenHeight) {
        this.activity = activity;
        this.cards = cards;
        this.cardType = cardType;
        totalHeight = screenHeight;
        totalWidth = screenWidth;
        // The casts truncate. For example, a 1080 by 1920 screen gives verticalMargin 13 (from
        // 13.44), horizontalMargin 25 (from 25.92) and a 66 by 66 image (from 66.636).
        verticalMargin = (int) ((double) totalHeight * 0.007);
        horizontalMargin = (int) ((double) totalWidth * 0.024);
        imageWidth = imageHeight = (int) ((double) totalWidth * 0.0617);
        String font = this.activity.getResources().getString(R.string.secondary_font);
        // An empty font name leaves typeface null; a failure while loading is printed and
        // swallowed.
        if (!TextUtils.isEmpty(font)) {
            try {
                typeface = Typeface.createFromAsset(this.activity.getAssets(), font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, and RecyclerView reuses a
        // holder only for rows of the same type.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tip_payment_list, parent, false);
        PaymentViewHolder vh = new PaymentViewHolder(v);
        return vh;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
        if (cardType != null) {
            // Lowercases the type and capitalises its first letter, so "VISA" becomes "Visa"; an
            // empty cardType makes substring(0, 1) throw.
            formattedCardType = cardType.toLowerCase();
            formattedCardType = formattedCardType.substring(0, 1).toUpperCase() + formattedCardType.substring(1);
        }
        String lastDigits = cards.get(position);
        // Three characters or fewer are kept as they are. Longer values are cut to their last four
        // ("4111111111111111" gives "1111").
        if (lastDigits.length() > 3) {
            lastDigits = lastDigits.substring(lastDigits.length() - 4);
        }
        // The label joins tip_card_text, a space, the formatted type, a space, tip_card_x_text and
        // the last digits.
        paymentViewHolder.nameTextView.setText(activity.getString(R.string.tip_card_text) + " " + formattedCardType + " " + activity.getString(R.string.tip_card_x_text) + lastDigits);
        // Invokes a runtime-loaded helper on the name view
        try {
            ((Class) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 21902),
                    (ViewConfiguration.getTapTimeout() >> 16) + 47,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5))
                    .getMethod("RemoteActionCompatParcelizer", TextView.class, InputView.class, Button.class, int.class)
                    .invoke(null, paymentViewHolder.nameTextView, null, null, 37);
        } catch (Throwable e) {
            // A failure inside the helper is rethrown as its cause without wrapping, so binding
            // this row stops with that exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // typeface is null when no font was loaded.
        paymentViewHolder.nameTextView.setTypeface(typeface);
        paymentViewHolder.contentLayout.setTag(position);
        // A new handler is made per bind and tied to this holder, so a tap toggles this row's own
        // image.
        paymentViewHolder.contentLayout.setOnClickListener(new TipPaymentAdapter$3(this, paymentViewHolder));

    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Inner rather than static so that it can read the adapter's margin and image sizes. The
     * layout must place contentLayout in a LinearLayout and paymentImageView in a RelativeLayout,
     * or the LayoutParams casts fail.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout contentLayout;
        private TextView nameTextView;
        ImageView paymentImageView;

        public PaymentViewHolder(View viewitem) {
            super(viewitem);
            contentLayout = (RelativeLayout) viewitem.findViewById(R.id.contentLayout);
            nameTextView = (TextView) viewitem.findViewById(R.id.nameTextView);
            paymentImageView = (ImageView)viewitem.findViewById(R.id.paymentImageView);
            final LinearLayout.LayoutParams contentLayoutParam = (LinearLayout.LayoutParams)
                    contentLayout.getLayoutParams();
            // No left margin, horizontalMargin on the right and verticalMargin above and below.
            contentLayoutParam.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
            contentLayout.setLayoutParams(contentLayoutParam);

            RelativeLayout.LayoutParams paymentImageViewParams=(RelativeLayout.LayoutParams)
                    paymentImageView.getLayoutParams();
            paymentImageViewParams.width=imageWidth;
            paymentImageViewParams.height=imageHeight;
            paymentImageView.setLayoutParams(paymentImageViewParams);
        }
    }

}
