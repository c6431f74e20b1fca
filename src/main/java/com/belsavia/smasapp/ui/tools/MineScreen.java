/*
 * A stateless destination used through the single INSTANCE; every MineScreen compares equal, hence
 * the constant hashCode, and toString returns Mine.
 */
package com.belsavia.smasapp.ui.tools;

public final class MineScreen implements Route {
    public static final int $stable = 0;
    public static final MineScreen INSTANCE = new MineScreen();

    private MineScreen() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MineScreen;
    }

    @Override
    public int hashCode() {
        return 1701414418;
    }

    @Override
    public String toString() {
        return "Mine";
    }
}
