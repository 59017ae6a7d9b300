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



        String text = composingText.text;

        int compositionStart = buffer.compositionStart;

        if (compositionStart != -1)
        {
            buffer.replace(text, compositionStart, buffer.compositionEnd);

            // Empty text leaves setComposition uncalled, so no new composition is marked.
            if (text.length() > 0)
            {
                buffer.setComposition(compositionStart,
                    text.length() + compositionStart);
            }
        }
        else
            {
            int start = buffer.selectionStart;

            buffer.replace(text, start, buffer.selectionEnd);

            if (text.length() > 0)
            {
                buffer.setComposition(start, text.length() + start);
            }
        }


        // Updates the cursor.
        int selectionEnd = buffer.selectionEnd;

        int reference;
        // The reference point is selectionEnd only when the selection is collapsed; a range
        // selection gives −1.
        if (buffer.selectionStart != selectionEnd)
        {
            reference = -1;
        }

        else
            {
                reference = selectionEnd;
        }

        // A positive newCursorPosition counts from the end of the reference point less one, while
        // zero or negative also subtracts the text length. Example: "abc" with the cursor
        // collapsed at 8 gives 8 for 1, 9 for 2, 5 for 0 and 4 for −1.
        int newCursor = reference + newCursorPosition;
        if (newCursorPosition > 0)
        {
            newCursor -= 1;
        }

        else
            {
            newCursor -= text.length();
        }

        // Clamped to 0..content length: a range selection with text "ab" and newCursorPosition 0
        // gives −3, which becomes 0.
        int newCursorPositionInsideBounds = RangesKt.coerceIn(newCursor, 0, buffer.content.length());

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
        StringBuilder sb = new StringBuilder
            ("SetComposingTextCommand(text='");
        sb.append(this.composingText.text);
        sb.append("', newCursorPosition=");
        sb.append(this.newCursorPosition);
        sb.append(")");

        return sb.toString();
    }
}
