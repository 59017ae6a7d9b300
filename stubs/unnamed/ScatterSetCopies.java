// Stand-in for a library piece one of TypedRunnable's teardown cases calls (a copy of a set): copyOf
// gives a copy of the set's elements and links.
package unnamed;

public final class ScatterSetCopies {
    public static MutableOrderedScatterSet copyOf(MutableOrderedScatterSet set) {
        MutableOrderedScatterSet copy = new MutableOrderedScatterSet();
        copy.elements = set.elements.clone();
        copy.links = set.links.clone();
        copy.headIndex = set.headIndex;
        return copy;
    }
}
