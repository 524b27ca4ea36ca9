// Card scanner (card.io) stand-in: the scanner's resources, as the app's own placeholder drawables.
package io.card.payment;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int cio_ic_amex = com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.cio_ic_amex;
        public static final int cio_ic_discover = com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.cio_ic_discover;
        public static final int cio_ic_jcb = com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.cio_ic_jcb;
        public static final int cio_ic_mastercard = com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.cio_ic_mastercard;
        public static final int cio_ic_visa = com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.cio_ic_visa;

        private drawable() {
        }
    }
}
