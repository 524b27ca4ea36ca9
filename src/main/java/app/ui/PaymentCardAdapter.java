/*
 * Binds a list of saved payment cards to RecyclerView rows, sizing each row's views from the
 * screen dimensions passed in and highlighting the card flagged as default. Construction starts a
 * background task that fetches the card service and copies its linked flag, then reads a loader
 * flag, a design switch and a loading dialog through the helpers. DeleteCardTask removes the card
 * held in selectedCardId through the payment gateway, showing either the shared loading dialog or
 * its own progress dialog, and calls the activity's onFinish on a non-null response. Connectivity
 * checks, messages, dialogs and the gateway are reached through static reflective helpers at the
 * end.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

public final class PaymentCardAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Package-visible so the click listeners can read the card at a row's position; its size is
     * the item count.
     */
    List<CardRecord> cards;

    /**
     * Cast to ItemChangeListener by the edit listener and to FinishListener after a delete, so the
     * activity passed in must implement both.
     */
    Activity activity;
    /**
     * Supplies resources and the gateway context; DeleteCardTask also casts it to Activity when
     * offline.
     */
    Context context;
    /**
     * Scales every margin and size in CardViewHolder.
     */
    private int screenHeight,screenWidth;
    private Typeface typeface;

    /**
     * Only when both this and isDesign1Enabled are true does DeleteCardTask use loadingDialog
     * instead of a ProgressDialog.
     */
    private boolean loaderFlag;
    private boolean isDesign1Enabled;
    private Dialog loadingDialog;

    //********  Payment Gateway variables ********
    private CardService cardService;
    java.lang.String sessionToken;
    /**
     * The card DeleteCardTask deletes; it must be set before that task is executed.
     */
    java.lang.String selectedCardId;
    /**
     * Copied from the card service once LoadCardServiceTask completes; false until then.
     */
    boolean cardLinked;
    /**
     * Fetches the card service off the UI thread and stores it on the adapter, reporting failures
     * as messages.
     */
    final class LoadCardServiceTask extends AsyncTask<Void, Void, java.lang.Object>{
        private PaymentCardAdapter adapter;
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling here means onPostExecute is not called; the task ends without touching
            // cardService.
            if (!isConnected(adapter.activity)) {
                showMessage(adapter.activity, adapter.activity.getResources().getString(R.string.not_connected));
                cancel(true);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            // Any exception other than ValidationException is returned as the result so
            // onPostExecute can show it on the UI thread.
            try {
                PaymentGateway paymentGateway = paymentGateway();
                adapter.cardService =
                        paymentGateway.getCardService(adapter.context.getApplicationContext());
            } catch (ValidationException e) {
                // After a ValidationException the method falls through and returns cardService,
                // which is then still null unless an earlier run set it.
                e.printStackTrace();
            }catch (Exception e){
                return e;
            }
            return adapter.cardService;
        }

        @Override
        protected void onPostExecute(java.lang.Object o) {
            super.onPostExecute(o);
            if(o instanceof ValidationException){

            }else if(o instanceof Exception){
                // Falls back to toString when the exception has no message, so the user never sees
                // an empty text.
                java.lang.String message = ((Exception) o).getMessage();
                showMessage(adapter.activity, message != null ? message : o.toString());

            }else{
                // A null result means no service was obtained, so cardLinked keeps its previous
                // value.
                if(o!=null){
                    adapter.cardLinked=adapter.cardService.cardLinked;
                }
            }
        }

        /**
         * Binds the task to the enclosing adapter, which is why it is created only from inside the
         * adapter.
         */
        private LoadCardServiceTask() {
            super();
            adapter = PaymentCardAdapter.this;
        }
    }

    /**
     * Deletes selectedCardId through the gateway with a blocking dialog shown, then tells the
     * activity to finish on success.
     */
    final class DeleteCardTask extends AsyncTask<Void, Void, java.lang.Object>{
        private ProgressDialog progressDialog;
        private JSONObject response=null;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline: the message needs an Activity, so this cast requires the context given to
            // the adapter to be one; cancel then skips the background work.
            if (!isConnected(context)) {
                showMessage((Activity)context, context.getResources().getString(R.string.not_connected));
                cancel(true);
            } else {
                // The helper receives this task as well as the titles, and its result is cast to
                // ProgressDialog.
                if (isDesign1Enabled && loaderFlag) {loadingDialog.show();
                }else {progressDialog = (ProgressDialog) invokeUtility("read",
                            new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                            activity, R.string.loading_title_label, R.string.loading_title_label, this);
                    // Non-cancellable so the dialog stays up until onPostExecute dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                PaymentGateway paymentGateway = paymentGateway();
                // response stays null when the gateway call throws, which onPostExecute treats as
                // no finish.
                response = paymentGateway.deleteCard(PaymentCardAdapter.this.context,paymentGateway.getAccessToken(),selectedCardId);
            } catch (ValidationException e) {
                e.printStackTrace();
                final java.lang.String message = e.getMessage();
                // doInBackground runs on a worker thread, so the message is posted to the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(activity,message);
                    }
                });
            }
            return response;
        }

        @Override
        protected void onPostExecute(java.lang.Object o) {
            super.onPostExecute(o);
            if (o instanceof MultiErrorException) {
                 ((MultiErrorException) o).printStackTrace();
            } else if (o instanceof ValidationException) {
               java.lang.String message = ((ValidationException) o)
                        .getMessage();
                if (isDesign1Enabled && loaderFlag)
                    loadingDialog.dismiss();else if (progressDialog != null) {
                    progressDialog.dismiss();progressDialog = null;
                }
                return;
            } else if (o instanceof NumberFormatException) {
                java.lang.String message = ((NumberFormatException) o).getMessage();
                return;
            }
            // Whichever dialog onPreExecute showed is dismissed here; progressDialog is cleared so
            // it is not dismissed twice.
            if(isDesign1Enabled && loaderFlag)loadingDialog.dismiss();
            else if (progressDialog != null) {
                progressDialog.dismiss();progressDialog = null;
            }
            // Only a non-null gateway response makes the activity finish; a failed delete leaves
            // it open.
            if (o != null) {
                ((FinishListener) activity).onFinish();
            }
        }
    }

    /**
     * Holds a card row's views and, before anything is changed, their default colours, background
     * and tick visibility so non-default cards can restore them when rows are recycled.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder   {

        private RelativeLayout cardItemsLayout;
        private LinearLayout settingLayout;
        private ImageView cardLogo, editButton, deleteButton, tickView;
        private TextView cardNumber;
        private TextView cardHolderName;
        private ColorStateList defaultNameColors, defaultNumberColors;
        private Drawable defaultSettingBackground;
        private int defaultTickVisibility;

        public CardViewHolder(View v) {
            super(v);
            cardHolderName = v.findViewById(R.id.tvCardHolderName);
            cardNumber = v.findViewById(R.id.tvCreditCardNumber);
            tickView = v.findViewById(R.id.imgCardTickView);
            editButton = v.findViewById(R.id.imgPaymentEditCard);
            deleteButton = v.findViewById(R.id.imgPaymentDeleteCard);
            cardLogo = v.findViewById(R.id.imgCreditCard);
            cardItemsLayout = v.findViewById(R.id.rlCardItems);
            settingLayout = v.findViewById(R.id.ll_payment_setting);
            // Captured from the inflated layout so onBindViewHolder can undo the primary-card
            // styling.
            defaultNameColors = cardHolderName.getTextColors();
            defaultNumberColors = cardNumber.getTextColors();
            defaultSettingBackground = settingLayout.getBackground();
            defaultTickVisibility = tickView.getVisibility();

            // Worked example for a 1080 by 1920 screen: lineThickness (int)16.524 = 16, buttonSize
            // (int)59.4 = 59, bottomMargin (int)17.088 = 17, space 48.
            double width = screenWidth * 0.0153;
            int lineThickness = (int) width;
            int buttonSize = (int) (screenWidth * 0.055);
            double margins = screenHeight*0.0089;
            int bottomMargin = (int) margins;
            int space = 3 * lineThickness;
            int length2 = 0;

            // These casts require the name, number and setting views to sit in LinearLayout
            // parents; another parent type throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardHolderName.getLayoutParams();
            params.setMargins(space, 2 * bottomMargin, length2, length2);
            cardHolderName.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) cardNumber.getLayoutParams();
            params.setMargins(space, 2 * bottomMargin, length2, bottomMargin);
            cardNumber.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) settingLayout.getLayoutParams();
            params.setMargins(lineThickness, length2, lineThickness, length2);
            // With the 1080-wide example the setting strip is 17 × 16 = 272 pixels high.
            params.height = 17 * lineThickness ;
            settingLayout.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) cardItemsLayout.getLayoutParams();
            cardItemsLayout.setLayoutParams(params);

            // For 1080 wide, cardWidth is 50 and cardHeight 59, so the logo below becomes 150 by
            // 118.
            int cardWidth = (int) (screenWidth * 0.047);
            int cardHeight = (int) (screenWidth * 0.055);

            length2 = 0;
            // The logo, tick and buttons must sit in a RelativeLayout for these casts to succeed.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) cardLogo.getLayoutParams();
            params1.setMargins(4 * lineThickness, length2, length2, length2);
            params1.width = 3 * cardWidth;
            params1.height = 2 * cardHeight;
            cardLogo.setLayoutParams(params1);

            // 41 pixels square for a 1080-wide screen.
            int tickViewSize = (int) (screenWidth * 0.038);

            RelativeLayout.LayoutParams tickParams = (RelativeLayout.LayoutParams) tickView.getLayoutParams();
            tickParams.setMargins(length2, bottomMargin, lineThickness, bottomMargin);
            tickParams.width = tickViewSize;
            tickParams.height = tickViewSize;
            tickView.setLayoutParams(tickParams);

            RelativeLayout.LayoutParams button1Params = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
            button1Params.width = buttonSize;
            button1Params.height = buttonSize;
            editButton.setLayoutParams(button1Params);

            // These margins go into the params object editButton already holds, not through
            // another setLayoutParams call.
            button1Params.setMargins(0, 0, 13* lineThickness, 0);

            RelativeLayout.LayoutParams button2Params = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            button2Params.setMargins(0, 0 , 5* lineThickness, 0);
            button2Params.width = buttonSize;
            button2Params.height = buttonSize;
            deleteButton.setLayoutParams(button2Params);

        }}

    public PaymentCardAdapter(Activity activity, Context context, List<CardRecord> cards,
                       int screenWidth, int screenHeight, Typeface typeface) {
        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.typeface = typeface;
        // activity and context are assigned first because execute runs onPreExecute at once on
        // this thread, and it reads adapter.activity.
        LoadCardServiceTask loadCardServiceTask = new LoadCardServiceTask();
        loadCardServiceTask.execute();
        // Unboxing means a null from the helper would throw NullPointerException here.
        loaderFlag = (Boolean) invokeUtility("read", new Class<?>[]{Activity.class}, activity);

        isDesign1Enabled = activity.getResources().getBoolean(R.bool.is_design1_enabled);
        loadingDialog = (Dialog) invokeUtility("MediaSessionCompat$QueueItem", new Class<?>[]{Context.class}, activity);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses this one layout whatever the view type.
        View itemViewDesign1 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_payment_card_items_design1, parent, false);

        CardViewHolder cardViewHolder = new CardViewHolder(itemViewDesign1);

        return cardViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        holder.cardHolderName.setTypeface(typeface);
        holder.cardNumber.setTypeface(typeface);
        // The card is read at the holder's adapter position rather than the position argument.
        CardRecord card = cards.get(holder.getAdapterPosition());
        holder.cardHolderName.setText(card.holderName);
        // The card number is shown after the recharge_star prefix string.
        holder.cardNumber.setText(context.getResources().getString(R.string.recharge_star) + "" + card.cardNumber);
        // brand must not be null; a brand outside these six leaves whatever background the logo
        // view already had.
        java.lang.String name = card.brand;
        if(name.equals("VISA"))
        {
            holder.cardLogo.setBackgroundResource(R.drawable.visa_img);
        }
        if(name.equals("MASTERCARD"))
        {
            holder.cardLogo.setBackgroundResource(R.drawable.master_card);
        }
        if(name.equals("AMEX"))
        {
            holder.cardLogo.setBackgroundResource(R.drawable.american);
        }
        if(name.equals("DISCOVER"))
        {
            holder.cardLogo.setBackgroundResource(R.drawable.discover_card);
        }
        if(name.equals("DINERS_CLUB"))
        {
            holder.cardLogo.setBackgroundResource(R.drawable.diner_card);
        }
        if(name.equals("JCB"))
        {
            holder.cardLogo.setBackgroundResource(R.drawable.jcb_card);
        }
        // Only primary cards set the tick, colours and background. Other cards get the holder's
        // original ones back.
        if (card.isDefault == Boolean.TRUE) {
            holder.tickView.setVisibility(View.VISIBLE);

            holder.cardHolderName.setTextColor(context.getResources().getColor(R.color.primary_color));
            holder.cardNumber.setTextColor(context.getResources().getColor(R.color.primary_color));
            holder.settingLayout.setBackground(context.getResources().getDrawable(R.drawable.shadow_primary_color));
        } else {
            holder.tickView.setVisibility(holder.defaultTickVisibility);
            holder.cardHolderName.setTextColor(holder.defaultNameColors);
            holder.cardNumber.setTextColor(holder.defaultNumberColors);
            holder.settingLayout.setBackground(holder.defaultSettingBackground);
        }
        // New listeners are attached on each bind; they hold the holder, so they read its position
        // at click time rather than at bind time.
        holder.editButton.setOnClickListener(new EditClickListener(this,holder));

        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,holder));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {

    }

    // Connectivity checks, dialogs and the payment gateway live in a helper class
    // that is loaded at runtime; its members are reached by name through reflection.
    private static Class<?> utilityClass() {
        // Every reflective helper below calls this each time it runs, using these fixed arguments.
        return (Class<?>) ClassVault.load((char) 21901, 47, 5);
    }

    private static java.lang.Object invokeUtility(java.lang.String methodName, Class<?>[] parameterTypes,
                                                  java.lang.Object... args) {
        try {
            // A null receiver means the method is called as static; getMethod finds public methods
            // only.
            return utilityClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Errors thrown inside the invoked method arrive wrapped, so the cause is rethrown as
            // the original exception; errors with no cause, such as a missing method, are rethrown
            // as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    private static PaymentGateway paymentGateway() {
        try {
            // Reads a public static field, hence get(null); lookup failures are rethrown
            // unchecked.
            return (PaymentGateway) utilityClass().getField("setHideOnContentScrollEnabled").get(null);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    private static boolean isConnected(Context context) {
        // Unboxes the helper's result, so a null return would throw NullPointerException.
        return (Boolean) invokeUtility("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, context);
    }

    private static void showMessage(Activity activity, java.lang.String message) {
        invokeUtility("IconCompatParcelizer", new Class<?>[]{Activity.class, java.lang.String.class, boolean.class},
                activity, message, true);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable passes unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
