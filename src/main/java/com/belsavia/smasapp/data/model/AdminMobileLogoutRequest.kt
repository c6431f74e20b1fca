/*
 * Logout request body holding one required refresh_token and nothing else.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileLogoutRequest(
    val refresh_token: String,
)
