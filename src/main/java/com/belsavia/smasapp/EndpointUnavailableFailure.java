/*
 * Stateless LoadFailure singleton; equals accepts any EndpointUnavailableFailure and hashCode
 * returns one fixed value, so every instance compares and hashes alike.
 */
package com.belsavia.smasapp;

public final class EndpointUnavailableFailure extends LoadFailure {
    public static final int $stable = 0;

    /**
     * The only instance, since the constructor is private.
     */
    public static final EndpointUnavailableFailure INSTANCE = new EndpointUnavailableFailure();

    private EndpointUnavailableFailure() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        return (this == other)  ||  (other instanceof EndpointUnavailableFailure);
    }

    @Override
    public int hashCode() {
        return -1818409247;
    }

    @Override
    public String toString() {
        return "EndpointUnavailable";
    }
}
