package app.dto

/**
 * Every field defaults, so a missing key, name or weight becomes an empty string or zero weight.
 */
data class GradingTerm(
    val key: String = "",
    val name: String = "",
    val weight: Double = 0.0
)

/** The name the grading screens use for a grading term. */
typealias GradeTerm = GradingTerm
