// Stands in for Compose UI's AlignmentLine (the renderer) as SharedHelpers.alignmentLinePosition names
// it: a key of a measure result's alignment lines; no members are called.
package unnamed;

public abstract class AlignmentLine {
}
