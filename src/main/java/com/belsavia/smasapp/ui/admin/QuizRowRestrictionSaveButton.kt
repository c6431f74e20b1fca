/*
 * Compact icon button that requests a save confirmation by writing the key "restriction" into
 * shared state; the duration button writes "duration", so the string tells which value is being
 * confirmed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun QuizRowRestrictionSaveButton(showSaveConfirm: MutableState<String>) {
    // The button is 32 dp with an 18 dp icon inside.
    IconButton(
        onClick = { showSaveConfirm.value = "restriction" },
        modifier = Modifier.size(32.dp),
    ) { Icon(Icons.Default.Save, "Save", modifier = Modifier.size(18.dp)) }
}
