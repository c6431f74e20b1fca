/*
 * Holds one kept mark as username, full name and status, each an empty string by default.
 */
package app.dto

data class CheckerKeptMark(
    val username: String = "",
    val full_name: String = "",
    val status: String = ""
)
