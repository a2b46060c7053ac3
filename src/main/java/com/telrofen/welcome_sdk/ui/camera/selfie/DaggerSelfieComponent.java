/*
 * Assembles the selfie screen's dependencies. The builder takes the selfie presenter module and
 * the SDK's repository component, and build checks that both were set before creating the
 * component. Injecting a SelfieActivity gives it the video streaming manager and a presenter. The
 * presenter is made from the objects returned by getIncodeRepository, getFaceDetector and
 * getRecogManager, together with the module's view.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerSelfieComponent {
  private DaggerSelfieComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SelfiePresenterModule selfiePresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
      // Null is rejected here with a NullPointerException rather than later at build.
      this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public SelfieComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(selfiePresenterModule, SelfiePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new SelfieComponentImpl(selfiePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class SelfieComponentImpl implements SelfieComponent {
    private final SelfiePresenterModule selfiePresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    SelfieComponentImpl(SelfiePresenterModule selfiePresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.selfiePresenterModule = selfiePresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    private SelfiePresenter selfiePresenter() {
      // A new presenter is made on each call, so every injected activity gets its own;
      // checkNotNullFromComponent throws if the repository component returns null.
      return SelfiePresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getFaceDetector()),
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getRecogManager()),
          SelfiePresenterModule_ProvideSelfieViewFactory.provideSelfieView(selfiePresenterModule));
    }

    @Override
    public void inject(SelfieActivity activity) {
      // Fills both fields the activity needs; injecting the same activity again replaces its
      // presenter with a new one.
      CameraActivity_MembersInjector.injectVideoStreamingManager(activity,
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.videoStreamingManager()));
      SelfieActivity_MembersInjector.injectMSelfiePresenter(activity, selfiePresenter());
    }
  }
}
