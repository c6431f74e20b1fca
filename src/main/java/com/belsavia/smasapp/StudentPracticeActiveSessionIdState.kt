/*
 * Creates a new nullable session id state that starts at null until a session callback assigns an
 * id.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object StudentPracticeActiveSessionIdState : () -> MutableState<Int?> {
    override fun invoke(): MutableState<Int?> = mutableStateOf<Int?>(null)
}
