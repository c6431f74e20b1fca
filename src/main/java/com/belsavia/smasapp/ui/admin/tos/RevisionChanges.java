/*
 * Immutable value holding three counts, for edited, added and removed items, with value equality
 * and a check for whether all three are zero.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class RevisionChanges {
    public static final int $stable = 0;
    private final int edited;
    private final int added;
    private final int removed;

    /**
     * Accepts any int, including negatives; nothing is validated.
     */
    public RevisionChanges(int edited, int added, int removed) {
        this.edited = edited;
        this.added = added;
        this.removed = removed;
    }

    public final int getAdded() {
        return added;
    }

    public final int getEdited() {
        return edited;
    }

    public final int getRemoved() {
        return removed;
    }

    /**
     * True only when all three counts are zero; opposite-sign counts such as added 1 and removed
     * -1 do not cancel, so that case is not empty.
     */
    public final boolean isEmpty() {
        if (this.edited == 0 && this.added == 0 && this.removed == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines edited, added and removed with the 31 multiplier; Integer.hashCode returns the
        // value itself, so (1, 2, 3) gives (1*31+2)*31+3 = 1026, and equal objects always hash
        // alike.
        return (((Integer.hashCode(this.edited) * 31) + Integer.hashCode(this.added)) * 31) + Integer.hashCode(this.removed);
    }

    @Override
    public final String toString() {
        return "RevisionChanges(edited=" + this.edited + ", added=" + this.added + ", removed=" + this.removed + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevisionChanges)) {
            return false;
        }
        RevisionChanges other = (RevisionChanges) obj;
        if (this.edited != other.edited) {
            return false;
        }
        if (this.added != other.added) {
            return false;
        }
        if (this.removed != other.removed) {
            return false;
        }
        return true;
    }

}
