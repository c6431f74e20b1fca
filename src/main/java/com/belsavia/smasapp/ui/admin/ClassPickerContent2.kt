/*
 * Wraps a class-picker list as a function object: the constructor captures the class summaries,
 * the current selection, the pick callback and the modifier, and each invoke composes the list
 * from them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.StudentClassSummary

/**
 * Stored call to ClassPickerList that replays it with the same arguments.
 */
class ClassPickerContent2(
    private val classes: List<StudentClassSummary>,
    private val selectedClassId: String?,
    private val onPick: (StudentClassSummary) -> Unit,
    private val modifier: Modifier,
    private val `$changed`: Int,
    private val `$default`: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // selectedClassId goes in as the list's selectedId, and null is passed on unchanged.
        ClassPickerList(
                classes = classes,
                selectedId = selectedClassId,
                onPick = onPick,
                modifier = modifier,
        )
    }
}
