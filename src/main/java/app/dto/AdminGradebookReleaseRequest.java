/*
 * Immutable single-flag request holding the released value. Two instances are equal exactly when
 * their flags match, and the hash comes from Boolean.hashCode of that flag.
 */
package app.dto;

public final class AdminGradebookReleaseRequest {
    public static final int $stable = 0;
    private final boolean released;

    public AdminGradebookReleaseRequest(boolean released) {
        this.released = released;
    }

    public final String toString() {
        return "AdminGradebookReleaseRequest(released=" + this.released + ')';
    }

    public final int hashCode() {
        return Boolean.hashCode(this.released);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdminGradebookReleaseRequest)) {
            return false;
        }
        AdminGradebookReleaseRequest other = (AdminGradebookReleaseRequest) o;
        // Equality depends only on the flag, so any two requests with the same value are
        // interchangeable as map keys.
        return this.released == other.released;
    }
}
