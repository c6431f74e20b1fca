/*
 * Writes each edited title into shared Compose state without trimming or checks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Stores the edited title.
 */
class TitleUpdate(private val title: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) = run { title.value = it }
}
