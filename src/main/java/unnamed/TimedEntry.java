/*
 * A printout on the simulated paper, with when it came out.
 */
package unnamed;

import java.time.Instant;

public final class TimedEntry {
    public final Printout printer;
    public final Instant at;

    public TimedEntry(Printout printer, Instant at) {
        this.printer = printer;
        this.at = at;
    }
}
