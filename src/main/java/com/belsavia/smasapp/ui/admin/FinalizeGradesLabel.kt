/*
 * Holds a composable with no receiver that renders the prompt "Finalize grades?" in bold type.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

val FinalizeGradesLabel: @Composable () -> Unit = {
    Text("Finalize grades?", fontWeight = FontWeight.Bold)
}
