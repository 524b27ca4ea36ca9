// Stand-in for the data transport's network connection info: the kind of network a log event was
// sent over and, on a mobile network, its subtype; either is null when unknown.
package app.ui;

public final class NetworkInfo {
    public enum NetworkType { MOBILE, WIFI, ETHERNET, BLUETOOTH, VPN, NONE }

    public enum MobileSubtype { UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, HSPA, LTE, NR }

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
