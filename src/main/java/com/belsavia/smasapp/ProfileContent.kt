package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassSummary
import kotlin.jvm.internal.Lambda

class ProfileContent(
    private val profile: StudentProfile?,
    private val username: String,
    private val classes: List<StudentClassSummary>,
    private val todoCount: Int?,
    private val studentFeedCache: LocalCacheStore,
    private val visuals: AppPalette,
    private val onChangePhoto: () -> Unit,
    private val onEditProfile: () -> Unit,
    private val onOpenAttendance: () -> Unit,
    private val onOpenClasses: () -> Unit,
    private val onOpenTodo: () -> Unit,
    private val onOpenSchedule: () -> Unit,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : @Composable () -> Unit {
    /**
     * Incoming changed is ignored; changedFlags or 1 forces recomposition, and changedFlags1
     * carries the second mask word for the parameters beyond the first int's range.
     */
    @Composable
    override fun invoke(): Unit = TaskDetails(
        profile,
        username,
        classes,
        todoCount,
        studentFeedCache,
        visuals,
        onChangePhoto,
        onEditProfile,
        onOpenAttendance,
        onOpenClasses,
        onOpenTodo,
        onOpenSchedule,
        onClose,
        composer,
        updateChangedFlags(changedFlags or 1),
        updateChangedFlags(changedFlags1),
    )
}
