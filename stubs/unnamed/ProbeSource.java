// Stands in for the Compose UI piece CharValidator's kind 10 reads through a probe's source: its
// handler (a UnaryFunction, or null) and its pending value (or null).
package unnamed;

public interface ProbeSource {
    UnaryFunction handler();

    Object pending();
}
