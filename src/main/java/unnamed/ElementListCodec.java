/*
 * Encodes and decodes list-like collections one element at a time with elementCodec. Subclasses
 * supply size, iterator and descriptor, and decoding inserts each element into an ArrayList
 * builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ElementListCodec extends BaseCollectionCodec {
   public final KSerializer elementCodec;

   public ElementListCodec(KSerializer elementCodec) {
      this.elementCodec = elementCodec;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      int size = this.sizeOf(value);
      SerialDescriptor descriptor = this.descriptor();
      descriptor.getClass();
      CompositeEncoder writer = encoder.beginCollection(descriptor, size);
      Iterator iterator = this.iteratorOf(value);

      // Writes exactly sizeOf(value) elements, so the iterator must yield at least that many or next
      // throws.
      for(int index = 0; index < size; ++index) {
         writer.encodeSerializableElement(this.descriptor(), index, this.elementCodec, iterator.next());
      }

      writer.endStructure(descriptor);
   }

   @Override
   public void readElementAt(CompositeDecoder reader, int index, Object builder) {
      this.insertAt(index, builder, reader.decodeSerializableElement(this.descriptor(), index, this.elementCodec, null));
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
