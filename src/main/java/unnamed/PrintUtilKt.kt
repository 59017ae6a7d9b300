/*
 * Collects helpers around a future type and a grab-bag of shared constants and functions for a
 * print-history app. The class's open methods update a ResolvableFutureBase's listeners, value and
 * waiters under the future's own monitor, giving compare-and-set semantics without atomics. The
 * companion holds shared constants and small list, exception and geometry utilities. It also holds
 * UI-building code: the history screen and its rows draw on the composer's remembered slots and
 * restart scopes, and both register a recompose block after finishing their restart group. Other
 * helpers merge flow failures, attach diagnostics as suppressed exceptions, add accessibility page
 * actions and measure the largest window on a display.
 * This compiling part keeps, in the companion, the shared empty arrays, the D50 white point's
 * XYZ values and the C, D50, D60 and D65 white points, the list helpers, failIndexOverflow,
 * operatingModeName, newPaintWrapper, resolveOffset, deleteContents, lastIndex, containsPoint,
 * checkToIndex, maxWindowSize and isActivationKey; the future helpers and the other companion
 * members wait in PrintUtilRest (in PrintUtilKtRest.kt), and PrintHistoryComposable and
 * HistoryRows carry the history screen, its rows and describePrint.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import android.view.Display
import android.view.KeyEvent
import android.view.WindowManager
import java.io.File
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Bounds as BoxRect
import unnamed.Checks as Failures

abstract class PrintUtil {

    companion object {
        /**
         * Shared zero-length arrays let callers return an empty array without allocating a new one
         * each time.
         */
        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

        /** XYZ values of the D50 white point. */
        @JvmField
        val D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        /**
         * The white points are CIE xy chromaticity coordinates of the standard illuminants C, D50,
         * D60 and D65.
         */
        @JvmField
        val WHITE_POINT_C = ChromaticityPoint(0.31006f, 0.31616f)

        @JvmField
        val WHITE_POINT_D50 = ChromaticityPoint(0.34567f, 0.3585f)

        @JvmField
        val WHITE_POINT_D60 = ChromaticityPoint(0.32168f, 0.33767f)

        @JvmField
        val WHITE_POINT_D65 = ChromaticityPoint(0.31271f, 0.32902f)

        /**
         * EMPTY_STACK_TRACE and EMPTY_TRACE are distinct but equally empty shared arrays.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        @JvmField
        val EMPTY_TRACE: Array<StackTraceElement> = arrayOf()

        /**
         * The result is immutable, so calling add or set on it throws.
         */
        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * A non-empty vararg is wrapped by asList as a fixed-size view over the array, not copied.
         * Zero arguments give the shared empty list.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            if (elements.size > 0) {
                return elements.asList()
            }
            return emptyList()
        }

        /**
         * Always returns a fresh ArrayList that the caller owns, even for zero elements.
         */
        @JvmStatic
        fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        /**
         * Sizes 0 and 1 are swapped for the compact immutable forms. Lists of two or more are
         * returned as the same instance, so later changes to the input show through.
         */
        @JvmStatic
        fun compactList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> listOfSingle(list[0])
                else -> list
            }
        }

        /**
         * Always throws; it never returns normally.
         */
        @JvmStatic
        fun failIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun operatingModeName(mode: Int): String {
            return "OperatingMode(mode=$mode)"
        }

        /** Paint with anti-alias, filter and dither flags set. */
        @JvmStatic
        fun newPaintWrapper(): PaintWrapper {
            return PaintWrapper(Paint(7))
        }

        @JvmStatic
        fun resolveOffset(offset: Int, start: Int, end: Int, fromEnd: Boolean): Int {
            // With start < end, the span length is end - start. Example: start 2, end 10, offset 5
            // gives 3 when not fromEnd and 5 when fromEnd. With offset 9 and fromEnd, 9 is not
            // below the length 8, so the result is 9 - 2 = 7.
            if (start < end) {
                if (!fromEnd) {
                    if (start <= offset) {
                        return offset - start
                    }
                } else if (end - start > offset) {
                    return offset
                }
                // Reached only when not fromEnd with offset below start. Example: start 4, end 10,
                // offset 3 gives 3, while offset 3 with start 4, end 6 gives 0.
                if (!fromEnd) {
                    if (end - start > offset) {
                        return offset
                    }
                    return 0
                }
                if (start <= offset) {
                    return offset - start
                }
            } else if (fromEnd) {
                return 0
            }
            return end - start
        }

        /**
         * Same behavior as mutableListOfElements: always a fresh, caller-owned ArrayList.
         */
        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        /** Deletes every file below [file]; directories themselves are kept. */
        @JvmStatic
        fun deleteContents(file: File): Boolean {
            if (file.isDirectory) {
                // Returns false without deleting anything when the directory cannot be listed.
                val files = file.listFiles() ?: return false
                var allDeleted = true
                for (child in files) {
                    // The recursive call comes before the && check, so every child is still
                    // visited after an earlier failure. The failure is still reported in the
                    // result.
                    allDeleted = deleteContents(child) && allDeleted
                }
                return allDeleted
            }
            // The result of delete is ignored, so a plain file always reports true.
            file.delete()
            return true
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // An empty list gives -1.
            return list.size - 1
        }

        @JvmStatic
        fun containsPoint(rect: BoxRect, x: Float, y: Float): Boolean {
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size passes, so an exclusive end bound at the list's length is
            // accepted.
            if (toIndex <= size) {
                return
            }
            Failures.indexOutOfBounds("toIndex ($toIndex) is greater than size ($size).")
        }

        @JvmStatic
        fun maxWindowSize(context: Context, display: Display): Size? {
            // 2038: application overlay window type
            val windowContext = context.createDisplayContext(display).createWindowContext(2038, null)
            val windowManager = windowContext.getSystemService(WindowManager::class.java)
            if (windowManager != null) {
                // The bounds are the maximum window metrics for that display, in pixels, not the
                // current window size.
                val bounds: Rect = windowManager.maximumWindowMetrics.bounds
                return Size(bounds.width(), bounds.height())
            }
            // If WindowManager is unavailable, illegalState is called and the function falls
            // through to return null.
            Failures.illegalState("WindowManager is not available.")
            return null
        }

        /** True for the keys that activate a focused element (center, enter, numpad enter, space). */
        @JvmStatic
        fun isActivationKey(event: KeyEvent): Boolean {
            // The key is taken from the event once and compared against each constant with
            // Keys.matches. Any single match returns true.
            val key = KeyEvents.keyOf(event)
            return Keys.matches(key, 98784247808L) || Keys.matches(key, 283467841536L) ||
                Keys.matches(key, 687194767360L) || Keys.matches(key, 266287972352L)
        }
    }
}
