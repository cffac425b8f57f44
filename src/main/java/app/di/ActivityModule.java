package app.di;

import com.google.common.collect.ImmutableMap;
import com.brivotor.core.MainActivity;

import app.inject.builder.ComponentBuilder;
import app.inject.scope.ClassKeyMap;
import app.inject.viewmodel.ViewModelFactorySetup;

/**
 * Both fields are handed unchanged to every ComponentBuilder this class creates.
 */
public final class ActivityModule extends AppComponentBase {
  public final NetworkModule module;

  public final ApplicationComponent activity;

  public ActivityModule(
      NetworkModule module, ApplicationComponent activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public final ViewModelFactorySetup createViewModelStore() {
    // Each call builds a new map and a new ComponentBuilder; nothing is cached here.
    return new ViewModelFactorySetup(
        buildBindingsMap(), new ComponentBuilder(2, module, activity));
  }

  @Override
  public final void injectActivity(MainActivity instance) {
    // Overwrites the field on every call; MainActivityInjector limits this to one call per
    // activity.
    instance.contextHelper = module.contextHelperProvider.get();
  }

  @Override
  public final ClassKeyMap buildBindingsMap() {
    // These 25 keys repeat those of FeatureComponent.createBindingsMap, so keep both lists in step
    // when adding or removing one. build() throws on a duplicate key.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(25);
    Boolean value = Boolean.TRUE;
    ImmutableMap map = builder
        .put("po.e", value)
        .put("mo.d", value)
        .put("fo.j", value)
        .put("lo.f", value)
        .put("ro.k", value)
        .put("vo.c", value)
        .put("vo.g", value)
        .put("po.h", value)
        .put("vo.l", value)
        .put("fo.y", value)
        .put("vo.n", value)
        .put("vo.r", value)
        .put("po.j", value)
        .put("po.l", value)
        .put("po.q", value)
        .put("po.w", value)
        .put("vo.w", value)
        .put("ho.y", value)
        .put("bp.f", value)
        .put("bp.y", value)
        .put("fp.a", value)
        .put("fp.w", value)
        .put("po.c0", value)
        .put("po.e0", value)
        .put("vo.z", value)
        .build();
    return new ClassKeyMap<>(map);
  }

  @Override
  public final ComponentBuilder createStore() {
    return new ComponentBuilder(2, module, activity);
  }
}
