// Stands in for the measured child (a placeable) CommonUtils.selectExtreme hands to its scope (ut1);
// the first commit reads none of its members.
package unnamed;

public interface av0 {
}
