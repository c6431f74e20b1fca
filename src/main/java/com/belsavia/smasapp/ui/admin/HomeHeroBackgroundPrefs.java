/*
 * Singleton that holds only the preferences name for the home hero background.
 */
package com.belsavia.smasapp.ui.admin;

public final class HomeHeroBackgroundPrefs {
    public static final int $stable = 0;
    public static final HomeHeroBackgroundPrefs INSTANCE = new HomeHeroBackgroundPrefs();
    private static final String PREFS = "home_hero_background";

    private HomeHeroBackgroundPrefs() {
    }
}
