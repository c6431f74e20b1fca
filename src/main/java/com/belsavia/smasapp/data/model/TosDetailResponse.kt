/*
 * Wraps one Tos lookup result: a success flag, an optional record and an optional message.
 */
package com.belsavia.smasapp.data.model

data class TosDetailResponse(
    val success: Boolean,
    val tos: TosDetailItem? = null,
    val message: String? = null
)
