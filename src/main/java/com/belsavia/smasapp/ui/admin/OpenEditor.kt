/*
 * Builds a handler that resets the editor seed to null and then sets the editor visible.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

    private fun OpenEditor(editorSeed: MutableState<Any?>, showEditor: MutableState<Boolean>) =
        {
            editorSeed.value = null
            showEditor.value = true
        }
