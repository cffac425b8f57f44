// Stand-in for the job launched for a holders.ValueHolder (no clear library): it runs once and clears the holder's due flag.
package holders;

@SuppressWarnings("rawtypes")
public final class ValueHolderJob implements kotlin.jvm.functions.Function2 {
    private final ValueHolder holder;

    public ValueHolderJob(ValueHolder holder, kotlin.coroutines.Continuation completion) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        holder.pending = false;
        return kotlin.Unit.INSTANCE;
    }
}
