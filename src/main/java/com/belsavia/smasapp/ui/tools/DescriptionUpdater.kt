/*
 * Text-change callback that stores the edited description in shared state, keeping only its first
 * 300 characters.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class DescriptionUpdater(private val description: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        description.value = text.take(300)
    }
}
