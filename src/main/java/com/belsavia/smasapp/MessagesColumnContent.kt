/*
 * Renders the clear-local-messages button for a messages card. Its click handler is a
 * ClearLocalMessagesAction that receives all of the card's shared state. The button is disabled
 * whenever the shared clearing flag is true, so taps are blocked while a clear is in progress.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.ui.CardScope
import com.belsavia.smasapp.data.local.LocalCacheStore

internal class MessagesColumnContent(
    private val username: String,
    private val coroutineScope: CoroutineScope,
    private val isClearingLocalMessages: MutableState<Boolean>,
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val messages: MutableState<List<StudentMessage>>,
    private val thisColumn: CardScope,
    private val showClearConfirmation: MutableState<Boolean>,
    private val studentFeedCache: LocalCacheStore,
    private val sendError: MutableState<String?>,
    private val selectedFilter: MutableState<String>,

) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The action is rebuilt on each recomposition. It gets the MutableState holders themselves
        // rather than snapshots of their values, so the holders it changes are the same ones this
        // composable reads.
        val onClick = ClearLocalMessagesAction(
            username, coroutineScope, isClearingLocalMessages,
            selectedMessageRecipientUsername, selectedMessageClassId, messages,
            thisColumn, showClearConfirmation, studentFeedCache, sendError, selectedFilter
        )
        val enabled = !(isClearingLocalMessages.value)
        Button(
            onClick = onClick,
            enabled = enabled
        ) {
            Text("Clear Local Messages")
        }
    }
}
