/*
 * Provides label content that prompts the user to choose what to delete.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ChooseDeleteLabelContent: @Composable () -> Unit = {
    Text("Choose what to delete")
}
