/*
 * Shows the fixed Create Class text as a reusable composable label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CreateClassLabel() {
    Text("Create Class")
}
