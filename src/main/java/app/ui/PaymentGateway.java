/*
 * Declares the one service interface that the screens call for sessions, accounts, cards, orders,
 * stores, messages and payments. It extends Serializable. Most abstract members are overloads of a
 * few verbs (send, post, submit, load, save and others) that differ only in parameters and result.
 * The default methods below give those overloads the names the screens use and forward with no
 * logic of their own. The remaining abstract members have descriptive names, and many of them
 * declare exceptions their callers see. An implementation must supply every abstract member.
 */
package app.ui;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton$1;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public interface PaymentGateway extends Serializable {

    /**
     * The check overloads differ in result: a StatusInfo here, a boolean for the two-argument form
     * that isValidCard calls.
     */
    StatusInfo check(Context context);

    boolean check(Context context, String first);

    /**
     * count(Context) returns an int; count(Context, String) returns a LookupResult.
     */
    int count(Context context);

    LookupResult count(Context context, String first);

    /**
     * send() is the only send overload without a Context.
     */
    String send();

    String send(Context context, String first, String second, String third);

    String send(Context context, String first, RequestDetails second, String third, RequestExtras fourth,
            String fifth);

    String send(Context context, RecordReference first, String second);

    AccountState send(Context context);

    /**
     * A literal null as the second argument of a two-argument send is ambiguous among the Boolean,
     * String and ContactDetails overloads, so such a call needs a cast.
     */
    JSONObject send(Context context, Boolean first);

    JSONObject send(Context context, Double first, StringValue second, Address2 third);

    JSONObject send(Context context, String first, String second);

    /**
     * Target of redeemReward, which passes walletCode as the int and amount as the double.
     */
    JSONObject send(Context context, String first, String second, int third, double fourth);

    JSONObject send(Context context, ContactDetails first);

    JSONObject send(Context context, ReviewInfo first, String second);

    void send(Context context, String first);

    /**
     * Not the same member as the default clear(Context) below; that one forwards to
     * cancel(Context).
     */
    void clear(Context context, String first);

    /** The session card's check-in at a store (its location code): released, found, removed. */
    void release(Context context, String locationCode);

    CheckinRecord find(Context context, String locationCode);

    void remove(Context context, String locationCode);

    /**
     * The only open overload; it returns an AccountState.
     */
    AccountState open(Context context, String first);

    String post();

    String post(Context context, String first, String second);

    String post(Context context, String first, String second, String third);

    List<HistoryEntry> post(Context context);

    JSONObject post(Context context, String first, String second, String third, StringValue fourth, Double fifth,
            Double sixth);

    /**
     * Declares ValidationException and MultiErrorException, as addCardAPI does; no other post
     * overload declares any exception.
     */
    JSONObject post(Context context, String first, List<String> second, String third, String fourth)
            throws ValidationException, MultiErrorException;

    void post(Context context, String first);

    /**
     * Target of reportRead, which passes its messageId and count unchanged.
     */
    void post(Context context, String first, int second);

    void post(Context context, String first, String second, List<LineItem> third);

    void post(Context context, AccountState first);

    /**
     * Target of getAccessToken(Context). The no-argument getAccessToken() declared further down is
     * a separate abstract member, so the two may return different values.
     */
    String receive(Context context);

    ReceiptInfo receive(Context context, String first);

    void receive(Context context, String first, String second);

    ItemDetails item(Context context, String first);

    ItemSummary item(Context context);

    JSONObject item(Context context, String first, String second);

    /**
     * item() takes no Context and returns nothing.
     */
    void item();

    int search(Context context);

    String search(Context context, String first, String second);

    /**
     * Returns a SearchResult, as result(Context) does; the two are separate members.
     */
    SearchResult search(Context context, String first);

    List<String> fetchList(Context context);

    ItemList fetchList(Context context, String first);

    /**
     * Target of getFingerprintRecord.
     */
    FingerprintRecord describe(Context context);

    UserInformationResponse describe(Context context, String first, String second);

    Description describe(Context context, String first);

    JSONObject metadata(Context context);

    JSONObject metadata(Context context, String first);

    JSONObject metadata(Context context, String first, String second);

    /**
     * Target of startPayment, which returns this result unchanged.
     */
    FloatingActionButton$1 queue(Context context, String first);

    List<CardRecord> queue(Context context);

    String result(Context context, String first);

    SearchResult result(Context context);

    /**
     * Target of both fetchOrders and fetchRestaurant, so those two return the same result for the
     * same key.
     */
    ProductRecord token(Context context, String first);

    TokenInfo token(Context context);

    String cancel(Context context, String first);

    /**
     * Target of the default clear(Context).
     */
    void cancel(Context context);

    String info(Context context, String first);

    CardRecord info(Context context);

    CardService getCardService(Context context) throws ValidationException;

    StateInfo state(Context context, String first);

    boolean state(Context context);

    ActionList action(Context context);

    ActionDetails action(Context context, String first);

    List<ProductRecord> rate(Context context, String first);

    RatingInfo rate(Context context);

    String submit();

    String submit(Context context, String first, String second);

    String submit(Context context, FormRecord first, AccountDetails second, List<String> third);

    List<ProductRecord> submit(Context context, double first, double second, Long third, String fourth,
            String fifth);

    AccountState submit(Context context, String first, SubmitOptions second, boolean third);

    AccountState submit(Context context, String first, boolean second);

    JSONObject submit(Context context, Double first, Double second, StringValue third, Address2 fourth);

    /**
     * deleteMessage reaches this overload only by unboxing its Long id. Adding an overload that
     * takes a Long in this position would receive deleteMessage's call instead.
     */
    JSONObject submit(Context context, String first, long second);

    JSONObject submit(Context context, String first, String second, String third);

    JSONObject submit(Context context, String first, String second, String third, String fourth);

    JSONObject submit(Context context, String first, String second, String third, StringValue fourth,
            Address2 fifth, Boolean sixth, Boolean seventh, String eighth);

    JSONObject submit(Context context, ProfileUpdate first);

    JSONObject submit(Context context, PreferenceUpdate first);

    JSONObject submit(Context context, SettingsUpdate first);

    /**
     * Target of logout.
     */
    void submit(Context context);

    void submit(Context context, String first);

    String load(Context context, String first, String second, String third, String fourth);

    String load(Context context, QueryInfo first, String second);

    /**
     * A literal null as the second argument of a two-argument load is ambiguous among the String,
     * LoadRequest and ProductRecord overloads.
     */
    String load(Context context, LoadRequest first);

    String load(Context context, FormRecord first, AccountDetails second, List<String> third, String fourth);

    List<ProductRecord> load(Context context, Long first, String second, String third);

    /**
     * Target of getSession, getState, read, config, getCredentials, getServer and getCustomer. All
     * seven return whatever this returns, so they can never differ.
     */
    SessionToken load();

    AccountState load(Context context, String first, SubmitOptions second);

    ConfigInfo load(Context context);

    ProductDetails load(Context context, ProductRecord first);

    void load(Context context, String first);

    void load(Context context, String first, String second);

    /**
     * Target of update, updateSession, updateState, updateTokens, configure and parse; all six
     * pass their JSONObject on unchanged.
     */
    void load(JSONObject first);

    JSONObject details(Context context);

    String save(Context context, FormRecord first, AccountDetails second, List<String> third);

    /**
     * Target of findNearbyStores and write, which pass latitude, longitude, radius, limit and code
     * in that order.
     */
    List<ProductRecord> save(Context context, double first, double second, Double third, Long fourth,
            String fifth);

    List<ProductRecord> save(Context context, String first, Double second, Long third, String fourth);

    SessionToken save(Context context, String first, SubmitOptions second, String third, String fourth,
            String fifth);

    AccountState save(Context context, String first, String second);

    SaveResult save(Context context, String first, String second, String third, String fourth);

    ProductRecord save(Context context, String first, String second, String third);

    JSONObject save(Context context, Double first, StringValue second);

    /**
     * Declares JSONException as well as ValidationException.
     */
    JSONObject save(Context context, String first, List<CacheSnapshot> second) throws org.json.JSONException, ValidationException;

    JSONObject save(Context context, String first, RewardItem second, long third, long fourth, long fifth,
            String sixth, Account2 seventh, Address eighth);

    JSONObject save(Context context, OrderSummary first, String second, String third);

    JSONObject save(Context context, ProfileUpdate first);

    /**
     * Target of init.
     */
    void save(Context context);

    void save(Context context, String first);

    /**
     * The only save overload without arguments, and the only one returning a boolean.
     */
    boolean save();

    // The screens call members of this interface under the names below. Each is the member above
    // with the same parameters and result, and hands on to it.

    default SessionToken getSession() {
        return load();
    }

    default SessionToken getState() {
        return load();
    }

    default void update(JSONObject session) {
        load(session);
    }

    default void updateSession(JSONObject session) {
        load(session);
    }

    default void updateState(JSONObject session) {
        load(session);
    }

    default void updateTokens(JSONObject session) {
        load(session);
    }

    default void configure(JSONObject session) {
        load(session);
    }

    default void parse(JSONObject session) {
        load(session);
    }

    default String getAccessToken(Context context) {
        return receive(context);
    }

    default FingerprintRecord getFingerprintRecord(Context context) {
        return describe(context);
    }

    default boolean isValidCard(Context context, String cardNumber) {
        return check(context, cardNumber);
    }

    default FloatingActionButton$1 startPayment(Context context, String payload) {
        return queue(context, payload);
    }

    default JSONObject deleteMessage(Context context, String username, Long id) {
        // The Long id is unboxed to reach submit(Context, String, long), so a null id throws
        // NullPointerException here.
        return submit(context, username, id);
    }

    default JSONObject redeemReward(Context context, String checkInStoreCode, String storeCode, int walletCode,
            double amount) {
        return send(context, checkInStoreCode, storeCode, walletCode, amount);
    }

    default List<ProductRecord> findNearbyStores(Context context, double latitude, double longitude, Double radius,
            Long limit, String code) {
        // radius and limit stay boxed on the way through, so null values reach the implementation.
        return save(context, latitude, longitude, radius, limit, code);
    }

    default List<ProductRecord> write(Context context, double latitude, double longitude, Double radius, Long limit,
            String code) {
        // Same target and same arguments as findNearbyStores.
        return save(context, latitude, longitude, radius, limit, code);
    }

    default ProductRecord fetchOrders(Context context, String storeKey) {
        return token(context, storeKey);
    }

    default ProductRecord fetchRestaurant(Context context, String storeUrl) {
        return token(context, storeUrl);
    }

    /** Starts the session afresh from what the device keeps (after its stored data was cleared). */
    default void init(Context context) {
        save(context);
    }

    /** Forgets the session's tokens and account. */
    default void clear(Context context) {
        cancel(context);
    }

    /** Signs the device's default member out (the card's default identity goes). */
    default void logout(Context context) {
        submit(context);
    }

    default SessionToken read() {
        return load();
    }

    default SessionToken config() {
        return load();
    }

    default SessionToken getCredentials() {
        return load();
    }

    default void reportRead(Context context, String messageId, int count) {
        post(context, messageId, count);
    }

    /** The session, as the order screens read its token (getServer().getUrl(), getCustomer().getName()). */
    default SessionToken getServer() {
        return load();
    }

    default SessionToken getCustomer() {
        return load();
    }

    /** The session's access token, which the order screens send as the access code of a token refresh. */
    default String getAccessCode() {
        // Forwards to getToken, not to getAccessToken(), so the two may return different strings.
        return getToken();
    }

    /** The member's card (the account, with its printed number), as the card code screen reads it. */
    default AccountState getCard() {
        // Returns exactly what getAccount returns.
        return getAccount();
    }

    // The screens' members that no declared member above matches by its parameters and result.

    String getAccessToken();

    String getToken();

    String getClientId();

    String getCode();

    String getEmail();

    String getDeliveryAddress();

    boolean isAuthenticated();

    boolean isEnabled();

    AccountState getAccount();

    ConfigInfo getConfig();

    /**
     * getConfig and getSettings are separate abstract members, and neither forwards to
     * load(Context), although all three return ConfigInfo.
     */
    ConfigInfo getSettings();

    /**
     * Returns nothing, so a caller learns of a failure only through the declared exceptions.
     */
    void authorize(Context context, String templateCode, OrderRecord order, String clientKey, String clientSecret,
            String scope) throws IOException, ValidationException;

    String buildUrl(Context context, String oauthKey, String clientId, String clientSecret);

    String getOauthToken(Context context, String pcn, String key, String salt);

    /**
     * Declares four exception types; only the last submit overload declares as many.
     */
    String decryptOauthToken(Context context, String encryptedToken, String key, String salt)
            throws IOException, ValidationException, ValidationException2, ProcessingException;

    String fetchKey(Context context, String value, String key) throws IOException, ValidationException;

    String lookupServerUrl(Context context, String key, String value) throws IOException, ValidationException;

    /**
     * submitRequest, submitOrder and submitBilling all return a String and declare IOException and
     * ValidationException.
     */
    String submitRequest(Context context, PaymentRequest request) throws IOException, ValidationException;

    String submitOrder(Context context, PaymentOrder order, String templateCode) throws IOException, ValidationException;

    String submitBilling(Context context, BillingInfo billing, String templateCode) throws IOException, ValidationException;

    /**
     * Declares ValidationException but not IOException, as do getTransactions, getOrderDetails,
     * fetchShareLink, loadHistory and fetchMessages.
     */
    JSONObject deleteCard(Context context, String sessionToken, String cardId) throws ValidationException;

    JSONObject execute(Context context, ConnectionInfo connection)
            throws IOException, ValidationException, ValidationException2;

    JSONObject subscribe(Context context, ContactInfo2 contact)
            throws IOException, ValidationException, ValidationException2;

    JSONObject getTransactions(Context context) throws ValidationException;

    /** The check of one completed transaction, by its mobile payment code. */
    OrderDetails getOrderDetails(Context context, String mobilePaymentCode) throws ValidationException;

    JSONObject fetchShareLink(Context context) throws ValidationException;

    TitledEntries fetchEntries(Context context) throws IOException, ValidationException, ValidationException2;

    ListBundle loadHistory(Context context, String date) throws ValidationException;

    String getOrderId();

    String getReference();

    /**
     * An enum implementing this interface already satisfies name() with its own final name().
     */
    String name();

    void markMessageRead(Context context, String messageId);

    /** The messages of the user; failures come as the screens catch them, unlike metadata's null. */
    JSONObject fetchMessages(Context context, String username) throws ValidationException;

    JSONObject sendReceipt(Context context, String paymentCode, String email, String channel)
            throws IOException, ValidationException, ValidationException2;

    /** Saves or updates a payment card; the field errors of a refused card come as MultiErrorException. */
    JSONObject addCardAPI(Context context, String action, String cardId, String cardToken, StringValue settings,
            Address2 address, Boolean first, Boolean second, String last) throws ValidationException, MultiErrorException;

    /** The account of the user signed in with this token; success is false when no one is. */
    ServerResponse fetchAccount(Context context, String token) throws IOException, ValidationException;

    /**
     * Unlike every other submit overload, this one declares exceptions: four types.
     */
    String submit(Context context, String accessToken, Coordinates coordinates, String transition, NamedPair store,
            String printedCardNumber) throws IOException, ValidationException, ValidationException2, ProcessingException;

    /** The open-dining location the session's order is at; its id goes with the items added to that order. */
    RecordEntry getLocation();
}
