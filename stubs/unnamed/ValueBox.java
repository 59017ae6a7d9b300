// Stands in for the Compose holder whose value CharValidator's kind 14 reads (a one-value box).
package unnamed;

public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
