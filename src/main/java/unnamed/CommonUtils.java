/*
 * Groups unrelated static helpers: color packing, waiting on a future from a continuation, small
 * vector and matrix math, lookups in a module's maps by name or runtime class, printer and
 * Bluetooth status texts, a heart-curve hit test, a lenient "%s" formatter, a quadratic
 * least-squares fit, text-style defaulting, rectangle conversions and memory-mapping a content
 * URI. The methods keep no shared state. solveLeastSquares relies on dotProduct for every inner
 * product, and awaitFuture sends every failure through sneakyThrow. Several methods throw
 * NoWhenBranchMatchedException for a case they do not map.
 * In order it holds color packing, float rounding, the dot product and the quadratic
 * least-squares fit, the printer and Bluetooth status texts of the print screen's "Print on:" card
 * (their unmapped cases end in a NoWhenBranchMatchedException), the
 * heart-curve hit test, the identity-matrix and punctuation checks, the lenient "%s" formatter,
 * memory-mapping a content URI and the hue index, waiting on a future from a continuation
 * (awaitFuture with sneakyThrow) and the IntRect and Rect conversions (toAndroidRect, toRectF,
 * fromRectF; RectConverters carries a second toRectF); and, at its end, the lookups of a sealed
 * serializer's subclass serializer by serial name or runtime class (findByName, findByClass:
 * kotlinx.serialization's findPolymorphicSerializer, throwSubtypeNotRegistered throwing when none is
 * registered), a
 * layout modifier node's remeasure request, the JSON nesting-limit error, picking the largest or
 * smallest placeable size and running a block with its snapshot reads observed for an observer
 * node, then the text-style defaulting (mergeWithDefaults, which throws
 * NoWhenBranchMatchedException for a layout direction it does not map) and the bounds of layout
 * coordinates.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public abstract class CommonUtils {

	/**
	 * Packs the first three entries of {@code argb} (red, green, blue) into an opaque ARGB color int.
	 */
	public static int argbFromList(List argb) {
		// Channels are shifted without masking, so each value must lie in 0..255 or it spills into
		// the next channel; for example [255, 128, 0] gives 0xFFFF8000.
		return ((0xFF) << 24) | (((Number) argb.get(0)).intValue() << 16) | (((Number) argb.get(1)).intValue() << 8) | (((Number) argb.get(2)).intValue() << 0);
	}
	
	public static final int roundUpToInt(float value) {
		// The ceiling is taken first, so any fraction rounds up: 2.1f gives 3 and -2.5f gives -2.
		// Math.round clamps results beyond the int range to Integer.MAX_VALUE or
		// Integer.MIN_VALUE.
		return Math.round((float) Math.ceil(value));
	}
	
	public static final float dotProduct(float[] v1, float[] v2) {
		float result = 0.0f;
		// Only v1.length decides the loop, so v2 must be at least as long; extra entries in v2 are
		// ignored.
		for (int i = 0, length = v1.length; i < length; i++) {
			result += v1[i] * v2[i];
		}
		return result;
	}
	
	public static final String describeBattery(PrinterStatus printer) {
		PrinterStatus info = printer.status;
		// Null means nothing to show: the printer is disconnected or has reported no status yet.
		if (!(printer.isConnected() && info != null))
			return null;
		
		// The list must be mutable because labels are added and inserted later.
		List<String> labels = CollectionsKt.mutableListOf(new String[]{"Battery " + info.batteryLevel + "%", info.temperature + " °C"});
		
		// A pending intensity is shown in place of the applied one, and the label appears only
		// when it differs from the default.
		int currentIntensity = printer.pendingIntensity != null ? printer.pendingIntensity : printer.intensity;
		if (currentIntensity != printer.defaultIntensity) {
			labels.add("intensity " + currentIntensity);
		}
		
		PrintFailure problem = info.problem;
		// The problem label is inserted at index 0, giving the order problem, battery,
		// temperature, then intensity.
		if (Intrinsics.areEqual(problem, OutOfPaper.INSTANCE)) {
			labels.add(0, "Out of paper");
		} else if (Intrinsics.areEqual(problem, Overheated.INSTANCE)) {
			labels.add(0, "Overheated");
		} else if (Intrinsics.areEqual(problem, LowBattery.INSTANCE)) {
			labels.add(0, "Battery low");
		} else if (problem instanceof OtherProblem) {
			labels.add(0, "Problem " + (int) ((OtherProblem) problem).code);
		} else if (problem != null) {
			// Any other non-null problem type gives no text at all.
			throw new NoWhenBranchMatchedException();
		}
		
		// The labels are joined with " · " as separator.
		return CollectionsKt.joinToString(labels, " · ", "", "", -1, "...", null);
	}
	
	public static final String getStatusMessage(ManagerState state) {
		BluetoothState report = state.bluetoothState;
		// Bluetooth state is checked first, so a starting or failed adapter hides connection and
		// scanning progress.
		if (Intrinsics.areEqual(report, BluetoothIdle.INSTANCE)) {
			return "Starting Bluetooth…";
		} else if (report instanceof BluetoothFailure) {
			return ((BluetoothFailure) report).message;
		} else if (Intrinsics.areEqual(report, BluetoothOn.INSTANCE)) {
			PrinterStatus printer = state.connectingPrinter;
			// A printer being connected takes precedence over scanning.
			if (printer != null) {
				return "Connecting to a printer nearby (" + SharedHelpers2.lastEightChars(printer.address) + ")…";
			} else {
				if (state.scanning) {
					// The wording depends on whether any printer is already saved.
					if (state.savedPrinters.toList().isEmpty()) {
						return "Looking for a printer…";
					} else {
						return "Looking for a printer to add…";
					}
				} else {
					// A ready adapter that is neither connecting nor scanning yields null.
					return null;
				}
			}
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}
	
	public static final List getPrinterList(ManagerState state) {
		// Nearby printers are listed only while Bluetooth is ready; otherwise the shared empty
		// list is returned.
		if (Intrinsics.areEqual(state.bluetoothState, BluetoothOn.INSTANCE)) {
			return state.nearbyPrinters;
		} else {
			return CollectionsKt.emptyList();
		}
	}
	
	public static final String getStateMessage(PrinterStatus printer) {
		String name = printer.name;
		// The cases follow the declaration order of the connection-state constants, so reordering
		// those constants changes the messages.
		switch (printer.connectionState.ordinal()) {
			case 0:
				return "Looking for " + name + "…";
			case 1:
				return "Connecting to " + name + "…";
			case 2:
				// Cooling down is reported ahead of printing when both flags are set.
				if (printer.coolingDown) {
					return "Letting " + name + "'s printhead cool…";
				} else if (printer.printing) {
					return "Printing on " + name + "…";
				} else {
					return name.concat(" is ready");
				}
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
	
	// Tests whether the point lies inside the heart curve (x² + y² - 1)³ - x²y³ <= 0
	public static boolean isPointInCurve(double mouseX, double mouseY, double curveX, double curveY, double r) {
		double scalar = 2.2;
		// The test point is scaled by r / 2.2, so r sets the drawn size of the curve.
		double sR = r / scalar;
		double xR = (mouseX - curveX) / sR;
		// y is negated so that upward on screen is positive y in curve space.
		double yR = -(mouseY - curveY) / sR;
		double xR2 = xR * xR;
		double yR2 = yR * yR;
		double xRYR2Term = xR2 * yR * yR * yR;
		
		// The centre point gives xR = yR = 0 and (0 + 0 - 1)³ - 0 = -1, which is inside.
		return (StrictMath.pow(yR2 + xR2 - 1, 3) - xRYR2Term) <= 0;
	}
	
	public static final boolean isIdentityMatrix(float[] matrix) {
		// Shorter arrays are never identity; entries past index 15 are ignored.
		if (matrix.length < 16) return false;
		// The ones sit at indices 0, 5, 10 and 15. Comparisons are exact, so a matrix with
		// rounding error such as 0.9999999f is rejected.
		return matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f
				&& matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f
				&& matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f
				&& matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f;
	}
	
	public static boolean isPunctuation(int codePoint) {
		// Only the seven Unicode punctuation categories count, so '-' is punctuation but symbols
		// such as '$' or '+' are not.
		switch (Character.getType(codePoint)) {
			case Character.CONNECTOR_PUNCTUATION:
			case Character.DASH_PUNCTUATION:
			case Character.END_PUNCTUATION:
			case Character.FINAL_QUOTE_PUNCTUATION:
			case Character.INITIAL_QUOTE_PUNCTUATION:
			case Character.OTHER_PUNCTUATION:
			case Character.START_PUNCTUATION:
				return true;
			default:
				return false;
		}
	}
	
	public static String formatTemplate(String template, Object... args) {
		// Convert every argument to a string, tolerating failing toString() calls
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			try {
				// String.valueOf turns null into "null", so only a toString() that throws reaches
				// the catch.
				arg = String.valueOf(arg);
			} catch (Exception e) {
				String objectToString = new StringBuilder(arg.getClass().getName()).append('@')
						.append(Integer.toHexString(System.identityHashCode(arg))).toString();
				Logger.getLogger("com.google.common.base.Strings")
						.log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
				// The failing argument is replaced by a marker built from its class name, its
				// identity hash and the exception class.
				arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
			}
			// The converted strings are written back into args, so the caller's array is changed.
			args[i] = arg;
		}
		
		// start substituting the arguments into the '%s' placeholders
		StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
		int templateStart = 0;
		int i = 0;
		// Substitution stops when the arguments or the placeholders run out, whichever comes
		// first.
		while (i < args.length) {
			Object s = args[i];
			int placeholderStart = template.indexOf("%s", templateStart);
			if (placeholderStart == -1) {
				break;
			}
			builder.append(template, templateStart, placeholderStart);
			builder.append(s);
			templateStart = placeholderStart + 2;
			i++;
		}
		// The rest of the template is copied as is, so a "%s" with no matching argument stays
		// literal.
		builder.append(template, templateStart, template.length());
		
		// if we run out of placeholders, append the extra args in brackets
		if (i < args.length) {
			// formatTemplate("%s + %s", 1, 2, 3) gives "1 + 2 [3]".
			builder.append(" [");
			builder.append(args[i++]);
			while (i < args.length) {
				builder.append(", ");
				builder.append(args[i++]);
			}
			builder.append(']');
		}
		
		return builder.toString();
	}

	public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
		ContentResolver resolver = context.getContentResolver();
		// The descriptor is closed when this block exits, whether it returns or throws.
		try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
			if (descriptor == null) {
				return null;
			}
			MappedByteBuffer buffer;
			try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
				FileChannel channel = stream.getChannel();
				long size = channel.size();
				// The whole file is mapped read-only from offset 0. The mapping stays valid after
				// the channel and descriptor close. A size above Integer.MAX_VALUE makes map throw
				// IllegalArgumentException, which is not caught here.
				buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
			}
			
			return buffer;
		} catch (IOException e) {
			// A missing file arrives as FileNotFoundException, an IOException, so it also yields
			// null.
			return null;
		}
	}
	
	public static final void solveLeastSquares(float[] xs, float[] ys, int size, float[] outPolynomial) {
		if (size == 0) {
			// An empty point set is reported through ErrorThrower.throwIllegalArgument before any
			// work is done.
			ErrorThrower.throwIllegalArgument("At least one point must be provided");
		}
		
		// Determine the degree of the polynomial to fit
		int degree = 2;
		// The degree is min(2, size - 1): one point gives a constant, two give a line, three or
		// more give a quadratic.
		if (2 >= size) {
			degree = size - 1;
		}
		
		// Create Vandermonde matrix of equation A
		float[][] A = new float[1 + degree][];
		for (int i = 0; i <= degree; i++) {
			A[i] = new float[size];
		}
		
		// A is stored by column: A[col][row] = xs[row]^col, so xs[row] = 3 gives the entries 1, 3
		// and 9.
		for (int row = 0; row < size; row++) {
			A[0][row] = 1.0f;
			for (int col = 1; col <= degree; col++) {
				A[col][row] = A[col - 1][row] * xs[row];
			}
		}
		
		// Perform QR decomposition of A into matrices Q and R using Gram-Schmidt orthogonalization process
		float[][] Q = new float[1 + degree][];
		for (int i = 0; i <= degree; i++) {
			Q[i] = new float[size];
		}
		float[][] R = new float[1 + degree][];
		for (int i = 0; i <= degree; i++) {
			R[i] = new float[degree + 1];
		}
		// Each column is made orthogonal to the earlier Q columns using the already-updated Q[col]
		// in every projection, then normalized.
		for (int col = 0; col <= degree; col++) {
			System.arraycopy(A[col], 0, Q[col], 0, size);
			for (int qc = 0; qc < col; qc++) {
				float r = dotProduct(Q[col], Q[qc]);
				for (int row = 0; row < size; row++) {
					Q[col][row] -= Q[qc][row] * r;
				}
			}
			float norm = (float) Math.sqrt(dotProduct(Q[col], Q[col]));
			// The floor on the norm keeps the division finite when columns are dependent, for
			// example when every xs value is equal.
			if (norm < 0.000001f) {
				norm = 0.000001f;
			}
			float invNorm = 1.0f / norm;
			for (int row = 0; row < size; row++) {
				Q[col][row] *= invNorm;
			}
			for (int row = 0; row <= degree; row++) {
				// R is upper triangular, with R[i][j] = Q[i]·A[j] for j >= i and zero below.
				R[col][row] = row < col ? 0.0f : dotProduct(Q[col], A[row]);
			}
		}
		
		// Back-substitution runs from the highest coefficient down, because each row needs the
		// higher coefficients already solved. For xs = [0, 1] and ys = [1, 3], the result is
		// outPolynomial = [1, 2].
		for (int row = degree; -1 < row; row--) {
			float z = dotProduct(Q[row], ys);
			for (int col = degree; col > row; col--) {
				z -= R[row][col] * outPolynomial[col];
			}
			// Only indices 0..degree are written, so outPolynomial needs at least degree + 1
			// slots, and with fewer than three points outPolynomial[2] keeps its old value.
			outPolynomial[row] = z / R[row][row];
		}
		// outPolynomial now contains the coefficients of the polynomial
		// y = outPolynomial[0] + outPolynomial[1]*x + outPolynomial[2]*x^2 ...
	}

	public static int getHueIndex(int hue) {
		// Only hue modulo 12 matters. Hue 0 gives |0.5 - 6| / 6 ≈ 0.917, then 1 - 0.917 = 0.083,
		// times 6 = 0.5, and ceil gives 1. Hue 6 gives 6, and hue 11 gives 1 again. A negative hue
		// keeps its sign through %, so -1 gives 0.
		int sectorPos = hue % 12;
		double relativeAngle = sectorPos + .5;
		relativeAngle -= 6;
		// find the distance based on the angle (triangle wave)
		double lightness = Math.abs(relativeAngle) / 6;
		lightness = 1 - lightness;
		lightness *= 6;
		// indexes are counted from 1, not 0
		int index = (int) Math.ceil(lightness);
		return index;
	}

	// Added for LayoutModifierElement, which names these two library helpers through CommonUtils:
	// Compose's TextStyle.resolveDefaults for a layout direction (handed on to the first commit's own
	// form, mergeWithDefaults(TextStyleParts, LayoutDirection) below, which takes TextStyle as TextStyleParts, a NodeKey with its
	// values; a NodeKey with no values comes back as it is), and a layout modifier node's
	// invalidateMeasurement for the node type LayoutModifierElement creates, done as the first commit's
	// requestRemeasure(MeasureNode) below does it (its layout node is asked to measure again).
	public static final NodeKey mergeWithDefaults(NodeKey style, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
		return style instanceof TextStyleParts ? mergeWithDefaults((TextStyleParts) style, layoutDirection) : style;
	}

	public static final void requestRemeasure(LayoutNode node) {
		Flows.requireMeasuredNode(node).E();
	}
	public static final Rect toAndroidRect(IntRect rect) {
		return new Rect(rect.left, rect.top, rect.right, rect.bottom);
	}

	public static final RectF toRectF(Bounds rect) {
		return new RectF(rect.left, rect.top, rect.right, rect.bottom);
	}

	public static final Bounds fromRectF(RectF rect) {
		// This is the inverse of toRectF, so a round trip keeps all four edges.
		return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
	}

	public static final Object awaitFuture(PendingResult future, Continuation continuation) {
		try {
			// Check whether the asynchronous work was already completed.
			try {
				// A finished future is read at once through Futures.getUninterruptibly with no suspension, and an
				// ExecutionException raised there is unwrapped below.
				if (future.isDone()) {
					return Futures.getUninterruptibly(future);
				}
			} catch (ExecutionException exception) {
				Throwable cause = exception.getCause();
				// The cause is thrown inside the outer try, so it reaches the caller unchanged
				// through sneakyThrow.
				if (cause != null)
					throw cause;
				
				// No cause available; throw a fallback exception instead
				NullPointerException npe = new NullPointerException();
				StackTraceSanitizer.sanitizeStackTrace(npe, StackTraceSanitizer.class.getName());
				throw npe;
			}
			
			// Suspend until the asynchronous work completes.
			CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
			// The listener gets both the future and the cancellable and runs on DirectExecutor.INSTANCE; the
			// FutureCancelHandler handler is attached afterwards, and cancellable.getResult() supplies the value returned
			// to the caller.
			future.addListener(new ToContinuation(future, cancellable, (byte) 7), DirectExecutor.INSTANCE);
			cancellable.invokeOnCancellation(new FutureCancelHandler(future));
			return cancellable.getResult();
		} catch (Throwable thrown) {
			// Checked and unchecked throwables both leave through sneakyThrow, so the method needs
			// no throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
		// return type only lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
	
	public static final KSerializer findByName(SealedClassSerializer module, CompositeDecoder decoder, String klassName) {
		KClass baseClass = module.baseClass;
		
		// The name is looked up in module.serialName2Serializer. On a miss, the decoder's serializers
		// module is only checked for null, and the method always ends in throwSubtypeNotRegistered.
		KSerializer serializer = (KSerializer) module.serialName2Serializer.get(klassName);
		KSerializer found;
		if (serializer != null) {
			found = serializer;
		} else {
			decoder.getSerializersModule().getClass();
			found = null;
		}
		
		if (found != null) {
			return found;
		} else {
			AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(klassName, baseClass);
			throw null;
		}
	}
	
	public static final KSerializer findByClass(SealedClassSerializer module, Encoder encoder, Object value) {
		KClass baseClass = module.baseClass;
		
		// The key is the KClass of the value's runtime class, so a subclass needs its own entry in
		// module.class2Serializer.
		KSerializer serializer = (KSerializer) module.class2Serializer.get(Reflection.getOrCreateKotlinClass(value.getClass()));
		KSerializer r;
		if (serializer != null) {
			r = serializer;
		} else {
			encoder.getSerializersModule().getClass();
			// baseClass.isInstance(value) is called for its effect only; r stays null and the error path
			// below is taken.
			baseClass.isInstance(value);
			r = null;
		}
		
		if (r != null) {
			return r;
		} else {
			// The error call gets the class's simple name, or the class's string form when it has
			// none.
			KClass actualClass = Reflection.getOrCreateKotlinClass(value.getClass());
			String polyClassName = actualClass.getSimpleName();
			if (polyClassName == null)
				polyClassName = String.valueOf(actualClass);
			AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(polyClassName, baseClass);
			throw null;
		}
	}
	
	public static final void requestRemeasure(MeasureNode node) {
		Flows.requireMeasuredNode(node).E();
	}
	
	public static final void throwNestingLimitExceeded(int maxDepth) {
		// The method never returns normally; it always throws a JsonDecodingException whose text
		// includes the given limit, the hint on a line of its own.
		String hint = "Current nesting limit is " + maxDepth + ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.";
		throw JsonExceptionsKt.JsonDecodingException(-1, "Json input is too nested and may be impossible to parse without stack overflow."
				+ "\n" + hint);
	}
	
	public static final float selectExtreme(PlaceableSizeScope scope, boolean isMax, Placeable[] placeables, float defaultSize) {
		// NaN marks "no value yet", so the first placeable's size is always taken.
		float result = Float.NaN;
		for (Placeable placeable : placeables) {
			float placeableSize = scope.sizeOf(placeable);
			if (!Float.isNaN(result)) {
				// A later size replaces the result only when it wins the comparison isMax asks
				// for: sizes 3, 7, 5 give 7 for max and 3 for min. When maximizing, NaN sizes are
				// skipped.
				if (isMax != placeableSize > result) {
					continue;
				}
			}
			result = placeableSize;
		}
		
		if (!Float.isNaN(result)) {
			return result;
		}
		// An empty array leaves result NaN, so the default is returned.
		return defaultSize;
	}
	
	public static final void runSnapshotObserved(kh1 node, Function0 block) {
		ObserverNodeOwnerScope ownerScope = node.Z;
		// The scope is created once and cached in node.Z, so later calls pass the same object to the
		// observer.
		if (ownerScope == null) {
			ownerScope = new ObserverNodeOwnerScope((NodeHandle) node);
			node.Z = ownerScope;
		}
		
		OwnerSnapshotObserver snapshotObserver = Flows.requireOwner(node).getSnapshotObserver();
		snapshotObserver.observer.observeReads(ownerScope, ObserverNodeOwnerScope.OnObserveReadsChanged, block);
	}

	public static final TextStyleParts mergeWithDefaults(TextStyleParts style, LayoutDirection layoutDirection) {
		SpanStyle spanStyle = style.spanStyle;

		TextForegroundStyle spanForegroundStyle = spanStyle.textForegroundStyle;
		// Each field of the span style is replaced by a fixed default when unset; the foreground
		// style is replaced when it equals TextForegroundStyle.Unspecified.
		TextForegroundStyle foregroundStyle = spanForegroundStyle.equals(TextForegroundStyle.Unspecified) ? SpanStyleKt.DefaultForegroundStyle : spanForegroundStyle;

		long spanFontSize = spanStyle.fontSize;
		// A packed value whose bits 32 to 39 are all zero counts as unset; font size, letter
		// spacing and line height use this same test.
		long fontSize = (spanFontSize & 0xff00000000L) == 0L ? SpanStyleKt.DefaultFontSize : spanFontSize;

		FontWeight fontWeight = spanStyle.fontWeight;
		if (fontWeight == null)
			fontWeight = FontWeight.Normal;

		TextFontStyle spanFontStyle = spanStyle.fontStyle;
		// A missing style or synthesis value becomes a new object holding a fixed default (0 and
		// 65535).
		TextFontStyle fontStyle = new TextFontStyle(spanFontStyle != null ? spanFontStyle.value : 0);

		FontSynthesis spanFontSynthesis = spanStyle.fontSynthesis;
		FontSynthesis fontSynthesis = new FontSynthesis(spanFontSynthesis != null ? spanFontSynthesis.value : 65535);

		FontFamily fontFamily = spanStyle.fontFamily;
		if (fontFamily == null)
			fontFamily = FontFamily.Default;

		String spanFontFeatureSettings = spanStyle.fontFeatureSettings;
		String fontFeatureSettings = spanFontFeatureSettings == null ? "" : spanFontFeatureSettings;

		long spanLetterSpacing = spanStyle.letterSpacing;
		long letterSpacing = (spanLetterSpacing & 0xff00000000L) == 0L ? SpanStyleKt.DefaultLetterSpacing : spanLetterSpacing;

		BaselineShift spanBaselineShift = spanStyle.baselineShift;
		float multiplier;
		if (spanBaselineShift != null) {
			multiplier = spanBaselineShift.multiplier;
		} else {
			multiplier = 0.0f;
		}
		// A NaN multiplier becomes 0.
		BaselineShift baselineShift = new BaselineShift(!Float.isNaN(multiplier) ? multiplier : 0.0f);

		TextGeometricTransform spanGeometricTransform = spanStyle.textGeometricTransform;
		TextGeometricTransform geometricTransform = spanGeometricTransform == null ? TextGeometricTransform.None : spanGeometricTransform;

		// The locale list, platform paragraph style, line height style and platform text style are
		// copied unchanged and may be null.
		TextLocaleList localeList = spanStyle.localeList;

		long spanBackground = spanStyle.background;
		// A background of 16 is replaced by 0; every other value is kept.
		long background = spanBackground != 16L ? spanBackground : 0L;

		TextDecoration spanTextDecoration = spanStyle.textDecoration;
		TextDecoration textDecoration = spanTextDecoration == null ? TextDecoration.None : spanTextDecoration;

		Shadow spanShadow = spanStyle.shadow;
		Shadow shadow = spanShadow == null ? Shadow.None : spanShadow;

		DrawStyle spanDrawStyle = spanStyle.drawStyle;
		DrawStyle drawStyle = spanDrawStyle == null ? FillStyle.INSTANCE : spanDrawStyle;

		SpanStyle mergedSpanStyle = new SpanStyle(foregroundStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
				baselineShift, geometricTransform, localeList, background, textDecoration, shadow, drawStyle);

		ParagraphFormat paragraphStyle = style.paragraphStyle;

		int textAlign = paragraphStyle.textAlign;
		// An alignment of 0 becomes 5.
		if (textAlign == 0) {
			textAlign = 5;
		}

		// Resolve the text direction against the layout direction
		int textDirection = paragraphStyle.textDirection;
		// Directions 3 and 0 depend on layout: 3 becomes 4 or 5 and 0 becomes 1 or 2, chosen by
		// layout ordinal 0 or 1. Other directions are kept.
		if (textDirection == 3) {
			switch (layoutDirection.ordinal()) {
				case 0:
					textDirection = 4;
					break;
				case 1:
					textDirection = 5;
					break;
				default:
					// A layout ordinal other than 0 or 1 aborts the whole merge with the throw.
					throw new NoWhenBranchMatchedException();
			}
		} else if (textDirection == 0) {
			switch (layoutDirection.ordinal()) {
				case 0:
					textDirection = 1;
					break;
				case 1:
					textDirection = 2;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
		}

		long paragraphLineHeight = paragraphStyle.lineHeight;
		long lineHeight = (paragraphLineHeight & 0xff00000000L) == 0L ? ParagraphStyleKt.DefaultLineHeight : paragraphLineHeight;

		Object paragraphTextIndent = paragraphStyle.textIndent;
		Object textIndent = paragraphTextIndent == null ? TextIndent.None : paragraphTextIndent;

		Object platformStyle = paragraphStyle.platformStyle;

		Object lineHeightStyle = paragraphStyle.lineHeightStyle;

		int paragraphLineBreak = paragraphStyle.lineBreak;
		int lineBreak = paragraphLineBreak == 0 ? LineBreak.Simple : paragraphLineBreak;

		int paragraphHyphens = paragraphStyle.hyphens;
		int hyphens = paragraphHyphens == 0 ? 1 : paragraphHyphens;

		Object paragraphTextMotion = paragraphStyle.textMotion;
		Object textMotion = paragraphTextMotion == null ? TextMotion.Static : paragraphTextMotion;

		ParagraphFormat mergedParagraphStyle = new ParagraphFormat(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
				lineBreak, hyphens, textMotion);
		PlatformTextStyle platformTextStyle = style.platformStyle;

		return new TextStyleParts(mergedSpanStyle, mergedParagraphStyle, platformTextStyle);
	}
	
	public static final Bounds getBoundsRect(LayoutCoordinates coordinates) {
		// Each corner is a packed long with the x float bits in the high 32 bits and the y float
		// bits in the low 32. Both corners are converted by coordinates.F before unpacking.
		Bounds bounds = LayoutBounds.boundingBox(coordinates, true);
		long minBound = bounds.topLeft();
		long convertedMinBound = coordinates.F(minBound);
		long maxBound = bounds.bottomRight();
		long convertedMaxBound = coordinates.F(maxBound);

		// For example, 0x3F80000040000000 unpacks to x = 1.0f and y = 2.0f.
		return new Bounds(Float.intBitsToFloat((int) (convertedMinBound >> 32)), Float.intBitsToFloat((int) (convertedMinBound & 0xffffffffL)),
				Float.intBitsToFloat((int) (convertedMaxBound >> 32)), Float.intBitsToFloat((int) (convertedMaxBound & 0xffffffffL)));
	}
}
