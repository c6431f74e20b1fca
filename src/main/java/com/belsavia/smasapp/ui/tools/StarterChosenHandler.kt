/*
 * Applies one chosen plugin starter across the editor's shared state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.belsavia.smasapp.ui.tools.PluginStarter

/** Loads the chosen starter into the editor and fills in the title if it is still empty. */
internal class StarterChosenHandler(
    private val code: MutableState<TextFieldValue>,
    private val editorLoad: MutableIntState,
    private val title: MutableState<String>,
    private val codeDirty: MutableState<Boolean>,
    private val starterChosen: MutableState<Boolean>,
    private val tab: MutableIntState
) {
    operator fun invoke(starter: PluginStarter) {
        // A new TextFieldValue built from text alone puts the cursor at the start of the loaded
        // code.
        code.value = TextFieldValue(starter.code)
        // The counter changes on every pick, even when the same starter is chosen twice.
        editorLoad.intValue++
        if (title.value.isBlank()) title.value = starter.title
        codeDirty.value = true
        starterChosen.value = true
        // The blank starter opens tab 0, and every other key opens tab 1.
        tab.intValue = if (starter.key == "blank") 0 else 1
    }
}
