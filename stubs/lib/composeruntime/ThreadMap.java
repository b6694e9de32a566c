// Stand-in for compose-runtime's ThreadMap (internal): thread ids (keys) and their values.
package composeruntime;

public final class ThreadMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** Index of the key, or -1. */
    public int find(long key) {
        for (int i = 0; i < keys.length; i++) if (keys[i] == key) return i;
        return -1;
    }

    /** A copy with the key added. */
    public ThreadMap newWith(long key, Object value) {
        long[] k = java.util.Arrays.copyOf(keys, keys.length + 1);
        Object[] v = java.util.Arrays.copyOf(values, values.length + 1);
        k[keys.length] = key;
        v[values.length] = value;
        return new ThreadMap(k, v);
    }
}
