// Stands for com.google.gson.InstanceCreator: a() creates an instance of the type it was registered for.
package com.google.gson;

public interface e_2 {
    Object a();
}
