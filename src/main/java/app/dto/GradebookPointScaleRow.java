/*
 * Immutable row pairing a point value with a percent value. equals and hashCode treat the pair as
 * one value.
 */
package app.dto;

public final class GradebookPointScaleRow {
    public static final int $stable = 0;
    private final double point;
    private final double percent;

    public GradebookPointScaleRow(double point, double percent) {
        this.point = point;
        this.percent = percent;
    }

    public final double getPoint() {
        return this.point;
    }

    public final double getPercent() {
        return this.percent;
    }

    public final String toString() {
        return "GradebookPointScaleRow(point=" + this.point + ", percent=" + this.percent + ")";
    }

    public final int hashCode() {
        // Example: point 1.0 and percent 0.0 give 1072693248 * 31 + 0. The product wraps around in
        // int arithmetic, and that is harmless for hashing.
        int result = Double.hashCode(this.point);
        return result * 31 + Double.hashCode(this.percent);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradebookPointScaleRow)) {
            return false;
        }
        GradebookPointScaleRow other = (GradebookPointScaleRow) o;
        // Double.compare, not ==, is used here. NaN therefore equals NaN, and 0.0 differs from
        // -0.0, which matches how Double.hashCode treats these values.
        if (Double.compare(this.point, other.point) != 0) {
            return false;
        }
        return Double.compare(this.percent, other.percent) == 0;
    }
}
