/*
 * Builds BiometricConsentComponent from a Builder that takes the presenter module and the
 * repository component. Each is checked for null when it is set and checked again for presence in
 * build(). The component then makes a presenter from the repository and the view the module
 * provides, and injects it into the activity.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerBiometricConsentComponent {
  private DaggerBiometricConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BiometricConsentPresenterModule biometricConsentPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder biometricConsentPresenterModule(BiometricConsentPresenterModule biometricConsentPresenterModule) {
      // A null module throws at once, here rather than later in build().
      this.biometricConsentPresenterModule = Preconditions.checkNotNull(biometricConsentPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public BiometricConsentComponent build() {
      // Throws IllegalStateException naming the class if this setter was never called; the same
      // holds for the repository component below.
      Preconditions.checkBuilderRequirement(biometricConsentPresenterModule, BiometricConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new BiometricConsentComponentImpl(biometricConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class BiometricConsentComponentImpl implements BiometricConsentComponent {
    private final BiometricConsentPresenterModule biometricConsentPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    BiometricConsentComponentImpl(BiometricConsentPresenterModule biometricConsentPresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.biometricConsentPresenterModule = biometricConsentPresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    /**
     * Makes a new presenter on every call and keeps none, so each inject sets a fresh instance.
     */
    private BiometricConsentPresenter biometricConsentPresenter() {
      // Throws if the repository component hands back a null repository, rather than building a
      // presenter around it.
      return BiometricConsentPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory.provideBiometricConsentView(biometricConsentPresenterModule));
    }

    @Override
    public void inject(BiometricConsentActivity activity) {
      BiometricConsentActivity_MembersInjector.injectPresenter(activity, biometricConsentPresenter());
    }
  }
}
