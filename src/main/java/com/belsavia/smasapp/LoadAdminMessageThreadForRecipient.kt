/*
 * Loads the message thread for one recipient, always passing false as the flag.
 */
package com.belsavia.smasapp

private suspend fun loadAdminMessageThreadForRecipient(
    loadAdminMessageThread: suspend (String, Boolean) -> Unit,
    recipientUsername: String,
) {
    loadAdminMessageThread(recipientUsername, false)
}
