/*
 * Shows a lettered option label: index 0 reads "Option A" and index 2 reads "Option C".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun OptionLabelContent2(
    index: Int
) {
    Text("Option ${'A' + index}")
}
