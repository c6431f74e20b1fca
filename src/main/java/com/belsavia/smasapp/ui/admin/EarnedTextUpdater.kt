/*
 * Callback that stores each string it receives in a nullable Compose state, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class EarnedTextUpdater(
    private val earnedText: MutableState<String?>,

) : (String) -> Unit {
    override fun invoke(s: String) {
        earnedText.value = s
    }
}
