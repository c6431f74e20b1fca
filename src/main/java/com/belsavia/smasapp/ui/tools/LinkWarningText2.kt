/*
 * Shows fixed text warning that sheets still using the current link will stop updating.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object LinkWarningText2 {
    @Composable
    operator fun invoke() { Text("The current link stops working, so sheets using it stop updating. Paste the new link into them.") }
}
