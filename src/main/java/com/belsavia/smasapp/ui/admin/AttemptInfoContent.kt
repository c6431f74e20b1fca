/*
 * Builds a composable that shows the text returned by moveToBinMessage for one student's quiz
 * attempt, naming the quiz and its attempt number.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.recyclebin.moveToBinMessage
import app.dto.AdminStudentQuizResultItem

/**
 * Each instance holds one result, and content reads its fields whenever it is composed.
 */
class AttemptInfoContent(
    private val result: AdminStudentQuizResultItem
) {
    // Shows which quiz attempt is affected
    val content: @Composable () -> Unit = {
        Text(
            moveToBinMessage(
                "The attempt for \"${result.quiz_name}\" (Attempt ${result.attempt_number})"
            )
        )
    }
}
