// Stand-in for the atomic slot R8 renamed to flows.TickerScope: App keeps one, and the first action stored in it
// (compareAndSet against null) stays; the slot is java.util.concurrent's AtomicReference.
package flows;

public class TickerScope extends java.util.concurrent.atomic.AtomicReference<Object> {
}
