/*
 * Immutable value record for one pointer input sample: identity, timing, two positions, press
 * state, pressure, a one-byte kind, a hover flag, a list of historical samples, and scroll, scale
 * and pan gesture data. All fields are set once by the constructor. equals, hashCode and toString
 * each walk the fields in the same declared order, so a field added to the record has to be added
 * to all three and to the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
   public final long id;
   public final long uptime;
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   public final float pressure;
   public final byte type;
   public final boolean activeHover;
   /**
    * The constructor keeps the caller's list reference as given. equals and hashCode call methods
    * on it, so a null list makes both throw NullPointerException.
    */
   public final ArrayList historical;
   public final long scrollDelta;
   public final float scaleGestureFactor;
   public final long panGestureOffset;
   public final long originalEventPosition;

   public PointerInputEventData(
      long id,
      long uptime,
      long positionOnScreen,
      long position,
      boolean down,
      float pressure,
      int type,
      boolean activeHover,
      ArrayList historical,
      long scrollDelta,
      float scaleGestureFactor,
      long panGestureOffset,
      long originalEventPosition
   ) {
      this.id = id;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      // Narrowing to byte keeps only the low eight bits, so a type of 257 is stored as 1 and
      // compares equal to a type of 1.
      this.type = (byte)type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }

   /**
    * Compares field by field and returns false at the first mismatch. The historical lists are
    * compared with ArrayList.equals, which needs the same elements in the same order.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointerInputEventData)) {
         return false;
      } else {
         PointerInputEventData data = (PointerInputEventData)other;
         if (!PointerId.areEqual(this.id, data.id)) {
            return false;
         } else if (this.uptime != data.uptime) {
            return false;
         } else if (!Offset.areEqual(this.positionOnScreen, data.positionOnScreen)) {
            return false;
         } else if (!Offset.areEqual(this.position, data.position)) {
            return false;
         } else if (this.down != data.down) {
            return false;
         } else if (Float.compare(this.pressure, data.pressure) != 0) {
            return false;
         } else if (this.type != data.type) {
            return false;
         } else if (this.activeHover != data.activeHover) {
            return false;
         } else if (!this.historical.equals(data.historical)) {
            return false;
         } else if (!Offset.areEqual(this.scrollDelta, data.scrollDelta)) {
            return false;
         } else if (Float.compare(this.scaleGestureFactor, data.scaleGestureFactor) != 0) {
            return false;
         } else if (!Offset.areEqual(this.panGestureOffset, data.panGestureOffset)) {
            return false;
         } else {
            return Offset.areEqual(this.originalEventPosition, data.originalEventPosition);
         }
      }
   }

   /**
    * Folds each field into a running value with multiplier 31, in the same order as equals.
    */
   public final int hashCode() {
      int idHash = Long.hashCode(this.id) * 31;
      int uptimeHash = HashFolding.hashLong(this.uptime, idHash, 31);
      int screenHash = HashFolding.hashLong(this.positionOnScreen, uptimeHash, 31);
      int downHash = HashFolding.hashBoolean(HashFolding.hashLong(this.position, screenHash, 31), 31, this.down);
      int pressureHash = HashFolding.hashFloat(this.pressure, downHash, 31);
      int hoverHash = HashFolding.hashBoolean(HashFolding.hashInt(this.type, pressureHash, 31), 31, this.activeHover);
      int historicalHash = (this.historical.hashCode() + hoverHash) * 31;
      int scrollHash = HashFolding.hashLong(this.scrollDelta, historicalHash, 31);
      int scaleHash = HashFolding.hashFloat(this.scaleGestureFactor, scrollHash, 31);
      int panHash = HashFolding.hashLong(this.panGestureOffset, scaleHash, 31);
      // The last field's hash is added without a further multiplication by 31.
      return Long.hashCode(this.originalEventPosition) + panHash;
   }

   /**
    * Builds the text from described forms of the packed fields and raw values for the primitives
    * and the list.
    */
   public final String toString() {
      String idText = PointerId.describe(this.id);
      String screenText = Offset.toString(this.positionOnScreen);
      String positionText = Offset.toString(this.position);
      String typeText = PointerKind.describe(this.type);
      String scrollText = Offset.toString(this.scrollDelta);
      String panText = Offset.toString(this.panGestureOffset);
      String originalText = Offset.toString(this.originalEventPosition);
      return "PointerInputEventData(id="
         + idText
         + ", uptime="
         + this.uptime
         + ", positionOnScreen="
         + screenText
         + ", position="
         + positionText
         + ", down="
         + this.down
         + ", pressure="
         + this.pressure
         + ", type="
         + typeText
         + ", activeHover="
         + this.activeHover
         + ", historical="
         + this.historical
         + ", scrollDelta="
         + scrollText
         + ", scaleGestureFactor="
         + this.scaleGestureFactor
         + ", panGestureOffset="
         + panText
         + ", originalEventPosition="
         + originalText
         + ")";
   }
}
