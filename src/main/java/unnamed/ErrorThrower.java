/*
 * Collects static helpers that each build a message, mostly by appending the arguments to a prefix
 * in parameter order, and throw one specific exception. Callers get the whole throw from a single
 * call. On the instance side, apply always returns Unit and applyAsDouble returns its operand
 * unchanged.
 */
package unnamed;

import com.google.mediapipe.framework.MediaPipeException;

import java.util.NoSuchElementException;
import java.util.function.DoubleUnaryOperator;
import kotlin.Unit;

public final class ErrorThrower implements Transformer, DoubleUnaryOperator
{
    public final byte kind;

    public ErrorThrower(Object config)
    {
        this.kind = 9;
    }

    public ErrorThrower(byte kind)
    {
        this.kind = kind;
    }

    public static void throwNoSuchElement()
    {
        throw new NoSuchElementException();
    }
    /**
     * The int is cast to char, so ch 65 and index 3 give "Failed writing A at index 3".
     */
    public static void throwWriteFailure(int ch, int index)
    {
        StringBuilder sb = new StringBuilder("Failed writing ");
        sb.append((char) ch);
        sb.append(" at index ");
        sb.append(index);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    @Override
    public final Object apply(Object arg)
    {
        // Void has no instances, so any non-null argument fails this cast with ClassCastException,
        // while null passes.
        Void unused = (Void) arg;

        return Unit.INSTANCE;
    }
    public static void throwIllegalState(Object value)
    {
        // Calls toString on value, so a null value raises NullPointerException instead.
        throw new IllegalStateException(value.toString());
    }
    /**
     * The prefix message comes first even though it is the second parameter: value 7 with message "bad: "
     * gives "bad: 7".
     */
    public static void throwIllegalArgumentWithMessage(Object value, String message)
    {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }
    public static void throwIllegalArgument(String message)
    {
        throw new IllegalArgumentException(message);
    }
    /**
     * code becomes the MediaPipeException's status code, and the message is the prefix followed by value.
     */
    public static void throwMediaPipeException(String message, Object value, int code)
    {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new MediaPipeException(code, sb.toString());
    }
    public static void throwIllegalArgumentPair(String message, Object first, Object second)
    {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }
    /**
     * Appends in parameter order with the int between p2 and p3, then a period: "x", "a", "b", 1,
     * "c", "d", "e", "f" gives "xab1cdef.".
     */
    public static void throwIllegalArgumentDetail(String message, Object p1, Object p2, int i,
                                           Object p3, Object p4, Object p5, Object p6)
    {
        StringBuilder sb = new StringBuilder(message);
        sb.append(p1);
        sb.append(p2);
        sb.append(i);
        sb.append(p3);
        sb.append(p4);
        sb.append(p5);
        sb.append(p6);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }
    public static void throwIllegalArgumentTriple(String message, Object p1, Object p2, Object p3)
    {
        StringBuilder sb = new StringBuilder(message);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        throw new IllegalArgumentException(sb.toString());
    }
    public static void throwIllegalStateDetail(String message, Object p1, Object p2, Object p3, Object p4)
    {
        StringBuilder sb = new StringBuilder(message);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
        throw new IllegalStateException(sb.toString());
    }
    /**
     * Keeps cause as the cause of the RuntimeException.
     */
    public static void throwRuntime(String message, Throwable cause)
    {
        throw new RuntimeException(message, cause);
    }
    /**
     * Mutates the caller's builder by appending index before it becomes the message.
     */
    public static void throwIllegalArgumentIndex(StringBuilder sb, int index)
    {
        sb.append(index);
        throw new IllegalArgumentException(sb.toString());
    }
    @Override
    public final double applyAsDouble(double operand)
    {



        return operand;
    }
    public static void throwIllegalArgumentEmpty()
    {
        throw new IllegalArgumentException();
    }
    /**
     * As in throwIllegalState, a null value raises NullPointerException from toString.
     */
    public static void throwIllegalArgumentObject(Object value)
    {
        throw new IllegalArgumentException(value.toString());
    }
    public static void throwIllegalStateWithMessage(Object value, String message)
    {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }
    public static void throwNullPointer(String message)
    {
        throw new NullPointerException(message);
    }
    public static void throwNoSuchElementWithMessage(String message)
    {
        throw new NoSuchElementException(message);
    }
    // As PrintUtil.nativePaintOf calls it.
    public static void unsupported(String message)
    {
        throw new UnsupportedOperationException(message);
    }
}
