package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class CreateClassDialogContent2(
    private val createSaving: State<Boolean>,
    private val showCreateClassDialog: MutableState<Boolean>,
    private val createError: MutableState<String?>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The Close button is disabled while a save is in progress.
            val enabled = !createSaving.value
            composer.startReplaceGroup(791220342)
            // The dismiss action is remembered once for this group and never rebuilt, since its
            // captured states are stable holders.
            var onDismiss = composer.rememberedValue()
            if (onDismiss == Composer.Empty) {
                onDismiss = DismissCreateClassDialogAction(showCreateClassDialog, createError)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            // Compiled button call; the integer masks encode changed and defaulted parameters and
            // must match the argument list.
            N.j2_2.q(
                onDismiss as () -> Unit,
                null,
                enabled,
                null,
                null,
                null,
                null,
                null,
                null,
                {
                    Text(
                        text = "Close")
                },
                composer,
                805306374,
                506,
            )
        }
    }
}
