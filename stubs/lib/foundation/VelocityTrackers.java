// Stand-in for the pair of velocity trackers (xTracker, yTracker) that app/links/DrawBorderLambda feeds (internal).
package foundation;

public class VelocityTrackers {
    public Object xTracker;
    public Object yTracker;
}
