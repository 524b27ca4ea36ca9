/*
 * Lists card numbers as tappable rows in a RecyclerView, each labelled with its last four
 * characters. The constructor turns the given width and height into margins and a square icon
 * size. Each PaymentViewHolder reads these values while laying out its inflated row, so they must
 * be set before the first holder is built. Binding writes the label and a click listener that
 * toggles the row's icon, but only when more than one card is listed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;

public final class PaymentTipAdapter extends RecyclerView.Adapter {
    private int width = 0;
    private int height = 0;
    int verticalMargin = 0;
    int horizontalMargin = 0;
    int iconWidth = 0;
    int iconHeight = 0;
    private ArrayList<java.lang.String> cardNumbers;
    private Activity activity;

    /**
     * Built once per row; the constructor sizes the row from the adapter's fields and then passes
     * the name label to a helper resolved through ClassLookup.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout contentLayout;
        private TextView nameTextView;
        ImageView paymentImageView;

        public PaymentViewHolder(View view) {
            super(view);
            try {
                this.contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
                this.nameTextView = (TextView) view.findViewById(R.id.nameTextView);
                this.paymentImageView = (ImageView) view.findViewById(R.id.paymentImageView);
                // The cast requires contentLayout to sit inside a LinearLayout; any other parent
                // throws ClassCastException, which leaves the constructor through sneakyThrow.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout
                        .getLayoutParams();
                // No left margin, verticalMargin above and below, and horizontalMargin on the
                // right.
                layoutParams.setMargins(0, PaymentTipAdapter.this.verticalMargin, PaymentTipAdapter.this.horizontalMargin,
                        PaymentTipAdapter.this.verticalMargin);
                contentLayout.setLayoutParams(layoutParams);

                // The icon must likewise sit in a RelativeLayout; it becomes a square of iconWidth
                // by iconHeight.
                RelativeLayout.LayoutParams iconParam = (RelativeLayout.LayoutParams) paymentImageView.getLayoutParams();
                iconParam.width = PaymentTipAdapter.this.iconWidth;
                iconParam.height = PaymentTipAdapter.this.iconHeight;
                paymentImageView.setLayoutParams(iconParam);

                // Resolves a helper class at run time and applies its static value to the name label
                Activity holderActivity = PaymentTipAdapter.this.activity;
                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                int classOffset = 42 - View.MeasureSpec.getSize(0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The static field write of the resolved class is later passed as the String
                // argument of the helper's write method, so it must hold a String or null.
                java.lang.Object fieldValue = ((java.lang.Class) ClassLookup.read(classKey, classOffset,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5))
                        .getField("write").get(null);
                View[] views = {nameTextView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = holderActivity;
                    char methodClassKey = (char) View.getDefaultSize(0, 0);
                    int methodClassOffset = 42 - Color.argb(0, 0, 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassLookup.read(methodClassKey, methodClassOffset,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps the helper's own failure, so its cause is rethrown
                    // when present and the caught throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Any failure, checked or not, leaves the constructor with its original type
                // because sneakyThrow rethrows it unchanged.
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public PaymentTipAdapter(Activity activity, ArrayList<java.lang.String> arrayList, int i, int i2) {
        this.activity = activity;
        this.cardNumbers = arrayList;
        this.height = i2;
        this.width = i;
        // Example for a 1080 by 1920 area: verticalMargin is (int) 13.44 = 13, horizontalMargin is
        // (int) 25.92 = 25, and the icon side is (int) 66.636 = 66. Every value is truncated
        // toward zero.
        this.verticalMargin = (int) (i2 * 0.007);
        double doubleValue = i;
        this.horizontalMargin = (int) (0.024 * doubleValue);
        this.iconHeight = (int) (doubleValue * 0.0617);
        this.iconWidth = this.iconHeight;
    }

    @Override
    public final int getItemCount() {
        // The list is kept by reference, so changes made by its owner change the count, and a null
        // list throws here.
        return this.cardNumbers.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position gives each row its own view type, so RecyclerView does not reuse
        // one row's holder at another position.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PaymentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tip_payment_list, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
        java.lang.String cardNumber = cardNumbers.get(position);
        // Three characters or fewer are shown as they are, longer values by their last four
        if (cardNumber.length() > 3) {
            // Example: 4111111111111111 becomes 1111, while a 4-character value stays whole; a
            // null entry throws at length().
            cardNumber = cardNumber.substring(cardNumber.length() - 4);
        }
        // The text is Credit Card, then the tip_card_ending_text string, then the digits, with no
        // space added after the resource text.
        holder.nameTextView.setText("Credit Card " + this.activity.getString(R.string.tip_card_ending_text) + cardNumber);
        holder.contentLayout.setTag(position);
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.getTag();
                // With zero or one card nothing toggles, so a lone card's icon keeps the
                // visibility set in the layout.
                if (PaymentTipAdapter.this.cardNumbers.size() <= 1) {
                    return;
                }
                // 0 is View.VISIBLE. Only this row's icon flips; other rows keep theirs.
                if (holder.paymentImageView.getVisibility() == 0) {
                    holder.paymentImageView.setVisibility(View.INVISIBLE);
                } else {
                    holder.paymentImageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
