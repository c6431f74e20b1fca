/*
 * Builds composable content that shows an Unlock button; its click handler is made from
 * confirmingUnlock once through remember and reused on later recompositions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun ConfirmUnlockContent(
    confirmingUnlock: MutableState<Boolean>,
): @Composable () -> Unit = {
    Button(onClick = remember { ResetUnlockConfirmAction(confirmingUnlock) }) {
        Text("Unlock")
    }
}
