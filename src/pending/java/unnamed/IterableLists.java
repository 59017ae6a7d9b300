/*
 * Copies an iterable source into a list in one pass. No elements give EmptyLists.EMPTY, exactly
 * one gives a list from singletonListOf, and two or more give a new ArrayList in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableLists extends ListBase
{
    public static List toList ( IterableSource source )
    {
        Iterator it = source.iterator();
        if ( ! it.hasNext() )
        {
            return EmptyLists.EMPTY;
        }
        Object firstObject = it.next();

        if ( ! it.hasNext() )
        {
            return PrintUtilKt.singletonListOf(firstObject);
        }

        ArrayList objects = new ArrayList();
        objects.add(firstObject);

        // Add till there are objects left
        while ( it.hasNext() )
        {
            objects.add(it.next());
        }

        return objects;
    }
}
