/*
 * Sets the paste button's label from the shared showPaste flag.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Button content labeled by paste-box visibility. */
@Composable
internal fun RowScope.PasteButtonContent(showPaste: MutableState<Boolean>) {
    // takeIf returns null while the box is hidden, so the elvis picks "Paste code".
    Text(text = "Hide paste box".takeIf { showPaste.value } ?: "Paste code")
}
