/*
 * List base that takes its size from the subclass's computeSize and hands remove(index) to
 * getItem, the other abstract hook; the int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
   public AbstractSizedList() {
   }

   public abstract int computeSize();

   public abstract Object getItem(int index);

   @Override
   public final Object remove(int index) {
      return this.getItem(index);
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   public AbstractSizedList(int unused) {
   }
}
