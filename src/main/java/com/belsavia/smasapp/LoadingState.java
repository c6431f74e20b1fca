/*
 * Stateless LoadState singleton; equals accepts any LoadingState and hashCode is fixed, so all
 * instances compare and hash alike.
 */
package com.belsavia.smasapp;

public final class LoadingState extends LoadState {
    public static final int $stable = 0;

    /**
     * The only instance, since the constructor is private.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
        super(null);
    }

    @Override
    public boolean equals(Object other) {
        return (this == other)  ||  (other instanceof LoadingState);
    }

    @Override
    public int hashCode() {
        return 1757076521;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
