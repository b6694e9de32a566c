// Stand-in for compose-ui-graphics' Outline as the border cache reads it: generic (E_2), rounded (G_2), rectangle (F_2).
package r0;

public abstract class x_2 {
}
