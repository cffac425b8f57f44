// Stands for com.google.gson.internal.ObjectConstructor.
package com.google.gson.internal;

public interface g_2 extends ObjectConstructor<Object> {
}
