package o;

public enum LocationEventType {
    VLTypeSendLocation("0"),
    VLTypeAddTrackingForStore("4"),
    VLTypeGeoFenceEnter("10");
    
    /**
     * This is the code sent for the event, for example "10" for a geofence enter.
     */
    public final java.lang.String code;

    private LocationEventType(java.lang.String code) {
        this.code = code;
    }
}
