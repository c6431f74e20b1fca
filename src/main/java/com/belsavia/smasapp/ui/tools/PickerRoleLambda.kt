/*
 * Composable lambda that renders a ToolRow for its role with the picker key fixed.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class PickerRoleLambda(
    private val role: String
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ToolRow(role, "smas:picker")
    }
}
