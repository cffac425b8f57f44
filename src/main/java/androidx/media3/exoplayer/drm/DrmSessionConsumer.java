/*
 * Consumer adapter: each accepted object is cast to a DRM event dispatcher and passed to a static
 * DefaultDrmSession helper.
 */
package androidx.media3.exoplayer.drm;

import util.Consumer;

public final class DrmSessionConsumer implements Consumer {
    public DrmSessionConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        DefaultDrmSession.b((DrmSessionEventListener.EventDispatcher) obj);
    }
}
