// Stands in for androidx.compose.ui.unit.LayoutDirection as CommonUtilsRest names it: the enum stand-in
// implements it, and ordinal is the enum's own.
package unnamed;

public interface d81 {
    int ordinal();
}
