package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Composable content for a button whose click clears the pending delete target held in deleteFor.
 */
class DeleteForButtonContent(
    private val deleteFor: MutableState<Any?>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        // Low bits of the changed mask equal to 2 mean no inputs changed, so a skipping composer
        // may jump past the whole body.
        if ((((o1 as Number).toInt() and 11) != 2 || !composer.skipping)) {
            composer.startReplaceableGroup(-673089219)
            // The click action is remembered once per group, so recomposition reuses the same
            // ClearDeleteForAction2 instance instead of allocating a new one.
            var action = composer.rememberedValue()
            if (action == Composer.Empty) {
                action = ClearDeleteForAction2(deleteFor)
                composer.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = action as () -> Unit
            composer.endReplaceableGroup()
            Button(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AdminComposableLambdas.lambda5,
                composer,
                805306374,
                510
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
