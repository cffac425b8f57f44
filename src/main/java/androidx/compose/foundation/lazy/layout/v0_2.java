/*
 * Replays one stored call as a callback that receives a Composer and an integer. The integer is
 * unboxed and discarded, and f supplies the flags instead.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import functions.Function2;

import lang.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Forwards every captured argument to LazyLayoutPinnableItem together with the composer.
 */
public final class v0_2 implements Function2 {
    public final Object b;
    public final int c;
    public final LazyLayoutPinnedItemList d;
    public final ComposableLambda e;
    public final int f;

    public v0_2(Object b, int c, LazyLayoutPinnedItemList d, ComposableLambda e, int f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // f | 1 turns on the lowest bit of the flags: an f of 0 becomes 1 and an f of 4 becomes 5.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem((Object) this.b, (int) this.c, (LazyLayoutPinnedItemList) this.d, (kotlin.jvm.functions.Function2) this.e, composer, i3_2.a(this.f | 1));
        return Unit.INSTANCE;
    }
}
