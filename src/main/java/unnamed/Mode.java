/*
 * How DotCanvas lays a pattern down: copy writes its clear dots too, over only adds ink.
 */
package unnamed;

public enum Mode {
    copy,
    over
}
