/*
 * The part of CommonUtils's static helpers that does not compile yet, split off verbatim so that
 * the part which compiles could move into src/main as CommonUtils: lookups in a module's maps by
 * name or runtime class, a JSON nesting-limit error, picking the largest or smallest placeable
 * size, remeasure and snapshot-observation requests for layout nodes, text-style defaulting and
 * the bounds of layout coordinates. It extends CommonUtils so that its methods still
 * reach the helpers that moved there. Several methods call za.m() (which throws
 * NoWhenBranchMatchedException) and return null for a case they do not map.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CommonUtilsRest extends CommonUtils {
	
	public static final s61 findByName(q72 module, l20 decoder, String klassName) {
		hy baseClass = module.a;
		
		// The name is looked up in module.e. On a miss, decoder.b() is only checked for null, and
		// the method always ends in e5.K(baseClass, klassName).
		s61 serializer = (s61) module.e.get(klassName);
		s61 found;
		if (serializer != null) {
			found = (s61) serializer;
		} else {
			decoder.b().getClass();
			found = null;
		}
		
		if (found != null) {
			return found;
		} else {
			e5.K(baseClass, klassName);
			throw null;
		}
	}
	
	public static final s61 findByClass(q72 module, wg0 encoder, Object value) {
		hy baseClass = module.a;
		
		// The key is f12.a of the value's runtime class, so a subclass needs its own entry in
		// module.d.
		s61 serializer = (s61) module.d.get(f12.a(value.getClass()));
		s61 r;
		if (serializer != null) {
			r = (s61) serializer;
		} else {
			encoder.b().getClass();
			// baseClass.c(value) is called for its effect only; r stays null and the error path
			// below is taken.
			baseClass.c(value);
			r = null;
		}
		
		if (r == null)
			r = null;
		if (r != null) {
			return r;
		} else {
			// The error call gets the class's b() name, or the class's string form when b()
			// returns null.
			hy actualClass = f12.a(value.getClass());
			String polyClassName = actualClass.b();
			if (polyClassName == null)
				polyClassName = String.valueOf(actualClass);
			e5.K(baseClass, polyClassName);
			throw null;
		}
	}
	
	public static final void requestRemeasure(i81 node) {
		cg1.k0(node).E();
	}
	
	public static final void throwNestingLimitExceeded(int maxDepth) {
		// The method never returns normally; it always throws a b51 whose text includes the given
		// limit.
		String hint = mt1.e("Current nesting limit is ", maxDepth, ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.");
		throw new b51(g11.u(-1, "Json input is too nested and may be impossible to parse without stack overflow.", null,
				hint, null));
	}
	
	public static final float selectExtreme(ut1 scope, boolean isMax, av0[] placeables, float defaultSize) {
		// NaN marks "no value yet", so the first placeable's size is always taken.
		float result = Float.NaN;
		for (av0 placeable : placeables) {
			float placeableSize = scope.b(placeable);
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
	
	public static final void runSnapshotObserved(kh1 node, qn0 block) {
		sm1 nodesCoordinator = node.Z;
		// The sm1 is created once and cached in node.Z, so later calls pass the same object to the
		// observer.
		if (nodesCoordinator == null) {
			nodesCoordinator = new sm1((rm1) node);
			node.Z = nodesCoordinator;
		}
		
		nq1 snapshotObserver = cg1.l0(node).getSnapshotObserver();
		snapshotObserver.a.c(nodesCoordinator, sm1.n, block);
	}
	
	public static final wn2 mergeWithDefaults(wn2 style, d81 layoutDirection) {
		vd2 spanStyle = style.a;

		xm2 spanFontFamily = spanStyle.a;
		// Each field of the span style is replaced by a fixed default when unset; the family is
		// replaced when it equals hl1.t0.
		xm2 fontFamily = spanFontFamily.equals(hl1.t0) ? wd2.c : spanFontFamily;

		long spanFontSize = spanStyle.b;
		// A packed value whose bits 32 to 39 are all zero counts as unset; font size, line height
		// and text motion use this same test.
		long fontSize = (spanFontSize & 0xff00000000L) == 0L ? wd2.a : spanFontSize;

		qm0 fontWeight = spanStyle.c;
		if (fontWeight == null)
			fontWeight = qm0.X;

		lm0 spanFontStyle = spanStyle.d;
		// A missing style or synthesis value becomes a new object holding a fixed default (0 and
		// 65535).
		lm0 fontStyle = new lm0(spanFontStyle != null ? spanFontStyle.a : 0);

		mm0 spanFontSynthesis = spanStyle.e;
		mm0 fontSynthesis = new mm0(spanFontSynthesis != null ? spanFontSynthesis.a : 65535);

		pl0 fontFamilyResolver = spanStyle.f;
		if (fontFamilyResolver == null)
			fontFamilyResolver = pl0.i;

		String spanLocale = spanStyle.g;
		String locale = spanLocale == null ? "" : spanLocale;

		long spanLineHeight = spanStyle.h;
		long lineHeight = (spanLineHeight & 0xff00000000L) == 0L ? wd2.b : spanLineHeight;

		mh spanFeatureSettings = spanStyle.i;
		float featureValue;
		if (spanFeatureSettings != null) {
			featureValue = spanFeatureSettings.a;
		} else {
			featureValue = 0.0f;
		}
		// A NaN feature value becomes 0.
		mh fontFeatureSettings = new mh(!Float.isNaN(featureValue) ? featureValue : 0.0f);

		ym2 spanColor = spanStyle.j;
		ym2 color = spanColor == null ? ym2.c : spanColor;

		// The geometric transform, platform style, alignment mode and platform settings are copied
		// unchanged and may be null.
		jc1 textGeometricTransform = spanStyle.k;

		long spanBackground = spanStyle.l;
		// A background of 16 is replaced by 0; every other value is kept.
		long background = spanBackground != 16L ? spanBackground : 0L;

		ql2 spanBaselineShift = spanStyle.m;
		ql2 baselineShift = spanBaselineShift == null ? ql2.b : spanBaselineShift;

		ya2 spanTextDecoration = spanStyle.n;
		ya2 textDecoration = spanTextDecoration == null ? ya2.d : spanTextDecoration;

		gd spanShadow = spanStyle.o;
		gd shadow = spanShadow == null ? ui0.n : spanShadow;

		vd2 mergedSpanStyle = new vd2(fontFamily, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamilyResolver, locale, lineHeight,
				fontFeatureSettings, color, textGeometricTransform, background, baselineShift, textDecoration, shadow);

		ir1 paragraphStyle = style.b;

		int textAlign = paragraphStyle.a;
		// An alignment of 0 becomes 5.
		if (textAlign == 0) {
			textAlign = 5;
		}

		// Resolve the text direction against the layout direction
		int textDirection = paragraphStyle.b;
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
					// A layout ordinal other than 0 or 1 aborts the whole merge with null.
					za.m();
					return null;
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
					za.m();
					return null;
			}
		}

		long paragraphMotion = paragraphStyle.c;
		long textMotion = (paragraphMotion & 0xff00000000L) == 0L ? jr1.a : paragraphMotion;

		zm2 paragraphPadding = paragraphStyle.d;
		zm2 lineIncludeFontPadding = paragraphPadding == null ? zm2.c : paragraphPadding;

		cu1 platformStyle = paragraphStyle.e;

		hb1 alignmentMode = paragraphStyle.f;

		int paragraphLineBreak = paragraphStyle.g;
		int lineBreak = paragraphLineBreak == 0 ? cb1.b : paragraphLineBreak;

		int paragraphVerticalAlignment = paragraphStyle.h;
		int lineVerticalAlignment = paragraphVerticalAlignment == 0 ? 1 : paragraphVerticalAlignment;

		ln2 paragraphJustification = paragraphStyle.i;
		ln2 justificationMode = paragraphJustification == null ? ln2.c : paragraphJustification;

		ir1 mergedParagraphStyle = new ir1(textAlign, textDirection, textMotion, lineIncludeFontPadding, platformStyle, alignmentMode,
				lineBreak, lineVerticalAlignment, justificationMode);
		qu1 stylePlatform = style.c;

		return new wn2(mergedSpanStyle, mergedParagraphStyle, stylePlatform);
	}
	
	public static final y02 getBoundsRect(c81 coordinates) {
		// Each corner is a packed long with the x float bits in the high 32 bits and the y float
		// bits in the low 32. Both corners are converted by coordinates.F before unpacking.
		y02 bounds = g11.h(coordinates, true);
		long minBound = bounds.f();
		long convertedMinBound = coordinates.F(minBound);
		long maxBound = bounds.b();
		long convertedMaxBound = coordinates.F(maxBound);

		// For example, 0x3F80000040000000 unpacks to x = 1.0f and y = 2.0f.
		return new y02(Float.intBitsToFloat((int) (convertedMinBound >> 32)), Float.intBitsToFloat((int) (convertedMinBound & 0xffffffffL)),
				Float.intBitsToFloat((int) (convertedMaxBound >> 32)), Float.intBitsToFloat((int) (convertedMaxBound & 0xffffffffL)));
	}
}
