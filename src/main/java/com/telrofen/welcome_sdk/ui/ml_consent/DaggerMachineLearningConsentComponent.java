/*
 * Builds the Dagger component that injects MachineLearningConsentActivity. The Builder must
 * receive both the presenter module and the repository component before build. The resulting
 * MachineLearningConsentComponentImpl keeps the two, and on each inject it creates a new
 * presenter. That presenter takes the repository from the component and the view from the module,
 * and is set on the activity.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerMachineLearningConsentComponent {
  private DaggerMachineLearningConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
      // A null argument is rejected here, at the setter, instead of at build.
      this.machineLearningConsentPresenterModule = Preconditions.checkNotNull(machineLearningConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      // The repository component is also rejected at once if null.
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public MachineLearningConsentComponent build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(machineLearningConsentPresenterModule, MachineLearningConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new MachineLearningConsentComponentImpl(machineLearningConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class MachineLearningConsentComponentImpl implements MachineLearningConsentComponent {
    private final MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    MachineLearningConsentComponentImpl(MachineLearningConsentPresenterModule machineLearningConsentPresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.machineLearningConsentPresenterModule = machineLearningConsentPresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    /**
     * No instance is cached: every call makes a new presenter. The repository getter must not
     * return null, or checkNotNullFromComponent throws.
     */
    private MachineLearningConsentPresenter machineLearningConsentPresenter() {
      return MachineLearningConsentPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory.provideMachineLearningConsentView(machineLearningConsentPresenterModule));
    }

    @Override
    public void inject(MachineLearningConsentActivity activity) {
      // The activity's presenter field is set through its members injector.
      MachineLearningConsentActivity_MembersInjector.injectPresenter(activity, machineLearningConsentPresenter());
    }
  }
}
