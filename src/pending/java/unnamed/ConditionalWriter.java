/*
 * Routes strings either through the base composer or straight to the output sink, chosen once by
 * the flag given at construction.
 */
package unnamed;

/** Uses the base writer when the flag is set, otherwise writes the value straight to the sink. */
public final class ConditionalWriter extends BaseComposer {

    public final boolean pretty;

    public ConditionalWriter(OutputSink sink, boolean pretty) {
        super(sink);
        this.pretty = pretty;
    }

    @Override
    public final void writeString(String str) {
        str.getClass();
        if (pretty) {
            super.writeString(str);
        } else {
            ((OutputSink) sink).write(str);
        }
    }
}
