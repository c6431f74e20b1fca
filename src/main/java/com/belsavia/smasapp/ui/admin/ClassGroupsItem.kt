/*
 * Builds a lazy-list item that shows class group chats in a collapsible section. Visibility
 * follows the expanded state the caller passes in, and tapping a row reports that group's class_id
 * back through the callback.
 */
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

/**
 * The result is a lambda to be run later, not drawn at once. The section expands and fades in over
 * 220 ms; on exit it shrinks over 200 ms while fading out over 150 ms.
 */
private fun ClassGroupsItem(
    scope: ColumnScope,
    expanded: MutableState<Boolean>,
    classGroups: List<StudentClassSummary>,
    selectedClassGroupId: String?,
    onSelectClassGroup: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    scope.AnimatedVisibility(
        visible = expanded.value,
        enter = expandVertically(animationSpec = tween(220)) + fadeIn(animationSpec = tween(220)),
        exit = shrinkVertically(animationSpec = tween(200)) + fadeOut(animationSpec = tween(150))
    ) {
        Column {
            // The title falls back to the subject when class_name is blank. The subtitle joins the
            // non-blank subject and section with " • ", so "Math" and "B" give "Math • B", and
            // when both are blank it reads "Class group chat".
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
