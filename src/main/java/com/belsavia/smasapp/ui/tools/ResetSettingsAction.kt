/*
 * Records a settings event when a different option is chosen and no picking is in progress. It
 * hands appendEvent the shared pending, flushing, offline, class, base and loading state together
 * with the new option's key.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

class ResetSettingsAction(
    private val style: ToolType,
    private val option: ToolType,
    private val cid: String?,
    private val drawing: MutableState<Any?>,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<Any?>,
    private val flushing: MutableState<Any?>,
    private val api: SmasApiService,
    private val offline: MutableState<Any?>,
    private val classId: MutableState<Any?>,
    private val base: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    ) : () -> Unit {
    override fun invoke() {
        // Choosing the option that is already active, or choosing while picking, records nothing;
        // otherwise cid must be non-null or the call throws.
        if (!isPicking(drawing) && style != option) appendEvent(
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
            PickerOp("settings", cid!!, option = option.key)
        )
    }
}
