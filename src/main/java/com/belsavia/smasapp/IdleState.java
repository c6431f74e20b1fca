/*
 * Stateless LoadState singleton; equals accepts any IdleState and hashCode is fixed, so all
 * instances compare and hash alike.
 */
package com.belsavia.smasapp;

public final class IdleState extends LoadState {
    public static final int $stable = 0;

    /**
     * The only instance, since the constructor is private.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        return (this == other)  ||  (other instanceof IdleState);
    }

    @Override
    public int hashCode() {
        return -177081337;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
