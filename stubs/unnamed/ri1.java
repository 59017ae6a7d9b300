// Stands in for the Compose UI draw cache DrawStateTracker keeps, under its obfuscated name; no
// members are called.
package unnamed;

public final class ri1 {
}
