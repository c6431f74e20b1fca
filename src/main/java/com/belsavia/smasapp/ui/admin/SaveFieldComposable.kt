/*
 * Renders a Button whose click action, a SaveFieldAction over the save callback and the text
 * state, is kept in the Composer's remembered slot between compositions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SaveFieldComposable(
    private val onSave: (String) -> Unit,
    private val value: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the changed flags pass this mask test and the composer is skipping, the whole body
        // is skipped and the earlier output stays.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(-233618717)
        val invalid = composer.changed(onSave) or composer.changed(value)
        // Reuse the remembered click action unless its inputs changed
        var remembered = composer.rememberedValue()
        // A new SaveFieldAction is built on first composition, while the slot is still
        // Composer.Empty, or when onSave or the value state object differs from last time.
        // Otherwise the stored action is reused, which keeps the Button's onClick the same object.
        if (invalid || remembered == Composer.Empty) {
            remembered = SaveFieldAction(
                onSave = onSave,
                value = value,
            )
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        Button(
            onClick = onClick,
            modifier = null,
            enabled = false,
            shape = null,
            colors = null,
            elevation = null,
            border = null,
            contentPadding = null,
            interactionSource = null,
            content = lambda489,
            composer = composer,
            changed = 805306368,
            defaults = 510,
        )
    }
}
