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

    public ErrorThrower(byte b)
    {
        this.kind = b;
    }

    public static void throwNoSuchElement()
    {
        throw new NoSuchElementException();
    }
    /**
     * The int is cast to char, so ch 65 and i 3 give "Failed writing A at index 3".
     */
    public static void throwWriteFailure(int ch, int i)
    {
        StringBuilder sb = new StringBuilder("Failed writing ");
        sb.append((char) ch);
        sb.append(" at index ");
        sb.append(i);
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
    public static void throwIllegalState(Object obj)
    {
        // Calls toString on obj, so a null obj raises NullPointerException instead.
        throw new IllegalStateException(obj.toString());
    }
    /**
     * The prefix str comes first even though it is the second parameter: obj 7 with str "bad: "
     * gives "bad: 7".
     */
    public static void throwIllegalArgumentWithMessage(Object obj, String str)
    {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }
    public static void throwIllegalArgument(String str)
    {
        throw new IllegalArgumentException(str);
    }
    /**
     * code becomes the MediaPipeException's status code, and the message is str followed by obj.
     */
    public static void throwMediaPipeException(String str, Object obj, int code)
    {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new MediaPipeException(code, sb.toString());
    }
    public static void throwIllegalArgumentPair(String str, Object obj1, Object obj2)
    {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj1);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }
    /**
     * Appends in parameter order with the int between p2 and p3, then a period: "x", "a", "b", 1,
     * "c", "d", "e", "f" gives "xab1cdef.".
     */
    public static void throwIllegalArgumentDetail(String str, Object p1, Object p2, int i,
                                           Object p3, Object p4, Object p5, Object p6)
    {
        StringBuilder sb = new StringBuilder(str);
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
    public static void throwIllegalArgumentTriple(String str, Object p1, Object p2, Object p3)
    {
        StringBuilder sb = new StringBuilder(str);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        throw new IllegalArgumentException(sb.toString());
    }
    public static void throwIllegalStateDetail(String str, Object p1, Object p2, Object p3, Object p4)
    {
        StringBuilder sb = new StringBuilder(str);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
        throw new IllegalStateException(sb.toString());
    }
    /**
     * Keeps cause as the cause of the RuntimeException.
     */
    public static void throwRuntime(String str, Throwable cause)
    {
        throw new RuntimeException(str, cause);
    }
    /**
     * Mutates the caller's builder by appending index before it becomes the message.
     */
    public static void throwIllegalArgumentIndex(StringBuilder sb, int index)
    {
        sb.append(index);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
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
     * As in throwIllegalState, a null obj raises NullPointerException from toString.
     */
    public static void throwIllegalArgumentObject(Object obj)
    {
        throw new IllegalArgumentException(obj.toString());
    }
    public static void throwIllegalStateWithMessage(Object obj, String str)
    {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }
    public static void throwNullPointer(String str)
    {
        throw new NullPointerException(str);
    }
    public static void throwNoSuchElementWithMessage(String str)
    {
        throw new NoSuchElementException(str);
    }
    // As PrintUtil.nativePaintOf calls it.
    public static void unsupported(String str)
    {
        throw new UnsupportedOperationException(str);
    }
}
