/*
 * The part of CommonUtils's static helpers that was split off verbatim while it did not compile, so
 * that the rest could move into src/main as CommonUtils: text-style defaulting and the bounds of
 * layout coordinates. It extends CommonUtils so that its methods still reach the helpers that moved
 * there. mergeWithDefaults throws NoWhenBranchMatchedException for a layout direction it does not
 * map.
 * It runs on the stand-ins in stubs/ named as it names them: wn2 (TextStyle) is a NodeKey, ir1
 * (ParagraphStyle) a ParagraphFormat, pl0 the FontFamily stand-in and d81 the LayoutDirection enum;
 * CommonUtils.mergeWithDefaults(NodeKey, LayoutDirection) hands on to mergeWithDefaults here.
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
import kotlin.NoWhenBranchMatchedException;

public abstract class CommonUtilsRest extends CommonUtils {
	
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
