/*
 * Nine distinct SentinelValue instances are created once, when the class loads. The class declares
 * no fields of its own, so these instances can be told apart only by identity.
 */
package unnamed;

public final class SentinelValue extends DescriptorFactory {
    public static final SentinelValue sentinelB = new SentinelValue();
    public static final SentinelValue sentinelC = new SentinelValue();
    public static final SentinelValue sentinelD = new SentinelValue();
    public static final SentinelValue sentinelE = new SentinelValue();
    public static final SentinelValue sentinelF = new SentinelValue();
    public static final SentinelValue sentinelG = new SentinelValue();
    public static final SentinelValue sentinelH = new SentinelValue();
    public static final SentinelValue sentinelI = new SentinelValue();
    public static final SentinelValue sentinelJ = new SentinelValue();
}
