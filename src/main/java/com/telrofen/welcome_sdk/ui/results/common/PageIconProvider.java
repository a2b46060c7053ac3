package com.telrofen.welcome_sdk.ui.results.common;

/** Gives the icon of each page that a {@link PersistentIconsTabLayout} shows on its tabs. */
public interface PageIconProvider {
    /** The drawable resource id of the icon of page {@code position}. */
    int getPageIcon(int position);
}
