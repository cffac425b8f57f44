// Stand-in for kotlinx.coroutines.flow.SafeFlow (the flow { } builder) under the shortened name ov.p0_2; hands on to
// FlowKt.flow.
package ov;

public final class p0_2<T> implements kotlinx.coroutines.flow.Flow<T> {
    private final kotlinx.coroutines.flow.Flow<T> delegate;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public p0_2(kotlin.jvm.functions.Function2 block) {
        this.delegate = kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
