/*
 * Takes one photo booth setting from the settings panel, by kind: 2 brightness, 3 contrast, 4 the
 * pattern's index, 5 the dither mode, 6 the hat style, any other the background. The choices that
 * last are saved; then the booth applies its settings.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class SettingCallback implements ValueCallback {
    public final PhotoBoothController owner;
    public final byte kind;

    public SettingCallback(PhotoBoothController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PhotoBoothController owner = this.owner;
        SharedPreferences.Editor editor = owner.prefs.edit();
        switch (this.kind) {
            case 2:
                owner.brightnessFlow.setValue(((Number) value).doubleValue());
                break;
            case 3:
                owner.contrastFlow.setValue(((Number) value).doubleValue());
                break;
            case 4:
                owner.patternFlow.setValue(((Number) value).intValue());
                editor.putInt("booth.pattern", ((Number) value).intValue());
                break;
            case 5:
                owner.ditherFlow.setValue((DitherMode) value);
                editor.putString("booth.method", ((DitherMode) value).getKey());
                break;
            case 6:
                owner.hatFlow.setValue((PatternStyle) value);
                editor.putString("booth.hat", ((PatternStyle) value).name());
                break;
            default:
                owner.backgroundFlow.setValue((Background) value);
                editor.putString("booth.background", ((Background) value).name());
                break;
        }
        editor.apply();
        owner.applySettings();
        return Unit.INSTANCE;
    }
}
