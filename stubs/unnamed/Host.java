// Stand-in for a library's host object that a PatternRenderer may be built for; no members are called.
package unnamed;

public final class Host {
}
