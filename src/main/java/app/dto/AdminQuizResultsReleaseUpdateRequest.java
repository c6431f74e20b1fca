/*
 * Immutable request with one results_released flag. toString, hashCode and equals all depend on
 * that single field.
 */
package app.dto;

public final class AdminQuizResultsReleaseUpdateRequest {
    public static final int $stable = 0;
    private final boolean results_released;

    public AdminQuizResultsReleaseUpdateRequest(boolean results_released) {
        this.results_released = results_released;
    }

    public final String toString() {
        return "AdminQuizResultsReleaseUpdateRequest(results_released=" + this.results_released + ')';
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
     * with equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.results_released);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdminQuizResultsReleaseUpdateRequest)) {
            return false;
        }
        AdminQuizResultsReleaseUpdateRequest other = (AdminQuizResultsReleaseUpdateRequest) o;
        return this.results_released == other.results_released;
    }
}
