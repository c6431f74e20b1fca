package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ToolTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Same forced-recompose flags as the screen lambda; default carries the default-argument
        // mask unchanged.
        ToolText(text, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
