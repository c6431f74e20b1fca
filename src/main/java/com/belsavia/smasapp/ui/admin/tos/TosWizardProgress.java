/*
 * Immutable snapshot of progress across five areas: details, coverage, cognitive levels, the
 * matrix and item placement each get a completion flag, and every area but details also gets a
 * count or total. Equality, hashing and the text form cover all ten fields in declaration order,
 * so two snapshots are equal only when every flag and number matches.
 */
package com.belsavia.smasapp.ui.admin.tos;

public final class TosWizardProgress {
    public static final int $stable = 0;
    private final boolean detailsComplete;
    private final boolean coverageComplete;
    /**
     * topicCount and topicHoursTotal belong to coverage; topicHoursTotal has no getter here, so
     * outside this class it shows up only through equals, hashCode and toString.
     */
    private final int topicCount;
    private final double topicHoursTotal;
    private final boolean cognitiveComplete;
    private final double cognitiveTotal;
    private final boolean matrixComplete;
    private final int matrixItemTotal;
    private final boolean itemPlacementComplete;
    private final int itemPlacementCount;

    /**
     * Values are stored exactly as passed: nothing checks that a flag agrees with its count or
     * total, or that counts and totals are non-negative.
     */
    public TosWizardProgress(boolean detailsComplete, boolean coverageComplete, int topicCount, double topicHoursTotal, boolean cognitiveComplete, double cognitiveTotal, boolean matrixComplete, int matrixItemTotal, boolean itemPlacementComplete, int itemPlacementCount) {
        this.detailsComplete = detailsComplete;
        this.coverageComplete = coverageComplete;
        this.topicCount = topicCount;
        this.topicHoursTotal = topicHoursTotal;
        this.cognitiveComplete = cognitiveComplete;
        this.cognitiveTotal = cognitiveTotal;
        this.matrixComplete = matrixComplete;
        this.matrixItemTotal = matrixItemTotal;
        this.itemPlacementComplete = itemPlacementComplete;
        this.itemPlacementCount = itemPlacementCount;
    }

    public final boolean getCognitiveComplete() {
        return cognitiveComplete;
    }

    public final double getCognitiveTotal() {
        return cognitiveTotal;
    }

    public final boolean getCoverageComplete() {
        return coverageComplete;
    }

    public final boolean getDetailsComplete() {
        return detailsComplete;
    }

    public final boolean getItemPlacementComplete() {
        return itemPlacementComplete;
    }

    public final int getItemPlacementCount() {
        return itemPlacementCount;
    }

    public final boolean getMatrixComplete() {
        return matrixComplete;
    }

    public final int getMatrixItemTotal() {
        return matrixItemTotal;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the running value by multiplying by 31 and adding its hash, with
        // int overflow wrapping silently; Boolean.hashCode gives 1231 for true and 1237 for false,
        // so detailsComplete true and coverageComplete false start at 1231*31+1237 = 39398 before
        // topicCount is folded in.
        return (((((((((((((((((Boolean.hashCode(this.detailsComplete) * 31) + Boolean.hashCode(this.coverageComplete)) * 31) + Integer.hashCode(this.topicCount)) * 31) + Double.hashCode(this.topicHoursTotal)) * 31) + Boolean.hashCode(this.cognitiveComplete)) * 31) + Double.hashCode(this.cognitiveTotal)) * 31) + Boolean.hashCode(this.matrixComplete)) * 31) + Integer.hashCode(this.matrixItemTotal)) * 31) + Boolean.hashCode(this.itemPlacementComplete)) * 31) + Integer.hashCode(this.itemPlacementCount);
    }

    public final int getTopicCount() {
        return topicCount;
    }

    @Override
    public final String toString() {
        // Prints all ten fields in declaration order; doubles use Java's default formatting, so a
        // total of 12 prints as 12.0.
        return "TosWizardProgress(detailsComplete=" + this.detailsComplete + ", coverageComplete=" + this.coverageComplete + ", topicCount=" + this.topicCount + ", topicHoursTotal=" + this.topicHoursTotal + ", cognitiveComplete=" + this.cognitiveComplete + ", cognitiveTotal=" + this.cognitiveTotal + ", matrixComplete=" + this.matrixComplete + ", matrixItemTotal=" + this.matrixItemTotal + ", itemPlacementComplete=" + this.itemPlacementComplete + ", itemPlacementCount=" + this.itemPlacementCount + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TosWizardProgress)) {
            return false;
        }
        TosWizardProgress other = (TosWizardProgress) obj;
        // Fields are checked in declaration order and the method returns false at the first
        // mismatch.
        if (this.detailsComplete != other.detailsComplete) {
            return false;
        }
        if (this.coverageComplete != other.coverageComplete) {
            return false;
        }
        if (this.topicCount != other.topicCount) {
            return false;
        }
        // Double.compare rather than != treats two NaN totals as equal and 0.0 and -0.0 as
        // different, matching Double.hashCode so that equal objects hash alike.
        if (Double.compare(this.topicHoursTotal, other.topicHoursTotal) != 0) {
            return false;
        }
        if (this.cognitiveComplete != other.cognitiveComplete) {
            return false;
        }
        if (Double.compare(this.cognitiveTotal, other.cognitiveTotal) != 0) {
            return false;
        }
        if (this.matrixComplete != other.matrixComplete) {
            return false;
        }
        if (this.matrixItemTotal != other.matrixItemTotal) {
            return false;
        }
        if (this.itemPlacementComplete != other.itemPlacementComplete) {
            return false;
        }
        if (this.itemPlacementCount != other.itemPlacementCount) {
            return false;
        }
        return true;
    }

}
