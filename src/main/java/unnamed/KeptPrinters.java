/*
 * Keeps the kept printers in one mutable list and answers lookups over it. The searches by address
 * and by name walk the list in order and return the first match, or null if there is none. toList
 * and selected build new lists, so changing those lists leaves the kept printers and their order
 * as they are.
 */
package unnamed;

import java.util.ArrayList;

/** The kept printers in order; the first one is the default. */
public final class KeptPrinters {
    public final ArrayList<KeptPrinter> printers = new ArrayList<>();

    public final ArrayList<KeptPrinter> toList() {
        return new ArrayList<>(this.printers);
    }

    public final KeptPrinter findByAddress(String address) {
        for (KeptPrinter printer : this.printers) {
            // A null address never matches, because equals on a String returns false for null.
            if (printer.address.equals(address)) {
                return printer;
            }
        }
        return null;
    }

    public final KeptPrinter findByName(String name) {
        for (KeptPrinter printer : this.printers) {
            if (printer.name.equals(name)) {
                return printer;
            }
        }
        return null;
    }

    /** The kept printers this phone reaches over Bluetooth. */
    public final ArrayList<KeptPrinter> selected() {
        ArrayList<KeptPrinter> list = new ArrayList<>();
        for (KeptPrinter printer : this.printers) {
            if (printer.kind == PrinterKind.bluetooth) {
                list.add(printer);
            }
        }
        return list;
    }
}
