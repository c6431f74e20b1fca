/*
 * Composable wrapper that holds a TOS id, its topic pairs and the dismiss and change callbacks,
 * and renders TopicsDialog with them when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class TosScreenContent3(
    private val tosId: Int,
    private val topics: List<Pair<*, *>>,
    private val onDismiss: () -> Unit,
    private val onChanged: () -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        TopicsDialog(tosId, topics, onDismiss, onChanged)
    }
}
