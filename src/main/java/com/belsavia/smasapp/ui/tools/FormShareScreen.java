/*
 * A destination keyed by an int id: equals, hashCode and toString use id alone, so
 * FormShareScreen(7) equals another FormShareScreen(7), hashes to 7 and prints FormShare(id=7).
 */
package com.belsavia.smasapp.ui.tools;

public final class FormShareScreen implements Route {
    public static final int $stable = 0;
    private final int id;

    public FormShareScreen(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof FormShareScreen) && this.id == ((FormShareScreen) other).id);
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "FormShare(id=" + this.id + ")";
    }
}
