package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class FocusWarningDialogLambda(private val showFocusWarning: MutableState<Boolean>) :
    (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Remembered so the same click handler instance is kept across recompositions.
        val onClick = remember { ClearFocusWarningLambda(showFocusWarning) }
        TextButton(onClick = onClick) {
            Text("OK")
        }
    }
}
