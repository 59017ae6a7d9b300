/*
 * Takes the text of one of the two word lines from the settings panel: the line at index is
 * replaced, the words are saved joined by newlines, and the booth applies its settings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class WordFieldCallback implements ValueCallback {
    public final PhotoBoothController owner;
    public final int index;
    public final byte kind;

    public WordFieldCallback(PhotoBoothController owner, int index, byte kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List<String> words = new ArrayList<>((List<String>) this.owner.wordsFlow.getValue());
        words.set(this.index, (String) value);
        this.owner.wordsFlow.setValue(words);
        this.owner.prefs.edit().putString("booth.words", String.join("\n", words)).apply();
        this.owner.applySettings();
        return Unit.INSTANCE;
    }
}
