/*
 * Text-change callback that accepts post text up to 5000 characters and clears any error on each
 * accepted edit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

public class PostTextChangeHandler internal constructor(private val postText: MutableState<String>, private val errorMessage: MutableState<String?>) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length > 5000) return
        postText.value = text
        errorMessage.value = null
    }
}
