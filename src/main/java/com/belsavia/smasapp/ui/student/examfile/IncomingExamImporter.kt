/*
 * Starts opening a shared or incoming exam file each time a new non-null Uri arrives. The work is
 * handed to openExamFile, which receives the busy, openId, version and error states.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun IncomingExamImporter(
    incoming: Uri?, onIncomingHandled: () -> Unit,
    scope: CoroutineScope, busy: MutableState<Boolean>,
    store: ExamFileStore, openId: MutableState<String?>,
    version: MutableIntState, error: MutableState<String?>
) {
    // Keyed on incoming, so a new Uri restarts the effect. A null Uri does nothing.
    LaunchedEffect(incoming) {
        incoming?.let { uri ->
            scope.launch {
                // This coroutine runs in the outer scope, so restarting the effect does not cancel
                // an open that is already running.
                openExamFile(busy, store, uri, openId, version, error)
            }
            // This is called right after the launch, before openExamFile has finished.
            onIncomingHandled()
        }
    }
}
