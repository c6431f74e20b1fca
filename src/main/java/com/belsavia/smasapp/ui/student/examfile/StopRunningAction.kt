/*
 * Builds a stop action that clears the running exam snapshot and then calls incrementCounter on
 * version.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.avatar.incrementCounter

fun onStopRunning(
    running: MutableState<ExamSnapshot?>, version: MutableIntState
): () -> Unit =
    {
        running.value = null
        version.incrementCounter()
    }
