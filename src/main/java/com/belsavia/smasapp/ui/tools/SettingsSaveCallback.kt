/*
 * Callback for a boolean toggle that turns each selection into a PickerOp of type settings for
 * class cid, with sitOut equal to the selected value, and passes it to appendEvent along with
 * every shared state this object holds.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

class SettingsSaveCallback(
    private val cid: String?,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<List<PickerOp>>,
    private val flushing: MutableState<Boolean>,
    private val api: SmasApiService,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<String?>,
    private val base: MutableState<List<ToolPickerStudent>>,
    private val loading: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        // cid!! makes a non-null cid a precondition: calling this while cid is null throws
        // NullPointerException before appendEvent runs. classId is a separate state that is only
        // passed through.
        appendEvent(
            context, owner, scope, pending, flushing, api, offline, classId, base, loading,
            PickerOp(
                type = "settings",
                classId = cid!!,
                sitOut = selected,
            )
        )
    }
}
