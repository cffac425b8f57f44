/*
 * When run, starts the gq.c_2 loader with a listener. Only once onAdLoaded fires does the listener
 * put the loader into adapter.b keyed by adUnit.a.
 */
package scar;

public final class LoadTask implements Runnable {
    public final yp.c_2 adUnit;
    public final ScarAdapter adapter;
    public final gq.c_2 loader;

    public LoadTask(ScarAdapter adapter, gq.c_2 loader, yp.c_2 adUnit) {
        this.adapter = adapter;
        this.loader = loader;
        this.adUnit = adUnit;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.loader.a(new AdLoadedListener());
    }

    /**
     * An inner class, so it reads the adapter, loader and adUnit of the task that created it.
     */
    public final class AdLoadedListener implements yp.b_2 {
        public AdLoadedListener() {
        }

        @Override // yp.b_2
        public void onAdLoaded() {
            LoadTask.this.adapter.b.put(LoadTask.this.adUnit.a, LoadTask.this.loader);
        }
    }
}
