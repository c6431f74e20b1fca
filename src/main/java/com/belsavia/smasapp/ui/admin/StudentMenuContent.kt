package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Trailing arrow for the student dropdown. It reflects the expanded flag read from the shared menu
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
class StudentMenuContent(
    private val studentMenuState: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the flags show no change and the composer allows skipping.
        if (changed and 0xb != 2 || !composer.skipping) {
            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = studentMenuState.value
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
