/*
 * Shows label as plain Text with the default style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LabelTextContent5(label: String) {
    Text(text = label)
}
