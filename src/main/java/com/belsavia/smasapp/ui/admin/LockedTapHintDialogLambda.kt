/*
 * Composable button whose click runs HideLockedTapHint on the shared hint-visibility state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Button that hides the locked tap hint
 */
internal class LockedTapHintDialogLambda(
    private val lockedTapHintVisible: MutableState<Boolean?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click lambda is remembered and rebuilt only when a different state object is passed
        // in.
        val a = remember(lockedTapHintVisible) {
            {
                HideLockedTapHint(it = lockedTapHintVisible)
            }
        }
        Button(
            onClick = a,
            content = getComposable463(),
        )
    }
}
