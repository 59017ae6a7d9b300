/*
 * Holds a fixed set of shared Resolver and DescriptorPair instances, all built once during class
 * initialization. Each is built from a FirstLookup or ConstantFactory object and a SecondLookup or
 * ConstantSupplier object, each tagged with a small byte code. Static field initializers and
 * static blocks run in source order, so every field is ready before save or any outside code
 * can read it. The save helper is independent of the fields: it runs a saver's lookup and turns a
 * null input or a null result into Boolean.FALSE (ValueLookup and KeyLookup are Compose's Saver and
 * SaverScope, see SaverPieces.kt). Its names stand for Compose's savers (Resolver for the
 * Saver(save, restore) factory's saver, DescriptorPair for a value-class saver, the lookup classes
 * for merged save and restore lambdas chosen by their byte code); what each byte-coded lambda saves
 * or restores is not shown here. Resolver names three different classes in the first commit
 * (PrintViewModel's printer resolver, AnchorBoundsNode's focus-target state and this saver), so this
 * file imports the saver's own, unnamed.saver.Resolver.
 */
package unnamed;

import unnamed.saver.Resolver;

public abstract class Savers {
    // Returns the saved value, or Boolean.FALSE when the input or the result is null.
    public static final Object save(Object value, ValueLookup saver, KeyLookup scope) {
        // A null input skips the lookup entirely, so the saver is never asked to look anything up
        // for a null value.
        if (value != null) {
            Object saved = saver.lookup(scope, value);
            if (saved != null) {
                return saved;
            }
        }
        // Both failure paths end here. For example, a non-null value whose lookup yields null also
        // returns FALSE, so a caller cannot tell a missing value from a null input by the result
        // alone.
        return Boolean.FALSE;
    }

    static {
        new Resolver(new ConstantFactory((byte) 24), new ConstantSupplier((byte) 23), (byte) 10);
    }

    /**
     * Every Resolver here takes the same trailing byte 10; fields differ only in which two lookup
     * objects they get and the byte codes given to those objects. Editing one byte changes that
     * field alone, since no lookup object is shared between fields.
     */
    public static final Resolver resolverB = new Resolver(new FirstLookup((byte) 1), new SecondLookup((byte) 5), (byte) 10);
    public static final Resolver resolverC = new Resolver(new FirstLookup((byte) 13), new SecondLookup((byte) 17), (byte) 10);
    public static final Resolver resolverD = new Resolver(new FirstLookup((byte) 22), new SecondLookup((byte) 20), (byte) 10);
    public static final Resolver resolverE = new Resolver(new FirstLookup((byte) 23), new SecondLookup((byte) 21), (byte) 10);
    public static final Resolver resolverF = new Resolver(new ConstantFactory((byte) 29), new SecondLookup((byte) 2), (byte) 10);
    public static final Resolver resolverG = new Resolver(new FirstLookup((byte) 10), new SecondLookup((byte) 13), (byte) 10);
    public static final Resolver resolverH = new Resolver(new FirstLookup((byte) 21), new SecondLookup((byte) 22), (byte) 10);
    public static final Resolver resolverI = new Resolver(new FirstLookup((byte) 24), new SecondLookup((byte) 23), (byte) 10);
    public static final Resolver resolverJ = new Resolver(new FirstLookup((byte) 25), new ConstantSupplier((byte) 22), (byte) 10);
    public static final Resolver resolverK = new Resolver(new ConstantFactory((byte) 25), new ConstantSupplier((byte) 24), (byte) 10);
    public static final Resolver resolverL = new Resolver(new ConstantFactory((byte) 26), new ConstantSupplier((byte) 25), (byte) 10);
    public static final Resolver resolverM = new Resolver(new ConstantFactory((byte) 27), new ConstantSupplier((byte) 26), (byte) 10);
    public static final Resolver resolverN = new Resolver(new ConstantFactory((byte) 28), new ConstantSupplier((byte) 27), (byte) 10);
    public static final Resolver resolverO = new Resolver(new FirstLookup((byte) 0), new ConstantSupplier((byte) 28), (byte) 10);
    public static final Resolver resolverP = new Resolver(new FirstLookup((byte) 2), new ConstantSupplier((byte) 29), (byte) 10);

    static {
        new Resolver(new FirstLookup((byte) 3), new SecondLookup((byte) 0), (byte) 10);
    }

    public static final Resolver resolverR = new Resolver(new FirstLookup((byte) 4), new SecondLookup((byte) 1), (byte) 10);
    /**
     * pairS is the only entry built from the shared DEFAULT and PRIMARY singletons; every other
     * pair and resolver gets freshly constructed lookup objects.
     */
    public static final DescriptorPair pairS = new DescriptorPair(DefaultLookup.DEFAULT, PrimaryKey.PRIMARY);
    public static final DescriptorPair pairT = new DescriptorPair(new FirstLookup((byte) 5), new SecondLookup((byte) 3));
    public static final DescriptorPair pairU = new DescriptorPair(new FirstLookup((byte) 6), new SecondLookup((byte) 4));
    public static final DescriptorPair pairV = new DescriptorPair(new FirstLookup((byte) 7), new SecondLookup((byte) 6));
    public static final Resolver resolverW = new Resolver(new FirstLookup((byte) 8), new SecondLookup((byte) 7), (byte) 10);
    public static final Resolver resolverX = new Resolver(new FirstLookup((byte) 9), new SecondLookup((byte) 8), (byte) 10);
    /**
     * DescriptorPair takes just the two lookups, with no trailing byte, unlike Resolver.
     */
    public static final DescriptorPair pairY = new DescriptorPair(new FirstLookup((byte) 11), new SecondLookup((byte) 9));
    public static final DescriptorPair pairZ = new DescriptorPair(new FirstLookup((byte) 12), new SecondLookup((byte) 10));
    public static final DescriptorPair pairCC = new DescriptorPair(new FirstLookup((byte) 14), new SecondLookup((byte) 11));
    public static final Resolver resolverAA = new Resolver(new FirstLookup((byte) 15), new SecondLookup((byte) 12), (byte) 10);
    public static final Resolver resolverBB = new Resolver(new FirstLookup((byte) 16), new SecondLookup((byte) 14), (byte) 10);
    public static final Resolver resolverDD = new Resolver(new FirstLookup((byte) 17), new SecondLookup((byte) 15), (byte) 10);
    public static final DescriptorPair pairEE = new DescriptorPair(new FirstLookup((byte) 18), new SecondLookup((byte) 16));
    public static final DescriptorPair pairFF = new DescriptorPair(new FirstLookup((byte) 19), new SecondLookup((byte) 18));
    public static final DescriptorPair pairGG = new DescriptorPair(new FirstLookup((byte) 20), new SecondLookup((byte) 19));
}
