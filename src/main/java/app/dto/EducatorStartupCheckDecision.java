/*
 * Immutable pair of flags, cancelRunning and start, with value-based equality over both. Getters
 * expose each flag, and hashCode combines them in declaration order.
 */
package app.dto;

public final class EducatorStartupCheckDecision {
    public static final int $stable = 0;
    private final boolean cancelRunning;
    private final boolean start;

    public EducatorStartupCheckDecision(boolean cancelRunning, boolean start) {
        this.cancelRunning = cancelRunning;
        this.start = start;
    }

    public final boolean getCancelRunning() {
        return this.cancelRunning;
    }

    public final boolean getStart() {
        return this.start;
    }

    public final String toString() {
        return "EducatorStartupCheckDecision(cancelRunning=" + this.cancelRunning + ", start=" + this.start + ')';
    }

    /**
     * Example: cancelRunning true and start false give 1231 * 31 + 1237 = 39398. Swapping the
     * flags gives 1237 * 31 + 1231 = 39578, so the field order changes the hash.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(this.cancelRunning);
        return (result * 31) + Boolean.hashCode(this.start);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EducatorStartupCheckDecision)) {
            return false;
        }
        EducatorStartupCheckDecision other = (EducatorStartupCheckDecision) o;
        // Checks the first flag first and stops there on a mismatch. start is compared only when
        // cancelRunning is equal.
        if (this.cancelRunning != other.cancelRunning) {
            return false;
        }
        return this.start == other.start;
    }
}
