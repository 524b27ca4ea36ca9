/*
 * Shows a list of JSON card records as RecyclerView rows, each with a card-type label, a masked
 * card-number line and an amount. onCreateViewHolder inflates a row, and the holder constructor
 * finds its three text views, sets the row's bottom margin from the screen height and hands the
 * views to a helper loaded at run time. onBindViewHolder points the adapter's shared view fields
 * at the bound holder's views, then fills them from the record at that position. Exceptions from
 * the reflective calls are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder stores its views in this adapter's own fields, and binding first points those
 * fields at the views of the holder it is passed.
 */
public final class PaymentCardsAdapter extends RecyclerView.Adapter {
    /**
     * These four fields are shared by all rows: the holder constructor sets them and
     * onBindViewHolder overwrites them, so they refer to whichever row was created or bound last.
     */
    RelativeLayout contentLayout;
    TextView cardTypeView;
    TextView priceView;
    TextView detailsView;
    /**
     * Bottom margin in pixels applied to every row's contentLayout.
     */
    private int bottomMargin;
    /**
     * One record per row, read through the keys cardType, cardNumber and amount.
     */
    private java.util.ArrayList<JSONObject> cards;
    private android.app.Activity activity;

    public PaymentCardsAdapter(android.app.Activity activity, int screenHeight, java.util.ArrayList<JSONObject> cards) {
        this.activity = activity;
        this.cards = cards;
        // Truncates 1.49% of the screen height, e.g. 1920 * 0.0149 = 28.608, giving 28.
        this.bottomMargin = (int) ((double) screenHeight * 0.0149);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parentLayout, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        android.view.View view = android.view.LayoutInflater.from(parentLayout.getContext()).inflate(R.layout.place_order_card_header_list, parentLayout, false);
        return new PaymentCardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder view, int position) {
        try {
            // A holder of any other type throws ClassCastException, which the outer catch
            // rethrows.
            PaymentCardViewHolder holder = (PaymentCardViewHolder) view;
            this.cardTypeView = holder.cardTypeView;
            this.detailsView = holder.detailsView;
            this.priceView = holder.priceView;
            if (this.cards != null && !this.cards.isEmpty()) {
                // optString returns an empty string for a missing key, so these three values are
                // never null.
                JSONObject card = this.cards.get(position);
                String cardType = card.optString("cardType");
                String cardNumber = card.optString("cardNumber");
                String amount = card.optString("amount");
                // When either flag is false, or the type is not "Gift Card", a case-insensitive
                // "creditcard" is shown as "Credit Card" and any other type is shown as is. Only
                // when both flags are true does a "Gift Card" type, in any case, get the string
                // resource label.
                boolean bEnable = this.activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
                if (!bEnable) {
                    if (cardType.equalsIgnoreCase("creditcard")) {
                        cardType = "Credit Card";
                    }
                    this.cardTypeView.setText(cardType);
                } else {
                    boolean bEnableOD = this.activity.getResources().getBoolean(R.bool.theme_one_text_od_loyalty_card_enabled);
                    if (!bEnableOD) {
                        if (cardType.equalsIgnoreCase("creditcard")) {
                            cardType = "Credit Card";
                        }
                        this.cardTypeView.setText(cardType);
                    } else {
                        boolean bLoyaltyCard = cardType.equalsIgnoreCase("Gift Card");
                        if (bLoyaltyCard) {
                            this.cardTypeView.setText(this.activity.getResources().getString(R.string.place_order_gift_loyalty_card));
                        } else {
                            if (cardType.equalsIgnoreCase("creditcard")) {
                                cardType = "Credit Card";
                            }
                            this.cardTypeView.setText(cardType);
                        }
                    }
                }
                // Rows are recycled, so both branches set visibility explicitly: 0 is VISIBLE, 8
                // is GONE.
                if (cardNumber != null && !cardNumber.isEmpty()) {
                    TextView textView = this.detailsView;
                    StringBuilder sb = new StringBuilder().append("Ending with ****");
                    String cardNumberText;
                    // The card number text comes from a class resolved at runtime.
                    try {
                        // The helper method is static, so invoke gets null as its target. The text
                        // it returns follows the "Ending with ****" prefix.
                        Object[] objArr = {cardNumber};
                        char key = (char) View.MeasureSpec.getSize(0);
                        int offset = KeyEvent.normalizeMetaState(0) + 42;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cardNumberText = (String) ((Class<?>) MethodRead.read(key, offset,
                                5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        // A reflective failure wraps the helper's own exception as its cause.
                        // Rethrowing the cause surfaces that exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    textView.setText(sb.append(cardNumberText).toString());
                    this.detailsView.setVisibility(0);
                } else {
                    this.detailsView.setVisibility(8);
                }
                TextView textView2 = this.priceView;
                // An empty or non-numeric amount throws NumberFormatException here, and the outer
                // catch rethrows it.
                Double parsedAmount = Double.parseDouble(amount);
                CharSequence priceText;
                // The amount is formatted by a class resolved at runtime.
                try {
                    // The parsed Double is boxed into the argument array for the static read
                    // method.
                    Object[] objArr = {parsedAmount};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int offset = 42 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    priceText = (CharSequence) ((Class<?>) MethodRead.read(key, offset,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4))
                            .getMethod("read", Object.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                textView2.setText(priceText);
            }
        } catch (Throwable th) {
            // Rethrows the throwable unchanged. The RuntimeException return type only lets the
            // call be written after throw.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type. RecyclerView pools holders by view type, so a
        // recycled holder only comes back to the position it was made for.
        return position;
    }

    @Override
    public final int getItemCount() {
        // One row per record.
        return this.cards.size();
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased. The original
     * throwable, checked or not, is therefore thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Keeps its own references to the three text views, so each bound row gets its own views even
     * though the adapter fields are shared.
     */
    public final class PaymentCardViewHolder extends RecyclerView.ViewHolder  {
        TextView cardTypeView;
        TextView priceView;
        TextView detailsView;
        public PaymentCardViewHolder(android.view.View view) {
            super(view);
            try {
                // Looks up the views through the adapter fields first, then copies them into this
                // holder's fields.
                PaymentCardsAdapter.this.contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
                PaymentCardsAdapter.this.cardTypeView = (TextView) view.findViewById(R.id.creditCardTitleTextView);
                PaymentCardsAdapter.this.detailsView = (TextView) view.findViewById(R.id.detailsTitleTextView);
                PaymentCardsAdapter.this.priceView = (TextView) view.findViewById(R.id.priceTextView);
                this.cardTypeView = PaymentCardsAdapter.this.cardTypeView;
                this.detailsView = PaymentCardsAdapter.this.detailsView;
                this.priceView = PaymentCardsAdapter.this.priceView;
                // The cast requires contentLayout's parent in the row layout to be a LinearLayout.
                // Left, top and right margins are reset to 0.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) PaymentCardsAdapter.this.contentLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, PaymentCardsAdapter.getBottomMargin(PaymentCardsAdapter.this));
                PaymentCardsAdapter.this.contentLayout.setLayoutParams(layoutParams);
                android.app.Activity activity = PaymentCardsAdapter.this.activity;
                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 42;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Reads the static field write from the runtime-loaded class. Its value is passed
                // as the String argument below.
                Object value = ((Class<?>) MethodRead.read(key, offset,
                        5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("write").get(null);
                // The array holds the price view, then the details view, then the card-type view.
                View[] views = {PaymentCardsAdapter.this.priceView, PaymentCardsAdapter.this.detailsView, PaymentCardsAdapter.this.cardTypeView};
                // Applies a class resolved at runtime to the row's text views.
                try {
                    // The slots follow the write(Context, String, View[]) signature: activity,
                    // then the field value, then the view array.
                    Object[] objArr = new Object[3];
                    objArr[2] = views;
                    objArr[1] = value;
                    objArr[0] = activity;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char helperKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int helperOffset = KeyEvent.keyCodeFromString("") + 42;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) MethodRead.read(helperKey, helperOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4))
                            .getMethod("write", android.content.Context.class, String.class, View[].class).invoke(null, objArr);
                } catch (Throwable e) {
                    // As in onBindViewHolder, the helper's own exception is rethrown instead of
                    // the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
        /**
         * Same unchecked rethrow as the adapter's sneakyThrow, used for failures inside the
         * constructor.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Returns the margin computed in the adapter's constructor.
     */
    static int getBottomMargin(PaymentCardsAdapter paymentCardsAdapter) {
        return paymentCardsAdapter.bottomMargin;
    }
}
