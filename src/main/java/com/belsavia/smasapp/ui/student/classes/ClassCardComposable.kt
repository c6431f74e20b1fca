/*
 * Wraps the class detail header in a composable function object. The constructor captures every
 * header value, and each invocation passes them unchanged to ClassDetailHeader. Schedule may be
 * null.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ClassDetailHeader

class ClassCardComposable(
    private val className: String,
    private val subjectSection: String,
    private val educatorName: String,
    private val classCode: String,
    private val schedule: String?,
    private val onBack: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClassDetailHeader(
            className = className,
            subjectSection = subjectSection,
            educatorName = educatorName,
            classCode = classCode,
            schedule = schedule,
            onBack = onBack,
            modifier = modifier,
        )
    }
}
