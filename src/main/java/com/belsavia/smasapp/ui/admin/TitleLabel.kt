/*
 * Shows the fixed text "Title" as one Material Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun TitleLabel() {
    Text("Title")
}
