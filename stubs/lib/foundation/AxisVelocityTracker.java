// Stand-in for compose-ui's VelocityTracker1D.addDataPoint as app/links/DrawBorderLambda calls it: value then time.
package foundation;

public class AxisVelocityTracker {
    public void addDataPoint(float value, long timeMillis) {
    }
}
