/*
 * Handles a drop request for one student in a class. It clears the pending drop target, then hands
 * the request to DropStudentCoroutine in a coroutine launched on the membership scope.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.DropStudentRequest
import app.dto.EducatorClassStudent

class AssessmentDropHandler(
    private val membershipScope: CoroutineScope,
    private val dropTarget: MutableState<EducatorClassStudent?>,
    private val rosterContext: Context,
    private val onRetry: () -> Unit,
    private val classId: String,
    private val target: EducatorClassStudent,
    private val droppedRefresh: MutableIntState
) : Lambda<Unit>(1), (DropStudentRequest) -> Unit {
    override fun invoke(request: DropStudentRequest) {
        // The target is cleared synchronously, before launch, so it is gone right away and invoke
        // returns without waiting for the launched coroutine to finish.
        dropTarget.value = null
        membershipScope.launch {
            DropStudentCoroutine(rosterContext, onRetry, classId, target, request, droppedRefresh)
        }
    }
}
