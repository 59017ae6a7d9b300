/*
 * Something that can be dismissed, such as a dialog or popup; ModeCallback dismisses it.
 */
package unnamed;

public interface DismissTarget {
    void dismiss();
}
