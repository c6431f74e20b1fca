/*
 * Hides the student info view and then calls onOpenTodo, in that order, on every invocation.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class StudentInfoDismissAction(
    private val onOpenTodo: () -> Unit,
    private val showStudentInfo: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showStudentInfo.value = false
        onOpenTodo()
    }
}
