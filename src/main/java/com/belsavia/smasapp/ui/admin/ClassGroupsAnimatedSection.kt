/*
 * Builds lazy list item content that animates the class group list in and out, driven by the
 * expanded flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

/**
 * The item lambda's receiver is LazyItemScope, so the enclosing Column's scope is passed in as
 * thisColumn to reach the ColumnScope form of AnimatedVisibility. The flag is read inside the
 * lambda, so changing it recomposes the item. On exit, the 150 ms fade ends before the 200 ms
 * shrink.
 */
fun ClassGroupsAnimatedSection(
    thisColumn: ColumnScope,
    classGroupsExpanded: MutableState<Boolean>,
    classGroups: List<StudentClassSummary>,
    selectedClassGroupId: String,
    onSelectClassGroup: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    thisColumn.AnimatedVisibility(
        visible = classGroupsExpanded.value,
        enter = expandVertically(tween(220)) + fadeIn(tween(220)),
        exit = shrinkVertically(tween(200)) + fadeOut(tween(150))
    ) {
        ClassGroupList(
            classGroups = classGroups,
            selectedClassGroupId = selectedClassGroupId,
            onSelectClassGroup = onSelectClassGroup
        )
    }
}
