/*
 * Adds the view-model providers entry point to a memberless base that FeatureComponent extends.
 */
package app.di;

import app.inject.component.InjectionComponent;
import app.inject.viewmodel.ViewModelFactories;

public abstract class ComponentBase3 implements
    ViewModelFactories.ProvidersEntryPoint,
    InjectionComponent {
}
