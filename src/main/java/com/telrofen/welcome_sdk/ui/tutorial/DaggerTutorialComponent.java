/*
 * Builds the injector for the three ID tutorial screens. The Builder needs both a
 * TutorialPresenterModule and the repository component, and build() passes them to
 * TutorialComponentImpl. Each inject call makes a new presenter from the repository and the view
 * the module supplies, then sets it on the activity's presenter field. The front and passport
 * screens both get a TutorialFrontPresenter, while the back screen gets a TutorialBackPresenter.
 * No presenter is kept between calls.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerTutorialComponent {
  private DaggerTutorialComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TutorialPresenterModule tutorialPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder tutorialPresenterModule(TutorialPresenterModule tutorialPresenterModule) {
      // A null argument is rejected here, at the setter, so the failure points at the caller
      // rather than at build().
      this.tutorialPresenterModule = Preconditions.checkNotNull(tutorialPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public TutorialComponent build() {
      // If either setter was never called, build() throws here instead of returning an injector
      // with a missing dependency.
      Preconditions.checkBuilderRequirement(tutorialPresenterModule, TutorialPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new TutorialComponentImpl(tutorialPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class TutorialComponentImpl implements TutorialComponent {
    private final TutorialPresenterModule tutorialPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    TutorialComponentImpl(TutorialPresenterModule tutorialPresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.tutorialPresenterModule = tutorialPresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    private TutorialFrontPresenter tutorialFrontPresenter() {
      // If the repository component returns a null repository, checkNotNullFromComponent throws
      // here instead of passing it on.
      return TutorialFrontPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(tutorialPresenterModule));
    }

    private TutorialBackPresenter tutorialBackPresenter() {
      return TutorialBackPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(tutorialPresenterModule));
    }

    @Override
    public void inject(TutorialFrontActivity activity) {
      TutorialFrontActivity_MembersInjector.injectMPresenter(activity, tutorialFrontPresenter());
    }

    @Override
    public void inject(TutorialBackActivity activity) {
      TutorialBackActivity_MembersInjector.injectMPresenter(activity, tutorialBackPresenter());
    }

    @Override
    public void inject(TutorialPassportActivity activity) {
      // The passport screen gets the front presenter type, the same as TutorialFrontActivity.
      TutorialPassportActivity_MembersInjector.injectMPresenter(activity, tutorialFrontPresenter());
    }
  }
}
