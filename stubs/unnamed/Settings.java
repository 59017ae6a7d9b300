// Stands in for Compose foundation's OverscrollConfiguration as CharValidator's kind 21 names it:
// the value it hands on to a ContextHolder.
package unnamed;

public final class Settings {
    public final Object value;

    public Settings(Object value) {
        this.value = value;
    }
}
