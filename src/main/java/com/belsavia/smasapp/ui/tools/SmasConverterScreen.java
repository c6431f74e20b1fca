/*
 * A stateless destination kept as one shared INSTANCE with a private constructor; equals matches
 * on type alone, so the fixed hashCode stays consistent with it.
 */
package com.belsavia.smasapp.ui.tools;

public final class SmasConverterScreen implements Route {
    public static final int $stable = 0;
    public static final SmasConverterScreen INSTANCE = new SmasConverterScreen();

    private SmasConverterScreen() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SmasConverterScreen;
    }

    @Override
    public int hashCode() {
        return 602976277;
    }

    @Override
    public String toString() {
        return "SmasConverter";
    }
}
