/*
 * Supplies the title text for confirming deletion of all responses.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val DeleteAllResponsesDialog: @Composable () -> Unit = {
    Text("Delete all responses?")
}
