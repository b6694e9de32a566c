// Stand-in for emoji2's TypefaceEmojiRasterizer (package internals): cached glyph flags (c) and its metadata (b()).
package emoji;

public final class EmojiRasterizer {
    public int c;

    public Metadata b() {
        return new Metadata();
    }

    /** The flatbuffer table: field offset (a), buffer (g), position (d). */
    public static final class Metadata {
        public Object g = java.nio.ByteBuffer.allocate(0);
        public int d;

        public int a(int field) {
            return 0;
        }
    }
}
