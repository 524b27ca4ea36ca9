/*
 * Holds two separate HTTP client setups and several unrelated helpers in one class. The static
 * initializer builds the shared Retrofit once, when the class loads. execute() runs a deferred
 * call from that Retrofit and turns the HTTP result, or an IOException, into a Response.
 * createService() builds its own Gson configuration and a proxy-backed ApiService into the static
 * service field, so it must run before that field is read. LayoutHelper gathers and positions
 * layout nodes, Attrs holds Android attribute ids, and Builder with connect() gives a client whose
 * connected flag is set at once and whose listeners are told later on the main thread.
 */
package app.ui;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.TimeZone;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ApiClient {
    /**
     * Built once in the static initializer and shared through getRetrofit() by every request
     * lambda.
     */
    private static final Retrofit retrofit;
    /**
     * Made with the private no-argument constructor, the same one Builder.build() uses.
     */
    public static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static final Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Runs the call produced by function0 synchronously on the calling thread. Any IOException
     * becomes a FailureResponse keyed "unknown" that holds the exception message, or "Unknown
     * Error" when the message is null. This covers an exception thrown while executing and one
     * thrown while fromResponse reads the error body.
     */
    public static <T> Response<T> execute(Function0<? extends RetrofitCall<T>> function0) {
        try {
            HttpResponse<T> execute = function0.invoke().execute();
            return Response.Companion.fromResponse(execute);
        } catch (IOException e) {
            String message = e.getMessage();
            List<String> errors = new ArrayList<>(Arrays.asList(message == null ? "Unknown Error" : message));
            return new FailureResponse<>(Collections.singletonMap("unknown", errors));
        }
    }

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        String baseUrl = PxApi.getBaseUrl();
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        // HttpUrl.get parses the string that PxApi supplies, and the result is checked for null
        // again before its path is inspected.
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments;
        // The base URL must end with a slash, which means its last path segment must be empty. For
        // example, the path /api/ gives the segments "api" and "", so it passes. The path /api
        // ends in "api" and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        builder.baseUrl = httpUrl;
        // Bodies on this client go through a default Gson. The requestConfig Gson built in
        // createService() is not used here.
        GsonConverterFactory converterFactory = new GsonConverterFactory(new Gson());
        builder.converterFactories.add(Utils.checkNotNull(converterFactory, "factory == null"));

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The connect and read timeouts are 30 seconds each, and OkHttp retries a failed
        // connection.
        clientBuilder.connectTimeout = Util.checkDuration("timeout", 30000L, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout = Util.checkDuration("timeout", 30000L, TimeUnit.MILLISECONDS);
        clientBuilder.retryOnConnectionFailure = true;
        // Interceptors run in the order added: app token, authorization, app version, platform.
        clientBuilder.interceptors.add(new AppTokenInterceptor());
        clientBuilder.interceptors.add(new AuthorizationInterceptor());
        clientBuilder.interceptors.add(new AppVersionInterceptor());
        clientBuilder.interceptors.add(new PlatformHeaderInterceptor());
        // The OkHttp client, carrying the four interceptors, becomes the Retrofit call factory. It
        // is null-checked twice, once as the client and once as the factory.
        builder.callFactory = Utils.checkNotNull(Utils.checkNotNull(new OkHttpClient(clientBuilder), "client == null"), "factory == null");

        // baseUrl and callFactory were both set above, so this check never throws and the
        // OkHttpClient fallback on the next lines is not taken.
        if (builder.baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Call.Factory configuredFactory = builder.callFactory;
        Call.Factory callFactory = configuredFactory == null ? new OkHttpClient() : configuredFactory;
        Executor configuredExecutor = builder.callbackExecutor;
        // A callback executor is taken from the platform only when the builder has none.
        Executor callbackExecutor = configuredExecutor == null ? builder.platform.defaultCallbackExecutor() : configuredExecutor;

        // Configured call adapter factories come first, followed by the platform defaults for the
        // chosen callback executor, so the configured ones are asked first.
        List callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
        callAdapterFactories.addAll(builder.platform.defaultCallAdapterFactories(callbackExecutor));

        // Built-in converters first, then the configured ones, then the platform defaults.
        List converterFactories = new ArrayList<>(builder.converterFactories.size() + 1
                + builder.platform.defaultConverterFactoriesSize());
        // The list's capacity was sized for exactly three groups: this one built-in factory, the
        // configured factories and the platform defaults.
        converterFactories.add(new BuiltInConverters());
        converterFactories.addAll(builder.converterFactories);
        converterFactories.addAll(builder.platform.defaultConverterFactories());

        HttpUrl configuredUrl = builder.baseUrl;
        List unmodifiableConverters = Collections.unmodifiableList(converterFactories);
        // Both factory lists are wrapped unmodifiable and are held only by locals, so the shared
        // Retrofit's factory lists cannot change after the class loads.
        retrofit = new Retrofit(callFactory, configuredUrl, unmodifiableConverters, Collections.unmodifiableList(callAdapterFactories));
    }


    /**
     * These are public per-instance layout fields. Only node, level and active are set by a
     * constructor shown here, and the rest keep their defaults (weight 0, active false) until
     * callers assign them.
     */
    public int depth;
    public ArrayList<LayoutNode> children;
    public float weight = 0.0f;
    public boolean enabledFlag;
    public LayoutNode node;
    public LayoutNode next;
    public LayoutNode layoutParent;
    public int level;
    public boolean exclusive;
    public boolean checked;
    public boolean visible;
    public LayoutNode parent;
    public int index;
    public LayoutNode anchor;
    public LayoutNode target;
    public LayoutNode root;
    public boolean active = false;
    /**
     * The Gson built by createService() and handed to its RestClient as the converter.
     */
    private static Gson requestConfig;
    /**
     * Null until createService() runs. After that it holds a dynamic proxy implementing
     * ApiService.
     */
    public static ApiService service;

    /**
     * Builds service from the app configuration. It makes a Gson with lower-case, underscore field
     * naming and optional date adapters, then picks the debug or release endpoint. It gathers the
     * time zone id, the user id and the configured headers as client info, and fills unset
     * RestClient settings with platform defaults. Finally it creates a proxy whose calls go
     * through the RestClient method handler. It throws if the endpoint is blank or if ApiService
     * is not a plain interface.
     */
    public static void createService() {
        AppConfig.load();
        final AppConfig.Settings settings = AppConfig.settings();
        // The headers are null when no settings were loaded.
        final Map headers = (settings != null) ? settings.headers() : null;
        final AdapterFactories.Builder builder = new AdapterFactories.Builder();
        builder.namingPolicy = NamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
        // The capacity leaves room for the three date adapters that may be added below.
        final List factories = new ArrayList<>(builder.foundationFactories.size() + builder.dataFactories.size() + 3);
        factories.addAll(builder.foundationFactories);
        // The foundation factories are reversed first. The data factories are then reversed and
        // appended after them, so each group ends up in the reverse of its builder order while
        // foundation still comes first.
        Collections.reverse(factories);
        final ArrayList dataFactories = new ArrayList<>(builder.dataFactories);
        Collections.reverse(dataFactories);
        factories.addAll(dataFactories);
        final String datePattern = builder.datePattern;
        final int dateStyle = builder.dateStyle;
        final int timeStyle = builder.timeStyle;
        // A non-blank date pattern takes precedence over the styles. Without a pattern, adapters
        // are added only when neither style equals 2. Otherwise no date adapters are added at all.
        if (datePattern != null && !"".equals(datePattern.trim())) {
            final DefaultDateTypeAdapter dateAdapter = new DefaultDateTypeAdapter(Date.class, datePattern);
            final DefaultDateTypeAdapter timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
            final DefaultDateTypeAdapter sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);
            // One adapter is added per date class, so java.util.Date, Timestamp and java.sql.Date
            // all use the same pattern.
            factories.add(PrimitiveAdapters.newFactory(Date.class, dateAdapter));
            factories.add(PrimitiveAdapters.newFactory(Timestamp.class, timestampAdapter));
            factories.add(PrimitiveAdapters.newFactory(java.sql.Date.class, sqlDateAdapter));
        } else if (dateStyle != 2 && timeStyle != 2) {
            final DefaultDateTypeAdapter dateAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
            final DefaultDateTypeAdapter timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
            final DefaultDateTypeAdapter sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
            factories.add(PrimitiveAdapters.newFactory(Date.class, dateAdapter));
            factories.add(PrimitiveAdapters.newFactory(Timestamp.class, timestampAdapter));
            factories.add(PrimitiveAdapters.newFactory(java.sql.Date.class, sqlDateAdapter));
        }
        requestConfig = new Gson(builder.serializeNulls, builder.namingPolicy, builder.complexMapKeys, builder.escapeHtml, builder.prettyPrint, factories);
        // AppConfig.load() runs a second time before the environment is read. settings still holds
        // the value read after the first load.
        AppConfig.load();
        // Debug settings select the debug URL. Any other settings, including null, select the
        // release URL, because instanceof is false for null.
        final String endpoint = (settings instanceof DebugSettings) ? AppConfig.environment().debugUrl : AppConfig.environment().releaseUrl;
        final String id = TimeZone.getDefault().getID();
        String userId;
        // A missing user id is sent as "-". When the id is present, AppConfig.userId() is read
        // twice.
        if (AppConfig.userId() == null) {
            userId = "-";
        } else {
            userId = AppConfig.userId();
        }
        final InterceptorList interceptors2 = new InterceptorList();
        // This client installs only DefaultInterceptor, not the four interceptors used on the
        // Retrofit client.
        interceptors2.interceptors.add(new DefaultInterceptor());
        final RestClient.Builder builder2 = new RestClient.Builder();
        // A null, empty or whitespace-only endpoint throws NullPointerException before any client
        // is built.
        if (endpoint == null || endpoint.trim().length() == 0) {
            throw new NullPointerException("Endpoint may not be blank.");
        }
        builder2.baseUrl = new ServerEndpoints.Fixed(endpoint);
        builder2.converterFactory = new GsonConverterFactory(requestConfig);
        final HttpClient httpClient = new HttpClient(interceptors2);
        builder2.httpClient = new RestClient.Builder.FixedClientProvider(httpClient);
        // The client info carries the default time zone id, the user id, and the configured
        // headers, which may be null.
        builder2.clientInfo = new ClientInfo(id, userId, headers);
        // baseUrl was just set, so this check does not throw. The checks below fill only settings
        // still null. converterFactory, httpClient and clientInfo were set above, so only the
        // remaining settings can take platform defaults.
        if (builder2.baseUrl == null) {
            throw new IllegalArgumentException("Endpoint may not be null.");
        }
        // Fill every setting that was not given with the platform's default
        if (builder2.converterFactory == null) {
            builder2.converterFactory = PlatformDefaults.get().defaultConverterFactory();
        }
        if (builder2.httpClient == null) {
            builder2.httpClient = PlatformDefaults.get().defaultHttpClient();
        }
        if (builder2.httpExecutor == null) {
            builder2.httpExecutor = PlatformDefaults.get().defaultHttpExecutor();
        }
        if (builder2.callbackExecutor == null) {
            builder2.callbackExecutor = PlatformDefaults.get().defaultCallbackExecutor();
        }
        if (builder2.errorHandler == null) {
            builder2.errorHandler = FailureHandler.DEFAULT;
        }
        if (builder2.log == null) {
            builder2.log = PlatformDefaults.get().defaultLog();
        }
        if (builder2.clientInfo == null) {
            builder2.clientInfo = RequestDecorator.DEFAULT;
        }
        // profiler and logLevel are passed as the builder left them, without any default filling.
        final RestClient restClient = new RestClient(builder2.baseUrl, builder2.httpClient, builder2.httpExecutor,
                builder2.callbackExecutor, builder2.clientInfo, builder2.converterFactory, builder2.profiler,
                builder2.errorHandler, builder2.log, builder2.logLevel, (byte) 0);
        // The proxy needs an interface with no super-interfaces. Either violation throws
        // IllegalArgumentException before any proxy is made.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("Only interface endpoint definitions are supported.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("Interface definitions must not extend other interfaces.");
        }
        final ClassLoader classLoader = ApiService.class.getClassLoader();
        // The handler is built from the RestClient's method cache for ApiService, so every call on
        // the proxy is routed into that RestClient.
        final RestClient.MethodHandler handler = restClient.new MethodHandler(restClient.methodCacheFor(ApiService.class));
        service = (ApiService) Proxy.newProxyInstance(classLoader, new Class[]{ApiService.class}, handler);
    }

    /**
     * Creates a layout record with node, level and active set. All other fields keep their
     * defaults.
     */
    public ApiClient(LayoutNode node, int level, boolean active) {
        this.node = node;
        this.level = level;
        this.active = active;
    }

    /**
     * Collects layout nodes in depth-first order and positions them from their port edges. Every
     * constructor shown leaves the nodes list empty, so callers must fill it before layoutAll().
     * The two list constructors differ only in the exclusive flag. The no-argument constructor
     * leaves every field null, zero or false.
     */
    public static final class LayoutHelper {

        public List<LayoutNode> nodes;

        public LayoutHelper(List<LayoutNode> nodes, byte b) {
            startIndex = -1;
            endIndex = -1;
            allNodes = nodes;
            exclusive = false;
            range = new int[]{-1, -1};
            leftNodes = new ArrayList<LayoutNode>();
            rightNodes = new ArrayList<LayoutNode>();
            visitedLeft = new HashSet<LayoutNode>();
            visitedRight = new HashSet<LayoutNode>();
            topNodes = new ArrayList<LayoutNode>();
            this.nodes = new ArrayList<LayoutNode>();
        }

        public LayoutHelper() {
        }

        public LayoutHelper(List<LayoutNode> nodes) {
            startIndex = -1;
            endIndex = -1;
            exclusive = false;
            range = new int[]{-1, -1};
            leftNodes = new ArrayList<LayoutNode>();
            rightNodes = new ArrayList<LayoutNode>();
            visitedLeft = new HashSet<LayoutNode>();
            visitedRight = new HashSet<LayoutNode>();
            topNodes = new ArrayList<LayoutNode>();
            this.nodes = new ArrayList<LayoutNode>();
            allNodes = nodes;
            exclusive = true;
        }

        /**
         * A depth-first walk that appends layoutNode and every node reachable from it to the given
         * list; that list parameter shadows the allNodes field. The visited flag stops revisits
         * and cycles, so the flags must be cleared before a fresh walk. A group's children are
         * visited before the targets of the node's port edges, and an edge leading back to the
         * node's parent is not followed. Leaves are added to the list but not expanded.
         */
        public final void collect(ArrayList<LayoutNode> allNodes, LayoutNode layoutNode) {
            if (layoutNode.visited) {
                return;
            }

            allNodes.add(layoutNode);
            layoutNode.visited = true;

            if (layoutNode.isLeaf()) {
                return;
            }

            if (layoutNode instanceof LayoutGroup) {
                final LayoutGroup group = (LayoutGroup) layoutNode;
                // Only the first childCount slots of children are visited, even if the array is
                // longer.
                for (int i = 0; i < group.childCount; i++) {
                    final LayoutNode child = group.children[i];
                    collect(allNodes, child);
                }
            }

            for (int i = 0; i < layoutNode.ports.length; i++) {
                final Port port = layoutNode.ports[i];
                final Edge edge = port.edge;
                if (edge != null) {
                    final LayoutNode target = edge.target;
                    if (edge != null && edge.target != layoutNode.parent) {
                        collect(allNodes, target);
                    }
                }
            }
        }

        /**
         * Sets a node's horizontal and vertical values from the edge on one side. When the edge's
         * target is not yet positioned, the target is measured first. Non-measurable nodes and
         * leaves return at once and stay unpositioned.
         */
        private void measure(LayoutNode layoutNode) {
            if (!layoutNode.measurable) {
                return;
            }

            if (layoutNode.isLeaf()) {
                return;
            }

            // The left edge is used when present, otherwise the right edge. With neither edge, the
            // starting value stays 0.
            final boolean c = layoutNode.leftPort.edge != null;
            Edge edge = c ? layoutNode.leftPort.edge : layoutNode.rightPort.edge;

            int horizontal = 0;
            if (edge != null) {
                if (!edge.target.positioned) {
                    measure(edge.target);
                }

                // An edge on the RIGHT side adds the target's left margin to the target's width,
                // unless the target is GONE. A LEFT-side edge uses the width alone.
                if (edge.side == Edge.Side.RIGHT) {
                    horizontal = edge.target.width + (edge.target.visibility == View.GONE ? 0 : edge.target.marginLeft);
                } else if (edge.side == Edge.Side.LEFT) {
                    horizontal = edge.target.width;
                }
            }

            // Example: with no left edge, a RIGHT edge to a visible target of width 100 and left
            // margin 8 gives 108. Adding a rightPort size of 4 and this node's left margin of 10
            // gives 122, so setHorizontal receives 112 and 122. With a left edge, the left port
            // size is subtracted instead and no margin is added.
            horizontal = (c ? horizontal - layoutNode.leftPort.size() : horizontal + layoutNode.rightPort.size() + (layoutNode.visibility == View.GONE ? 0 : layoutNode.marginLeft));
            layoutNode.setHorizontal(horizontal - (layoutNode.visibility == View.GONE ? 0 : layoutNode.marginLeft), horizontal);

            // A center edge sets both vertical values directly and skips the top and bottom edges.
            // The first value is the target height plus the target top margin minus this node's
            // top margin, and the second adds this node's bottom margin. For example, height 40,
            // target top margin 6, node top margin 2 and bottom margin 3 give 44 and 47.
            if (layoutNode.centerPort.edge != null) {
                edge = layoutNode.centerPort.edge;
                if (!edge.target.positioned) {
                    measure(edge.target);
                }
                int vertical = edge.target.height + edge.target.marginTop - layoutNode.marginTop;

                layoutNode.setVertical(vertical, vertical + layoutNode.marginBottom);
                layoutNode.positioned = true;
                return;
            }

            // Without a matching vertical anchor the value starts at 0
            int vertical = 0;
            // The bottom edge is preferred over the top edge. This mirrors the left and right rule
            // but uses bottom margins in place of left margins.
            final boolean b = layoutNode.bottomPort.edge != null;
            edge = (b ? layoutNode.bottomPort.edge : layoutNode.topPort.edge);
            if (edge != null) {
                if (!edge.target.positioned) {
                    measure(edge.target);
                }
                if (edge.side == Edge.Side.BOTTOM) {
                    vertical = edge.target.height + (edge.target.visibility == View.GONE ? 0 : edge.target.marginBottom);
                } else if (edge.side == Edge.Side.TOP) {
                    vertical = edge.target.height;
                }
            }
            // With a bottom edge the bottom port size is subtracted. Otherwise the top port size
            // and this node's bottom margin (unless GONE) are added, and setVertical receives the
            // value without that margin and then with it.
            vertical = (b ? vertical - layoutNode.bottomPort.size() : vertical + layoutNode.topPort.size() + (layoutNode.visibility == View.GONE ? 0 : layoutNode.marginBottom));
            layoutNode.setVertical(vertical - (layoutNode.visibility == View.GONE ? 0 : layoutNode.marginBottom), vertical);

            layoutNode.positioned = true;
        }

        /**
         * Calculate left, top, right and bottom values for each layout node.
         */
        public final void layoutAll() {
            // Nodes are measured in list order. measure() does not check the positioned flag on
            // entry, so a node already positioned during an earlier recursion is measured again
            // when the loop reaches it.
            for (int i = 0, j = nodes.size(); i < j; i++) {
                measure(nodes.get(i));
            }
        }

        /**
         * The list constructors start these at -1, along with both slots of range.
         */
        private int startIndex;
        private int endIndex;
        public boolean exclusive;
        public int[] range;
        public List<LayoutNode> allNodes;
        public List<LayoutNode> leftNodes;
        public List<LayoutNode> rightNodes;
        public HashSet<LayoutNode> visitedLeft;
        public HashSet<LayoutNode> visitedRight;
        public List<LayoutNode> topNodes;

        /**
         * Whether the view is a text field for passwords, card numbers, names, postal addresses,
         * phone numbers or e-mail addresses.
         */
        public static boolean isSensitiveInput(final View view) {
            if (!(view instanceof TextView)) {
                return false;
            }
            final TextView textView = (TextView) view;
            // This compares the whole input type rather than masked bits, so it matches only a
            // value equal to the password variation alone.
            if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                return true;
            }
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                return true;
            }

            boolean isCreditCard = false;
            // Whitespace is removed before the card check, so digits written in groups of four
            // still count.
            final String plainText = TextHelper.getText(textView).replaceAll("\\s", "");

            // Luhn checksum over 12 to 19 digits
            final int len = plainText.length();
            if (len >= 12 && len <= 19) {
                int sum = 0;
                boolean alt = false;
                boolean digitsOnly = true;
                // Walks the digits from right to left, doubling every second one. Any non-digit
                // ends the loop and rules the text out.
                for (int j = len - 1; j >= 0; j--) {
                    char c = plainText.charAt(j);
                    if (c < '0' || c > '9') {
                        digitsOnly = false;
                        break;
                    }
                    c -= 48;
                    c = (char) ((alt ? (c <<= 1) : c));
                    // A doubled digit above 9 is reduced to its digit sum. For example, 7 doubled
                    // is 14, and 14 % 10 + 1 is 5, which equals 1 + 4.
                    c = (char) (c > '\t' ? c % 10 + 1 : c);
                    sum += c;
                    alt = !alt;
                }
                isCreditCard = digitsOnly && (sum % 10 == 0);
            }

            if (isCreditCard) {
                return true;
            }
            // The masks keep only the class and variation bits, so flag bits such as auto-correct
            // do not stop the person-name and postal-address matches.
            if ((textView.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)) {
                return true;
            }
            if ((textView.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)) {
                return true;
            }
            // The phone check compares the whole input type, so a phone field that also carries
            // flag bits is not matched here.
            if (textView.getInputType() == InputType.TYPE_CLASS_PHONE) {
                return true;
            }
            // An e-mail input type returns true at once. Any other field returns true only when
            // its text is non-empty and matches the platform e-mail pattern.
            if ((textView.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
                final String s = TextHelper.getText(textView);
                if (s == null || s.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Android attribute id arrays with zero-based index constants. ATTRS_A and ATTRS_D hold the
     * same six ids in the same order. Several constants share a value: FIRST_INDEX, ZERO_INDEX,
     * ZERO_INDEX_B, ZERO_INDEX_C and ZERO_INDEX_D are all 0.
     */
    public static final class Attrs {

        public static final int[] ATTRS_A;
        public static final int[] ATTRS_B;
        public static final int FIRST_INDEX = 0;
        public static final int FOURTH_INDEX = 3;
        public static final int FIFTH_INDEX = 4;
        public static final int SIXTH_INDEX = 5;
        public static final int[] ATTRS_C;
        public static final int[] ATTRS_D;
        public static final int[] ATTRS_E;
        public static final int ZERO_INDEX = 0;
        public static final int THIRD_INDEX = 2;
        public static final int SECOND_INDEX = 1;
        public static final int THIRD_INDEX_B = 2;
        public static final int ZERO_INDEX_B = 0;
        public static final int SECOND_INDEX_B = 1;
        public static final int SECOND_INDEX_C = 1;
        public static final int ZERO_INDEX_C = 0;
        public static final int THIRD_INDEX_C = 2;
        public static final int ZERO_INDEX_D = 0;
        public static final int FOURTH_INDEX_C = 3;
        public static final int FOURTH_INDEX_B = 3;
        public static final int SIXTH_INDEX_B = 5;
        public static final int SECOND_INDEX_D = 1;
        public static final int FIFTH_INDEX_B = 4;

        static {
            ATTRS_A = new int[]{android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
            ATTRS_B = new int[]{android.R.attr.id, android.R.attr.drawable};
            ATTRS_C = new int[]{android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
            ATTRS_D = new int[]{android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
            ATTRS_E = new int[]{android.R.attr.drawable};
        }
    }

    /**
     * The Play-services client the curbside tracking SDK builds under this name (ApiClient.Builder):
     * the APIs it was built with and the listeners of its connection. connect() connects at once
     * (the services stand in on the device) and tells the listeners on the main thread.
     */
    public interface ConnectionListener {
        /**
         * Called by connect() on the main thread, always with a null bundle.
         */
        void onConnected(android.os.Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionFailure connectionResult);
    }

    /**
     * Collects the context, the APIs and the listeners for one client. build() hands this builder
     * itself to the client, so connect() reads the listener list live. Listeners added after
     * build() are therefore still notified by a later connect().
     */
    public static final class Builder {
        final android.content.Context context;
        final List<ClientApi> apis = new ArrayList<>();
        /**
         * Both listener lists are public and are changed directly rather than through methods.
         */
        public final List<ConnectionListener> connectionListeners = new ArrayList<>();
        public final List<ConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(android.content.Context context) {
            this.context = context;
        }

        public Builder addApi(ClientApi api) {
            apis.add(api);
            return this;
        }

        /** The settings a client of this context is made with: no account or scopes, the app's package and the context's class. */
        public ClientSettings buildClientSettings() {
            return new ClientSettings(null, null, null, null, context.getPackageName(), context.getClass().getName(), null);
        }

        public ApiClient build() {
            ApiClient client = new ApiClient();
            // The client keeps a reference to this builder, not copies of its lists.
            client.clientBuilder = this;
            return client;
        }
    }

    private Builder clientBuilder;
    private boolean clientConnected;

    public boolean isConnected() {
        return clientConnected;
    }

    /**
     * Always false, because connect() sets the connected flag at once and there is no connecting
     * phase.
     */
    public boolean isConnecting() {
        return false;
    }

    /**
     * Does nothing while already connected. The flag is set before the post, so isConnected()
     * returns true immediately while listeners hear onConnected(null) later on the main thread.
     * The listener list is copied when the posted task runs, so a listener may add or remove
     * listeners during its callback.
     */
    public void connect() {
        if (clientConnected) {
            return;
        }
        clientConnected = true;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (ConnectionListener listener : new ArrayList<>(clientBuilder.connectionListeners)) {
                listener.onConnected(null);
            }
        });
    }

    /**
     * Only clears the flag, so a later connect() notifies the listeners again. No listener is told
     * about the disconnect.
     */
    public void disconnect() {
        clientConnected = false;
    }
}
