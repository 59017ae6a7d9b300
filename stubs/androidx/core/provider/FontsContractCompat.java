// Stand-in for androidx.core.provider.FontsContractCompat (AndroidX core): only FontInfo, one font a provider returned.
package androidx.core.provider;

import android.net.Uri;

public class FontsContractCompat {
    public static class FontInfo {
        private final Uri uri;
        private final int ttcIndex;
        private final int weight;
        private final boolean italic;
        private final String variationSettings;

        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, String variationSettings) {
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
        }

        public Uri getUri() { return uri; }

        public int getTtcIndex() { return ttcIndex; }

        public int getWeight() { return weight; }

        public boolean isItalic() { return italic; }

        // A second name for isItalic, read as fontRequest.italic in TemplateFontLoader.
        public boolean getItalic() { return isItalic(); }

        public String getVariationSettings() { return variationSettings; }
    }
}
