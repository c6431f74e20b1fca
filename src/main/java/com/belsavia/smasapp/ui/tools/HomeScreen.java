/*
 * A stateless destination used through the single INSTANCE; any HomeScreen equals any other, so
 * hashCode returns one constant and toString returns Home.
 */
package com.belsavia.smasapp.ui.tools;

public final class HomeScreen implements Route {
    public static final int $stable = 0;
    public static final HomeScreen INSTANCE = new HomeScreen();

    private HomeScreen() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof HomeScreen;
    }

    @Override
    public int hashCode() {
        return 1701271198;
    }

    @Override
    public String toString() {
        return "Home";
    }
}
