/*
 * Static helpers that share no state except logLevel, which isLoggable compares against before
 * every log helper forwards to android.util.Log. heapOffer and heapPoll together keep a max-heap
 * of ints in a MutableIntList, where the children of index i sit at 2i+1 and 2i+2. The unsigned
 * parsers, the image-to-mask pipeline, the composition host and the signature parser each stand
 * alone. collectChildNodes relies on hasPendingLayout, and deliverUndelivered relies on
 * wrapUndelivered to gather handler failures.
 * It holds logLevel, isLoggable and the log helpers, appendValue, fromIntBits with withFloatBits,
 * needsSizing, lastEightChars and identityString, heapOffer and heapPoll, the editor-text extract,
 * the unsigned parsers, rectangle unpacking, the keyed lookup getOrNull, alpha scaling (scaleSpan),
 * deliverUndelivered with wrapUndelivered (kotlinx.coroutines' undelivered-element handling),
 * hasPendingLayout, getOrCreateViewState, the signature parser (parseSignature),
 * resolveTextDirection, bundleToState (SavedStateHandle.createHandle; its map builder is
 * unnamed.saved.ConfigMap, not camera2-pipe's frame-spec map), collectChildNodes, isNotSingleChild
 * and formatBytes. The composition host (ProvideHostComposable), which does not compile, is in
 * SharedHelpers2Rest.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.collection.MutableIntList;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import unnamed.saved.ConfigMap;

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

	public static void logInfo(String tag, String message) {
		if (isLoggable(Log.INFO, tag)) {
			Log.i(tag, message);
		}
	}
	
	public static void logDebug(String tag, String message) {
	    if (isLoggable(Log.DEBUG, tag)) {
	        Log.d(tag, message);
	    }
	}
	
	public static void logError(String tag, String message) {
	    if (isLoggable(Log.ERROR, tag)) {
	        Log.e(tag, message);
	    }
	}

	/**
	 * The throwable variants pass it on to Log so that its stack trace is logged with the message.
	 */
	public static void logErrorThrowable(String tag, String message, Throwable throwable) {
	    if (isLoggable(Log.ERROR, tag)) {
	        Log.e(tag, message, throwable);
	    }
	}

	public static void logWarning(String tag, String message) {
	    if (isLoggable(Log.WARN, tag)) {
	        Log.w(tag, message);
	    }
	}

	public static void logWarningThrowable(String tag, String message, Throwable throwable) {
	    if (isLoggable(Log.WARN, tag)) {
	        Log.w(tag, message, throwable);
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
	public static final String lastEightChars(String text) {
	    int length = text.length();
	    String substring = text.substring(length - (8 > length ? length : 8));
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
	public static final String identityString(Object value) {
		String identifierName;
		if (!value.getClass().isAnonymousClass()) {
			identifierName = value.getClass().getSimpleName();
		} else {
			identifierName = value.getClass().getName();
		}
		// %07x pads the hex hash to at least seven digits, so hash 0x1a2b prints as 0001a2b;
		// longer hashes are not cut.
		return identifierName + "@"
				+ String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
	}

	// Removes every copy of the largest value from a max-heap and returns it.
	public static final int heapPoll(MutableIntList heap) {
		int initialSize = heap.getSize();
		// The root is read without a size check, so the heap must not be empty.
		int top = heap.get(0);
		// Repeats while the root still equals the polled value, so duplicates that heapOffer let
		// through are drained in one call. For example, heap [5, 5, 3] returns 5 and leaves [3].
		while (heap.getSize() != 0 && heap.get(0) == top) {
			// Moves the last element into the root and shrinks the array by one, then sifts that
			// element down.
			heap.set(0, heap.last());
			heap.removeAt(heap.getSize() - 1);
			int size = heap.getSize();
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
		CharsKt.checkRadix(10);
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
	 * Same scheme as parseUIntOrNull, but for 64 bits and for any radix that CharsKt.checkRadix
	 * accepts. The second bound is computed from the radix instead of being fixed.
	 */
	public static final UnsignedLong parseULongOrNull(int radix, String text) {
		CharsKt.checkRadix(radix);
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
	public static final void heapOffer(MutableIntList heap, int value) {
		// Only the root and the last slot are checked, so a duplicate elsewhere is still inserted;
		// heapPoll later removes every copy that reaches the root.
		if (heap.getSize() != 0 && (heap.get(0) == value || heap.get(heap.getSize() - 1) == value)) {
			return;
		}
		// Sifts up by moving smaller parents down into the hole, then writes value once at its
		// final slot.
		int index = heap.getSize();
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

	/**
	 * Passes no earlier error, so only a failing handler reaches CoroutineExceptionHandlerKt.handleCoroutineException with
	 * context.
	 */
	public static final void deliverUndelivered(UnaryFunction handler, Object element, CoroutineContextElement context) {
		IllegalStateError error = wrapUndelivered(handler, element, null);
		if (error != null) {
			CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
		}
	}

	/**
	 * Runs handler on element and folds any throwable into one error. With no previous error, or
	 * one whose cause is this same throwable, a new IllegalStateError wrapping it is returned;
	 * otherwise the throwable is added as suppressed to previous, which is returned. Without a
	 * failure, previous comes back unchanged, so a chain of calls gathers every failure in one
	 * object.
	 */
	public static final IllegalStateError wrapUndelivered(UnaryFunction handler, Object element, IllegalStateError previous) {
		try {
			handler.invoke(element);
		} catch (Throwable th) {
			if (previous != null && previous.getCause() != th) {
				PrintUtilKt.addSuppressedException(previous, th);
			} else {
				return new IllegalStateError("Exception in undelivered element handler for " + element, th);
			}
		}
		return previous;
	}

	/**
	 * Maps the stage ordinal: 1 and 3 mean pending, 0 and 2 do not, and 4 defers to the parent,
	 * recursing up to the first ancestor not at 4. A parentless node at 4 is reported and counts
	 * as not pending.
	 */
	public static final boolean hasPendingLayout(MeasuredNode node) {
	    int ordinal = node.status.stage.ordinal();
	    if (ordinal != 0) {
	        if (ordinal != 1) {
	            if (ordinal == 2) {
	                return false;
	            }
	            if (ordinal != 3) {
	                if (ordinal == 4) {
	                    // an idle node follows its parent
	                    MeasuredNode parent = node.getParent();
	                    if (parent != null) {
	                        return hasPendingLayout(parent);
	                    }
	                    Diagnostics.reportError("no parent for idle node");
	                    return false;
	                }
	                CheckLogger.noWhenBranchMatched();
	                return false;
	            }
	        }
	        return true;
	    }
	    return false;
	}

	/**
	 * Creates the state lazily and keeps it in the view's tag, so later calls for the same view
	 * return the same object.
	 */
	public static final ViewTagState getOrCreateViewState(View view) {
	    ViewTagState result = (ViewTagState) view.getTag(R.id.consume_window_insets_tag);
	    if (result == null) {
	        result = new ViewTagState();
	        view.setTag(R.id.consume_window_insets_tag, result);
	    }
	    return result;
	}

	/**
	 * Reads a compact signature left to right. The parts are an optional C or CC prefix with an
	 * optional (name), then letter( sections, then location entries up to ':', then source text up
	 * to '#' and an optional suffix after it. params comes from the last N or P section; other
	 * sections are skipped.
	 */
	public static final SourceSignature parseSignature(String signature) {
	    SignatureReader reader = new SignatureReader(signature);
	    String name;
	    boolean isCall;
	    // A leading C marks a call. A second C is skipped, and a following (name) is read up to
	    // its closing parenthesis.
	    if (reader.at('C')) {
	        reader.pos++;
	        if (reader.at('C')) {
	            reader.pos++;
	        }
	        if (reader.at('(')) {
	            reader.pos++;
	            name = reader.readUntil(")");
	            reader.expectClose();
	            reader.pos++;
	            isCall = true;
	        } else {
	            isCall = true;
	            name = null;
	        }
	    } else {
	        isCall = false;
	        name = null;
	    }
	    List locations = EmptyListHolder.INSTANCE;
	    List params = locations;
	    // A section is a letter immediately followed by '('; the loop stops at the first position
	    // that does not match.
	    while (reader.pos < signature.length() - 1 && Character.isLetter(signature.charAt(reader.pos)) && signature.charAt(reader.pos + 1) == '(') {
	        char section = signature.charAt(reader.pos);
	        ArrayList entries;
	        if (section != 'N') {
	            int start = reader.pos + 2;
	            if (section != 'P') {
	                // skip an unknown section, honouring nested parentheses
	                reader.pos = start;
	                int depth = 0;
	                while (depth > 0 || !reader.at(')')) {
	                    if (reader.isAtEnd()) {
	                        reader.fail("unexpected end");
	                        throw null;
	                    }
	                    if (reader.at('(')) {
	                        depth++;
	                    } else if (reader.at(')')) {
	                        depth--;
	                    }
	                    reader.pos++;
	                }
	                reader.expectClose();
	                reader.pos++;
	                continue;
	            }
	            // In a P section, '!n' adds the n smallest unused indexes, and a bare '!' makes
	            // the next explicit index first fill every unused index below it. A plain number
	            // adds that index. "P(!,3)" gives 0, 1, 2, 3 and "P(!2,5)" gives 0, 1, 5.
	            reader.pos = start;
	            entries = new ArrayList<>();
	            params = entries;
	            boolean fillGaps = false;
	            while (!reader.isAtEnd() && !reader.at(')')) {
	                if (reader.at('!')) {
	                    reader.pos++;
	                    String countText = reader.readUntil("!,)");
	                    if (countText.length() == 0) {
	                        fillGaps = true;
	                    } else {
	                        int count = Integer.parseInt(countText);
	                        int candidate = 0;
	                        nextCount:
	                        while (count > 0) {
	                            // The scan restarts after each hit, so candidate ends on the
	                            // smallest index not yet in entries.
	                            int size = entries.size();
	                            for (int j = 0; j < size; j++) {
	                                if (((ParamEntry) entries.get(j)).index == candidate) {
	                                    candidate++;
	                                    continue nextCount;
	                                }
	                            }
	                            entries.add(new ParamEntry(candidate));
	                            count--;
	                        }
	                    }
	                } else {
	                    int index = reader.readInt("!:,)");
	                    if (reader.at(':')) {
	                        reader.pos++;
	                        String typeName = reader.readUntil("!,)");
	                        int hashIndex = TextSearch.indexOf(typeName, "c#", 0, false, 2);
	                        if (hashIndex >= 0) {
	                            TextSearch.replaceRange(typeName, hashIndex, 2 + hashIndex, "androidx.compose.");
	                        }
	                    }
	                    if (fillGaps) {
	                        int candidate = 0;
	                        nextGap:
	                        while (candidate < index) {
	                            int size = entries.size();
	                            for (int j = 0; j < size; j++) {
	                                if (((ParamEntry) entries.get(j)).index == candidate) {
	                                    candidate++;
	                                    continue nextGap;
	                                }
	                            }
	                            entries.add(new ParamEntry(candidate));
	                        }
	                        fillGaps = false;
	                    }
	                    entries.add(new ParamEntry(index));
	                }
	                if (reader.at(',')) {
	                    reader.pos++;
	                }
	            }
	            reader.expectClose();
	            reader.pos++;
	            continue;
	        }
	        // In an N section every entry, with or without a :type, gets its position as its
	        // index, so three names give 0, 1 and 2.
	        reader.pos += 2;
	        entries = new ArrayList<>();
	        params = entries;
	        while (!reader.isAtEnd() && !reader.at(')')) {
	            reader.readUntil(":,)");
	            if (reader.at(':')) {
	                reader.pos++;
	                String typeName = reader.readUntil(",)");
	                int hashIndex = TextSearch.indexOf(typeName, "c#", 0, false, 2);
	                if (hashIndex >= 0) {
	                    TextSearch.replaceRange(typeName, hashIndex, 2 + hashIndex, "androidx.compose.");
	                }
	            }
	            int size = entries.size();
	            entries.add(new ParamEntry(size));
	            if (reader.at(',')) {
	                reader.pos++;
	            }
	        }
	        reader.expectClose();
	        reader.pos++;
	    }
	    // Location entries run until ':'. If ':' comes immediately, locations stays the shared
	    // empty list.
	    if (!reader.at(':')) {
	        ArrayList lineEntries = new ArrayList<>();
	        locations = lineEntries;
	        while (!reader.isAtEnd() && !reader.at(':')) {
	            // Each entry is an optional '*', a number or nothing, an '@', an offset, and an
	            // optional L with a length. Only the number is kept, plus one, or -1 when it is
	            // absent.
	            if (reader.at('*')) {
	                reader.pos++;
	            }
	            Integer line;
	            if (!reader.at('@')) {
	                line = reader.readInt("@") + 1;
	            } else {
	                line = null;
	            }
	            reader.pos++;
	            reader.readInt("L,:");
	            if (reader.at('L')) {
	                reader.pos++;
	                reader.readInt(",:");
	            }
	            lineEntries.add(new LineEntry(line != null ? line.intValue() : -1));
	            if (reader.at(',')) {
	                reader.pos++;
	            }
	        }
	        // Skips the ':' that ended the entries.
	        reader.pos++;
	    } else {
	        reader.pos++;
	    }
	    // Text up to '#' is the source, with an empty string mapped to null; everything after '#'
	    // becomes the suffix.
	    String sourceText = reader.readUntil("#");
	    String source = sourceText.length() > 0 ? sourceText : null;
	    String suffix = reader.at('#') ? signature.substring(++reader.pos, signature.length()) : null;
	    return new SourceSignature(isCall, name, source, params, suffix, locations);
	}

	/**
	 * 4, 5, 1 and 2 map straight to 2, 3, 0 and 1. 0 and 3 follow the locale, giving 3 when
	 * TextUtils reports a right-to-left layout direction and 2 otherwise. Any other value fails
	 * through CheckLogger and yields 0.
	 */
	public static final int resolveTextDirection(int direction, LocaleWrapper localeList) {
	    if (direction == 4) {
	        return 2;
	    }
	    if (direction == 5) {
	        return 3;
	    }
	    if (direction == 1) {
	        return 0;
	    }
	    if (direction == 2) {
	        return 1;
	    }
	    if (direction != 3 && direction != 0) {
	        CheckLogger.fail("Invalid TextDirection.");
	        return 0;
	    }
	    return TextUtils.getLayoutDirectionFromLocale(localeList.locale) != 1 ? 2 : 3;
	}

	/**
	 * Uses bundle, then fallback, and with neither returns a state over an empty map.
	 */
	public static RestoredState bundleToState(Bundle bundle, Bundle fallback) {
		if (bundle == null) {
			bundle = fallback;
		}
		if (bundle == null) {
			RestoredState state = new RestoredState();
			EmptyMaps emptyMaps = EmptyMaps.INSTANCE;
			state.values = new MapState(emptyMaps);
			return state;
		}
		// The class loader is set before any value is read so that classes stored in the bundle
		// can be resolved when it is unparcelled.
		ClassLoader classLoader = RestoredState.class.getClassLoader();
		bundle.setClassLoader(classLoader);
		int size = bundle.size();
		// Sized to the bundle's entry count. Every key is copied with its value, and build
		// produces the map kept in the state.
		ConfigMap entries = new ConfigMap(size);
		for (String key : bundle.keySet()) {
			entries.put(key, bundle.get(key));
		}
		ConfigMap built = entries.build();
		RestoredState state = new RestoredState();
		state.values = new MapState(built);
		return state;
	}
	
	/**
	 * Returns per-child info in child order. Each child gives measuringInfo when the parent node
	 * has pending layout and placedInfo otherwise.
	 */
	public static final ArrayList collectChildNodes(LayoutHandle measureResult) {
	    MeasuredNode layoutNode = ((NodeLayoutInfo) measureResult).getNode();
	    // Evaluated once for the parent, so every child returns the same kind of info.
	    boolean hasPendingLayout = hasPendingLayout(layoutNode);
	    List nodes = layoutNode.getChildren();
	    NodeList childList = (NodeList) nodes;
	    IndexedList backing = (IndexedList) childList.backing;
	    ArrayList arrayList = new ArrayList<>(backing.size);
	    int size = backing.size;
	    for (int i = 0; i < size; i++) {
	        MeasuredNode child = (MeasuredNode) childList.get(i);
	        arrayList.add(hasPendingLayout ? child.measuringInfo() : child.placedInfo());
	    }
	    return arrayList;
	}

	/**
	 * Returns false only when config and its entry both exist and the entry's kind is 1; a missing
	 * config or entry gives true.
	 */
	public static final boolean isNotSingleChild(ChildState childState) {
	    ConfigHolder configs = childState.config;
	    ConfigEntry entry;
	    KindValue kind;
	    if (configs != null && (entry = configs.entry) != null) {
	        int value = entry.kind;
	        kind = new KindValue(value);
	    } else {
	        kind = null;
	    }
	    return !(kind != null && kind.value == 1);
	}

	/**
	 * Each byte is formatted by ByteFormatter, and the results are joined with single spaces.
	 */
	public static final String formatBytes(byte[] bytes) {
		return ArraysKt.joinToString(bytes, " ", "", "", -1, "...", new ByteFormatter((byte) 28));
	}
}
