/*
 * Renders a text button whose click handler comes from RevokeConfirmAction, which is given the
 * revoking state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun RevokeDialogContent(revoking: MutableState<Boolean>) {
    // Keying remember on revoking keeps one click lambda across recompositions and rebuilds it
    // only when a different state object is passed in.
    val onClick: () -> Unit = remember(revoking) { RevokeConfirmAction(revoking) }
    TextButton(onClick = onClick, content = ComposeLambdas.`lambda-5`)
}
