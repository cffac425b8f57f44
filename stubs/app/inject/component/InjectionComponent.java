// Stands for Hilt's dagger.hilt.internal.GeneratedComponent: marks a generated component, so that
// EntryPoints.get casts it to an entry point.
package app.inject.component;

public interface InjectionComponent extends dagger.hilt.internal.GeneratedComponent {
}
