/*
 * Runs importExamFile.process once when this composable enters the composition, keyed on Unit.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun InitExamSession(context: Context, username: String) {
    // The Unit key means later recompositions never restart this work.
    LaunchedEffect(Unit) {
        importExamFile.process(context, username)
    }
}
