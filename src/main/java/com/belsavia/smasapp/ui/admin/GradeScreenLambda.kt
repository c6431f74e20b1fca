/*
 * Wraps one GradeScreen call, with its fourteen arguments captured as constructor fields, so the
 * grading screen can be passed around and invoked later as an object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminTaskSubmissionsResponse
import app.dto.AdminClassTaskItem
import kotlin.Function2
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3

/**
 * The values are fixed per instance, so showing a new selection, loading state or message means
 * building a new instance with the updated arguments.
 */
internal class GradeScreenLambda(
    private val task: AdminClassTaskItem,
    private val payload: AdminTaskSubmissionsResponse?,
    private val selectedIndex: Int,
    private val isLoading: Boolean,
    private val isSavingGrade: Boolean,
    private val errorMessage: String?,
    private val saveMessage: String?,
    private val ownerAdminUsername: String,
    private val onGetGradeDraft: Function2<Int, AdminTaskSubmissionItem, EditableSubmissionGradeDraft>,
    private val onSaveGradeDraft: RecordSaver,
    private val onSelectIndex: Function1<Int, Unit>,
    private val onRefresh: Function0<Unit>,
    private val onSaveGrade: Function3<Int, Int, EditableSubmissionGradeDraft?, Unit>,
    private val onDismiss: Function0<Unit>
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed positionally, so their order here must match GradeScreen's
        // parameter order.
        GradeScreen(
            task,
            payload,
            selectedIndex,
            isLoading,
            isSavingGrade,
            errorMessage,
            saveMessage,
            ownerAdminUsername,
            onGetGradeDraft,
            onSaveGradeDraft,
            onSelectIndex,
            onRefresh,
            onSaveGrade,
            onDismiss
        )
    }
}
