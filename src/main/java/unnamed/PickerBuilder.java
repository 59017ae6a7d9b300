/*
 * Builds one of three settings pickers selected by kind: 0 for the encoding, 1 for the character
 * style and any other value for the column count. Each branch turns the available options into
 * (value, label) pairs, obtains a SettingChanged callback bound to owner and settings, and passes
 * the current value, the pairs and the callback to Widgets.dropdown. The composer check on the
 * params bits decides whether the picker is built at all.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function3;

public final class PickerBuilder implements Function3 {
  public final byte kind;
  public final Config settings;
  public final ImageSource owner;

  public PickerBuilder(byte kind, ImageSource owner, Config settings) {
    this.kind = kind;
    this.settings = settings;
    this.owner = owner;
  }

  /**
   * Returns result in every branch, except for an unexpected character style, where it throws
   * NoWhenBranchMatchedException.
   */
  @Override
  public final Object invoke(Object scope, Object composer, Object params) {
    byte kind = this.kind;
    Unit result = Unit.INSTANCE;
    final Object v = Composer.Companion.getEmpty();
    final ImageSource owner = this.owner;
    final Config settings = this.settings;

    switch (kind) {
      case 0: {
        var composer0 = (Composer) composer;
        int params0 = (Integer) params;
        // When this check fails, the branch calls S instead of building the picker.
        if ((params0 & 0x11) != 16 || !composer0.getSkipping()) {
          var encoding0 = settings.encoding;
          EnumEntries entries = DitherMode.getEntries();
          ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
          for (DitherMode enc0 : (Iterable<DitherMode>) entries) {
            var label0 = enc0.label();
            var pair = new Pair(enc0, label0);
            pairs.add(pair);
          }
          // The non-short-circuit | makes both checks run every time. A new SettingChanged is
          // built and handed to g0 when either check reports a change or the stored value is still
          // the UNSET sentinel; otherwise the stored one is reused.
          boolean stale1 = composer0.changed(owner) | composer0.changed(settings);
          var val1 = composer0.rememberedValue();
          if (stale1 || val1 == v) {
            var listener0 = new SettingChanged((byte) 3, owner, settings);
            composer0.updateRememberedValue(listener0);
            val1 = listener0;
          }
          Widgets.dropdown("Dither", encoding0, pairs, null, (ValueCallback) val1, composer0, 6);
        } else {
          composer0.skipToGroupEnd();
        }
        return result;
      }
      case 1: {
        var composer1 = (Composer) composer;
        int params1 = (Integer) params;
        if ((params1 & 0x11) != 16 || !composer1.getSkipping()) {
          var charStyle0 = settings.charSettings.style;
          EnumEntries styles = CharStyle.getEntries();
          ArrayList styleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(styles, 10));
          for (CharStyle style0 : (Iterable<CharStyle>) styles) {
            int styleOrdinal = style0.ordinal();
            String label1;
            // Ordinals 0 to 3 map to fixed labels. Any other ordinal ends the call before the
            // picker is drawn.
            if (styleOrdinal != 0) {
              if (styleOrdinal != 1) {
                if (styleOrdinal != 2) {
                  if (styleOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                  }
                  label1 = "Braille";
                } else {
                  label1 = "Blocks";
                }
              } else {
                label1 = "Detailed";
              }
            } else {
              label1 = "Classic";
            }
            var pair0 = new Pair(style0, label1);
            styleList.add(pair0);
          }
          boolean stale2 = composer1.changed(owner) | composer1.changed(settings);
          var val3 = composer1.rememberedValue();
          if (stale2 || val3 == v) {
            var listener1 = new SettingChanged((byte) 4, owner, settings);
            composer1.updateRememberedValue(listener1);
            val3 = listener1;
          }
          Widgets.dropdown("Characters", charStyle0, styleList, null, (ValueCallback) val3, composer1, 6);
        } else {
          composer1.skipToGroupEnd();
        }
        return result;
      }
      default: {
        var composer2 = (Composer) composer;
        int params2 = (Integer) params;
        if ((params2 & 0x11) != 16 || !composer2.getSkipping()) {
          Integer columns0 = settings.charSettings.columns;
          Iterable colOpts = CharSettings.COLUMN_OPTIONS;
          ArrayList colList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colOpts, 10));
          for (Number option : (Iterable<Number>) colOpts) {
            int cols0 = option.intValue();
            Integer boxedCols = cols0;
            // Each option is labelled with its count, so 32 becomes "32 across".
            var colPair = new Pair(boxedCols, cols0 + " across");
            colList.add(colPair);
          }
          boolean stale0 = composer2.changed(owner) | composer2.changed(settings);
          var val5 = composer2.rememberedValue();
          if (stale0 || val5 == v) {
            var listener2 = new SettingChanged((byte) 2, owner, settings);
            composer2.updateRememberedValue(listener2);
            val5 = listener2;
          }
          Widgets.dropdown("Columns", columns0, colList, null, (ValueCallback) val5, composer2, 6);
        } else {
          composer2.skipToGroupEnd();
        }
        return result;
      }
    }
  }
}
