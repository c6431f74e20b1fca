/*
 * Immutable request carrying one is_random flag. equals compares only that flag, and hashCode uses
 * Boolean.hashCode of it.
 */
package app.dto;

public final class AdminQuizRandomUpdateRequest {
    public static final int $stable = 0;
    private final boolean is_random;

    public AdminQuizRandomUpdateRequest(boolean is_random) {
        this.is_random = is_random;
    }

    public final String toString() {
        return "AdminQuizRandomUpdateRequest(is_random=" + this.is_random + ')';
    }

    /**
     * Only two hash values are possible, 1231 for true and 1237 for false.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.is_random);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdminQuizRandomUpdateRequest)) {
            return false;
        }
        AdminQuizRandomUpdateRequest other = (AdminQuizRandomUpdateRequest) o;
        return this.is_random == other.is_random;
    }
}
