/*
 * Row content that shows the held label as plain Text; it is invoked with a RowScope receiver.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class OutlinedLabelButtonContent(
    private val label: String
) {

    @Composable
    operator fun RowScope.invoke() {
        Text(label)
    }
}
