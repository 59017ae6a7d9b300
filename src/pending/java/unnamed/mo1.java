/*
 * A shared instance built with 0, 0, 3 whose a ignores every input except renderState, on which it
 * only calls m(0).
 */
package unnamed;

public final class mo1 extends ep1 {
    public static final mo1 c = new mo1(0, 0, 3);

    public mo1(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(bp0 selection, gc renderer, uc2 renderState, l12 clipRegion, fp1 callback) {
        renderState.m(0);
    }
}
