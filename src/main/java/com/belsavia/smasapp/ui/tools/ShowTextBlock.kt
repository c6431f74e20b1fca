/*
 * Composable that shows the given text as a section header.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun ShowTextBlock(text: String) {
    SectionHeader(text)
}
