/*
 * Pairs a success flag with an optional TosDetailItem and an optional message, both null by
 * default.
 */
package app.dto

data class TosDetailResponse(
    val success: Boolean,
    val tos: TosDetailItem? = null,
    val message: String? = null,
)
