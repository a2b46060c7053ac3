/*
 * Builds the object graph that gives a `ProcessIdActivity` its presenter. The builder takes a
 * `ProcessIdPresenterModule` and an `IncodeWelcomeRepositoryComponent`, and `build()` needs both
 * of them. The component then makes a `ProcessIdPresenter` from the repository of the repository
 * component and the view of the module. `inject` sets that presenter into the activity's field.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerProcessIdComponent {
  private DaggerProcessIdComponent() {
  }

  /**
   * Each call returns a fresh builder, so graphs made from separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProcessIdPresenterModule processIdPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder processIdPresenterModule(ProcessIdPresenterModule processIdPresenterModule) {
      // A null module throws `NullPointerException` here rather than later in `build()`.
      this.processIdPresenterModule = Preconditions.checkNotNull(processIdPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    /**
     * `build()` throws `IllegalStateException` when either dependency was never set.
     */
    public ProcessIdComponent build() {
      Preconditions.checkBuilderRequirement(processIdPresenterModule, ProcessIdPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ProcessIdComponentImpl(processIdPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class ProcessIdComponentImpl implements ProcessIdComponent {
    private final ProcessIdPresenterModule processIdPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    ProcessIdComponentImpl(ProcessIdPresenterModule processIdPresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.processIdPresenterModule = processIdPresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    /**
     * Makes a new presenter on each call, so each `inject` gives the activity its own instance. A
     * repository component that returns a null repository throws here.
     */
    private ProcessIdPresenter processIdPresenter() {
      return new ProcessIdPresenter(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          ProcessIdPresenterModule_ProvideProcessIdViewFactory.provideProcessIdView(processIdPresenterModule));
    }

    @Override
    public void inject(ProcessIdActivity activity) {
      ProcessIdActivity_MembersInjector.injectMPresenter(activity, processIdPresenter());
    }
  }
}
