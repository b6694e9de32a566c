// Stand-in for ui-graphics' Paint() factory (h), and for its Outline as the border cache reads it: generic (E_2), rounded (G_2), rectangle (F_2).
package r0;

public class x_2 {
    public static f_2 h() {
        return new f_2();
    }
}
