// Stand-in for foundation's ScrollingLogic as the scroll step in app/links/DrawBorderLambda reads it: its pending delta source (deltaSource, nextDelta(source)) and velocity trackers (internal).
package foundation;

public class ScrollLogic {
    public Object deltaSource;
    public foundation.VelocityTrackers velocityTrackers;

    public static ScrollDelta nextDelta(Object source) {
        return null;
    }
}
