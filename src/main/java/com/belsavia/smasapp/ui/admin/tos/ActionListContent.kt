/*
 * Wraps the more-actions list as a composable lambda that takes a Composer and change flags, so
 * the captured actions and callback can go wherever such a lambda is expected.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ActionListContent(
    private val actions: List<EditorTab>,
    private val onAction: (EditorTab) -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    /**
     * The incoming p2 is not used; the changed value stored at construction is forwarded instead.
     */
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Recomposes the action list with the caller's change flags forced
        renderMoreActions(
            actions = actions,
            onAction = onAction,
            composer = p1,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
