/*
 * Renders a filter label as plain, unstyled Material 3 text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun FilterTextContent(filter: String) {
    Text(filter)
}
