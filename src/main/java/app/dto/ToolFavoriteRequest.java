/*
 * Immutable request carrying one on flag. equals and hashCode depend only on it.
 */
package app.dto;

public final class ToolFavoriteRequest {
    public static final int $stable = 0;
    private final boolean on;

    public ToolFavoriteRequest(boolean on) {
        this.on = on;
    }

    public final String toString() {
        return "ToolFavoriteRequest(on=" + this.on + ')';
    }

    /**
     * Returns 1231 for true and 1237 for false, which keeps it consistent with equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.on);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToolFavoriteRequest)) {
            return false;
        }
        ToolFavoriteRequest other = (ToolFavoriteRequest) o;
        return this.on == other.on;
    }
}
