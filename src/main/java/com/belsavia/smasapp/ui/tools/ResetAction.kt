/*
 * Bundles everything a reset needs into one callable. It clears the current selection, then passes
 * the shared state holders to appendEvent with a reset ErrorMessages built from cid.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

/** Clears the current selection and files a "reset" event for [cid]. */
internal class ResetAction(
    private val cid: String?, private val current: MutableState<Any?>, private val context: Context, private val owner: String?, private val scope: CoroutineScope, private val pending: MutableState<Any?>, private val flushing: MutableState<Any?>, private val api: SmasApiService, private val offline: MutableState<Any?>, private val classId: MutableState<Any?>, private val base: MutableState<Any?>, private val loading: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        this.current.value = null
        // cid must be non-null here. The selection is cleared first, so it is already null when
        // appendEvent runs.
        appendEvent(this.context, this.owner, this.scope, this.pending, this.flushing, this.api, this.offline, this.classId, this.base, this.loading, ErrorMessages("reset", cid!!))
    }
}
