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
     * Replays the call with the captured arguments; the Compose compiler supplies the composer and
     * changed flags.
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
    )
}
