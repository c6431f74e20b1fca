/*
 * Forwards the dismiss and select callbacks unchanged to ComplianceScreen.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
fun RevisionPickerContent(onDismiss: () -> Unit, onSelect: (String?) -> Unit) {
    ComplianceScreen(onDismiss, onSelect)
}
