// Stand-in for collection's FloatFloatPair constructor (hashed name): packs two floats, the first in the high 32 bits.
package graphics;

public final class FloatPairs {
    public static long a(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
