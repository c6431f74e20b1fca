/*
 * Creates a new completed-review flag state that starts false until a resume or review callback
 * sets it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object StudentPracticeSessionCompletedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
