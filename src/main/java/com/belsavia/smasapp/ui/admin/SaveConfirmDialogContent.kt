/*
 * Draws a 32 dp icon button whose click handler is a SetDurationLabel built around the
 * showSaveConfirm state. The icon content comes from a shared composable singleton.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class SaveConfirmDialogContent(
    private val showSaveConfirm: MutableState<Boolean>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller's flags report no changed inputs and the composer is skipping, the
        // button from the last pass is kept and nothing below runs.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(201715500)
            val saveConfirmState = showSaveConfirm
            var rememberedValue = composer.rememberedValue()
            // Remembered with no key, so the handler is built once for this position in
            // composition. It keeps the state object captured at that time, even if a later
            // instance is given a different one.
            if (rememberedValue === Composer.Empty) {
                SetDurationLabel(saveConfirmState).also {
                    composer.updateRememberedValue(it)
                    rememberedValue = it
                }
            }
            composer.endReplaceableGroup()
            val modifier: Modifier
            val onClick = rememberedValue as () -> Unit

            modifier = Modifier.size(32.dp)
            IconButton(
                onClick = (onClick),
                modifier = modifier,
                content = (`ComposableSingletons$AdminScreenKt`.`lambda-524`)
            )
        }
    }
}
