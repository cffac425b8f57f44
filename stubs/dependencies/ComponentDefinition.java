// Stands for com.google.firebase.components.Component: a component and the factory that builds it.
package dependencies;

public final class ComponentDefinition {
    public final InstanceFactory factory;

    public ComponentDefinition(InstanceFactory factory) {
        this.factory = factory;
    }
}
