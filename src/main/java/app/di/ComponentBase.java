/*
 * Bundles the activity builder and settings entry points into one memberless abstract base, which
 * ApplicationComponent extends.
 */
package app.di;

import app.inject.component.InjectionComponent;
import app.inject.manager.ActivityComponents;
import app.inject.manager.RetainedComponents;

public abstract class ComponentBase implements
    ActivityComponents.BuilderEntryPoint,
    RetainedComponents.SettingsEntryPoint,
    InjectionComponent {
}
