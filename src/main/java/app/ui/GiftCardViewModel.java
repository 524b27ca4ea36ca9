package app.ui;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel that posts gift-card orders through the shared ServerConfig and exposes the outcome as
 * LiveValues.
 */
public class GiftCardViewModel extends ApplicationViewModel {

    public LiveValue<String> messageResult = new LiveValue<>();
    public LiveValue<String> successMessage = new LiveValue<>();
    public LiveValue<String> errorMessage = new LiveValue<>();
    public LiveValue<Boolean> loading = new LiveValue<>();
    public LiveValue<String> failureMessage = new LiveValue<>();
    /** The e-gift program (its products and designs) as JSON, which the create screen reads. */
    public LiveValue<String> programDetails = new LiveValue<>();

    public ServerConfig serverConfig;
    /** Where the create screen loads its program from. */
    public GiftCardRepository repository = new GiftCardRepository();

    /**
     * Static accessor used by MessageCallbackThree.
     */
    static LiveValue messageResultOf(GiftCardViewModel viewModel) {
        return viewModel.messageResult;
    }

    public GiftCardViewModel(Application app) {
        super(app);

        // initialize server config instance
        if (ServerConfig.instance == null) {
            // One ServerConfig is shared by all view models; only the first creator sets its
            // application.
            ServerConfig.instance = new ServerConfig();

            ServerConfig.context = app;
        }

        this.serverConfig = ServerConfig.instance;
    }

    /**
     * This repeats the constructor's setup using this.application; an existing instance is reused
     * unchanged.
     */
    public final void initServerConfig() {
        Application app = this.application;

        // initialize server config instance
        if (ServerConfig.instance == null) {
            ServerConfig.instance = new ServerConfig();

            ServerConfig.context = app;
        }

        this.serverConfig = ServerConfig.instance;
    }

    /**
     * Success path: it clears loading, then posts the message to successMessage.
     */
    class MessageCallbackFour implements ServerConfig.Callback {

        private GiftCardViewModel viewModel;

        MessageCallbackFour(GiftCardViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onResult(String message) {
            viewModel.loading.setValue(false);
            viewModel.successMessage.setValue(message);
        }
    }

    /**
     * Each ProductItem becomes one line numbered from 1, with exactly one sub-item taken from its
     * first card design, so cards must not be empty.
     */
    public final void submitGiftCard(List<ProductItem> items) {
        PaymentOrder paymentOrder = new PaymentOrder();
        paymentOrder.orderItemGroups = lines(items);
        paymentOrder.programType = "EGIFT";
        // loading is set before the task starts; the callback sets it back to false.
        loading.setValue(true);
        // Task is an inner class of ServerConfig, so it is bound to this shared instance.
        serverConfig.new OrderTask(paymentOrder, new MessageCallbackFour(this)).execute(new Void[0]);
    }

    /** Sends the buyer's card (the payment screen's form); the card's token is posted to messageResult. */
    public final void submitCard(PaymentRequest request) {
        loading.setValue(true);
        serverConfig.new RequestTask(request, new MessageCallbackThree(this)).execute(new Void[0]);
    }

    /** Checks the cards out with the billing details and the sent card; the answer is posted as the order's. */
    public final void submitBilling(List<ProductItem> items, BillingInfo billing) {
        billing.programType = "EGIFT";
        billing.orderItemGroups = lines(items);
        loading.setValue(true);
        serverConfig.new BillingTask(billing, new MessageCallbackFour(this)).execute(new Void[0]);
    }

    /** The order's lines, one per card. */
    private List<ListItem> lines(List<ProductItem> items) {
        List<ListItem> list = new ArrayList<>();
        for (int i = 0; i < items.size(); ++i) {
            ListItem listItem = new ListItem();
            listItem.lineNumber = i+1;
            listItem.productCode = items.get(i).code;
            UserProfile userProfile = new UserProfile();
            userProfile.name = items.get(i).recipientName;
            userProfile.email = items.get(i).recipientEmail;
            userProfile.phone = "";
            userProfile.address ="";
            listItem.recipient = userProfile;
            listItem.message =items.get(i).message;
            listItem.recipientEmail = items.get(i).recipientEmail;
            listItem.senderName = items.get(i).senderName;

            List<ProductItem2> subItems = new ArrayList<>();
            ProductItem2 subItem = new ProductItem2();

            subItem.itemNumber = 1;
            subItem.code=items.get(i).cards.get(0).code;
            subItem.name=items.get(i).cards.get(0).name;
            subItem.quantity=(double) items.get(i).quantity;

            // The first set source wins: otherPrice, then defaultPrice, then
            // prices[selectedPriceIndex], else prices[0], which then must exist.
            if(items.get(i).otherPrice!=null)
                subItem.value=Double.valueOf(items.get(i).otherPrice);
            else if(items.get(i).defaultPrice!=null)
                subItem.value=Double.valueOf(items.get(i).defaultPrice);
            else if(items.get(i).selectedPriceIndex!=null)
                subItem.value=Double.valueOf(items.get(i).prices.get(items.get(i).selectedPriceIndex));
            else subItem.value=Double.valueOf(items.get(i).prices.get(0));

            subItems.add(subItem);
            listItem.items=subItems;
            list.add(listItem);
        }
        return list;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
