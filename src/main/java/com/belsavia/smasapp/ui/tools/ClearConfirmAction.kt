/*
 * Closes the clear confirmation and, when an id is present, starts deleting history. Invoking it
 * always sets the shared confirmClear flag to false first. Only if cid is non-null does it launch
 * DeleteHistoryCoroutine on the given scope, passing the captured context, service and state
 * holders through unchanged. With a null cid the prompt still closes, but no work is launched.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ClearConfirmAction : Function0<Unit> {

    /**
     * Nullable; a null value makes invoke skip the launch entirely, leaving every other state
     * holder untouched.
     */
    private val cid: String?
    private val scope: CoroutineScope
    private val confirmClear: MutableState<Boolean>
    private val context: Context
    private val api: SmasApiService
    private val current: MutableState<Any?>
    private val target: MutableState<Any?>
    private val sheet: MutableState<Any?>
    private val owner: String
    private val classId: MutableState<Any?>
    private val base: MutableState<Any?>
    private val loading: MutableState<Any?>
    private val offline: MutableState<Any?>


    constructor(
        cid: String?,
        scope: CoroutineScope,
        confirmClear: MutableState<Boolean>,
        context: Context,
        api: SmasApiService,
        current: MutableState<Any?>,
        target: MutableState<Any?>,
        sheet: MutableState<Any?>,
        owner: String,
        classId: MutableState<Any?>,
        base: MutableState<Any?>,
        loading: MutableState<Any?>,
        offline: MutableState<Any?>,
    ) {
        this.cid = cid
        this.scope = scope
        this.confirmClear = confirmClear
        this.context = context
        this.api = api
        this.current = current
        this.target = target
        this.sheet = sheet
        this.owner = owner
        this.classId = classId
        this.base = base
        this.loading = loading
        this.offline = offline
    }

    override fun invoke() {
        // Reset before the null check, so the prompt closes whether or not a coroutine follows.
        confirmClear.value = false
        if (cid != null) scope.launch {
            DeleteHistoryCoroutine(
                context, api, cid, current, target, sheet, owner, classId, base,
                loading, offline
            )
        }
    }

}
