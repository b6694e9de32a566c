// Stand-in for the two-value enum whose switch map R/EnumSwitchMap builds (unidentified internal).
package R;

public enum O {
    FIRST,
    SECOND
}
