// Stand-in for ui-graphics' Matrix.map(point) (hashed name): maps a packed point (x high, y low) through a 4x4 column-major matrix.
package graphics;

public final class MatrixPoints {
    public static long map(long point, float[] m) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) point);
        float w = m[3] * x + m[7] * y + m[15];
        float inverse = w == 0.0f ? 0.0f : 1.0f / w;
        float mappedX = inverse * (m[0] * x + m[4] * y + m[12]);
        float mappedY = inverse * (m[1] * x + m[5] * y + m[13]);
        return (long) Float.floatToRawIntBits(mappedX) << 32 | Float.floatToRawIntBits(mappedY) & 0xffffffffL;
    }
}
