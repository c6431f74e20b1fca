/*
 * Quiz defaults reply, where defaults falls back to a default-constructed AdminQuizDefaults.
 */
package app.dto

data class AdminQuizDefaultsResponse(
    val success: Boolean,
    val defaults: AdminQuizDefaults = AdminQuizDefaults(),
    val message: String? = null
)
