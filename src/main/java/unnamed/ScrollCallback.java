/*
 * Callback that receives a scroll delta, a time value and a PaintWrapper.
 */
package unnamed;

public abstract class ScrollCallback {
    public abstract void onScroll(float delta, long time, PaintWrapper paint);
}
