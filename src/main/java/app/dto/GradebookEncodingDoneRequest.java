/*
 * Immutable request holding one done flag. equals and hashCode both depend only on that flag.
 */
package app.dto;

public final class GradebookEncodingDoneRequest {
    public static final int $stable = 0;
    private final boolean done;

    public GradebookEncodingDoneRequest(boolean done) {
        this.done = done;
    }

    public final String toString() {
        return "GradebookEncodingDoneRequest(done=" + this.done + ')';
    }

    /**
     * The hash is 1231 when done is true and 1237 when it is false.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.done);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradebookEncodingDoneRequest)) {
            return false;
        }
        GradebookEncodingDoneRequest other = (GradebookEncodingDoneRequest) o;
        return this.done == other.done;
    }
}
