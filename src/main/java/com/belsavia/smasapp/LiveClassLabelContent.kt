/*
 * Renders the fixed text "Live Class" in the ambient text style.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
fun LiveClassLabelContent() {
    androidx.compose.material3.Text("Live Class")
}
