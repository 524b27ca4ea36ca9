// Stand-in for the bundled Firebase options: the ids the app hands to FirebaseApp (nothing reads
// them back).
package app.ui;

public final class AppOptions {
    public AppOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
                      String gcmSenderId, String storageBucket, String projectId) {
    }

    public static final class Builder {
        public String applicationId;
        public String apiKey;
        public String databaseUrl;
        public String gaTrackingId;
        public String gcmSenderId;
        public String storageBucket;
        public String projectId;
    }
}
