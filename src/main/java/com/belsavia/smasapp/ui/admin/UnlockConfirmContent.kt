/*
 * Shows a button whose click handler is an UnlockConfirmLambda over the two states, with
 * UnlockButtonContent drawn inside it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun UnlockConfirmContent(
    confirmingUnlock: MutableState<Boolean>,
    unlocked: MutableState<Boolean>,
) {
    // remember has no keys, so the handler built on first composition is reused even if other
    // state objects are passed later.
    val onClick = remember { UnlockConfirmLambda(confirmingUnlock, unlocked) }
    Button(onClick = onClick) { with(UnlockButtonContent) { invoke() } }
}
