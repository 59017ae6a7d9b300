// Stands in for Compose UI's FontSynthesis (a value class, boxed) as CommonUtils uses it: its value.
package unnamed;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
