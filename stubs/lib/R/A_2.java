// Stand-in for the three-value enum whose switch map R/EnumSwitchMap assigns (unidentified internal).
package R;

public enum A_2 {
    FIRST,
    SECOND,
    THIRD
}
