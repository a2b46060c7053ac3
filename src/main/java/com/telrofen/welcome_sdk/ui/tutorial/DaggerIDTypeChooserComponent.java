/*
 * Assembles the ID type chooser's dependencies. The builder takes an IDTypeChooserPresenterModule
 * and an IncodeWelcomeRepositoryComponent, and build checks that both were given before returning
 * a component that holds them. inject gives an IDTypeChooserActivity a presenter made from the
 * component's repository and the module's view. Nothing is cached, so each inject makes a new
 * presenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerIDTypeChooserComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerIDTypeChooserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IDTypeChooserPresenterModule iDTypeChooserPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder iDTypeChooserPresenterModule(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
      // Passing null throws a NullPointerException at once rather than at build.
      this.iDTypeChooserPresenterModule = Preconditions.checkNotNull(iDTypeChooserPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public IDTypeChooserComponent build() {
      // Either requirement that was never set makes build throw an IllegalStateException.
      Preconditions.checkBuilderRequirement(iDTypeChooserPresenterModule, IDTypeChooserPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new IDTypeChooserComponentImpl(iDTypeChooserPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class IDTypeChooserComponentImpl implements IDTypeChooserComponent {
    private final IDTypeChooserPresenterModule iDTypeChooserPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    IDTypeChooserComponentImpl(IDTypeChooserPresenterModule iDTypeChooserPresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.iDTypeChooserPresenterModule = iDTypeChooserPresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    private IDTypeChooserPresenter iDTypeChooserPresenter() {
      return IDTypeChooserPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory.provideIDTypeChooserView(iDTypeChooserPresenterModule));
    }

    @Override
    public void inject(IDTypeChooserActivity activity) {
      // The presenter is built fresh for this call and assigned to the activity's field.
      IDTypeChooserActivity_MembersInjector.injectMPresenter(activity, iDTypeChooserPresenter());
    }
  }
}
