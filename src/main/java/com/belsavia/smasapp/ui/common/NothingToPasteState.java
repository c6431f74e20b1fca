/*
 * Stateless marker value: the private constructor makes only INSTANCE here, equals matches any
 * NothingToPasteState, the hash code is fixed and toString gives NothingToPaste.
 */
package com.belsavia.smasapp.ui.common;

public final class NothingToPasteState {

    public static final int $stable = 0;
    public static final NothingToPasteState INSTANCE = new NothingToPasteState();

    private NothingToPasteState() {
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the result rests only on type, and null fails
        // instanceof and gives false.
        if (this != other) {
            if (other instanceof NothingToPasteState) {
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
        return 234619200;
    }

    @Override
    public final String toString() {
        return "NothingToPaste";
    }
}
