/*
 * Fills a sheet with a class member's details by passing every argument, in the same order,
 * straight to ClassmatePicker. The message and close callbacks and the preview flag go through
 * unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentClassMember
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore

/**
 * Shows the details of a class member.
 */
@Composable
fun MemberDetailSheetContent(
    member: StudentClassMember,
    sharedClasses: List<StudentClassSummary>,
    since: String,
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore,
    visuals: AppPalette,
    onMessage: () -> Unit,
    onClose: () -> Unit,
    previewMode: Boolean,
) {
    ClassmatePicker(
        member,
        sharedClasses,
        since,
        currentStudentUsername,
        studentFeedCache,
        visuals,
        onMessage,
        onClose,
        previewMode
    )
}
