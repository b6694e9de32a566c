// Stand-in for the three-value enum whose switch map R/EnumSwitchMap assigns (unidentified internal).
package switchmap;

public enum ThreeValueEnum {
    FIRST,
    SECOND,
    THIRD
}
