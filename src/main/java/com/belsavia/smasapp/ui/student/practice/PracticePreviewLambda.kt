/*
 * Composable callable that draws StudentPracticeScreen, called with no arguments.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.runtime.Composable

class PracticePreviewLambda {
    @Composable
    operator fun invoke() {
        StudentPracticeScreen()
    }
}
