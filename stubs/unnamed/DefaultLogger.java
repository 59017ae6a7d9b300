// Stand-in for the library object SharedInstances keeps as defaultLogger; the first commit shows
// only its constructor.
package unnamed;

public class DefaultLogger {
}
