package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary

private class ClassGroupsItem(
    private val scope: ColumnScope,
    private val expanded: MutableState<Boolean>,
    private val classGroups: List<StudentClassSummary>,
    private val selectedClassGroupId: String?,
    private val onSelectClassGroup: (String) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        scope.AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(animationSpec = tween(220)) + fadeIn(animationSpec = tween(220)),
            exit = shrinkVertically(animationSpec = tween(200)) + fadeOut(animationSpec = tween(150))
        ) {
            Column {
                classGroups.forEach { classGroup ->
                    MessengerRecipientRow(
                        title = classGroup.class_name.ifBlank { classGroup.subject },
                        subtitle = listOf(classGroup.subject, classGroup.section)
                            .filter { it.isNotBlank() }
                            .joinToString(" • ")
                            .ifBlank { "Class group chat" },
                        isGroup = true,
                        isIntelligentGroup = true,
                        isSelected = selectedClassGroupId == classGroup.class_id,
                        onClick = {
                            onSelectClassGroup(classGroup.class_id)
                        },
                    )
                }
            }
        }
    }
}
