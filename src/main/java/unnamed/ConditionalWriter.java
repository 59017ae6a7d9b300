/*
 * Routes strings either through the base composer or straight to the output sink, chosen once by
 * the flag given at construction (kotlinx.serialization's ComposerForUnquotedLiterals and its forceQuoting).
 */
package unnamed;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/** Uses the base writer when the flag is set, otherwise writes the value straight to the sink. */
public final class ConditionalWriter extends Composer {

    public final boolean forceQuoting;

    public ConditionalWriter(InternalJsonWriter sink, boolean forceQuoting) {
        super(sink);
        this.forceQuoting = forceQuoting;
    }

    @Override
    public final void printQuoted(String value) {
        value.getClass();
        if (forceQuoting) {
            super.printQuoted(value);
        } else {
            writer.write(value);
        }
    }
}
