/*
 * Carries a message text and an optional recipient name that stays null unless given.
 */
package com.belsavia.smasapp.data.model

data class AdminBroadcastRequest(
    val message: String,
    val recipient_username: String? = null,
)
