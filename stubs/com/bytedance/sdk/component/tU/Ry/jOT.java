// Stand-in for a Pangle SDK internal (com.bytedance.sdk.component, shortened names kept): its network client
// settings, a tag and three timeouts, made by the nested builder Ry. Only what the app calls.
package com.bytedance.sdk.component.tU.Ry;

import java.util.concurrent.TimeUnit;

public final class jOT {
    public final String tag;
    public final long connectTimeoutMs;
    public final long readTimeoutMs;
    public final long writeTimeoutMs;

    private jOT(Ry builder) {
        tag = builder.tag;
        connectTimeoutMs = builder.connect;
        readTimeoutMs = builder.read;
        writeTimeoutMs = builder.write;
    }

    public static final class Ry {
        private final String tag;
        private long connect;
        private long read;
        private long write;

        public Ry(String tag) {
            this.tag = tag;
        }

        /** The connect timeout. */
        public Ry Ry(long timeout, TimeUnit unit) {
            connect = unit.toMillis(timeout);
            return this;
        }

        /** The read timeout. */
        public Ry tU(long timeout, TimeUnit unit) {
            read = unit.toMillis(timeout);
            return this;
        }

        /** The write timeout. */
        public Ry zJ(long timeout, TimeUnit unit) {
            write = unit.toMillis(timeout);
            return this;
        }

        /** Builds the settings. */
        public jOT Ry() {
            return new jOT(this);
        }
    }
}
