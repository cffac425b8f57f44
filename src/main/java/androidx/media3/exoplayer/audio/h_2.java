/*
 * A Runnable that carries a target and one boolean; kind 0 reports a skip-silence change to the
 * audio event dispatcher, and every other kind passes a Context and the flag to a static call.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;

import com.inmobi.media.I9;

public final class h_2 implements Runnable {
	public final int b;
	/**
	 * Holds the target, even though the boolean is stored in the field named c.
	 */
	public final Object d;
	public final boolean c;

	public h_2(int kind, Object target, boolean flag) {
		this.b = kind;
		this.d = target;
		this.c = flag;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.b) {
			case 0:
				((AudioRendererEventListener.EventDispatcher) this.d).skipSilenceEnabledChanged(this.c);
				return;
			default:
				I9.a((Context) this.d, this.c);
				return;
		}
	}
}
