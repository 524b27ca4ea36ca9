// AndroidX stand-in (the downloadable-fonts contract, as the app names it): one font that a font
// provider handed back, by its content URI, TrueType collection index, weight and slant.
package app.ui;

import android.net.Uri;

public final class FontFetcher {
    private FontFetcher() {
    }

    public static final class FontResult {
        private final Uri uri;
        private final int ttcIndex;
        private final int weight;
        private final boolean italic;

        public FontResult(Uri uri, int ttcIndex, int weight, boolean italic) {
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
        }

        public Uri getUri() {
            return uri;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }
}
