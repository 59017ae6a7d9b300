/*
 * Encodes and decodes list-like collections one element at a time with elementCodec. Subclasses
 * supply size, iterator and descriptor, and decoding inserts each element into an ArrayList
 * builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ElementListCodec extends BaseCollectionCodec {
   public final s61 elementCodec;

   public ElementListCodec(s61 tSerializer) {
      this.elementCodec = tSerializer;
   }

   @Override
   public void serialize(wg0 encoder, Object obj) {
      int size = this.sizeOf(obj);
      r92 descriptor = this.descriptor();
      descriptor.getClass();
      ElementWriter writer = encoder.begin(descriptor);
      Iterator iterator = this.iteratorOf(obj);

      // Writes exactly sizeOf(obj) elements, so the iterator must yield at least that many or next
      // throws.
      for(int index = 0; index < size; ++index) {
         writer.writeElement(this.descriptor(), index, (s61)this.elementCodec, iterator.next());
      }

      writer.finish(descriptor);
   }

   @Override
   public void readElementAt(ElementReader reader, int index, Object builder) {
      this.insertAt(index, builder, reader.readElement(this.descriptor(), index, (s61)this.elementCodec, null));
   }

   /**
    * The builder must be an ArrayList and index must lie between 0 and its size, or the cast or
    * add throws.
    */
   public void insertAt(int index, Object builder, Object element) {
      ArrayList list = (ArrayList)builder;
      list.getClass();
      list.add(index, element);
   }
}
