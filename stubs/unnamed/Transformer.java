// Stand-in for a library's one-argument function interface (apply).
package unnamed;

public interface Transformer {
    Object apply(Object o);
}
