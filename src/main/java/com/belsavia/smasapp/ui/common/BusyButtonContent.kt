/*
 * Shows a button's text label, or a small spinner while a shared busy key equals this button's
 * key.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BusyButtonContent(key: String, label: String, busyKey: MutableState<String?>) {
    // One shared state holds a single key, so at most one button sharing it shows the spinner.
    if (busyKey.value == key) {
        CircularProgressIndicator(
            strokeWidth = 2.dp,
            modifier = Modifier.size(16.dp),
        )
    } else {
        Text(label)
    }
}
