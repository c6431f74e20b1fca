/*
 * Passes the current username, saving flag and save callback unchanged to UsernameEditor with no
 * added logic.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun UsernameEditorContent(
    currentUsername: String?,
    isSaving: Boolean,
    onSave: (String?, (String) -> Unit) -> Unit,
) {
    UsernameEditor(currentUsername, isSaving, onSave)
}
