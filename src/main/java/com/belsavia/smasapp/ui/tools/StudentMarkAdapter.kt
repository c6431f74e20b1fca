/*
 * Adapts a single-String callback into a call to CoordinationRegistry.mark, which needs the whole
 * marking context. All fourteen constructor values are captured once and passed on unchanged, in
 * the same order, with the incoming string appended last.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiService
import kotlinx.coroutines.CoroutineScope

private class StudentMarkAdapter(
    private val cid: String,
    private val current: MutableState<StudentMark?>,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<StudentMark?>,
    private val flushing: MutableState<Boolean>,
    private val api: ApiService,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<String?>,
    private val base: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val showConfetti: MutableState<Boolean>,
    private val confettiToken: MutableIntState
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // The MutableState and MutableIntState holders are passed as references, so mark reads and
        // writes the same state objects the caller observes, as they stand at call time.
        CoordinationRegistry.mark(cid, current, context, owner, scope, pending, flushing, api, offline, classId, base, loading, showConfetti, confettiToken, p1)
    }

}
