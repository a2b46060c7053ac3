/*
 * Builds the injector for the consent screen. The Builder needs both a UserConsentPresenterModule
 * and the repository component, and build() hands them to UserConsentComponentImpl. Each inject
 * call creates a new UserConsentPresenter from the repository and the view the module provides,
 * then sets it on the activity's presenter field.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerUserConsentComponent {
  private DaggerUserConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserConsentPresenterModule userConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder userConsentPresenterModule(UserConsentPresenterModule userConsentPresenterModule) {
      // A null module is rejected at the setter, before build() runs.
      this.userConsentPresenterModule = Preconditions.checkNotNull(userConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public UserConsentComponent build() {
      // If either setter was skipped, build() throws here.
      Preconditions.checkBuilderRequirement(userConsentPresenterModule, UserConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new UserConsentComponentImpl(userConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class UserConsentComponentImpl implements UserConsentComponent {
    private final UserConsentPresenterModule userConsentPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    UserConsentComponentImpl(UserConsentPresenterModule userConsentPresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.userConsentPresenterModule = userConsentPresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    private UserConsentPresenter userConsentPresenter() {
      // A null repository from the component fails here with an exception instead of reaching the
      // presenter.
      return UserConsentPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          UserConsentPresenterModule_ProvideUserConsentViewFactory.provideUserConsentView(userConsentPresenterModule));
    }

    @Override
    public void inject(UserConsentActivity activity) {
      // No presenter is kept, so a second inject call on the same injector gives the activity a
      // new instance.
      UserConsentActivity_MembersInjector.injectPresenter(activity, userConsentPresenter());
    }
  }
}
