/*
 * Calls a static method by reflection. It loads the class by name, looks for a declared method
 * with the given name and exactly four parameters that fit the argument types, and moves up
 * through superclasses until one is found. It then makes the method accessible and invokes it with
 * no receiver, unwrapping a_3 arguments into their values. Any exception is logged and turns into
 * a null result.
 */
package com.ralnevan.insight.h;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.media.f_2;

public final class a_2 {
    // Maps boxed and primitive types to their primitive type
    private static final Map<Class<?>, Class<?>> a = new HashMap<>();

    // Argument with an explicit parameter type
    public static final class a_3<T> {
        /**
         * Used for matching in place of the value's runtime class, for example to pass null or a
         * subclass under a declared parameter type.
         */
        public Class<? extends T> a;
        /**
         * The value actually passed in this argument slot.
         */
        public T b;
    }

    static {
        Class<?> booleanType = Boolean.TYPE;
        a.put(Boolean.class, booleanType);
        Class<?> byteType = Byte.TYPE;
        a.put(Byte.class, byteType);
        Class<?> charType = Character.TYPE;
        a.put(Character.class, charType);
        Class<?> shortType = Short.TYPE;
        a.put(Short.class, shortType);
        Class<?> intType = Integer.TYPE;
        a.put(Integer.class, intType);
        Class<?> floatType = Float.TYPE;
        a.put(Float.class, floatType);
        Class<?> longType = Long.TYPE;
        a.put(Long.class, longType);
        Class<?> doubleType = Double.TYPE;
        a.put(Double.class, doubleType);
        // Each primitive also maps to itself, so an int parameter accepts both Integer and int
        // argument types: each side maps to int, and the two are compared.
        a.put(booleanType, booleanType);
        a.put(byteType, byteType);
        a.put(charType, charType);
        a.put(shortType, shortType);
        a.put(intType, intType);
        a.put(floatType, floatType);
        a.put(longType, longType);
        a.put(doubleType, doubleType);
    }

    // Calls the static four-argument method of the class or its superclasses; null on any failure.
    @SuppressWarnings("unchecked")
    public static <T> T a(String className, String methodName, Object... args) {
        try {
            Class<?> type = Class.forName(className);
            // Only the first four arguments are used. Fewer than four makes the array access
            // throw, which is caught and returns null.
            Class<?>[] argTypes = new Class[4];
            for (int index = 0; index < 4; index++) {
                Object arg = args[index];
                // A plain null argument leaves its type null; once it is compared with a
                // four-parameter candidate, isAssignableFrom throws and the call returns null.
                argTypes[index] = arg != null && arg instanceof a_3 ? ((a_3<?>) arg).a : arg == null ? null : arg.getClass();
            }
            Method method;
            while (true) {
                method = null;
                // Private methods are included. The first match in the order returned by
                // getDeclaredMethods wins, and that order is not defined.
                for (Method candidate : type.getDeclaredMethods()) {
                    if (!candidate.getName().equals(methodName)) {
                        continue;
                    }
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    if (parameterTypes == null || parameterTypes.length != 4) {
                        continue;
                    }
                    boolean matches = true;
                    for (int index = 0; index < parameterTypes.length; index++) {
                        // A parameter matches if it is assignable from the argument type, or if
                        // both map to the same primitive; for example, a Long argument does not
                        // match an int parameter.
                        if (!parameterTypes[index].isAssignableFrom(argTypes[index])
                                && (!a.containsKey(parameterTypes[index])
                                        || !a.get(parameterTypes[index]).equals(a.get(argTypes[index])))) {
                            matches = false;
                            break;
                        }
                    }
                    if (matches) {
                        method = candidate;
                        break;
                    }
                }
                if (method != null) {
                    break;
                }
                // If Object is reached with no match, NoSuchMethodException is thrown and handled
                // like any other failure.
                if (type.getSuperclass() == null) {
                    throw new NoSuchMethodException();
                }
                type = type.getSuperclass();
            }
            method.setAccessible(true);
            Object[] callArgs = new Object[4];
            for (int index = 0; index < 4; index++) {
                Object arg = args[index];
                if (arg != null && arg instanceof a_3) {
                    callArgs[index] = ((a_3<?>) arg).b;
                } else {
                    callArgs[index] = arg;
                }
            }
            // The receiver is null, so an instance method throws and yields null. The unchecked
            // cast to T can still fail later, where the caller uses the result.
            return (T) method.invoke(null, callArgs);
        } catch (Exception e) {
            Log.w("JavaCalls", f_2.b("Meet exception when call Method '", methodName, "' in ", className), e);
            return null;
        }
    }
}
