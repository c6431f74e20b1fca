/*
 * Picks the dialog's primary button from the voiding flag and void. In voiding mode a red submit
 * button hands the reason, replacement, error, saving and item states to VoidSubmitAction and is
 * disabled while saving. Otherwise a document not yet void gets a button that enters voiding mode,
 * and a void one gets only Close.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import app.dto.IssuedDocumentItem
import kotlinx.coroutines.CoroutineScope

class VoidingDialogContent(private val void: Boolean, private val onDismiss: Function0<Unit>, private val voiding: MutableState<Boolean>, private val scope: CoroutineScope, private val reason: MutableState<String>, private val replacedBy: MutableState<String>, private val error: MutableState<String?>, private val saving: MutableState<Boolean>, private val onVoided: Function1<IssuedDocumentItem, Unit>, private val item: MutableState<IssuedDocumentItem>) {
    @Composable operator fun invoke() {
        if (voiding.value) { Button(
                onClick = VoidSubmitAction(scope, reason, replacedBy, error, saving, onVoided, item),
                enabled = !saving.value,
                colors = ButtonDefaults.buttonColors(containerColor = VoidRed, contentColor = Color.White),
            ) { SubmitButtonLabel(saving) }
        } else if (!void) { TextButton(onClick = remember { VoidingTrueAction(voiding) }) { Text("Void this document") } }
        else { TextButton(onDismiss) { Text("Close") } }
    }
}
