// Stands for com.google.firebase.components.ComponentFactory: builds a component's instance from the container.
package dependencies;

public interface InstanceFactory {
    Object instantiate(DependencyContainer container);
}
