/*
 * Pairs a class id with its name; both default to empty strings.
 */
package app.dto

data class GradingClassRef(
    val class_id: String = "",
    val class_name: String = ""
)
