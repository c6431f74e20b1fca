/*
 * Composable wrapper that calls ExpandableSection again with its captured arguments when Compose
 * restarts this scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

class ExpandableSectionContent2(
    private val icon: ImageVector,
    private val title: String,
    private val summary: String,
    private val expanded: Boolean,
    private val onToggle: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing 1 into the stored changed flags marks the call as forced, so the section is
        // recomposed rather than skipped.
        ExpandableSection(icon, title, summary, expanded, onToggle, p1, updateChangedFlags(changed or 1))
    }
}
