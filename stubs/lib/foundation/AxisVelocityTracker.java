// Stand-in for compose-ui's VelocityTracker1D.addDataPoint as app/links/DrawBorderLambda calls it: value then time (a).
package foundation;

public class AxisVelocityTracker {
    public void a(float value, long timeMillis) {
    }
}
