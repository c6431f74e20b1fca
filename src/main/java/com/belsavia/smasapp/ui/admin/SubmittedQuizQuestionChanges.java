/*
 * Immutable value that counts the quiz questions added and the questions removed or reworded.
 */
package com.belsavia.smasapp.ui.admin;

public final class SubmittedQuizQuestionChanges {
    public static final int $stable = 0;
    private final int added;
    private final int removedOrReworded;

    public SubmittedQuizQuestionChanges(int added, int removedOrReworded) {
        this.added = added;
        this.removedOrReworded = removedOrReworded;
    }

    public final int getAdded() {
        return this.added;
    }

    public final int getRemovedOrReworded() {
        return this.removedOrReworded;
    }

    /**
     * The result is true if either count is positive. For example, (0, 2) gives true, while (0, 0)
     * and negative counts give false.
     */
    public final boolean hasChanges() {
        if (this.added > 0 || this.removedOrReworded > 0) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The output looks like "SubmittedQuizQuestionChanges(added=1, removedOrReworded=2)".
        return "SubmittedQuizQuestionChanges(added=" + this.added + ", removedOrReworded=" + this.removedOrReworded + ")";
    }

    @Override
    public boolean equals(Object obj) {
        boolean addedEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmittedQuizQuestionChanges)) {
            return false;
        }
        SubmittedQuizQuestionChanges other = (SubmittedQuizQuestionChanges) obj;
        if (this.added != other.added) {
            addedEqual = false;
        } else {
            addedEqual = true;
        }
        if (!addedEqual) {
            return false;
        }
        if (this.removedOrReworded != other.removedOrReworded) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2) hashes to 1*31+2 = 33. Equal
        // objects always produce equal hashes.
        return Integer.hashCode(this.removedOrReworded) + (Integer.hashCode(this.added) * 31);
    }
}
