/*
 * List base that takes its size from the subclass's getSize and hands remove(index) to
 * removeAt, the other abstract hook; the int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
   public AbstractSizedList() {
   }

   public abstract int getSize();

   public abstract Object removeAt(int index);

   @Override
   public final Object remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   public AbstractSizedList(int unused) {
   }
}
