// AndroidX stand-in (the font-family resource parser, as the app names it): a family read from a
// font resource, as its font files with each one's resource id, weight, slant, collection index
// and variation settings.
package app.ui;

public final class FontFamilyParser {
    private FontFamilyParser() {
    }

    public static final class FamilyEntry {
        private final FileEntry[] entries;

        public FamilyEntry(FileEntry[] entries) {
            this.entries = entries;
        }

        public FileEntry[] getFileEntries() {
            return entries;
        }
    }

    public static final class FileEntry {
        private final int resourceId;
        private final int weight;
        private final boolean italic;
        private final int ttcIndex;
        private final String variationSettings;

        public FileEntry(int resourceId, int weight, boolean italic, int ttcIndex, String variationSettings) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
            this.ttcIndex = ttcIndex;
            this.variationSettings = variationSettings;
        }

        public int getResourceId() {
            return resourceId;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public String getVariationSettings() {
            return variationSettings;
        }
    }
}
