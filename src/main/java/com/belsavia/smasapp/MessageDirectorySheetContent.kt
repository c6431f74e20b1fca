/*
 * Draws a close button for the message directory sheet. Clicking it runs a
 * ResetMessageDirectoryState built from the seven state holders for the chosen recipient, the
 * class, the filter and the directory visibility.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class MessageDirectorySheetContent(
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageRecipientName: MutableState<String?>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val selectedMessageClassName: MutableState<String?>,
    private val selectedFilter: MutableState<String?>,
    private val showMessageDirectory: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // remember without keys builds the click handler once for this composition position and
        // reuses it across recompositions, so it keeps the state objects captured at first
        // composition.
        IconButton(
            onClick = remember {
                ResetMessageDirectoryState(
                    selectedMessageRecipientUsername = selectedMessageRecipientUsername,
                    selectedMessageRecipientName = selectedMessageRecipientName,
                    selectedMessageRecipientAvatarUrl = selectedMessageRecipientAvatarUrl,
                    selectedMessageClassId = selectedMessageClassId,
                    selectedMessageClassName = selectedMessageClassName,
                    selectedFilter = selectedFilter,
                    showMessageDirectory = showMessageDirectory
                )
            }
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
