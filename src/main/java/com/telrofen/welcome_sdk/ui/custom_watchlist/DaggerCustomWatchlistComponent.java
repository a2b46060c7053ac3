/*
 * Implements CustomWatchlistComponent: a Builder collects the presenter module and the repository
 * component, and build hands both to CustomWatchlistComponentImpl. On inject, the impl makes a
 * presenter from the repository and the view the module provides, then assigns it to the activity.
 * Both parts must be set before build, and nothing is cached, so each inject creates a new
 * presenter.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import dagger.internal.Preconditions;

public final class DaggerCustomWatchlistComponent {
  /**
   * Has no instances; the graph is reached only through builder().
   */
  private DaggerCustomWatchlistComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomWatchlistPresenterModule customWatchlistPresenterModule;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder customWatchlistPresenterModule(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
      // A null module is rejected here, at the moment it is set, rather than later at build.
      this.customWatchlistPresenterModule = Preconditions.checkNotNull(customWatchlistPresenterModule);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
      return this;
    }

    public CustomWatchlistComponent build() {
      // Building fails when either part was never set, so a half-configured component can't be
      // created.
      Preconditions.checkBuilderRequirement(customWatchlistPresenterModule, CustomWatchlistPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new CustomWatchlistComponentImpl(customWatchlistPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }

  static final class CustomWatchlistComponentImpl implements CustomWatchlistComponent {
    private final CustomWatchlistPresenterModule customWatchlistPresenterModule;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    CustomWatchlistComponentImpl(CustomWatchlistPresenterModule customWatchlistPresenterModuleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.customWatchlistPresenterModule = customWatchlistPresenterModuleParam;
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    /**
     * A new presenter on every call. The repository comes from the parent component and is checked
     * for null, so a parent that yields no repository fails here.
     */
    private CustomWatchlistPresenter customWatchlistPresenter() {
      return CustomWatchlistPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory.provideCustomWatchlistView(customWatchlistPresenterModule));
    }

    @Override
    public void inject(CustomWatchlistActivity activity) {
      // Sets the activity's presenter field; the activity may use it only after this returns.
      CustomWatchlistActivity_MembersInjector.injectPresenter(activity, customWatchlistPresenter());
    }
  }
}
