/*
 * Emits the stored string as plain Text, in the RowScope content form that a button label slot
 * takes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ButtonLabelContent(private val key: String) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(key)
    }
}
