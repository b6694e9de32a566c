// Stand-in for the animation-core value R/ScaffoldLambda passes through (unidentified).
package m;

public class i0_2 {
}
