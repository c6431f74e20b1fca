/*
 * Draws the OK button of a class-action success message, which runs ClearSuccessMessageAction on
 * the shared message and title states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ClassActionDialogContent(
    private val classActionSuccessMessage: MutableState<String?>,
    private val classActionSuccessTitle: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is remembered without keys, so the first action and the states it captured are kept
        // across recompositions.
        val onClick = remember { ClearSuccessMessageAction(classActionSuccessMessage, classActionSuccessTitle) }
        TextButton(onClick = onClick) { Text("OK") }
    }
}
