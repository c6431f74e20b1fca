/*
 * Stateless marker value: INSTANCE is the only object the private constructor makes here, equality
 * is by type, the hash code is fixed and toString gives AlreadyPasted.
 */
package com.belsavia.smasapp.ui.common;

public final class AlreadyPastedState {

    public static final int $stable = 0;
    public static final AlreadyPastedState INSTANCE = new AlreadyPastedState();

    private AlreadyPastedState() {
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same reference and for any other AlreadyPastedState; null and other
        // types give false through instanceof.
        if (this != other) {
            if (other instanceof AlreadyPastedState) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -2084999404;
    }

    @Override
    public final String toString() {
        return "AlreadyPasted";
    }
}
