/*
 * Draws the Save text button of the date and time dialog and gives it one click action built from
 * the save callback and both text states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda

/** Save button of the date and time edit dialog. */
class DateTimeSaveDialogLambda(
    val onSave: Function1<*, *>,
    val dateText: MutableState<String>,
    val timeText: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The keys are the state holders rather than their text, so typing does not rebuild the
        // action; a new one is made only if onSave or a holder is replaced.
        val onClick = remember(onSave, dateText, timeText) {
            SaveDateTimeAction(onSave, dateText, timeText)
        }
        TextButton(onClick = onClick, content = AdminDialogLambdas.lambda482)
    }
}
