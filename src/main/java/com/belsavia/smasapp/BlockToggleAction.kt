/*
 * Adds or removes a peer key in the blocked-usernames set inside a coroutine launched on the given
 * scope. It then clears the busy flag and the pending block confirmation.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BlockToggleAction(
    private val coroutineScope: CoroutineScope,
    private val isChangingBlock: MutableState<Boolean>,
    private val peer: String,
    private val unblocking: Boolean,
    private val peerKey: String,
    private val context: Context,
    private val blockedUsernames: MutableState<Set<String>>,
    private val blockConfirmFor: MutableState<String?>
) : () -> Unit {

    override operator fun invoke() {
        // Set synchronously before the launch and cleared only inside the coroutine after the set
        // has been replaced.
        isChangingBlock.value = true
        coroutineScope.launch {
            // Unblocking filters out peerKey. Blocking adds it, and if the key is already present
            // the set is left unchanged.
            val newSet = if (unblocking) {
                blockedUsernames.value.filter { it != peerKey }.toSet()
            } else {
                (blockedUsernames.value + peerKey)
            }
            blockedUsernames.value = newSet
            isChangingBlock.value = false
            blockConfirmFor.value = null
        }
    }
}
