/*
 * Immutable request carrying a single is_visible flag. Equality and hashing both use only that
 * flag, so equal requests always share a hash.
 */
package app.dto;

public final class AdminQuizVisibilityUpdateRequest {
    public static final int $stable = 0;
    private final boolean is_visible;

    public AdminQuizVisibilityUpdateRequest(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public final String toString() {
        return "AdminQuizVisibilityUpdateRequest(is_visible=" + this.is_visible + ')';
    }

    public final int hashCode() {
        return Boolean.hashCode(this.is_visible);
    }

    /**
     * Any non-matching type, null included, fails the instanceof test and returns false.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdminQuizVisibilityUpdateRequest)) {
            return false;
        }
        AdminQuizVisibilityUpdateRequest other = (AdminQuizVisibilityUpdateRequest) o;
        return this.is_visible == other.is_visible;
    }
}
