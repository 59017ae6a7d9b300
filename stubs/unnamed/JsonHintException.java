// Stands in for the JSON encoding error with a hint that SharedHelpers.checkDiscriminatorConflict
// throws (a newer kotlinx.serialization's; 1.9.0 has none): a SerializationException whose message
// carries the hint on a line of its own, as CommonUtils.throwNestingLimitExceeded writes a decoding error's hint.
package unnamed;

import kotlinx.serialization.SerializationException;

public class JsonHintException extends SerializationException {
    public JsonHintException(String message, String hint) {
        super(message + "\n" + hint);
    }
}
