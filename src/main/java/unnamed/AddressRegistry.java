package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The addresses of the kept printers, and while looking for one to add (discovering, which Add
 * Printer starts) the addresses heard so far, each with its strongest RSSI.
 */
public final class AddressRegistry {
    public final HashSet<String> addresses;
    public final ArrayList<kotlin.Pair<String, Integer>> heard = new ArrayList<>();
    public boolean discovering;

    public AddressRegistry(List<String> addresses) {
        this.addresses = new HashSet<>(addresses);
    }
}
