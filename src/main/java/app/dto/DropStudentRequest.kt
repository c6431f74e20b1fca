/*
 * Holds an optional date and reason, both null when not given.
 */
package app.dto

data class DropStudentRequest(
    val date: String? = null,
    val reason: String? = null
)
