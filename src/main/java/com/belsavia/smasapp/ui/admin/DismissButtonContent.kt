package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Composable content for a button that calls onDismiss directly when clicked.
 */
class DismissButtonContent(
    private val onDismiss: () -> Unit
) : Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        if ((((o1 as Number).toInt() and 11) != 2 || !composer.skipping)) {
            // The callback is passed unwrapped, so no remembering is needed as there is with
            // clear-style actions.
            val action = onDismiss
            Button(
                action,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                CancelTextButtonLambda,
                composer,
                805306368,
                510
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
