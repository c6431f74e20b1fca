/*
 * Holds the arguments for the topics dialog and, when invoked, renders TopicsDialog, passing the
 * table id, the topic pairs and both callbacks straight through.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

private class TopicsDialogContent(
    private val tosId: Int,
    private val topics: List<Pair<Int, String>>,
    private val onDismiss: () -> Unit,
    private val onChanged: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TopicsDialog(tosId, topics, onDismiss, onChanged)
    }
}
