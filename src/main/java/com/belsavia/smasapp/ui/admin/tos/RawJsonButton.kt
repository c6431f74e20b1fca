/*
 * Supplies only the text label for the raw JSON button.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RawJsonButton() {
    Text("Raw JSON")
}
