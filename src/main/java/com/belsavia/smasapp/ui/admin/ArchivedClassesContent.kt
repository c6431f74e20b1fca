/*
 * Supplies a Close button whose click hides the archived classes view and clears its error
 * message, both through shared MutableState.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ArchivedClassesDismiss(
    private val showArchivedClasses: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        showArchivedClasses.value = false
        archivedClassesError.value = null
    }
}

class ArchivedClassesContent(
    private val showArchivedClasses: MutableState<Boolean>,
    private val archivedClassesError: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember has no keys, so the handler built on first composition, holding the state
        // objects passed then, stays for this call site's lifetime.
        Button(onClick = remember { ArchivedClassesDismiss(showArchivedClasses, archivedClassesError) }) {
            Text("Close")
        }
    }
}
