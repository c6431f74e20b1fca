/*
 * Background choice that names a colour by an integer index; two choices are equal exactly when
 * their indexes match.
 */
package com.belsavia.smasapp.ui.student.home;

public final class ColourChoice implements BackgroundChoice {
    public static final int $stable = 0;
    private final int index;

    @Override
    public String toString() {
        return "Colour(index=" + this.index + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so ColourChoice(3) hashes to 3 and equals any
        // other ColourChoice(3).
        return Integer.hashCode(this.index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColourChoice)) return false;
        ColourChoice that = (ColourChoice) other;
        return this.index == that.index;
    }

    public ColourChoice(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
