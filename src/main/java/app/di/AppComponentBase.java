/*
 * Bundles the activity-side entry points into one memberless abstract base, which ActivityModule
 * extends.
 */
package app.di;

import app.inject.component.InjectionComponent;
import app.inject.viewmodel.ActivityEntryPoint;
import app.inject.viewmodel.ViewModelEntryPoint;

public abstract class AppComponentBase implements
    MembersInjector,
    ActivityEntryPoint,
    ViewModelEntryPoint,
    InjectionComponent {
}
