// Stand-in for graphics-shapes' PointTransformer (its transform has a hashed name that Java cannot implement): maps a point to a packed pair.
package graphics;

public interface PointMapper {
    long transform(float x, float y);
}
