/*
 * Clears the held admin offline exam quiz by setting its state to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearAdminOfflineExamQuizAction(
    private val adminOfflineExamQuiz: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        adminOfflineExamQuiz.value = null
    }
}
