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
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    Unit result = Unit.INSTANCE;
    final Object empty = Composer.Companion.getEmpty();
    final ImageSource owner = this.owner;
    final Config settings = this.settings;

    switch (this.kind) {
      case 0: {
        var composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When this check fails, the branch calls skipToGroupEnd instead of building the picker.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
          var encoding = settings.encoding;
          EnumEntries entries = DitherMode.getEntries();
          ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
          for (DitherMode mode : (Iterable<DitherMode>) entries) {
            pairs.add(new Pair(mode, mode.label()));
          }
          // The non-short-circuit | makes both checks run every time. A new SettingChanged is
          // built and handed to Widgets.dropdown when either check reports a change or the stored
          // value is still the empty sentinel; otherwise the stored one is reused.
          boolean stale = composer.changed(owner) | composer.changed(settings);
          var callback = composer.rememberedValue();
          if (stale || callback == empty) {
            var listener = new SettingChanged((byte) 3, owner, settings);
            composer.updateRememberedValue(listener);
            callback = listener;
          }
          Widgets.dropdown("Dither", encoding, pairs, null, (ValueCallback) callback, composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return result;
      }
      case 1: {
        var composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
          var charStyle = settings.charSettings.style;
          EnumEntries styles = CharStyle.getEntries();
          ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(styles, 10));
          for (CharStyle style : (Iterable<CharStyle>) styles) {
            int styleOrdinal = style.ordinal();
            String label;
            // Ordinals 0 to 3 map to fixed labels. Any other ordinal ends the call before the
            // picker is drawn.
            if (styleOrdinal != 0) {
              if (styleOrdinal != 1) {
                if (styleOrdinal != 2) {
                  if (styleOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                  }
                  label = "Braille";
                } else {
                  label = "Blocks";
                }
              } else {
                label = "Detailed";
              }
            } else {
              label = "Classic";
            }
            pairs.add(new Pair(style, label));
          }
          boolean stale = composer.changed(owner) | composer.changed(settings);
          var callback = composer.rememberedValue();
          if (stale || callback == empty) {
            var listener = new SettingChanged((byte) 4, owner, settings);
            composer.updateRememberedValue(listener);
            callback = listener;
          }
          Widgets.dropdown("Characters", charStyle, pairs, null, (ValueCallback) callback, composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return result;
      }
      default: {
        var composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
          Integer columns = settings.charSettings.columns;
          Iterable options = CharSettings.COLUMN_OPTIONS;
          ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
          for (Number option : (Iterable<Number>) options) {
            int count = option.intValue();
            // Each option is labelled with its count, so 32 becomes "32 across".
            pairs.add(new Pair(count, count + " across"));
          }
          boolean stale = composer.changed(owner) | composer.changed(settings);
          var callback = composer.rememberedValue();
          if (stale || callback == empty) {
            var listener = new SettingChanged((byte) 2, owner, settings);
            composer.updateRememberedValue(listener);
            callback = listener;
          }
          Widgets.dropdown("Columns", columns, pairs, null, (ValueCallback) callback, composer, 6);
        } else {
          composer.skipToGroupEnd();
        }
        return result;
      }
    }
  }
}
