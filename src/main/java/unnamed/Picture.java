/*
 * Immutable pairing of a name with image data, compared and hashed on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Picture {
   public final String name;
   public final ArgbImage image;

   public Picture(String name, ArgbImage image) {
      // Forces a NullPointerException for a null name. The image may be null: equals and hashCode
      // take an absent image as equal to another absent one, with a hash of 0.
      name.getClass();
      this.name = name;
      this.image = image;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Picture) {
         Picture picture = (Picture)other;
         return Intrinsics.areEqual(this.name, picture.name) && Intrinsics.areEqual(this.image, picture.image);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return (this.image == null ? 0 : this.image.hashCode()) + this.name.hashCode() * 31;
   }

   public final String toString() {
      return "Picture(name=" + this.name + ", image=" + this.image + ")";
   }
}
