/*
 * A stateless destination reached through INSTANCE only; equality is by type alone, so hashCode is
 * one constant and toString returns Picker.
 */
package com.belsavia.smasapp.ui.tools;

public final class PickerScreen implements Route {
    public static final int $stable = 0;
    public static final PickerScreen INSTANCE = new PickerScreen();

    private PickerScreen() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PickerScreen;
    }

    @Override
    public int hashCode() {
        return -1237715315;
    }

    @Override
    public String toString() {
        return "Picker";
    }
}
