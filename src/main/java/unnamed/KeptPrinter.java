package unnamed;

/** A printer this phone keeps: its Bluetooth address, the name given to it, its print intensity and kind. */
public final class KeptPrinter {
    public final String address;
    public String name;
    public int intensity;
    public final PrinterKind kind;

    public KeptPrinter(String address, String name, int intensity, PrinterKind kind) {
        this.address = address;
        this.name = name;
        this.intensity = intensity;
        this.kind = kind;
    }
}
