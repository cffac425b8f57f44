// Stands for datatransport's ClientMetrics (com.google.android.datatransport.runtime.firebase.transport): the
// upload-metrics report, with its Builder.
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String metadata;

    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics,
                         String metadata) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.metadata = metadata;
    }

    /**
     * Builder here is bare fields with no build(), unlike datatransport's Builder, which uses
     * setters.
     */
    public static final class Builder {
        public TimeWindow window;
        public List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
        public GlobalMetrics globalMetrics;
        public String metadata = "";
    }
}
