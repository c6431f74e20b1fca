package com.belsavia.smasapp.ui.student.home

import androidx.compose.runtime.Composable
import app.avatar.NavBadgeItem
import n0.f_2

/** Content of one home navigation tile, showing [count] next to [label] and [icon]. */
internal class HomeTileContent(
    private val icon: f_2,
    private val label: String,
    private val count: Int,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go to NavBadgeItem in the order count, onClick, label, icon, which differs
        // from this constructor's order.
        NavBadgeItem(count, onClick, label, icon)
    }
}
