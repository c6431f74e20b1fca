/*
 * Creates a new progress view state that starts on the hub each time it is called.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StudentProgressViewState : () -> MutableState<StudentProgressView> {
    override fun invoke(): MutableState<StudentProgressView> =
        mutableStateOf(StudentProgressView.HUB)
}
