package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService

/** Remembers the chosen class, loads its cached student list, resets the round,
 *  flushes pending work and then reloads the class from the server. */
suspend fun ClassSelectLoader(
    context: Context,
    owner: String,
    classId: MutableState<String?>,
    base: MutableState<List<StudentDrawItem>?>,
    current: MutableState<StudentDrawItem?>,
    target: MutableState<StudentDrawItem?>,
    drawPool: MutableState<List<StudentDrawItem>>,
    drawing: MutableState<Boolean>,
    flushing: MutableState<Boolean>,
    api: SmasApiService,
    offline: MutableState<Boolean>,
    pending: MutableState<Int>,
    loading: MutableState<Boolean>
) {
    // With no class selected nothing is saved, reset or fetched.
    val cid = classId.value ?: return
    // remembers the last class this owner picked
    context.getSharedPreferences("student_picker", Context.MODE_PRIVATE).edit().putString("last:$owner", cid).apply()
    // The cached list is shown first so the picker is usable before the server reply arrives.
    base.value = StudentPickerCache.loadClass(context, owner, cid)
    // Reset the round state for the newly chosen class.
    current.value = null
    // Clearing the picked and targeted students stops a student from the previous class staying
    // selected.
    target.value = null
    drawPool.value = emptyList()
    drawing.value = false
    // Pending picker log entries are flushed before the reload, so they are sent before fresh
    // class data replaces the list.
    flushPickerLog(context, owner, flushing, api, offline, pending)
    loadClass(context, owner, classId, base, loading, api, offline)
}
