package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ExitDialogComposable(showExitDialog: MutableState<Boolean>) {
    // remember keeps one HideExitDialog call across recompositions instead of building a new click
    // handler each time.
    Button(
        onClick = remember { { HideExitDialog(showExitDialog) } },
        content = { ContinueButtonLabel() },
    )
}
