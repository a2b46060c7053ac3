/*
 * Builds the object graph that gives a `ReferredToExecutiveActivity` its presenter. The builder
 * takes a `ReferredToExecutivePresenterModule` and an `IncodeWelcomeRepositoryComponent`, and
 * `build()` needs both before it makes the component. On `inject`, the component makes a
 * `ReferredToExecutivePresenter` from the repository of the repository component and the view that
 * the module provides. It then sets that presenter into the activity's field.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerReferredToExecutiveComponent {
  private DaggerReferredToExecutiveComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    /**
     * A null argument throws `NullPointerException` at once, so a missing module surfaces where it
     * is passed in.
     */
    public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
      this.referredToExecutivePresenterModule = Preconditions.checkNotNull(referredToExecutivePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    /**
     * If either setter was skipped, `build()` throws `IllegalStateException` and names the missing
     * class.
     */
    public ReferredToExecutiveComponent build() {
      Preconditions.checkBuilderRequirement(referredToExecutivePresenterModule, ReferredToExecutivePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ReferredToExecutiveComponentImpl(referredToExecutivePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class ReferredToExecutiveComponentImpl implements ReferredToExecutiveComponent {
    private final ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    ReferredToExecutiveComponentImpl(ReferredToExecutivePresenterModule referredToExecutivePresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.referredToExecutivePresenterModule = referredToExecutivePresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    /**
     * Makes a new presenter on each call, with no caching. The repository is checked for null as
     * it comes out of the repository component.
     */
    private ReferredToExecutivePresenter referredToExecutivePresenter() {
      return new ReferredToExecutivePresenter(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory.provideReferredToExecutiveView(referredToExecutivePresenterModule));
    }

    @Override
    public void inject(ReferredToExecutiveActivity activity) {
      ReferredToExecutiveActivity_MembersInjector.injectMPresenter(activity, referredToExecutivePresenter());
    }
  }
}
