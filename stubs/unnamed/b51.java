// Stands in for kotlinx.serialization's JsonDecodingException (final) as
// CommonUtils.throwNestingLimitExceeded throws it: a JSON exception (the real JsonException) with the
// message.
package unnamed;

import kotlinx.serialization.json.internal.JsonException;

public class b51 extends JsonException {
    public b51(String message) {
        super(message);
    }
}
