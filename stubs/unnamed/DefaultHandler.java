// Stand-in for the library object SharedInstances keeps as defaultHandler; the first commit shows
// only its constructor.
package unnamed;

public class DefaultHandler {
}
