// Stands for com.google.firebase.components.ComponentFactory: builds a component's instance from the container.
package registry;

public interface InstanceFactory {
    Object create(DependencyContainer dependency);
}
