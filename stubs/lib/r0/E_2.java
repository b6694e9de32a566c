// Stand-in for ui-graphics' Outline.Generic: its path (c), whose bounds (d()) the border cache reads.
package r0;

public class E_2 extends x_2 {
    public Shape c = new Shape();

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
