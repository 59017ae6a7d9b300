// Stands in for Compose UI's TextStyle as CommonUtilsRest names it: a NodeKey (the name
// LayoutModifierElement gives TextStyle) holding its span style a, paragraph style b and platform
// style c.
package unnamed;

public class wn2 extends NodeKey {
    public final vd2 a;
    public final ir1 b;
    public final qu1 c;

    public wn2(vd2 a, ir1 b, qu1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
