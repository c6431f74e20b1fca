/*
 * Renders the fixed label "Wait Here"; callers supply the enclosing RowScope as an argument.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

@Composable
fun WaitHereButtonLabel(scope: RowScope) {
    Text("Wait Here")
}
