/*
 * Pairs one user, by username and full name, with one quiz.
 */
package app.dto

data class AdminRetakeRequestItem(
    val username: String,
    val full_name: String,
    val quiz_id: Int,
    val quiz_title: String
)
