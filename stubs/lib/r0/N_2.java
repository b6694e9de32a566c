// Stand-in for the border brush key of compose-ui-graphics as the border cache compares it (internal use).
package r0;

public final class N_2 {
}
