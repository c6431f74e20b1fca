/*
 * Pairs the account list with the current admin username; omitted arguments default to empty.
 */
package com.belsavia.smasapp.data.model

data class AdminAccountsResponse(
    val success: Boolean,
    val current_admin_username: String = "",
    val accounts: List<AdminAccountItem> = emptyList(),
    val message: String? = null
)
