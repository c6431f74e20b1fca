/*
 * Renders the block or unblock button for one peer. BlockToggleAction is the click handler and
 * BlockToggleButtonContent draws the label.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class BlockUserToggleContent(
    private val isChangingBlock: MutableState<Boolean>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val peer: String,
    private val unblocking: Boolean,
    private val peerKey: String,
    private val context: android.content.Context,
    private val blockedUsernames: MutableState<Set<String>>,
    private val blockConfirmFor: MutableState<String?>,
    private val colors: androidx.compose.material3.ColorScheme,
) {
    @Composable
    operator fun invoke() {
        // The button is disabled while isChangingBlock is true, so clicks are ignored until that
        // flag is cleared.
        N.j2_2.q(
            onClick = BlockToggleAction(coroutineScope, isChangingBlock, peer, unblocking, peerKey, context, blockedUsernames, blockConfirmFor),
            enabled = !isChangingBlock.value,
            content = BlockToggleButtonContent(unblocking, colors),
        )
    }
}
