/*
 * An empty final subclass of pc1 with no members of its own.
 */
package unnamed;

public final class mq0 extends pc1 {
}
