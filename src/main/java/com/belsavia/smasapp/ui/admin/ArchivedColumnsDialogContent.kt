package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Dismiss button of the archived columns dialog. */
class ArchivedColumnsDialogContent(
    private val `showArchivedColumnsDialog$delegate`: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    /**
     * The dismiss action is remembered per state holder, so recompositions give TextButton the
     * same onClick instance. The button label comes from a shared lambda in
     * AdminScreenComposables.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val onDismiss = remember(`showArchivedColumnsDialog$delegate`) {
            ArchivedColumnsDialogDismissAction(`showArchivedColumnsDialog$delegate`)
        }
        TextButton(
            onClick = onDismiss,
            content = AdminScreenComposables.lambda_428
        )
    }
}
