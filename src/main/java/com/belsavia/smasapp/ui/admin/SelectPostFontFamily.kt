/*
 * A callback bound to one font key; calling it makes that key the selected post font family.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SelectPostFontFamily(
    private val font: String,
    private val postFontFamily: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        postFontFamily.value = font
    }
}
