/*
 * Immutable pairing of a name with image data, compared and hashed on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Picture {
   public final String name;
   public final ArgbImage image;

   public Picture(String str, ArgbImage bitmap) {
      // Forces a NullPointerException for a null name. The image is not checked, so equals and
      // hashCode throw later if it is null.
      str.getClass();
      this.name = str;
      this.image = bitmap;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Picture) {
         Picture picture = (Picture)other;
         return Intrinsics.areEqual(this.name, picture.name) && this.image.equals(picture.image);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.image.hashCode() + this.name.hashCode() * 31;
   }

   public final String toString() {
      return "Picture(name=" + this.name + ", image=" + this.image + ")";
   }
}
