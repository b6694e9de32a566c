// Stand-in for the two-value enum whose switch map R/EnumSwitchMap builds (unidentified internal).
package switchmap;

public enum TwoValueEnum {
    FIRST,
    SECOND
}
