/*
 * Immutable pair of earned points, which may be fractional, and a whole-number total, with value
 * equality over both.
 */
package com.belsavia.smasapp.ui.student.examfile;

public final class Grade {

    public static final int $stable = 0;
    private final double earned;
    private final int total;

    public Grade(double earned, int total) {
        this.earned = earned;
        this.total = total;
    }

    public double getEarned() {
        return this.earned;
    }

    public int getTotal() {
        return this.total;
    }

    public String toString() {
        return "Grade(earned=" + this.earned + ", total=" + this.total + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Grade)) {
            return false;
        }
        Grade grade = (Grade) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.earned, grade.earned) == 0 && this.total == grade.total;
    }

    public int hashCode() {
        // Grade(0.0, 5) hashes to 0 * 31 + 5 = 5.
        return (Double.hashCode(this.earned) * 31) + Integer.hashCode(this.total);
    }
}
