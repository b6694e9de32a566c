// Stand-in for compose-ui's VelocityTracker1D.addDataPoint as app/links/DrawBorderLambda calls it: value then time (a).
package F0;

public class e_2 {
    public void a(float value, long timeMillis) {
    }
}
