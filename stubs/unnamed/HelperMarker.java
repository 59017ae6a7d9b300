// Stand-in for the library interface the first commit's SharedHelpers2 declares it implements
// (a marker of the library code its helpers come from); no members are called and it has none.
package unnamed;

public interface HelperMarker {
}
