// Stand-in for graphics-shapes' PointTransformer (its transform has a hashed name that Java cannot implement): maps a point to a packed pair (a).
package graphics;

public interface PointMapper {
    long a(float x, float y);
}
