/*
 * Callback that drops the pending revoke target by setting the shared state to null.
 */
package com.belsavia.smasapp.ui.admin

class ClearRevokeTargetAction2(private val revokeTarget: androidx.compose.runtime.MutableState<Any?>) : Function0<Unit> {
    override fun invoke() { revokeTarget.value = null }
}
