/*
 * Refresh request body: one required refresh_token, no other fields.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileRefreshRequest(
    val refresh_token: String,
)
