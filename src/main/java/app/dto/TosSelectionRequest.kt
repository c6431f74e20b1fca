/*
 * Sends a quiz fingerprint with two string lists, to_reserve and to_exam; none of the three has a
 * default.
 */
package app.dto

data class TosSelectionRequest(
    val quiz_fingerprint: String,
    val to_reserve: List<String>,
    val to_exam: List<String>
)
