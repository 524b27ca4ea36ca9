// Stand-in for the analytics library's service hub: the context and the library's components, made
// once with the hub; the monitor may be peeked at (null until the hub has one).
package app;

import android.content.Context;

public final class ServiceHub {
    private final Context context;
    private final Clock clock = System::currentTimeMillis;
    private final Monitor monitor = new Monitor();
    private final Scheduler scheduler = new Scheduler();
    private final Dispatcher dispatcher = new Dispatcher();
    private final Tracker tracker = new Tracker();
    private final Config config = new Config();
    private final Connectivity connectivity = new Connectivity();
    private final DeviceInfo deviceInfo = new DeviceInfo();
    private final Storage storage = new Storage();
    private final Reporter reporter = new Reporter();
    private final Referrals referrals = new Referrals();
    private final Campaigns campaigns = new Campaigns();
    private final ClientIds clientIds = new ClientIds();

    public ServiceHub(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Clock getClock() {
        return clock;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    public Monitor peekMonitor() {
        return monitor;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public Config getConfig() {
        return config;
    }

    public Connectivity getConnectivity() {
        return connectivity;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Storage getStorage() {
        return storage;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public Referrals getReferrals() {
        return referrals;
    }

    public Campaigns getCampaigns() {
        return campaigns;
    }

    public ClientIds getClientIds() {
        return clientIds;
    }
}
