package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer

class PickerRoleLambda(
    private val role: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Fixed changed flags of 48 are passed for the picker row on restart.
        ToolRow(role, "smas:picker", composer, 48)
    }
}
