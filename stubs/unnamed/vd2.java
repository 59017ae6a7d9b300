// Stands in for Compose UI's SpanStyle as CommonUtilsRest names it: its fifteen values, in
// constructor order (foreground style, font size, weight, style, synthesis, family, feature
// settings, letter spacing, baseline shift, geometric transform, locale list, background,
// decoration, shadow, draw style), as CommonUtilsRest reads them.
package unnamed;

public class vd2 {
    public final xm2 a;
    public final long b;
    public final qm0 c;
    public final lm0 d;
    public final mm0 e;
    public final pl0 f;
    public final String g;
    public final long h;
    public final mh i;
    public final ym2 j;
    public final jc1 k;
    public final long l;
    public final ql2 m;
    public final ya2 n;
    public final gd o;

    public vd2(xm2 a, long b, qm0 c, lm0 d, mm0 e, pl0 f, String g, long h, mh i, ym2 j, jc1 k, long l, ql2 m,
            ya2 n, gd o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
