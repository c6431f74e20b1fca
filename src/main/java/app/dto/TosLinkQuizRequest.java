package app.dto;

/**
 * Immutable request carrying one quiz_id. Equality and hashing both use only that id.
 */
public final class TosLinkQuizRequest {
    public static final int $stable = 0;
    private final int quiz_id;

    public TosLinkQuizRequest(int quiz_id) {
        this.quiz_id = quiz_id;
    }

    public final String toString() {
        return "TosLinkQuizRequest(quiz_id=" + this.quiz_id + ')';
    }

    public final int hashCode() {
        // Integer.hashCode returns the id itself, so quiz_id 42 hashes to 42.
        return Integer.hashCode(this.quiz_id);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TosLinkQuizRequest)) {
            return false;
        }
        TosLinkQuizRequest other = (TosLinkQuizRequest) o;
        return this.quiz_id == other.quiz_id;
    }
}
