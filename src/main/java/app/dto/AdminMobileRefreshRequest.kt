/*
 * Request body holding only the refresh token, keyed in snake_case.
 */
package app.dto

data class AdminMobileRefreshRequest(
    val refresh_token: String
)
