/*
 * Stateless LoadFailure singleton; equals accepts any NetworkFailure and hashCode returns one
 * fixed value, so all instances compare and hash alike.
 */
package com.belsavia.smasapp;

public final class NetworkFailure extends LoadFailure {
    public static final int $stable = 0;

    /**
     * The only instance, since the constructor is private.
     */
    public static final NetworkFailure INSTANCE = new NetworkFailure();

    private NetworkFailure() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        return (this == other)  ||  (other instanceof NetworkFailure);
    }

    @Override
    public int hashCode() {
        return 1777501844;
    }

    @Override
    public String toString() {
        return "Network";
    }
}
