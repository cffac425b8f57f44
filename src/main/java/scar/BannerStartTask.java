/*
 * When run, calls a on the stored gq.a_2 banner with a null argument.
 */
package scar;

public final class BannerStartTask implements Runnable {
    public final gq.a_2 banner;

    public BannerStartTask(gq.a_2 banner) {
        this.banner = banner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.banner.a(null);
    }
}
