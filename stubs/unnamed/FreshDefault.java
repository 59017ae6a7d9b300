// Stand-in for the library object DefaultProvider's kind 19 builds; the first commit shows only its
// constructor.
package unnamed;

public final class FreshDefault {
}
