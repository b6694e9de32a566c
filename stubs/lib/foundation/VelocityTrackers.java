// Stand-in for the pair of velocity trackers (d for x, e for y) that app/links/DrawBorderLambda feeds (internal).
package foundation;

public class VelocityTrackers {
    public Object d;
    public Object e;
}
