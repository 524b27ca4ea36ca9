// Stand-in for the beacon SDK's fingerprint origins: where a fingerprint was taken.
package app.ui;

public final class Origins {
    private Origins() {
    }

    public static final class Origin {
        public final double latitude;
        public final double longitude;

        public Origin(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
