/*
 * Declares fold, minusKey, plus and get over context elements, with Supplier values as keys.
 */
package unnamed;

public interface CoroutineContextElement
{
    Object fold(Function2 operation, Object initial);

    CoroutineContextElement minusKey(Supplier key);

    CoroutineContextElement plus(CoroutineContextElement context);

    Element get(Supplier key);
}
