/*
 * Helpers for creating snapshot state: plain and remembered mutable states, derived states, and a
 * flow built from a block. Method a turns a flow into a remembered MutableState. It remembers a
 * producer tied to the flow, seeds the state once with the flow's current value, and remembers an
 * updater that v0_2.d runs, keyed on the flow and the context. The remembered slots are read in a
 * fixed order, so calls must keep that order on every composition.
 */
package androidx.compose.runtime;

public final class w3_2 {
    public static final MutableState a(ov.z0_2 flow, Composer composer) {
        qu.g_2 context = qu.g_2.b;
        Object value = flow.getValue();
        // A change in either key rebuilds the producer; the non-short-circuit | makes both
        // changedInstance calls run, so each one records its comparison.
        boolean changed = composer.changedInstance(context) | composer.changedInstance(flow);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || rememberedValue == empty) {
            rememberedValue = new b4_2(context, flow, null);
            composer.updateRememberedValue(rememberedValue);
        }
        zu.p_2 function2 = (zu.p_2) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        // The state is created only on the first composition; later flow values reach it through
        // the updater, not through this line.
        if (rememberedValue2 == empty) {
            rememberedValue2 = f(value);
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableState mutableState = (MutableState) rememberedValue2;
        boolean changed2 = composer.changedInstance(function2);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == empty) {
            rememberedValue3 = new z3_2(function2, mutableState, null);
            composer.updateRememberedValue(rememberedValue3);
        }
        v0_2.d(flow, context, (zu.p_2) rememberedValue3, composer);
        return mutableState;
    }

    public static final m1.b_2<p0_2> b() {
        fm.e_2 observers = x3_2.b;
        // Reuses the vector stored in x3_2.b, and on first use creates and stores an empty one so
        // later calls get the same vector.
        m1.b_2<p0_2> vector = (m1.b_2) observers.a();
        if (vector != null) {
            return vector;
        }
        m1.b_2<p0_2> created = new m1.b_2<>(new p0_2[0]);
        observers.b(created);
        return created;
    }

    public static final State c(SnapshotMutationPolicy policy, zu.a_2 calculation) {
        fm.e_2 level = x3_2.a;
        // The policy is passed through unchanged; d reaches the same constructor with a null
        // policy.
        return new DerivedSnapshotState<>(calculation, policy);
    }

    public static final State d(zu.a_2 calculation) {
        fm.e_2 level = x3_2.a;
        return new DerivedSnapshotState<>(calculation, null);
    }

    public static final <T> MutableState<T> e(T value, SnapshotMutationPolicy<T> policy) {
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    public static MutableState f(Object obj) {
        SnapshotMutationPolicy policy = StructuralEqualityPolicy.INSTANCE;
        // Uses structural equality, so setting a value equal to the current one is not treated as
        // a change.
        return new ParcelableSnapshotMutableState<>(obj, policy);
    }

    public static final MutableState g(Object obj, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = f(obj);
            composer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        // Unlike f, this writes obj on every call, so the returned state always holds the latest
        // argument.
        mutableState.setValue(obj);
        return mutableState;
    }

    public static final ov.p0_2 h(zu.a_2 block) {
        // The block is wrapped in a d4_2 producer, which becomes the source of the returned
        // ov.p0_2.
        d4_2 producer = new d4_2(block, null);
        return new ov.p0_2(producer);
    }
}
