/*
 * The part of CommonUtils's static helpers that was split off verbatim while it did not compile, so
 * that the rest could move into src/main as CommonUtils: text-style defaulting and the bounds of
 * layout coordinates. It extends CommonUtils so that its methods still reach the helpers that moved
 * there. mergeWithDefaults throws NoWhenBranchMatchedException for a layout direction it does not
 * map.
 * It runs on the stand-ins in stubs/: TextStyleParts (TextStyle) is a NodeKey, ParagraphFormat is
 * ParagraphStyle; CommonUtils.mergeWithDefaults(NodeKey, LayoutDirection) hands on to mergeWithDefaults here.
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
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;

public abstract class CommonUtilsRest extends CommonUtils {
	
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
		PlatformTextStyle stylePlatform = style.platformStyle;

		return new TextStyleParts(mergedSpanStyle, mergedParagraphStyle, stylePlatform);
	}
	
	public static final y02 getBoundsRect(c81 coordinates) {
		// Each corner is a packed long with the x float bits in the high 32 bits and the y float
		// bits in the low 32. Both corners are converted by coordinates.F before unpacking.
		y02 bounds = LayoutBounds.boundingBox(coordinates, true);
		long minBound = bounds.f();
		long convertedMinBound = coordinates.F(minBound);
		long maxBound = bounds.b();
		long convertedMaxBound = coordinates.F(maxBound);

		// For example, 0x3F80000040000000 unpacks to x = 1.0f and y = 2.0f.
		return new y02(Float.intBitsToFloat((int) (convertedMinBound >> 32)), Float.intBitsToFloat((int) (convertedMinBound & 0xffffffffL)),
				Float.intBitsToFloat((int) (convertedMaxBound >> 32)), Float.intBitsToFloat((int) (convertedMaxBound & 0xffffffffL)));
	}
}
