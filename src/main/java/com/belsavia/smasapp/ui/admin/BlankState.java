/*
 * Singleton admin state that prints as "Blank" and is compared by type rather than by identity.
 */
package com.belsavia.smasapp.ui.admin;

public final class BlankState implements AdminState {
    public static final int $stable = 0;
    /**
     * The private constructor leaves this constant as the way to get an instance.
     */
    public static final BlankState INSTANCE = new BlankState();

    private BlankState() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any BlankState equals any other, so the fixed hash code stays consistent with equals.
        if (!(other instanceof BlankState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1205264159;
    }

    @Override
    public final String toString() {
        return "Blank";
    }
}
