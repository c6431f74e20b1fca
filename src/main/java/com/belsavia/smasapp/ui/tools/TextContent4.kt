/*
 * Shows the given text through showUpperCaseLabel and adds no other layout.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun TextContent4(text: String) {
    showUpperCaseLabel(text)
}
