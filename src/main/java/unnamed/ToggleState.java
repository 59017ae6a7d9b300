/*
 * Three-way toggle state: on, off, or neither.
 */
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
