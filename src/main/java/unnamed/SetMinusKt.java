/*
 * Computes the difference of a set and an iterable: the set's elements that the iterable does not
 * contain, kept in the set's iteration order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class SetMinusKt {
    public static Set minus(Set set, Iterable elements) {
        Collection other = elements instanceof Collection ? (Collection) elements : CollectionsKt.toList(elements);
        if (other.isEmpty()) {
            // Nothing can be removed when the other side is empty, so the result comes straight
            // from CollectionsKt.toSet on the whole set.
            return CollectionsKt.toSet(set);
        }
        // With a Set on the right, each test is one contains call and only kept elements are
        // copied; for example {1,2,3} minus {2} gives {1,3}.
        if (other instanceof Set) {
            Set otherSet = (Set) other;
            LinkedHashSet result = new LinkedHashSet();
            for (Object element : set) {
                if (!otherSet.contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        // For a non-set collection, the whole set is copied and removeAll drops every element
        // equal to one in it, so duplicates on the right change nothing.
        LinkedHashSet result = new LinkedHashSet(set);
        result.removeAll(other);
        return result;
    }
}
