package unnamed;

import android.content.SharedPreferences;

/** The preferences the printer manager keeps its printers in. */
public final class PrinterPrefs {
    public final SharedPreferences value;

    public PrinterPrefs(SharedPreferences value) {
        this.value = value;
    }
}
