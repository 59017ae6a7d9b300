// Stand-in for the library exception base PointerEventError extends: a message and a tag byte,
// which picks nothing here.
package unnamed;

public class ErrorBase extends RuntimeException {
    public ErrorBase(String message, byte tag) {
        super(message);
    }
}
