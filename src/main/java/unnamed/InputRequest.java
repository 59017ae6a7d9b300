/*
 * Four input requests, each carrying a boolean, true for StartInput and ShowKeyboard.
 */
package unnamed;

public enum InputRequest {
    StartInput(true), StopInput(false), ShowKeyboard(true), HideKeyboard(false);

    public final boolean value;

    InputRequest(final boolean value) {
        this.value = value;
    }
}
