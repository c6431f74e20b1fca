package com.belsavia.smasapp.ui.student.home

import androidx.compose.runtime.Composable
import app.avatar.NavBadgeItem
import androidx.compose.ui.graphics.vector.ImageVector

/** Content of one home navigation tile, showing [count] next to [label] and [icon]. */
internal class HomeTileContent(
    private val icon: ImageVector,
    private val label: String,
    private val count: Int,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavBadgeItem(icon, label, count, onClick)
    }
}
