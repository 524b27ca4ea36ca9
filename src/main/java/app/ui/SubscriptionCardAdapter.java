/*
 * Shows saved payment cards in a RecyclerView and handles selecting, editing and deleting them.
 * The constructor gets a style flag and a loading Dialog through reflective static calls, and each
 * CardViewHolder sizes its views from the screen size the adapter was given. Each bind sets text,
 * brand image and default highlight, and attaches three listeners that find their card in the
 * shared list by the holder's current position. Selecting runs SelectCardTask and then the host's
 * RefreshTask; delete confirms and hands off to the host's DeleteTask; edit goes to the activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

public final class SubscriptionCardAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Used for resources and also cast to Activity and ActivityHost when dialogs and tasks start,
     * so the caller must pass an Activity that implements ActivityHost.
     */
    Context context;
    /**
     * Only the edit path uses this reference, casting it to ItemChangeListener.
     */
    private Activity activity;
    /**
     * Shared with the listeners and with the host's DeleteTask; rows are looked up in it by
     * adapter position, so its order must match what is displayed.
     */
    private List<CustomerCard> cards;
    /**
     * Read by every CardViewHolder to scale margins and icon sizes.
     */
    private int screenWidth;
    private int screenHeight;
    private Typeface typeface;
    /**
     * Together with design1Enabled this picks the loader in SelectCardTask: only when both are
     * true is the shared dialog used instead of a new ProgressDialog.
     */
    private boolean isNewStyle;
    private boolean design1Enabled;
    /**
     * One loading dialog built here and reused by every SelectCardTask that takes the
     * shared-dialog branch.
     */
    private Dialog dialog;

    public SubscriptionCardAdapter(Activity activity, @NonNull Context context, List<CustomerCard> cards, int screenWidth, int screenHeight, Typeface type) {
        try {
            this.context = context;
            this.activity = activity;
            this.cards = cards;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            this.typeface = type;

            // the helpers below are resolved at runtime through ReflectionLoader
            boolean newStyle;
            try {
                // The static method receives the activity and its Boolean result becomes
                // isNewStyle; a null result would fail on unboxing.
                newStyle = (Boolean) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5))
                        .getMethod("read", Activity.class).invoke(null, activity);
            } catch (Throwable e) {
                // rethrow the exception raised by the invoked method itself
                Throwable cause = e.getCause();
                // Method.invoke wraps the callee's own exception in InvocationTargetException, so
                // its cause is thrown instead; a throwable with no cause is rethrown unchanged.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isNewStyle = newStyle;
            design1Enabled = activity.getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog loadingDialog;
            try {
                // Same loader arguments as above but a different static method, whose result is
                // the Dialog later shown by SelectCardTask.
                loadingDialog = (Dialog) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = loadingDialog;
        } catch (Throwable t) {
            // Lets any throwable, checked or not, leave the constructor without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public final @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Every row uses this one layout whatever viewType is, which matches getItemViewType
        // returning the default.
        final View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_subscription_card_items_design1, parent, false);
        view = view1;
        CardViewHolder holder = new CardViewHolder(view);
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        // Always the default type, so only one kind of holder is ever created.
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates CardViewHolder instances.
        CardViewHolder viewHolder = (CardViewHolder) holder;
        viewHolder.cardHolderName.setTypeface(typeface);
        viewHolder.cardNumber.setTypeface(typeface);
        CustomerCard card = cards.get(viewHolder.getAdapterPosition());
        viewHolder.cardHolderName.setText(card.holderName);
        // The star string is put in front of cardNumber, which is shown as stored.
        viewHolder.cardNumber.setText(context.getResources().getString(R.string.recharge_star) + card.cardNumber);

        // Matched with equals on the stored value, so a null cardType throws here; a value
        // matching none of the six constants sets no background, and the view keeps the one it
        // already has.
        final String cardTypeId = card.cardType;
        if (cardTypeId.equals("VISA")) {
            viewHolder.cardImage.setBackgroundResource(R.drawable.visa_img);
        }
        if (cardTypeId.equals("MASTERCARD")) {
            viewHolder.cardImage.setBackgroundResource(R.drawable.master_card);
        }
        if (cardTypeId.equals("AMEX")) {
            viewHolder.cardImage.setBackgroundResource(R.drawable.american);
        }
        if (cardTypeId.equals("DISCOVER")) {
            viewHolder.cardImage.setBackgroundResource(R.drawable.discover_card);
        }
        if (cardTypeId.equals("DINERS_CLUB")) {
            viewHolder.cardImage.setBackgroundResource(R.drawable.diner_card);
        }
        if (cardTypeId.equals("JCB")) {
            viewHolder.cardImage.setBackgroundResource(R.drawable.jcb_card);
        }
        // The default card gets the tick, primary-colour text and a bordered background. Other
        // cards get the row's original ones back.
        if (card.isDefault) {
            viewHolder.tickView.setVisibility(View.VISIBLE);
            viewHolder.cardHolderName.setTextColor(context.getResources().getColor(R.color.primary_color));
            viewHolder.cardNumber.setTextColor(context.getResources().getColor(R.color.primary_color));
            viewHolder.cardItems.setBackgroundResource(R.drawable.shipping_dropdown_border);
        } else {
            // These values were captured in the holder constructor before any bind, so a recycled
            // row that last showed the default card returns to its layout look.
            viewHolder.tickView.setVisibility(viewHolder.defaultTickVisibility);
            viewHolder.cardHolderName.setTextColor(viewHolder.defaultNameColors);
            viewHolder.cardNumber.setTextColor(viewHolder.defaultNumberColors);
            viewHolder.cardItems.setBackground(viewHolder.defaultItemsBackground);
        }

        // New listeners are attached on every bind; they keep the holder rather than a position,
        // so they read the row's position when tapped. The select listener also keeps this card
        // object.
        viewHolder.editButton.setOnClickListener(new CardEditClickListener(this, viewHolder));
        viewHolder.deleteButton.setOnClickListener(new CardDeleteClickListener(this, viewHolder));
        viewHolder.cardItems.setOnClickListener(new CardSelectClickListener(this, card, viewHolder));

    }

    @Override
    public final int getItemCount() {
        // Reads the shared list each time, with no cached count.
        return this.cards.size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class CardDeleteClickListener implements View.OnClickListener {

        /**
         * XOR key applied to every byte in decode.
         */
        private static byte key = (byte) 102;

        private CardDeleteClickListener(SubscriptionCardAdapter adapter, SubscriptionCardAdapter.CardViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        final SubscriptionCardAdapter adapter;
        final SubscriptionCardAdapter.CardViewHolder holder;
        private static int sequence = 0;
        private static int seed = 1;

        @Override
        public final void onClick(View view) {
            int i = seed + 39;
            int i2 = i % 128;
            sequence = i2;
            int i3 = i % 2;

            // Deletion is offered only when the list is not empty.
            if (adapter.cards.size() > 0) {

                java.lang.String message = adapter.context.getString(R.string.delete_confirm_label);
                // strings with this prefix are stored encoded
                java.lang.String text = message.startsWith("'-)") ? decode(message.substring(3)).intern() : message;
                // The context is cast to Activity here, and the callback decides the outcome by
                // the id of the button pressed.
                ModelDialog.show((Activity) adapter.context, "", text, "YES", "NO", ModelDialog.DialogType.ALERTDELETE, new DialogResultCallback() {
                    @Override
                    public final void onResult(int resultCode, Dialog dialog) {

                        // The host's DeleteTask gets the holder and this same list object, and is
                        // started before the dialog is dismissed.
                        if (resultCode == R.id.confirm_yes_btn) {
                            String cardNumber = adapter.cards.get(holder.getAdapterPosition()).cardNumber;
                            String cardId = adapter.cards.get(holder.getAdapterPosition()).cardId;
                            ((ActivityHost) adapter.context).new DeleteTask(holder, adapter.cards).execute(new Void[0]);
                            dialog.dismiss();
                        } else if (resultCode == R.id.confirm_no_btn) {

                            // Only these two ids close the dialog; any other result code leaves it
                            // showing.
                            dialog.dismiss();
                        }

                    }
                });
                int i4 = seed + 21;
                sequence = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        /**
         * Base64-decodes the input, then builds the output in reverse byte order with each byte
         * XORed with key, read as UTF-8; for decoded bytes 1, 2, 3 the result bytes are 3^102=101,
         * 2^102=100, 1^102=103.
         */
        private java.lang.String decode(java.lang.String input) {
            byte[] decoded = Base64.decode(input, Base64.DEFAULT);

            byte[] reversed = new byte[decoded.length];

            for (int i = 0; i < decoded.length; i++) {
                // Index i takes the byte from the opposite end, so reversal and XOR happen in one
                // pass.
                reversed[i] = (byte) (decoded[decoded.length - i - 1] ^ key);
            }

            return new java.lang.String(reversed, StandardCharsets.UTF_8);
        }
    }

    private static class CardSelectClickListener implements View.OnClickListener {

        private CardSelectClickListener(SubscriptionCardAdapter adapter, CustomerCard card, SubscriptionCardAdapter.CardViewHolder holder) {
            this.adapter = adapter;
            this.card = card;
            this.holder = holder;
        }

        private SubscriptionCardAdapter adapter;
        private CustomerCard card;
        private SubscriptionCardAdapter.CardViewHolder holder;

        @Override
        public final void onClick(View view) {

            // Both halves reduce to a non-empty list and a card that is not the default: with
            // three cards a non-default tap runs the task, and a tap on the default card does
            // nothing.
            if (adapter.cards.size() > 1 && !card.isDefault || adapter.cards.size() == 1 && !card.isDefault) {
                // Created as an inner instance of this adapter, so the task shares its dialog,
                // style flags and list.
                adapter.new SelectCardTask(holder).execute(new Void[0]);
            }

        }
    }

    /**
     * Makes one card the selected one: shows a loader, sends the request off the main thread,
     * hides the loader and asks the host to refresh. The raw AsyncTask type makes params and
     * result Object, cast in the overrides.
     */
    public final class SelectCardTask extends AsyncTask {

        public SelectCardTask(SubscriptionCardAdapter.CardViewHolder holder) {
            // Holds the enclosing adapter, so adapter.isNewStyle and the unqualified
            // design1Enabled are read from the same instance.
            this.adapter = SubscriptionCardAdapter.this;
            this.holder = holder;
        }

        private SubscriptionCardAdapter adapter;
        private ProgressDialog progressDialog;
        private SubscriptionCardAdapter.CardViewHolder holder;

        @Override
        protected final void onPreExecute() {
            try {
                boolean connected;
                try {
                    // The Boolean result chooses between showing a loader and showing the
                    // not_connected message.
                    connected = (Boolean) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, adapter.context);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connected) {
                    // This test must match the one in onPostExecute so that the loader shown here
                    // is the one dismissed there.
                    if (design1Enabled && adapter.isNewStyle) {
                        adapter.dialog.show();
                    } else {
                        ProgressDialog loadingDialog;
                        try {
                            // The helper receives the context, the same label id twice and this
                            // task.
                            loadingDialog = (ProgressDialog) ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5))
                                    .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                    .invoke(null, adapter.context, R.string.loading_title_label, R.string.loading_title_label, this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = loadingDialog;
                        // Outside touches and back presses cannot close it, so it stays until
                        // onPostExecute dismisses it.
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                    }
                    super.onPreExecute();
                } else {
                    Activity hostActivity = (Activity) adapter.context;
                    // The message goes to the host activity through another reflective helper with
                    // the flag true; no loader is shown in this branch.
                    String message = adapter.context.getResources().getString(R.string.not_connected);
                    try {
                        ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, hostActivity, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable t) {
                // Throwables from the reflective helpers, unwrapped above, leave here unchanged.
                throw sneakyThrow(t);
            }
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            // Runs on the background thread; its result, possibly null, is passed to
            // onPostExecute.
            return sendSelectRequest();
        }

        @Override
        protected final void onProgressUpdate(Object[] values) {
            super.onProgressUpdate((Void[]) values);
        }

        @Override
        protected final void onPostExecute(Object o) {
            // The cast accepts null, which sendSelectRequest returns when the request fails.
            super.onPostExecute((JSONObject) o);

            // Runs whether or not the request succeeded; in both cases the host's RefreshTask is
            // started afterwards with true.
            if (design1Enabled && adapter.isNewStyle) {
                adapter.dialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // Cleared so that a later dismissal is skipped.
                    progressDialog = null;
                }
            }

            ((ActivityHost) adapter.context).new RefreshTask(true).execute(new Void[0]);
        }

        private JSONObject sendSelectRequest() {
            try {
                JSONObject response = null;
                try {
                    ConnectionInfo info = new ConnectionInfo();
                    // The position is read on the background thread when the request runs, not
                    // when the row was tapped, so the holder must still be bound to a row.
                    info.cardId = adapter.cards.get(holder.getAdapterPosition()).cardId;
                    info.cardToken = adapter.cards.get(holder.getAdapterPosition()).cardToken;
                    info.requestType = "SUBSCRIPTION";
                    // The arithmetic gives the same arguments as the other load calls:
                    // TextUtils.indexOf on an empty string gives -1 for the char and 0 for the
                    // empty string, and Color.blue(0) is 0, so the result is 21901, 47, 5.
                    Object loadedInstance = ReflectionLoader.load((char) (21900 - TextUtils.indexOf("", '0', 0)), 47 - TextUtils.indexOf("", ""), 5 + Color.blue(0));
                    // The gateway is a public static field of the loaded class, read with a null
                    // receiver.
                    Field field = ((Class<?>) loadedInstance).getField("setHideOnContentScrollEnabled");
                    PaymentGateway gateway = (PaymentGateway) field.get(null);
                    // Blocking call made on the background thread; its JSON reply becomes the task
                    // result.
                    response = gateway.execute(adapter.context, info);
                } catch (ValidationException | ValidationException2 | IOException e) {
                    // a failed request yields a null response
                }
                return response;
            } catch (Throwable t) {
                // Throwables other than the three caught types leave unchanged through
                // sneakyThrow.
                throw sneakyThrow(t);
            }
        }

    }

    private static class CardEditClickListener implements View.OnClickListener {

        private CardEditClickListener(SubscriptionCardAdapter adapter, SubscriptionCardAdapter.CardViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        private SubscriptionCardAdapter adapter;
        private SubscriptionCardAdapter.CardViewHolder holder;

        @Override
        public final void onClick(View view) {
            // -1 is RecyclerView's no-position value for a holder that is not bound to a row; the
            // list lookup below would throw with it.
            if (holder.getAdapterPosition() == -1) return;
            ((ItemChangeListener) adapter.activity).onItemChange(holder.getAdapterPosition(), holder, adapter.cards.get(holder.getAdapterPosition()));

        }
    }

    /**
     * Non-static so that it can read the adapter's screen size; it finds the row's views, records
     * their starting look, and scales margins and sizes from the screen size.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView cardHolderName;
        private TextView cardNumber;
        private ImageView tickView;
        private ImageView editButton;
        private ImageView deleteButton;
        private ImageView cardImage;
        private RelativeLayout cardItems;
        private LinearLayout paymentSetting;
        private ColorStateList defaultNameColors, defaultNumberColors;
        private Drawable defaultItemsBackground;
        private int defaultTickVisibility;

        public CardViewHolder(View itemView) {
            super(itemView);

            // widget hooking to the activity_subscription_card_items_design1 layout
            cardHolderName =  itemView.findViewById(R.id.tvCardHolderName);
            cardNumber =  itemView.findViewById(R.id.tvCreditCardNumber);
            tickView =  itemView.findViewById(R.id.imgCardTickView);
            editButton =  itemView.findViewById(R.id.imgPaymentEditCard);
            deleteButton =  itemView.findViewById(R.id.imgPaymentDeleteCard);
            cardImage =  itemView.findViewById(R.id.imgCreditCard);
            cardItems =  itemView.findViewById(R.id.rlCardItems);
            paymentSetting =  itemView.findViewById(R.id.ll_payment_setting);
            // Captured before any bind changes them, so onBindViewHolder can restore rows that do
            // not hold the default card.
            defaultNameColors = cardHolderName.getTextColors();
            defaultNumberColors = cardNumber.getTextColors();
            defaultItemsBackground = cardItems.getBackground();
            defaultTickVisibility = tickView.getVisibility();

            // Layout for changing margins
            LinearLayout.LayoutParams cardDetailsParams = (LinearLayout.LayoutParams) cardHolderName.getLayoutParams();
            LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardNumber.getLayoutParams();
            LinearLayout.LayoutParams llPaymentSettingParams = (LinearLayout.LayoutParams) paymentSetting.getLayoutParams();
            LinearLayout.LayoutParams cardItemsParams = (LinearLayout.LayoutParams) cardItems.getLayoutParams();
            // widget margin
            int marginNumber1 = (int) (screenWidth * 0.0153);
            int marginNumber4 = (int) (screenHeight * 0.0089);
            cardDetailsParams.setMargins(marginNumber1 * 3, marginNumber4 * 2, 0, 0);
            cardHolderName.setLayoutParams(cardDetailsParams);

            cardNumberParams.setMargins(marginNumber1 * 3, marginNumber4 * 2, 0, marginNumber4);

            cardNumber.setLayoutParams(cardNumberParams);

            llPaymentSettingParams.setMargins(marginNumber1 , 0, marginNumber1, 0);
            paymentSetting.setLayoutParams(llPaymentSettingParams);
            cardItems.setLayoutParams(cardItemsParams);

            // widget height and width
            int cardItemsWidth = (int) (screenWidth * 0.055);
            int cardImageWidth = (int) (screenWidth * 0.047);
            int cardImageHeight = (int) (screenWidth * 0.055);
            int tickWidth = (int) (screenWidth * 0.038);

            // Setting dimension to widgets of activity_subscription_card_items_design1 layout
            RelativeLayout.LayoutParams cardImageParams = (RelativeLayout.LayoutParams) cardImage.getLayoutParams();
            cardImageParams.setMargins(marginNumber1 * 4, 0, 0, 0);
            // For that example width the card image becomes 150 by 118 pixels.
            cardImageParams.width = cardImageWidth * 3;
            cardImageParams.height = cardImageHeight * 2;
            cardImage.setLayoutParams(cardImageParams);

            RelativeLayout.LayoutParams cardImageParams1 = (RelativeLayout.LayoutParams) tickView.getLayoutParams();
            cardImageParams1.setMargins(0, marginNumber4, marginNumber1, marginNumber4);
            cardImageParams1.width = tickWidth;
            cardImageParams1.height = tickWidth;
            tickView.setLayoutParams(cardImageParams1);

            RelativeLayout.LayoutParams cardImageParams2 = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
            cardImageParams2.width = cardItemsWidth;
            cardImageParams2.height = cardItemsWidth;
            editButton.setLayoutParams(cardImageParams2);

            // This params object was already given to editButton, so this sets the margin on the
            // object the view holds.
            cardImageParams2.setMargins(0, 0, marginNumber1 * 5, 0);

            RelativeLayout.LayoutParams cardImageParams3 = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            // Same right margin as the edit button, five width units, which is 80 at a width of
            // 1080.
            cardImageParams3.setMargins(0, 0, marginNumber1 * 5, 0);
            cardImageParams3.width = cardItemsWidth;
            cardImageParams3.height = cardItemsWidth;

            deleteButton.setLayoutParams(cardImageParams3);
        }
    }
}
