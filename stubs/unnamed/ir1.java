// Stands in for Compose UI's ParagraphStyle as CommonUtilsRest names it: a ParagraphFormat (the
// paragraph style stand-in paragraph layout uses), whose nine values CommonUtilsRest reads as a to i
// (text align, text direction, line height, text indent, platform style, line height style, line
// break, hyphens, text motion).
package unnamed;

public class ir1 extends ParagraphFormat {
    public final int a;
    public final int b;
    public final long c;
    public final zm2 d;
    public final cu1 e;
    public final hb1 f;
    public final int g;
    public final int h;
    public final ln2 i;

    public ir1(int a, int b, long c, zm2 d, cu1 e, hb1 f, int g, int h, ln2 i) {
        super(a, b, c, d, e, f, g, h, i);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
