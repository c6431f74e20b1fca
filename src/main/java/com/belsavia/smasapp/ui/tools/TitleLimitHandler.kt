package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

/**
 * Stores the input in the title state cut to its first 60 characters; pasting 75 characters keeps
 * only 60.
 */
class TitleLimitHandler(private val title: MutableState<String>) : (String) -> Unit {
	override fun invoke(text: String) = run { title.value = text.take(60) }
}
