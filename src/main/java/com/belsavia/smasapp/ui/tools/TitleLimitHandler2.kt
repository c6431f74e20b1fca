/*
 * Stores edited title text, cutting anything past the first 60 characters.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class TitleLimitHandler2(val title: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) { title.value = text.take(60) }
}
