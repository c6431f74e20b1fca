/*
 * Passes the starting item and both callbacks unchanged to DocumentDetailSheet, so callers can
 * hold the dialog as one object.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable
import app.dto.IssuedDocumentItem

class VoidDialogScreen(private val initial: IssuedDocumentItem, private val onDismiss: Function0<Unit>, private val onVoided: Function1<IssuedDocumentItem, Unit>) {
    @Composable operator fun invoke() { DocumentDetailSheet( item = initial, onDismiss = onDismiss, onVoided = onVoided) }
}
