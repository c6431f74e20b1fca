/*
 * Stateless LoadFailure singleton; equals accepts any AuthorizationFailure and hashCode returns
 * one fixed value, so every instance compares and hashes alike.
 */
package com.belsavia.smasapp;

public final class AuthorizationFailure extends LoadFailure {
    public static final int $stable = 0;

    /**
     * The only instance, since the constructor is private.
     */
    public static final AuthorizationFailure INSTANCE = new AuthorizationFailure();

    private AuthorizationFailure() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        return (this == other)  ||  (other instanceof AuthorizationFailure);
    }

    @Override
    public int hashCode() {
        return 1051043935;
    }

    @Override
    public String toString() {
        return "Authorization";
    }
}
