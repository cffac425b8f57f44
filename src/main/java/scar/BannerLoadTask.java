/*
 * When run, starts a load on loader with a listener. When onAdLoaded fires, the listener puts
 * loader into adapter.b keyed by adUnit.a.
 */
package scar;

public final class BannerLoadTask implements Runnable {
    public final yp.c_2 adUnit;
    public final ScarAdapter adapter;
    public final gq.e_2 loader;

    public BannerLoadTask(ScarAdapter adapter, gq.e_2 loader, yp.c_2 adUnit) {
        this.adapter = adapter;
        this.loader = loader;
        this.adUnit = adUnit;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.loader.a(new AdLoadedListener());
    }

    /**
     * Declared as an inner class so it can reach the enclosing task's fields. Nothing is stored if
     * onAdLoaded never fires.
     */
    public final class AdLoadedListener implements yp.b_2 {
        public AdLoadedListener() {
        }

        @Override // yp.b_2
        public void onAdLoaded() {
            BannerLoadTask.this.adapter.b.put(BannerLoadTask.this.adUnit.a, BannerLoadTask.this.loader);
        }
    }
}
