/*
 * Builds the "Next" label as RowScope content for a button, coloured with the text colour of the
 * given visuals.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun NextButtonContent(visuals: LiveVisuals): @Composable RowScope.() -> Unit = {
    Text("Next", color = visuals.text)
}
