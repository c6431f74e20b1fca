/*
 * Forwards the group, accent, collapsed flag, toggle callback and content to GroupToggleRow
 * unchanged. The collapse state is held by the caller, not here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
fun GroupSection(
    group: AssessmentClassGroup,
    accent: Long,
    collapsed: Boolean,
    onToggle: () -> Unit,
    content: @Composable (() -> Unit),
) {
    GroupToggleRow(
        group = group,
        accent = accent,
        collapsed = collapsed,
        onToggle = onToggle,
        content = content,
    )
}
