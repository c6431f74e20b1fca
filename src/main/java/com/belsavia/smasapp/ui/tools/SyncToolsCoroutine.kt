/*
 * Suspending sync step: it first flushes pending work for owner through the API, passing the
 * flushing, offline and pending states. It then loads students only when the student picker cache
 * for owner is empty.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService

suspend fun syncToolsCoroutine(
    context: Context,
    owner: String,
    flushing: MutableState<Boolean>,
    api: SmasApiService,
    offline: MutableState<Boolean>,
    pending: MutableState<Int>,
    classId: MutableState<Int?>,
    base: MutableState<String>,
    loading: MutableState<Boolean>
) {
    // The flush finishes before the cache check, since both run in sequence in this coroutine.
    flushPending(
        context,
        owner,
        flushing,
        api,
        offline,
        pending
    )
    // Load from the server only when nothing is cached for this owner.
    if (StudentPickerCache.read(context, owner).isEmpty()) {
        loadStudents(
            context,
            owner,
            classId,
            base,
            loading,
            api,
            offline
        )
    }
}
