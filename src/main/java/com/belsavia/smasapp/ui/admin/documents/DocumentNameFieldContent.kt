/*
 * Single-line, full-width text field bound to the name state, where each edit writes straight back
 * to it.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun DocumentNameFieldContent(valid: String?, name: MutableState<String>) {
    // The field is flagged as an error whenever valid is null, so only a non-null valid shows the
    // name as acceptable.
    androidx.compose.material3.TextField(
        value = name.value,
        onValueChange = { name.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = DocumentsLambdas.NameLabel,
        isError = valid == null,
        singleLine = true
    )
}
