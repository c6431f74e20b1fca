/*
 * Turns a set of sit-out ids into a "settings" event and hands it to appendEvent, together with
 * the captured context, scope and shared mutable states.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Invoking this needs a non-null cid, because the event asserts it with !!. The sit-out set
 * becomes a list in the set's own iteration order.
 */
internal class SaveSettingsAction(
    private val cid: String?,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<Any?>,
    private val flushing: MutableState<Any?>,
    private val api: SmasApiService,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<Int>,
    private val base: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
) : (Set<Int>) -> Unit by ({ sitOut ->
    appendEvent(
        context,
        owner,
        scope,
        pending,
        flushing,
        api,
        offline,
        classId,
        base,
        loading,
        ErrorMessages(
            type = "settings",
            deviceId = cid!!,
            sitOutIds = sitOut.toList(),
        ),
    )
})
