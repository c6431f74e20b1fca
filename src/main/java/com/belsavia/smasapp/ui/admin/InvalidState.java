package com.belsavia.smasapp.ui.admin;

/**
 * Singleton admin state that prints as "Invalid" and is compared by type rather than by identity.
 */
public final class InvalidState implements AdminState {
    public static final int $stable = 0;
    /**
     * The private constructor leaves this constant as the way to get an instance.
     */
    public static final InvalidState INSTANCE = new InvalidState();

    private InvalidState() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any InvalidState equals any other, so the fixed hash code stays consistent with equals.
        if (!(other instanceof InvalidState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -918826428;
    }

    @Override
    public final String toString() {
        return "Invalid";
    }
}
