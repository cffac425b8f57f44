// Part of the s1 stand-in (Compose runtime's ComposableLambdaImpl): a class that implements a @Composable function type
// with parameters gets from the Kotlin compiler a bridge typed invoke(Object.., Composer, int) instead of the erased
// FunctionN.invoke(Object..) that the runtime calls; this hands the runtime's call on to the class's own invoke.
package s1;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings({"rawtypes", "unchecked"})
final class ComposableBridge implements FunctionBase, Function2, Function3, Function4 {
    private final Object target;
    private final Method invoke;

    private ComposableBridge(Object target, Method invoke) {
        this.target = target;
        this.invoke = invoke;
    }

    /** Per class: its typed invoke when it lacks the erased one the runtime calls, else null. */
    private static final ClassValue<Method> TYPED_INVOKE = new ClassValue<Method>() {
        @Override
        protected Method computeValue(Class<?> type) {
            Method typed = null;
            for (Method m : type.getMethods()) {
                if (!m.getName().equals("invoke") || m.getReturnType() != Object.class) continue;
                if (java.lang.reflect.Modifier.isAbstract(m.getModifiers())) continue;
                boolean erased = true;
                for (Class<?> t : m.getParameterTypes()) erased &= t == Object.class;
                if (erased) return null;
                typed = m;
            }
            return typed;
        }
    };

    /** The block itself when it has the erased invoke the runtime calls, else a bridge to its own invoke. */
    static Object of(Object block) {
        Method typed = TYPED_INVOKE.get(block.getClass());
        return typed == null ? block : new ComposableBridge(block, typed);
    }

    /** Kotlin's checked casts to a function type read the arity here. */
    @Override
    public int getArity() {
        return invoke.getParameterCount();
    }

    private Object call(Object... args) {
        try {
            return invoke.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(p1, p2, composer, changed);
    }
}
