/*
 * Static helpers that share no state except logLevel, which isLoggable compares against before
 * every log helper forwards to android.util.Log. heapOffer and heapPoll together keep a max-heap
 * of ints in a GrowableIntArray, where the children of index i sit at 2i+1 and 2i+2. The unsigned
 * parsers, the image-to-mask pipeline, the composition host and the signature parser each stand
 * alone. collectChildNodes relies on hasPendingLayout, and deliverUndelivered relies on
 * wrapUndelivered to gather handler failures.
 * This compiling part keeps logLevel, isLoggable and the log helpers, appendValue, fromIntBits
 * with withFloatBits, needsSizing, lastEightChars and identityString; the other helpers wait in
 * SharedHelpers2Rest.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SharedHelpers2 implements HelperMarker {
	
	/**
	 * Levels at or above this value are always logged, and lower levels ask the platform. With the
	 * default of 3, every helper below logs no matter the tag's setting, since they all use levels
	 * 3 to 6.
	 */
	public static byte logLevel = 3;
	
	/**
	 * transform wins when present. Otherwise CharSequences and null are appended directly, a
	 * Character as a single char, and anything else through toString. A null value appends "null",
	 * as StringBuilder does for a null CharSequence.
	 */
	public static void appendValue(StringBuilder builder, Object value, UnaryFunction transform) throws IOException {
		if (transform != null) {
			builder.append((CharSequence) transform.invoke(value));
			return;
		}
		if (value == null ? true : value instanceof CharSequence) {
			builder.append((CharSequence) value);
		} else if (value instanceof Character) {
			builder.append(((Character) value).charValue());
		} else {
			builder.append((CharSequence) value.toString());
		}
	}

	public static void logInfo(String tag, String str) {
		if (isLoggable(4, tag)) {
			Log.i(tag, str);
		}
	}
	
	public static void logDebug(String tag, String str) {
	    if (isLoggable(3, tag)) {
	        Log.d(tag, str);
	    }
	}
	
	public static void logError(String tag, String str) {
	    if (isLoggable(6, tag)) {
	        Log.e(tag, str);
	    }
	}

	/**
	 * The throwable variants pass it on to Log so that its stack trace is logged with the message.
	 */
	public static void logErrorThrowable(String tag, String msg, Throwable throwable) {
	    if (isLoggable(6, tag)) {
	        Log.e(tag, msg, throwable);
	    }
	}

	public static void logWarning(String tag, String str) {
	    if (isLoggable(5, tag)) {
	        Log.w(tag, str);
	    }
	}

	public static void logWarningThrowable(String tag, String str, Throwable th) {
	    if (isLoggable(5, tag)) {
	        Log.w(tag, str, th);
	    }
	}

	/**
	 * fromBits is converted to a float by value, not reinterpreted as bits, and stored in the low
	 * word with 1 in the high word; 3 stores the bits of 3.0f.
	 */
	public static final long fromIntBits(int fromBits) {
	    return withFloatBits(4294967296L, fromBits);
	}

	/**
	 * Returns true outright when level is at least logLevel; below it, the platform's per-tag
	 * setting decides.
	 */
	public static boolean isLoggable(int level, String tag) {
	    if (logLevel > level) {
	        return Log.isLoggable(tag, level);
	    }
	    return true;
	}

	/**
	 * True only for a node with a lookahead scope whose parent is missing or has no scope, or
	 * whose status is pending.
	 */
	public static final boolean needsSizing(MeasuredNode node) {
	    if (node.lookaheadScope != null) {
	        MeasuredNode parent = node.getParent();
	        if ((parent != null ? parent.lookaheadScope : null) == null || node.status.pending) {
	            return true;
	        }
	    }
	    return false;
	}

	/**
	 * Takes at most the last eight characters: "0123456789" gives "23456789", and shorter strings
	 * come back whole.
	 */
	public static final String lastEightChars(String str) {
	    int length = str.length();
	    String substring = str.substring(length - (8 > length ? length : 8));
	    return substring;
	}

	/**
	 * The mask keeps the float bits in the low word; without it, a negative float would
	 * sign-extend and overwrite the bits taken from sign.
	 */
	public static final long withFloatBits(long sign, float value) {
	    return sign | (((long) Float.floatToRawIntBits(value)) & 4294967295L);
	}

	/**
	 * Builds "Name@hash" from the class name and System.identityHashCode, so two distinct objects
	 * with equal toString output still print differently. Anonymous classes use the full name from
	 * getName.
	 */
	public static final String identityString(Object obj) {
		String identifierName;
		if (!obj.getClass().isAnonymousClass()) {
			identifierName = obj.getClass().getSimpleName();
		} else {
			identifierName = obj.getClass().getName();
		}
		// %07x pads the hex hash to at least seven digits, so hash 0x1a2b prints as 0001a2b;
		// longer hashes are not cut.
		return StringFormats.concat(identifierName, "@",
				String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
	}
}
