/*
 * Private composable that shows only the "Select Existing" label, with no click handling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun SelectExistingButton() {
    Text("Select Existing")
}
