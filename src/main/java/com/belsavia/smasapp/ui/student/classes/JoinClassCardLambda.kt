/*
 * Composable that passes every argument, modifier included, unchanged to JoinClassForm. It adds no
 * state, layout or checks, so the caller still owns the code text, busy flags, validated info and
 * error, and all form behavior comes from JoinClassForm.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.StudentClassCodeInfo
import screens.JoinClassForm

@Composable
fun JoinClassCardLambda(
    classCode: String,
    classCodeInfo: StudentClassCodeInfo?,
    classCodeError: String?,
    isValidating: Boolean,
    isJoining: Boolean,
    onClassCodeChanged: (String) -> Unit,
    onValidate: () -> Unit,
    onJoin: () -> Unit,
    modifier: Modifier,
) {
    JoinClassForm(
        classCode = classCode,
        classCodeInfo = classCodeInfo,
        classCodeError = classCodeError,
        isValidating = isValidating,
        isJoining = isJoining,
        onClassCodeChanged = onClassCodeChanged,
        onValidate = onValidate,
        onJoin = onJoin,
        modifier = modifier,
    )
}
