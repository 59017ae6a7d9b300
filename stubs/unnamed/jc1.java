// Stands in for Compose UI's LocaleList as CommonUtilsRest names it; no members are called.
package unnamed;

public final class jc1 {
}
