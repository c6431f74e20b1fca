/*
 * The joining flag is passed in as State and read inside this composable, so changes to it are
 * observed here. The label and the spinner are never shown together.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Button content: a spinner while joining, otherwise the "Join Class" label. */
@Composable
fun JoinClassButtonContent(isDashboardClassJoining: State<Boolean>) {
    if (isDashboardClassJoining.value) {
        // Uses a fixed 16dp size, a 2dp stroke and a white colour, and is drawn where the label
        // would otherwise sit.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Text("Join Class")
    }
}
