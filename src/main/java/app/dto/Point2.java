package app.dto;

/**
 * Immutable pair of float coordinates. equals and hashCode are based on both values.
 */
public final class Point2 {
    public static final int $stable = 0;
    private final float x;
    private final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * Note that the label printed here is Point, not the class name.
     */
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }

    public final int hashCode() {
        int result = Float.hashCode(this.x);
        return result * 31 + Float.hashCode(this.y);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Point2)) {
            return false;
        }
        Point2 other = (Point2) o;
        // Float.compare makes NaN equal itself and separates 0.0 from -0.0. This matches
        // Float.hashCode, so equal points always hash alike.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }
}
