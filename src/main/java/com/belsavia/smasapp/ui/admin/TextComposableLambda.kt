/*
 * Restart block that calls QuizEditorComponents.HelperText again with the captured text and
 * modifier. It sets the lowest bit of the captured change mask and passes the default mask
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TextComposableLambda(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        QuizEditorComponents.HelperText(text, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
