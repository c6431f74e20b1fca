/*
 * Supplies a button's row content as a bold "Got it!" label, drawn through invoke with the row
 * scope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

private object GotItButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Got it!", fontWeight = FontWeight.Bold)
    }
}
