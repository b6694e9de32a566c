// Stand-in for the animation-core value R/ScaffoldLambda passes through (unidentified).
package animation;

public class AnimationValue {
}
