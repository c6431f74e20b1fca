/*
 * Holds one chat recipient for local storage; only username and fullName lack defaults, so a new
 * recipient starts offline with zero message counts.
 */
package com.belsavia.smasapp.data.local

data class LocalChatRecipientEntity(
    val id: Long = 0,
    val username: String,
    val fullName: String,
    val course: String = "",
    val status: String = "offline",
    val currentActivity: String = "",
    val avatarUrl: String? = null,
    val latestMessageId: Int = 0,
    val latestMessageSender: String = "",
    val studentMessageCount: Int = 0,
    val updatedAt: String? = null
)
