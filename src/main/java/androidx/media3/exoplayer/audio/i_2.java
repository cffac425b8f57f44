/*
 * A Runnable that carries a target, a string and two longs; kind 0 reports a decoder
 * initialization to the audio event dispatcher, and every other kind passes the same three values
 * to a static call.
 */
package androidx.media3.exoplayer.audio;

import com.yandex.mobile.ads.impl.f72;

public final class i_2 implements Runnable {
	public final int b;
	public final Object f;
	public final String c;
	public final long d;
	public final long e;

	public i_2(Object target, String text, long first, long second, int kind) {
		this.b = kind;
		this.f = target;
		this.c = text;
		this.d = first;
		this.e = second;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// The values are copied into locals once, and both branches receive them in the same
		// order: string, first long, second long.
		long second = this.e;
		long first = this.d;
		String text = this.c;
		switch (this.b) {
			case 0:
				((AudioRendererEventListener.EventDispatcher) this.f).decoderInitialized(text, first, second);
				return;
			default:
				f72.a_2.j((f72.a_2) this.f, text, first, second);
				return;
		}
	}
}
