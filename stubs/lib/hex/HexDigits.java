// Stand-in for okio's private hex-digit decoder (decodeHexDigit in okio/internal/ByteString.kt) that SearchUtils.decodeHex calls.
package hex;

public final class HexDigits {
    public static int decodeHexDigit(char c) {
        int digit = Character.digit(c, 16);
        if (digit < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return digit;
    }
}
