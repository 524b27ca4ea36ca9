/*
 * Keeps the collaborators that a transaction upload needs, and turns category and order-line JSON
 * into RecordData and OrderLine objects, choosing the layout from values returned by reflectively
 * resolved classes. SyncRunnable.run performs one upload attempt and hands its bookkeeping steps
 * to SyncGuard.runGuarded. It checks connectivity and passes the offline case to a retry step.
 * Otherwise it fetches stored events for the request, sends their items to the SyncTarget found by
 * backend name, and passes the outcome to a result step. Both parsers read their choice before
 * touching the JSON and let any throwable escape unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Przechowuje zależności potrzebne do synchronizacji oraz parsuje dane kategorii.
 */
public final class SyncManager
{
    /**
     * Gives SyncRunnable.run the connectivity service it queries on every attempt.
     */
    Context context;
    /**
     * Maps a request's backend name to its SyncTarget; a null lookup turns into a FATAL_ERROR
     * result once there is data to send.
     */
    TargetRegistry focus;
    /**
     * Wrapped in an OrderParser3.Unwrap step, which run hands to the dispatcher before anything
     * else.
     */
    public EventRepository contents;
    /**
     * Receives the request again, with the attempt number raised by one, when a LockException
     * escapes run.
     */
    public UploadScheduler retry;
    public Executor executor;
    /**
     * Each bookkeeping step of run goes through its runGuarded method, including the fetch whose
     * return value is cast to the event list.
     */
    SyncGuard dispatcher;
    public SyncScheduler scheduler;

    /**
     * Stores each collaborator as given; SyncRunnable.run later reads context, focus, contents,
     * retry and dispatcher from this instance.
     */
    @InjectConstructor
    public SyncManager(
        Context context,
        TargetRegistry focus,
        EventRepository contents,
        UploadScheduler retry,
        Executor executor,
        SyncGuard dispatcher,
        SyncScheduler scheduler)
    {
        this.context = context;
        this.focus = focus;
        this.contents = contents;
        this.retry = retry;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
    }

    public SyncManager()
    {
    }

    /**
     * Parsuje kategorię; układ JSON zależy od flag odczytywanych w czasie działania.
     */
    public static RecordData createItem(JSONObject json, String imageType, String label, String image)
    {
        // Builds a RecordData from one of three JSON layouts. Two Boolean values, each returned by
        // a method of a class resolved through ClassResolver, pick the group layout, the
        // single-item layout or the product layout. Every layout fills catalogs with a list built
        // by GeofencingEvent.parseCatalog using imageType, while label and image are used only by
        // the single-item layout.
        try
        {
            // Keeps its initial value unless the product layout finds an images array, and that
            // value is what category.image gets when the array is absent.
            String imageUrl = "";
            RecordData category = new RecordData();
            int i;
            DownloadItem matchingImage;
            try
            {
                // Resolves a class from three arguments computed from platform values and invokes
                // its static no-argument read method; the return value is discarded.
                char tag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int index = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                // i and matchingImage are first assigned inside this try and read after it; each
                // path below runs at most one loop over i, so a single zero start serves all of
                // them.
                i = 0;
                Class<?> flagClass = (Class<?>) ClassResolver.resolve(tag, index, View.resolveSize(0, 0) + 5);
                matchingImage = null;
                flagClass.getMethod("read").invoke(null);
            }
            catch (Throwable e)
            {
                // Method.invoke wraps an exception raised by the called method in
                // InvocationTargetException, so rethrowing the cause, when there is one, surfaces
                // that exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            boolean isGroupFormat;
            try
            {
                // The group choice is the result of another resolved class's method, cast to
                // Boolean and unboxed; a result of another type fails the cast, and the failure
                // leaves through the outer catch.
                char tag = (char) Color.red(0);
                int index = 17 - Drawable.resolveOpacity(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                isGroupFormat = (Boolean) ((Class<?>) ClassResolver.resolve(tag, index,
                        6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }

            // Group layout: id, name, sequence and image are copied, and each element of groups
            // becomes one catalog. optLong gives 0 for a missing id, so an empty object yields id
            // "0" and an empty catalog list.
            if (isGroupFormat)
            {
                category.id = String.valueOf(json.optLong("id"));
                category.name = json.optString("name");
                json.optString("abbreviation");
                json.optBoolean("isActive");
                json.optBoolean("availableOnline");
                json.optString("alias");
                category.sequence = json.optInt("sequence");
                category.image = json.optString("image");
                JSONArray groups = json.optJSONArray("groups");
                List<Catalog> items = new ArrayList<>();
                if (groups != null)
                {
                    for (; i < groups.length(); i++)
                    {
                        items.add(GeofencingEvent.parseCatalog(groups.optJSONObject(i), imageType));
                    }
                }
                category.catalogs = items;
            }
            else
            {
                // Reached only when the group choice is false; this read call and the next lookup
                // never run for the group layout.
                try
                {
                    char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class<?>) ClassResolver.resolve(tag, 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            TextUtils.lastIndexOf("", '0', 0) + 6)).getMethod("read").invoke(null);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }

                boolean isSingleItemFormat;
                try
                {
                    // Its result chooses between the single-item and the product layout, unboxed
                    // from Boolean in the same way as the group choice.
                    char tag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    isSingleItemFormat = (Boolean) ((Class<?>) ClassResolver.resolve(tag,
                            18 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            View.resolveSizeAndState(0, 0, 0) + 5)).getMethod("RemoteActionCompatParcelizer")
                            .invoke(null);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }

                // Single-item layout: the object itself is the only catalog, its string id goes to
                // externalId instead of id, its category text becomes the name, and label and
                // image come from the caller rather than the JSON.
                if (isSingleItemFormat)
                {
                    category.externalId = json.optString("id");
                    category.name = json.optString("category");
                    category.description = json.optString("description");
                    category.label = label;
                    category.image = image;
                    List<Catalog> items = new ArrayList<>();
                    items.add(GeofencingEvent.parseCatalog(json, imageType));
                    category.catalogs = items;
                }
                else
                {
                    // Product layout: the numeric id is read as in the group layout, each products
                    // element becomes one catalog, and the image URL is taken from the images
                    // array.
                    category.id = String.valueOf(json.optLong("id"));
                    category.name = json.optString("name");
                    category.description = json.optString("description");
                    JSONArray products = json.optJSONArray("products");
                    JSONArray images = json.optJSONArray("images");
                    List<DownloadItem> imageList = new ArrayList<>();
                    if (images != null)
                    {
                        // Szukaj obrazka o podanym typie, w przeciwnym razie weź ostatni.
                        for (int j = 0; j < images.length(); j++)
                        {
                            // A candidate matches only when both imageType and its groupName are
                            // non-empty and equal ignoring case, and the first match ends the
                            // search.
                            DownloadItem candidate = OrderParser3.EventLoader.parseImage(images.optJSONObject(j));
                            if (!TextUtils.isEmpty(imageType) && !TextUtils.isEmpty(candidate.groupName)
                                    && candidate.groupName.equalsIgnoreCase(imageType))
                            {
                                matchingImage = candidate;
                                break;
                            }
                        }
                        // For example, with images grouped "thumb" and "banner" and imageType
                        // "BANNER", the second one wins; with imageType empty or "logo" nothing
                        // matches, and the last element is parsed again and used.
                        imageList.add(matchingImage == null
                                ? OrderParser3.EventLoader.parseImage(images.optJSONObject(images.length() - 1))
                                : matchingImage);
                        // imageList holds exactly one element at this point, so its first url is
                        // the chosen image's url.
                        imageUrl = imageList.get(0).url;
                    }
                    category.image = imageUrl;
                    List<Catalog> items = new ArrayList<>();
                    if (products != null)
                    {
                        for (; i < products.length(); i++)
                        {
                            items.add(GeofencingEvent.parseCatalog(products.optJSONObject(i), imageType));
                        }
                    }
                    category.catalogs = items;
                }
            }
            return category;
        }
        catch (Throwable error)
        {
            // Catching Throwable lets the causes rethrown above, which the compiler treats as
            // checked, leave the method without a throws clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is. At the
     * call site T is inferred as RuntimeException, and since the method never returns, callers put
     * throw in front of it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Klasa używany do wykonywania synchronizacji transakcji.
     */
    public static final class SyncRunnable implements Runnable
    {
        /**
         * Supplies every collaborator run uses: context, focus, contents, retry and dispatcher.
         */
        private SyncManager syncManager;
        private UploadTarget request;
        /**
         * Passed unchanged to the offline and result steps, and raised by one only when
         * rescheduling after a LockException.
         */
        private int attempt;
        /**
         * Invoked in run's finally block, so it runs whether the attempt sends, is rescheduled or
         * throws.
         */
        private Runnable onFinish;

        public SyncRunnable(SyncManager syncManager, UploadTarget request, int attempt, Runnable onFinish)
        {
            this.syncManager = syncManager;
            this.request = request;
            this.attempt = attempt;
            this.onFinish = onFinish;
        }

        /**
         * Copies the fields into locals, then works in a fixed order: the Unwrap step, the
         * connectivity check, and then either the offline step or the fetch, send and result
         * steps.
         */
        @Override
        public final void run()
        {
            SyncManager syncManager = this.syncManager;
            UploadTarget request = this.request;
            int attempt = this.attempt;

            Runnable onFinish = this.onFinish;

            // A LockException from any step in this block, online or offline, is not rethrown: the
            // request goes to retry with attempt plus one, so attempt 2 is rescheduled as 3. Any
            // other exception propagates after onFinish has run.
            try
            {
                // Runs before the connectivity check, so it happens on every attempt, whether
                // online or not.
                syncManager.dispatcher.runGuarded(new OrderParser3.Unwrap(syncManager.contents));

                // Sprawdź połączenie.
                ConnectivityManager cm = (ConnectivityManager)syncManager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                // A null active network counts as offline, just like a network that is present but
                // not connected.
                boolean isOnline = info != null && info.isConnected();

                // Gdy brak połączenia, przekaż zadanie trybu offline do dispatchera.
                if(!isOnline)
                {
                    // The offline path sends nothing and skips the target lookup, and the retry
                    // step gets the current attempt rather than attempt plus one.
                    syncManager.dispatcher.runGuarded(new OrderParser3.RetryStep(syncManager, request, attempt));
                }
                else
                {
                    // Pobierz cel synchronizacji dla żądania.
                    SyncTarget database = syncManager.focus.find(request.backendName());

                    // Pobierz dane do synchronizacji.
                    Iterable<StoredEvent> transactions = (Iterable<StoredEvent>) syncManager.dispatcher.runGuarded(new OrderParser3(syncManager, request));

                    // Jeżeli lista transakcji jest pusta to nie wysyłaj nic.
                    if(transactions.iterator().hasNext())
                    {
                        // The target is looked up before the events are fetched, yet a missing
                        // target matters only when there are events; with none, nothing is sent
                        // and no result step runs. The events are iterated at least twice, for the
                        // emptiness check and for the key loop, so the fetch must return an
                        // Iterable that hands out a fresh iterator each time. A null target gives
                        // FATAL_ERROR with code -1 without calling send. The ProcessStep then
                        // receives that result with the same events, request and attempt.
                        SendResult result;

                        // Sprawdź czy znaleziono cel synchronizacji.
                        if (database == null) result = new SendResult(SendResult.Status.FATAL_ERROR, -1);
                        else
                        {
                            // Wytwórz listę elementów transakcji.
                            List<LoggedEvent> keys = new ArrayList<LoggedEvent>();

                            // Wypełnij listę kluczy.
                            for (StoredEvent transaction : transactions) keys.add(transaction.item);

                            // Zbuduj żądanie z listą elementów.
                            SyncRequest batchRequest = new SyncRequest.Builder()
                                .setItems(keys)
                                .setOptions(request.extras())
                                .build();

                            // Wyślij żądanie do celu.
                            result = database.send(batchRequest);
                        }

                        // Przekaż wynik do dispatchera.
                        syncManager.dispatcher.runGuarded(new OrderParser3.ProcessStep(syncManager, result, transactions, request, attempt));
                    }
                }
            }
            catch (LockException error)
            {
                // Ustaw ponowienie
                syncManager.retry.schedule(request, attempt + 1);
            }
            finally
            {
                // Wywołanie kończące.
                onFinish.run();
            }
        }

        public SyncRunnable()
        {
        }

        /**
         * Parsuje pozycję; układ JSON zależy od dostawcy odczytanego w czasie działania.
         */
        public static OrderLine parseItem(JSONObject json)
        {
            // Fills an OrderLine from one of two layouts, chosen by a provider value returned from
            // a reflectively resolved class after a separate read call. Any throwable leaves
            // unchanged through sneakyThrow.
            try
            {
                OrderLine line = new OrderLine();
                // Shared loop index; each layout runs only one loop, and each recursive call gets
                // its own copy.
                int i = 0;
                try
                {
                    // Same kind of read call as in createItem, made before the provider is
                    // fetched, with its return value discarded.
                    char tag = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class<?>) ClassResolver.resolve(tag, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5)).getMethod("read")
                            .invoke(null);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }

                // provider is compared by reference with ActivityState.OrderingProvider.MM. Any other value,
                // including null, takes the second layout.
                Object provider;
                try
                {
                    // The provider is whatever the resolved class's static write method returns,
                    // unwrapped on failure in the same way as the read call.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    provider = ((Class<?>) ClassResolver.resolve((char) (complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 17,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5)).getMethod("write")
                            .invoke(null);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }

                // Numeric fields come from optInt and are 0 when missing, while quantity stays a
                // string. Each element of items is parsed by a recursive parseItem call, so the
                // nesting depth follows the JSON, and a missing or empty items array still leaves
                // items as an empty list.
                if (provider == ActivityState.OrderingProvider.MM)
                {
                    line.upCharge = json.optInt("upCharge");
                    line.itemId = json.optString("itemId");
                    line.note = json.optString("note");
                    line.couponDiscount = json.optInt("couponDiscount");
                    line.itemName = json.optString("itemName");
                    line.quantity = json.optString("quantity");
                    line.orderDiscount = json.optInt("orderDiscount");
                    line.itemDiscount = json.optInt("itemDiscount");
                    line.discountType = json.optInt("discountType");
                    JSONArray items = json.optJSONArray("items");
                    List<OrderLine> subItems = new ArrayList<>();
                    if (items != null && items.length() > 0)
                    {
                        for (; i < items.length(); i++)
                        {
                            subItems.add(parseItem(items.optJSONObject(i)));
                        }
                    }
                    line.items = subItems;
                }
                else
                {
                    // Each customfields entry becomes a FieldValue holding its fieldid and value,
                    // and customFields is an empty list when that array is absent or empty. A
                    // missing string key reads as empty through optString.
                    line.itemId = json.optString("id");
                    line.itemName = json.optString("name");
                    List<FieldValue> fields = new ArrayList<>();
                    JSONArray customFields = json.optJSONArray("customfields");
                    if (customFields != null && customFields.length() > 0)
                    {
                        for (; i < customFields.length(); i++)
                        {
                            JSONObject fieldJson = customFields.optJSONObject(i);
                            FieldValue field = new FieldValue();
                            field.fieldId = fieldJson.optString("fieldid");
                            field.value = fieldJson.optString("value");
                            fields.add(field);
                        }
                    }
                    line.customFields = fields;
                    line.cost = json.optString("cost");
                    line.indent = json.optString("indent");
                    line.metric = json.optString("metric");
                    line.optionId = json.optString("optionid");
                    line.quantity = json.optString("quantity");
                    line.price = json.optString("price");
                    line.level = json.optString("level");
                    // The key is the single letter o, read as a long and 0 when missing.
                    line.ordinal = json.optLong("o");
                    line.groupName = json.optString("group_name");
                    line.optionName = json.optString("option_name");
                }
                return line;
            }
            catch (Throwable error)
            {
                throw sneakyThrow(error);
            }
        }

        /**
         * Same unchecked rethrow as SyncManager.sneakyThrow, kept private to this nested class.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
