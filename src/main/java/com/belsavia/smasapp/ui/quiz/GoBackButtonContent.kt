/*
 * Row content for a button, showing the fixed label "Go Back".
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object GoBackButtonContent {
    @Composable
    operator fun RowScope.invoke() = Text("Go Back")
}
