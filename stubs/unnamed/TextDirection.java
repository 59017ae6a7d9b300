// Stands in for Compose UI's ResolvedTextDirection as SharedHelpers.resolveDirection names it: the
// Direction enum implements it.
package unnamed;

public interface TextDirection {
}
