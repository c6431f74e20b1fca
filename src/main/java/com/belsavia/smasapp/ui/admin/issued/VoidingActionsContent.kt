/*
 * Picks the dialog's secondary button. While voiding it shows Back, which clears the error and is
 * disabled during saving; otherwise it shows Close for a document not yet void, and nothing for a
 * void one.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

class VoidingActionsContent(private val void: Boolean, private val onDismiss: Function0<Unit>, private val voiding: MutableState<Boolean>, private val error: MutableState<String?>, private val saving: MutableState<Boolean>) {
    @Composable operator fun invoke() {
        if (voiding.value) { TextButton(onClick = remember { VoidingResetAction(voiding, error) }, enabled = !saving.value) { Text("Back") } }
        else if (!void) { TextButton(onDismiss) { Text("Close") } }
    }
}
