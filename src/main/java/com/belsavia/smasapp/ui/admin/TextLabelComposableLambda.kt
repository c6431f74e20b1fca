/*
 * Restart block for AdminTextLabel: it repeats the call with the captured text, modifier,
 * emphasized flag and computed flag. Setting the lowest change-mask bit forces the call to run,
 * and the default mask is passed as captured.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TextLabelComposableLambda(
    private val text: String,
    private val modifier: Modifier,
    private val emphasized: Boolean,
    private val computed: Boolean,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        AdminTextLabel(text, modifier, emphasized, computed, composer, updateChangedFlags(changed or 1), default)
    }
}
