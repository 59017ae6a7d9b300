// Stands in for Compose UI's HorizontalAlignmentLine (the renderer), the kind of AlignmentLine
// SharedHelpers.alignmentLinePosition offsets by the y position; no members are called.
package unnamed;

public class HorizontalAlignmentLine extends AlignmentLine {
}
