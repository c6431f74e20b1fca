/*
 * Wraps a suspend admin message thread loader as a plain callback. Each call launches the load in
 * the supplied scope and returns at once.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminMessageThreadCallback(
    private val coroutineScope: CoroutineScope,
    private val loadAdminMessageThread: suspend (
        otherUsername: String?,
        subjectCode: String,
    ) -> Unit,
) : (String?) -> Unit {
    override fun invoke(recipientUsername: String?) {
        coroutineScope.launch {
            // The subject code is always passed empty, and a null username is passed through
            // unchanged.
            loadAdminMessageThread(recipientUsername, "")
        }
    }
}
