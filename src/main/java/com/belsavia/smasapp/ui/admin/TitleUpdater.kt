/*
 * Writes the given string into the title state, where Compose readers observe the change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

fun updateTitle(
    title: MutableState<String>,
    it: String,
) {
    title.value = it
}
