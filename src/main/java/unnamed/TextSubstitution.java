/*
 * Pairs a text with its replacement, a flag for whether the replacement is shown, and a cached
 * layout, as a value with field-wise equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String originalText;
    public String substitutedText;
    public boolean isShowingSubstitution;
    public TextLayoutHolder layoutCache;

    public TextSubstitution(String originalText, String substitutedText) {
        this.originalText = originalText;
        this.substitutedText = substitutedText;
        // A new substitution starts with the original text shown and no layout cached.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution that = (TextSubstitution) other;
        // All four fields take part, so changing isShowingSubstitution or layoutCache changes both
        // equality and the hash.
        return Intrinsics.areEqual(this.originalText, that.originalText) && Intrinsics.areEqual(this.substitutedText, that.substitutedText) && this.isShowingSubstitution == that.isShowingSubstitution && Intrinsics.areEqual(this.layoutCache, that.layoutCache);
    }

    public final int hashCode() {
        int result = ((this.substitutedText.hashCode() + (this.originalText.hashCode() * 31)) * 31 + Boolean.hashCode(this.isShowingSubstitution)) * 31;
        TextLayoutHolder layout = this.layoutCache;
        // A null layout adds 0 to the hash.
        return result + (layout == null ? 0 : layout.hashCode());
    }

    /**
     * Only layoutCache and isShowingSubstitution are printed; the two texts are left out.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(this.layoutCache);
        sb.append(", isShowingSubstitution=");
        sb.append(this.isShowingSubstitution);
        sb.append(")");
        return sb.toString();
    }
}
