// Stand-in for the pair of velocity trackers (d for x, e for y) that app/links/DrawBorderLambda feeds (internal).
package g2;

public class c_2 {
    public Object d;
    public Object e;
}
