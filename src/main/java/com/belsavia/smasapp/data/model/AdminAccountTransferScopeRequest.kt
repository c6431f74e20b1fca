/*
 * Wraps a single string, transfer_to, naming where the scope should go.
 */
package com.belsavia.smasapp.data.model

data class AdminAccountTransferScopeRequest(
    val transfer_to: String
)
