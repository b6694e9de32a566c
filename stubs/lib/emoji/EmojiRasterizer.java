// Stand-in for emoji2's TypefaceEmojiRasterizer (package internals): cached glyph flags (glyphCache) and its metadata (getMetadataItem()).
package emoji;

public final class EmojiRasterizer {
    public int glyphCache;

    public Metadata getMetadataItem() {
        return new Metadata();
    }

    /** The flatbuffer table: field offset, buffer, position. */
    public static final class Metadata {
        public Object buffer = java.nio.ByteBuffer.allocate(0);
        public int position;

        public int offset(int field) {
            return 0;
        }
    }
}
