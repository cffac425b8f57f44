/*
 * Calls android.os.SystemProperties.get through reflection, choosing the overload by the given
 * parameter types. A length mismatch between the types and the arguments throws. Lookup and
 * invocation failures are logged and give null. Class loading and instantiation errors propagate
 * to the caller.
 */
package reflect;

import app.util.DivUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SystemPropertyReader {
    public static Object invokeSystemProperty(Object[] args, Class[] paramTypes) throws Exception {
        Class propertiesClass = Class.forName("android.os.SystemProperties");
        Object instance = propertiesClass.newInstance();
        // The check runs before the method lookup. For example, one type with two args throws
        // "paramsType len:1 should equal params.len:2".
        if (paramTypes.length != args.length) {
            throw new Exception("paramsType len:" + paramTypes.length + " should equal params.len:" + args.length);
        } else {
            try {
                Method getMethod = propertiesClass.getMethod("get", paramTypes);

                try {
                    Object result = getMethod.invoke(instance, args);
                    return result;
                } catch (IllegalAccessException e) {
                    DivUtils.logSecurityError("ReflectUtil", "IllegalAccessException" + e.getMessage());
                } catch (IllegalArgumentException e) {
                    DivUtils.logSecurityError("ReflectUtil", "IllegalArgumentException" + e.getMessage());
                } catch (InvocationTargetException e) {
                    DivUtils.logSecurityError("ReflectUtil", "InvocationTargetException" + e.getMessage());
                }
            } catch (NoSuchMethodException e) {
                DivUtils.logSecurityError("ReflectUtil", "NoSuchMethodException" + e.getMessage());
            }

            // Any caught failure ends here. A null return can also be a genuine null result from
            // get, so callers cannot tell the two apart.
            return null;
        }
    }
}
