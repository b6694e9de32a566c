// Stand-in for a compose-ui node whose attachment token (d) is compared (internal).
package Z0;

public final class r_2 {
    public Object d;
}
