// Stand-in: p0_2 is Compose runtime's DerivedStateObserver (androidx.compose.runtime 1.9.4).
package androidx.compose.runtime;

public interface p0_2 extends DerivedStateObserver {
}
