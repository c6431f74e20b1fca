/*
 * Button row content that shows the fixed label "Done".
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val DoneButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Done")
}
