/*
 * Stores the typed title cut to its first 120 characters, so a 150-character entry keeps 120.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class TitleInputHandler(
    private val titleState: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        titleState.value = text.take(120)
    }
}
