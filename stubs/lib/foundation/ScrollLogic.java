// Stand-in for foundation's ScrollingLogic as the scroll step in app/links/DrawBorderLambda reads it: its pending delta source (g, g(source)) and velocity trackers (e) (internal).
package foundation;

public class ScrollLogic {
    public Object g;
    public foundation.VelocityTrackers e;

    public static ScrollDelta g(Object source) {
        return null;
    }
}
