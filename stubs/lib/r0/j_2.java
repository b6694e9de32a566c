// Stand-in for the factory of compose-ui-graphics' border pool (internal).
package r0;

public final class j_2 {
    public static h_2 a() {
        return new h_2();
    }
}
