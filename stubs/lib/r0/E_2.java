// Stand-in for compose-ui-graphics' Outline.Generic: its path (c) and the path's bounds.
package r0;

public final class E_2 extends x_2 {
    public final Shape c = new Shape();

    public static final class Shape {
        public Bounds d() {
            return new Bounds();
        }
    }

    /** Left (a_3), top (b), right (c), bottom (d). */
    public static final class Bounds {
        public float a_3;
        public float b;
        public float c;
        public float d;
    }
}
