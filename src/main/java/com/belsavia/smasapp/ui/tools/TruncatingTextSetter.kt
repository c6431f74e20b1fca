/*
 * Text change handler that stores at most the first 300 characters in SettingsState.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
internal class TruncatingTextSetter(private val state: SettingsState) : (String) -> Unit {
    override fun invoke(text: String) = run<Unit> {
        state.setText(text.take(300))
    }
}
