/*
 * Three connection phases, declared in the order searching, connecting, ready.
 */
package unnamed;

public enum ConnectionState {
    searching,
    connecting,
    ready,
}
