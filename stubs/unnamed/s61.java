// Stands in for kotlinx.serialization's KSerializer under the name CommonUtils' polymorphic lookups
// (findByName, findByClass) give it: a thin interface over the real one, adding nothing.
package unnamed;

public interface s61 extends kotlinx.serialization.KSerializer {
}
