/*
 * Static helpers that share no state except logLevel, which isLoggable compares against before
 * every log helper forwards to android.util.Log. heapOffer and heapPoll together keep a max-heap
 * of ints in a GrowableIntArray, where the children of index i sit at 2i+1 and 2i+2. The unsigned
 * parsers, the image-to-mask pipeline, the composition host and the signature parser each stand
 * alone. collectChildNodes relies on hasPendingLayout, and deliverUndelivered relies on
 * wrapUndelivered to gather handler failures.
 * This compiling part keeps logLevel, isLoggable and the log helpers, appendValue, fromIntBits
 * with withFloatBits, needsSizing, lastEightChars and identityString, heapOffer and heapPoll, the
 * editor-text extract, the unsigned parsers, rectangle unpacking, the keyed lookup getOrNull and
 * alpha scaling (scaleSpan); the other helpers wait in SharedHelpers2Rest.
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

	// Removes every copy of the largest value from a max-heap and returns it.
	public static final int heapPoll(GrowableIntArray heap) {
		int initialSize = heap.size;
		// The root is read without a size check, so the heap must not be empty.
		int top = heap.get(0);
		// Repeats while the root still equals the polled value, so duplicates that heapOffer let
		// through are drained in one call. For example, heap [5, 5, 3] returns 5 and leaves [3].
		while (heap.size != 0 && heap.get(0) == top) {
			// Moves the last element into the root and shrinks the array by one, then sifts that
			// element down.
			heap.set(0, heap.last());
			heap.removeAt(heap.size - 1);
			int size = heap.size;
			int half = size >>> 1;
			int index = 0;
			// Only indexes below size/2 have a left child, so the loop stops once the moved value
			// reaches a leaf.
			while (index < half) {
				int value = heap.get(index);
				// right is 2*index+2 and left is 2*index+1.
				int right = index + 1 << 1;
				int left = right - 1;
				int leftValue = heap.get(left);
				// When both children exist and the right one is larger, only the right one can be
				// swapped up. If it does not beat the parent, the heap is already valid.
				if (right < size) {
					int rightValue = heap.get(right);
					if (rightValue > leftValue) {
						if (rightValue > value) {
							heap.set(index, rightValue);
							heap.set(right, value);
							index = right;
							continue;
						}
						break;
					}
				}
				// Reached when there is no right child or the left child is at least as large as
				// the right one.
				if (leftValue <= value) {
					break;
				}
				heap.set(index, leftValue);
				heap.set(left, value);
				index = left;
			}
		}
		return top;
	}

	/**
	 * Parses a decimal unsigned 32-bit value. It returns null instead of throwing for empty text,
	 * a lone '+', a sign other than '+', any non-digit, or a value above the unsigned maximum.
	 */
	public static final UnsignedInt parseUIntOrNull(String text) {
		Digits.checkRadix(10);
		int length = text.length();
		if (length != 0) {
			int result = 0;
			char first = text.charAt(0);
			int index;
			// A first character below '0' must be a '+' followed by digits. '-' and other symbols
			// fail here, while letters fail later in Character.digit.
			if (first < '0') {
				index = 1;
				if (length == 1 || first != '+') {
					return null;
				}
			} else {
				index = 0;
			}
			// overflow guard: starts at the unsigned maximum divided by 36, then narrows to the radix limit
			int limit = 119304647;
			for (; index < length; index++) {
				int digit = Character.digit((int) text.charAt(index), 10);
				if (digit < 0) {
					return null;
				}
				// Checked before multiplying. Once result passes the first bound, the limit is
				// switched a single time to the radix bound, and passing that bound too means
				// result*10 would overflow.
				if (Integer.compareUnsigned(result, limit) > 0) {
					if (limit != 119304647) {
						return null;
					}
					limit = 429496729;
					if (Integer.compareUnsigned(result, 429496729) > 0) {
						return null;
					}
				}
				int shifted = result * 10;
				result = digit + shifted;
				// Catches a wrap on the final addition. 429496729 times 10 plus 5 still fits, but
				// plus 6 wraps below shifted, so "4294967296" returns null.
				if (Integer.compareUnsigned(result, shifted) < 0) {
					return null;
				}
			}
			return new UnsignedInt(result);
		}
		return null;
	}

	/**
	 * Same scheme as parseUIntOrNull, but for 64 bits and for any radix that Digits.checkRadix
	 * accepts. The second bound is computed from the radix instead of being fixed.
	 */
	public static final UnsignedLong parseULongOrNull(int radix, String text) {
		Digits.checkRadix(radix);
		int length = text.length();
		if (length != 0) {
			int index = 0;
			char first = text.charAt(0);
			if (first < '0') {
				index = 1;
				if (length == 1 || first != '+') {
					return null;
				}
			}
			long radixValue = radix;
			long result = 0L;
			// overflow guard: starts at the unsigned maximum divided by 36, then narrows to the radix limit
			long limit = 512409557603043100L;
			for (; index < length; index++) {
				int digit = Character.digit((int) text.charAt(index), radix);
				if (digit < 0) {
					return null;
				}
				if (Long.compareUnsigned(result, limit) > 0) {
					if (limit != 512409557603043100L) {
						return null;
					}
					// Long.divideUnsigned(-1L, radix) is the largest result that can be multiplied
					// by radix without overflow. For radix 16 it has every bit set except the top
					// four.
					limit = Long.divideUnsigned(-1L, radixValue);
					if (Long.compareUnsigned(result, limit) > 0) {
						return null;
					}
				}
				long shifted = result * radixValue;
				// digit is never negative here, so the mask only widens it to long.
				result = (digit & 0xffffffffL) + shifted;
				if (Long.compareUnsigned(result, shifted) < 0) {
					return null;
				}
			}
			return new UnsignedLong(result);
		}
		return null;
	}

	// toScaledMask stands in ToScaled.
	/**
	 * offset and size each pack two float bit patterns: the high word holds x or width and the low
	 * word holds y or height. Right and bottom add size to the origin, so offset (10, 20) with
	 * size (30, 40) gives 10, 20, 40, 60.
	 */
	public static final FloatRect unpackRect(long offset, long size) {
		int xBits = (int) (offset >> 32);
		float left = Float.intBitsToFloat(xBits);
		int yBits = (int) (offset & 0xffffffffL);
		float top = Float.intBitsToFloat(yBits);
		float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
		float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
		return new FloatRect(left, top, right, bottom);
	}

	// Adds a value to a max-heap unless it already sits at the front or the back.
	public static final void heapOffer(GrowableIntArray heap, int value) {
		// Only the root and the last slot are checked, so a duplicate elsewhere is still inserted;
		// heapPoll later removes every copy that reaches the root.
		if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
			return;
		}
		// Sifts up by moving smaller parents down into the hole, then writes value once at its
		// final slot.
		int index = heap.size;
		heap.add(value);
		while (index > 0) {
			// (index+1)/2-1 equals (index-1)/2, the parent index; index 4 gives parent 1.
			int parent = (index + 1 >>> 1) - 1;
			int parentValue = heap.get(parent);
			if (value <= parentValue) {
				break;
			}
			heap.set(index, parentValue);
			index = parent;
		}
		heap.set(index, value);
	}

	public static final ExtractedText toExtractedText(EditorValue value) {
		ExtractedText text = new ExtractedText();
		String content = value.content.text;
		text.text = content;
		text.startOffset = 0;
		text.partialEndOffset = content.length();
		// Reports the full editor text: the partial range spans all of it, and partialStartOffset
		// -1 marks the report as full text rather than a partial change.
		text.partialStartOffset = -1;
		long selection = value.selection;
		// selection is a packed range; taking min and max keeps start no greater than end even for
		// a backward selection.
		text.selectionStart = TextRanges.min(selection);
		text.selectionEnd = TextRanges.max(selection);
		// Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
		text.flags = !TextSearch.contains(value.content.text, '\n') ? 1 : 0;
		return text;
	}

	/**
	 * A missing key and a stored null both give null.
	 */
	public static final Object getOrNull(KeyedStore map, StoreKey key) {
	    Object result = map.values.get(key);
	    return result == null ? null : result;
	}

	/**
	 * A NaN factor or a factor of 1 or more leaves span unchanged. Otherwise the value from
	 * ColorValues.alpha is multiplied by factor and written back with withAlpha, so 0.8 with
	 * factor 0.5 becomes 0.4.
	 */
	public static final long scaleSpan(long span, float factor) {
	    boolean nan = Float.isNaN(factor);
	    return (nan || factor >= 1.0f) ? span : ColorValues.withAlpha(span, ColorValues.alpha(span) * factor);
	}
}
