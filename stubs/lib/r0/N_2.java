// Stand-in for ui-graphics' SolidColor brush: its packed color (a) and Brush.applyTo(alpha, size, paint) (a).
package r0;

public class N_2 {
    public long a;

    public void a(float alpha, long size, f_2 paint) {
    }
}
