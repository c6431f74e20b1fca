/*
 * Returns a click action that joins a student class with the typed code once earlier validation
 * has filled both the registered student and the class code info.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassCodeInfo
import app.dto.ClassEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun joinStudentClassAction(
    coroutineScope: CoroutineScope,
    studentClassCode: MutableState<String>,
    phase2RegisteredStudent: MutableState<ClassEntity?>,
    studentClassCodeInfo: MutableState<ClassCodeInfo?>,
    studentClassCodeError: MutableState<String?>,
    openStudentDashboard: (ClassEntity) -> Unit,
    isJoiningStudentClass: MutableState<Boolean>,
): () -> Unit = {
    val code = studentClassCode.value.trim()
    if (phase2RegisteredStudent.value == null || studentClassCodeInfo.value == null) {
        // If either state is null, no request is made and only this error is set.
        studentClassCodeError.value = "Validate your class code before joining."
    } else {
        // The trimmed code is captured before launching; the action returns at once and the join
        // runs in coroutineScope.
        coroutineScope.launch {
            joinStudentClassAfterValidation(
                code = code,
                openStudentDashboard = openStudentDashboard,
                isJoiningStudentClass = isJoiningStudentClass,
                studentClassCodeError = studentClassCodeError,
                phase2RegisteredStudent = phase2RegisteredStudent,
            )
        }
    }
}
