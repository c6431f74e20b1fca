/*
 * Fills a dropdown with two entries, "written" and "performance". Each entry shows
 * GroupSummaryText for its group from the grading config. On click, it runs a SelectGroupAction
 * built from the group and the shared title, selectedGroup and showGroupMenu states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.GradingSystemConfig

internal class GroupMenuContent(
    private val title: MutableState<String>,
    private val selectedGroup: MutableState<String?>,
    private val grading: GradingSystemConfig,
    private val showGroupMenu: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        listOf("written", "performance").forEach { group ->
            val selectGroup =
                remember(group, title, selectedGroup) {
                    SelectGroupAction(group, title, selectedGroup, showGroupMenu)
                }
            DropdownMenuItem(
                text = { GroupSummaryText(grading, group) },
                onClick = selectGroup,
            )
        }
    }
}
