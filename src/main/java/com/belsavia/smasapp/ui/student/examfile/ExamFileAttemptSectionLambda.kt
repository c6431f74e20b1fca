/*
 * Bundles an exam's info and attempt into a composable function object; invoking it renders
 * ExamProgressCard with exactly those two values.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.Composable
import app.avatar.ExamProgressCard

/** The attempt section. */
class ExamFileAttemptSectionLambda(
    private val info: ExamFileInfo,
    private val attempt: ExamFileAttempt,
    private val changed: Int,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        ExamProgressCard(info, attempt)
    }
}
