/*
 * Both fields default to null, so either change, both, or neither can be sent.
 */
package com.belsavia.smasapp.data.model

data class AdminAccountUpdateRequest(
    val new_username: String? = null,
    val enabled: Boolean? = null
)
