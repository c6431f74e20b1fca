/*
 * Wraps TOS deletion as a () -> Unit callback, so each call launches deleteTosCoroutine with the
 * stored context, callbacks and state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the deletion of the TOS [tosId] in [coroutineScope]. */
class DeleteTosHandler(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val context: Context,
    private val onDeleted: () -> Unit,
    private val isDeleting: MutableState<Boolean>,
    private val showDeleteConfirm: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // invoke returns at once, while the deletion runs in coroutineScope and is cancelled along
        // with that scope.
        coroutineScope.launch {
            deleteTosCoroutine(
                tosId,
                context, onDeleted,
                isDeleting, showDeleteConfirm
            )
        }
    }
}
