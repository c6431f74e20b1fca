/*
 * Share button label whose text follows the chosen export format.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun RowScope.ShareButtonLabel(format: State<String>) {
    // Only the exact value "both" gives "Share HTML". Any other value, even an empty one, gives
    // "Share file".
    Text(
        if (format.value == "both") {
            "Share HTML"
        } else {
            "Share file"
        }
    )
}
