// Stand-in for compose-runtime's ThreadMap (internal): thread ids (keys) and their values (c).
package composeruntime;

public final class ThreadMap {
    public final long[] keys;
    public final Object[] c;

    public ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    /** Index of the key, or -1. */
    public int a(long key) {
        for (int i = 0; i < keys.length; i++) if (keys[i] == key) return i;
        return -1;
    }

    /** A copy with the key added. */
    public ThreadMap b(long key, Object value) {
        long[] k = java.util.Arrays.copyOf(keys, keys.length + 1);
        Object[] v = java.util.Arrays.copyOf(c, c.length + 1);
        k[keys.length] = key;
        v[c.length] = value;
        return new ThreadMap(k, v);
    }
}
