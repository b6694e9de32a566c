// Stand-in for compose-runtime's ThreadMap (internal): thread ids (keys) and their values (c).
package e0;

public final class m_2 {
    public final long[] keys;
    public final Object[] c;

    public m_2(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    /** Index of the key, or -1. */
    public int a(long key) {
        for (int i = 0; i < keys.length; i++) if (keys[i] == key) return i;
        return -1;
    }

    /** A copy with the key added. */
    public m_2 b(long key, Object value) {
        long[] k = java.util.Arrays.copyOf(keys, keys.length + 1);
        Object[] v = java.util.Arrays.copyOf(c, c.length + 1);
        k[keys.length] = key;
        v[c.length] = value;
        return new m_2(k, v);
    }
}
