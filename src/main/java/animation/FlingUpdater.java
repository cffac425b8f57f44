/*
 * Each call takes a Long time, computes a new value from the shared f0.w2_2 state through its a
 * object, writes the value, time and updated c back into the state, and passes the change in value
 * to callback.
 */
package animation;

import lu.f0_2;

import zu.l_2;

public final class FlingUpdater
implements l_2 {
    public final f0.w2_2 state;
    public final float velocity;
    public final l_2 callback;

    public FlingUpdater(f0.w2_2 state, float velocity, l_2 callback) {
        this.state = state;
        this.velocity = velocity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        long l = (Long)object;
        f0.w2_2 state = this.state;
        // Long.MIN_VALUE means no time has been stored yet, so seeding b with l makes the first
        // elapsed time zero.
        if (state.b == Long.MIN_VALUE) {
            state.b = l;
        }
        b0.p_2 start = new b0.p_2(state.e);
        long playTime;
        // With zero velocity the play time comes from state.a.b instead, so the division below
        // never gets a zero divisor.
        if (this.velocity == 0.0f) {
            playTime = state.a.b(new b0.p_2(state.e), f0.w2_2.f, state.c);
        } else {
            playTime = bv.a_2.c((l - state.b) / this.velocity);
        }
        float value = state.a.c(playTime, start, f0.w2_2.f, state.c).a;
        state.c = state.a.d(playTime, start, f0.w2_2.f, state.c);
        state.b = l;
        // The reported change is old minus new, so a value moving from 10 to 7 passes 3.
        float f = state.e - value;
        state.e = value;
        this.callback.invoke(Float.valueOf(f));
        return f0_2.a;
    }
}
