/*
 * Immutable request holding six percentages, one per cognitive level from remember to create.
 * toString prints each field under its own name. equals and hashCode cover all six fields in
 * declaration order, so two requests match only when every percentage matches.
 */
package app.dto;

public final class TosCognitiveUpdateRequest {
    public static final int $stable = 0;
    private final double remember_percent;
    private final double understand_percent;
    private final double apply_percent;
    private final double analyze_percent;
    private final double evaluate_percent;
    private final double create_percent;

    public TosCognitiveUpdateRequest(double remember_percent, double understand_percent, double apply_percent, double analyze_percent, double evaluate_percent, double create_percent) {
        this.remember_percent = remember_percent;
        this.understand_percent = understand_percent;
        this.apply_percent = apply_percent;
        this.analyze_percent = analyze_percent;
        this.evaluate_percent = evaluate_percent;
        this.create_percent = create_percent;
    }

    public final String toString() {
        return "TosCognitiveUpdateRequest(remember_percent=" + this.remember_percent + ", understand_percent=" + this.understand_percent + ", apply_percent=" + this.apply_percent + ", analyze_percent=" + this.analyze_percent + ", evaluate_percent=" + this.evaluate_percent + ", create_percent=" + this.create_percent + ')';
    }

    /**
     * Folds the six hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, with silent int overflow.
     * Example: six 0.0 values give 0, but a -0.0 in any field gives a different hash. This is
     * because Double.hashCode uses the bit pattern.
     */
    public final int hashCode() {
        int result = Double.hashCode(this.remember_percent);
        int result2 = result * 31;
        result = Double.hashCode(this.understand_percent);
        int result3 = (result2 + result) * 31;
        result = Double.hashCode(this.apply_percent);
        int result4 = (result3 + result) * 31;
        result = Double.hashCode(this.analyze_percent);
        int result5 = (result4 + result) * 31;
        result = Double.hashCode(this.evaluate_percent);
        int result6 = (result5 + result) * 31;
        return result6 + Double.hashCode(this.create_percent);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TosCognitiveUpdateRequest)) {
            return false;
        }
        // Compares fields in declaration order and stops at the first one that differs.
        // Double.compare makes NaN equal NaN and keeps 0.0 and -0.0 apart, which matches hashCode.
        return Double.compare(this.remember_percent, ((TosCognitiveUpdateRequest) o).remember_percent) == 0 && Double.compare(this.understand_percent, ((TosCognitiveUpdateRequest) o).understand_percent) == 0 && Double.compare(this.apply_percent, ((TosCognitiveUpdateRequest) o).apply_percent) == 0 && Double.compare(this.analyze_percent, ((TosCognitiveUpdateRequest) o).analyze_percent) == 0 && Double.compare(this.evaluate_percent, ((TosCognitiveUpdateRequest) o).evaluate_percent) == 0 && Double.compare(this.create_percent, ((TosCognitiveUpdateRequest) o).create_percent) == 0;
    }
}
