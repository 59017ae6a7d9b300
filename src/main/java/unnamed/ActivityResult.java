/*
 * Parcelable pair of an activity's result code and an optional Intent, rebuilt on the reading side
 * by the ParcelCreator (kind 0) held in CREATOR.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   public final int resultCode;
   public final Intent data;
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator((byte)0);

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ActivityResult{resultCode=");
      int code = this.resultCode;
      String name;
      // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED, so they print by name;
      // other codes print as numbers, so 1 prints as "1".
      if(code != -1) {
         if(code != 0) {
            name = String.valueOf(code);
         } else {
            name = "RESULT_CANCELED";
         }
      } else {
         name = "RESULT_OK";
      }

      return builder.append(name).append(", data=").append(this.data).append('}').toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, final int flags) {
      parcel.writeInt(this.resultCode);
      Intent data = this.data;
      // A 0 or 1 marker comes before the Intent, so a null Intent writes nothing more. The reader
      // must take the code first, then the marker, and read the Intent only when the marker is 1.
      parcel.writeInt(data == null ? 0 : 1);
      if(data != null) {
         data.writeToParcel(parcel, flags);
      }

   }
}
