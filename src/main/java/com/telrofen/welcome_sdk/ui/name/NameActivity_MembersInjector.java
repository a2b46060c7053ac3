/*
 * Injects a NamePresenter into a NameActivity's presenter field on Dagger's behalf. The untyped
 * injectMembers casts its argument to NameActivity and hands it to the typed overload. That
 * overload asks presenterProvider for a presenter and passes it to the static injectPresenter,
 * which writes the field. Each injection asks the provider again, so whether activities share a
 * presenter depends on that provider's own scoping.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameActivity_MembersInjector implements MembersInjector {
  private static int seed = 1;

  /**
   * Supplies the presenter; the typed injectMembers calls get() on it once per injection.
   */
  private final Provider<NamePresenter> presenterProvider;

  private static int counter;

  @Override
  public final void injectMembers(Object activity) {
    int i = seed + 87;
    counter = i % 128;
    int i2 = i % 2 != 0 ? 71 : 5;
    // A ClassCastException is raised here if the argument is not a NameActivity.
    injectMembers((com.telrofen.welcome_sdk.ui.name.NameActivity) activity);
    if (i2 != 5) {
      int i3 = 2 / 0;
    }
    int i4 = seed + 121;
    counter = i4 % 128;
    int i5 = i4 % 2;
  }

  public NameActivity_MembersInjector(Provider<NamePresenter> provider) {
    this.presenterProvider = provider;
  }

  public static MembersInjector<NameActivity> create(Provider<NamePresenter> provider) {
    com.telrofen.welcome_sdk.ui.name.NameActivity_MembersInjector instance = new com.telrofen.welcome_sdk.ui.name.NameActivity_MembersInjector(provider);
    int i = seed + 15;
    counter = i % 128;
    int i2 = i % 2;
    return instance;
  }

  public final void injectMembers(NameActivity nameActivity) {
    int i = seed + 15;
    counter = i % 128;
    int i2 = i % 2;
    com.telrofen.welcome_sdk.ui.name.NameActivity_MembersInjector.injectPresenter(nameActivity, this.presenterProvider.get());
    int i3 = seed + 107;
    counter = i3 % 128;
    if ((i3 % 2 != 0 ? 0 : 1) == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Public and static, so the field can be set without an injector instance; it assigns
   * activity.presenter directly, so that field must stay visible to this package.
   */
  public static void injectPresenter(NameActivity activity, NamePresenter presenter) {
    int i = seed + 111;
    counter = i % 128;
    if ((i % 2 == 0 ? 26 : 2) != 26) {
      activity.presenter = presenter;
      ((Object) null).hashCode();
      throw null;
    }
    activity.presenter = presenter;
  }
}
