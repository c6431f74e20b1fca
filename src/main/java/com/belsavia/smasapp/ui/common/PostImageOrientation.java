/*
 * Immutable value pairing a rotation in degrees with a horizontal-mirror flag, with equality and
 * hashing over both fields and a shared NORMAL instance of 0 degrees, not mirrored, returned by
 * getNormal.
 */
package com.belsavia.smasapp.ui.common;

public final class PostImageOrientation {

    public static final int $stable = 0;
    public static final PostImageOrientationCompanion Companion = new PostImageOrientationCompanion(null);
    /**
     * Built when the class loads, so every getNormal call returns the same object; equals still
     * matches any other instance holding 0 and false.
     */
    private static final PostImageOrientation NORMAL = new PostImageOrientation(0, false);
    private final int rotationDegrees;
    private final boolean mirrorHorizontal;

    /**
     * No range check is made: any int is kept as given, so 90 and 450 are stored as different,
     * unequal orientations.
     */
    public PostImageOrientation(int rotationDegrees, boolean mirrorHorizontal) {
        this.rotationDegrees = rotationDegrees;
        this.mirrorHorizontal = mirrorHorizontal;
    }

    public static final PostImageOrientation getNormal() {
        return NORMAL;
    }

    public final boolean getMirrorHorizontal() {
        return this.mirrorHorizontal;
    }

    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final String toString() {
        return e.b_2.r(new StringBuilder("ClassPostImageOrientation(rotationDegrees=").append(this.rotationDegrees)
                .append(", mirrorHorizontal="), this.mirrorHorizontal, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits; otherwise the type must match and both fields must be equal, so
        // (90, true) does not equal (90, false).
        if (this != other) {
            if (!(other instanceof PostImageOrientation)) {
                return false;
            } else {
                PostImageOrientation that = (PostImageOrientation) other;
                if (this.rotationDegrees != that.rotationDegrees) {
                    return false;
                } else {
                    return this.mirrorHorizontal == that.mirrorHorizontal;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the rotation hash plus the flag hash; for (90, false) that is 31*90
        // + 1237 = 4027.
        int result = Integer.hashCode(this.rotationDegrees) * 31;
        return Boolean.hashCode(this.mirrorHorizontal) + result;
    }
}
