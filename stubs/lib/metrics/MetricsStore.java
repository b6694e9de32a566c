// Stand-in for the library internal whose metrics TaskRunner case 4 flushes (unidentified).
package metrics;

public class MetricsStore {
    public static void flush(MetricsStore store) {
    }
}
