/*
 * A destination keyed by an int id: equality and hash use only id, so new FormResultsScreen(5)
 * equals any other FormResultsScreen(5) and toString gives FormResults(id=5).
 */
package com.belsavia.smasapp.ui.tools;

public final class FormResultsScreen implements Route {
    public static final int $stable = 0;
    private final int id;

    public FormResultsScreen(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof FormResultsScreen) && this.id == ((FormResultsScreen) other).id);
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
        return "FormResults(id=" + this.id + ")";
    }
}
