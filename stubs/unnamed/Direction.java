/*
 * Stands in for Compose UI text's ResolvedTextDirection (SharedHelpers.resolveDirection names it
 * TextDirection).
 */
package unnamed;

public enum Direction implements TextDirection {
   Ltr,
   Rtl
}
