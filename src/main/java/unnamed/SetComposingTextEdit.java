/*
 * Works on an EditingBuffer in two steps. First, the replaced range is the composition when
 * compositionStart is not -1, and the selection otherwise. Then the cursor is computed from where
 * the selection ends and clamped to the content length. Equality, hashing and toString use only
 * the text and newCursorPosition.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Replaces the current composition, or the selection when there is none, with the given text,
 * marks non-empty text as the new composition and moves the cursor relative to it.
 */
public final class SetComposingTextEdit implements EditCommand
{




    public final AnnotatedString composingText;
    public final int newCursorPosition;

    public SetComposingTextEdit(String text, int newCursorPosition)
    {



        this.composingText = new AnnotatedString(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(EditingBuffer buffer)
    {



        String string = composingText.text;

        int startCompositionFix = buffer.compositionStart;

        if (startCompositionFix != -1)
        {
            int end = buffer.compositionEnd;
            buffer.replace(string, startCompositionFix, end);

            // Empty text leaves setComposition uncalled, so no new composition is marked.
            if (string.length() > 0)
            {
                buffer.setComposition(startCompositionFix,
                    string.length() + startCompositionFix);
            }
        }
        else
            {
            int start = buffer.selectionStart;

            buffer.replace(string, start, buffer.selectionEnd);

            if (string.length() > 0)
            {
                buffer.setComposition(start, string.length() + start);
            }
        }


        /* update_cursor */
        int selectionEnd = buffer.selectionEnd;

        int edn;
        // The reference point is selectionEnd only when the selection is collapsed; a range
        // selection gives −1.
        if (buffer.selectionStart != selectionEnd)
        {
            edn = -1;
        }

        else
            {
                edn = selectionEnd;
        }

        // A positive newCursorPosition counts from the end of the reference point less one, while
        // zero or negative also subtracts the text length. Example: "abc" with the cursor
        // collapsed at 8 gives 8 for 1, 9 for 2, 5 for 0 and 4 for −1.
        int XYnc1 = edn + newCursorPosition;
        if (newCursorPosition > 0)
        {
            XYnc1 -= 1;
        }

        else
            {
            XYnc1 -= string.length();
        }

        // Clamped to 0..content length: a range selection with text "ab" and newCursorPosition 0
        // gives −3, which becomes 0.
        int newCursorPositionInsideBounds = RangesKt.coerceIn(XYnc1, 0, buffer.content.length());

        buffer.setSelection(newCursorPositionInsideBounds,
            newCursorPositionInsideBounds);
    }

    @Override
    public final boolean equals(Object other)
    {



        if (this != other)
        {
            if (!(other instanceof SetComposingTextEdit))
            {
                return false;
            }

            String composingText = this.composingText.text;

            SetComposingTextEdit otherCommand = (SetComposingTextEdit) other;

            if (!Intrinsics.areEqual(composingText, otherCommand.composingText.text)
                || newCursorPosition
                    != otherCommand.newCursorPosition)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {



        // 31 times the text's hash plus newCursorPosition, over the same two fields that equals
        // compares.
        return newCursorPosition + composingText.text.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        String composingText = this.composingText.text;

        int newCursorPosition = this.newCursorPosition;

        StringBuilder sb = new StringBuilder
            ("SetComposingTextCommand(text='");
        sb.append(composingText);
        sb.append("', newCursorPosition=");
        sb.append(newCursorPosition);
        sb.append(")");

        return sb.toString();
    }
}
