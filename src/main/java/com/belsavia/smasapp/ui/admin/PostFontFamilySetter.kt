/*
 * Builds a handler that stores the given font name in the post font state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun PostFontFamilySetter(font: String, postFontFamily: MutableState<String>): () -> Unit =
    {
        postFontFamily.value = font
    }
