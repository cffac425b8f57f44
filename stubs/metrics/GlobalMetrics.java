// Stands for datatransport's GlobalMetrics.
package metrics;

/**
 * Exposes storageMetrics as a public field, where datatransport has a getStorageMetrics() getter.
 */
public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
