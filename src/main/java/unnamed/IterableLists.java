/*
 * Copies an iterable source into a list in one pass. No elements give EmptyList.INSTANCE, exactly
 * one gives a list from listOf, and two or more give a new ArrayList in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class IterableLists
{
    public static List toList ( Iterable source )
    {
        Iterator it = source.iterator();
        if ( ! it.hasNext() )
        {
            return EmptyList.INSTANCE;
        }
        Object firstObject = it.next();

        if ( ! it.hasNext() )
        {
            return CollectionsKt.listOf(firstObject);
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
