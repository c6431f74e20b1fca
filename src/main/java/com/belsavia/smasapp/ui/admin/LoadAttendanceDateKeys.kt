/*
 * Loads the attendance date keys for the selected class and writes them into Compose state. With
 * no class or a blank class id, the set is cleared and no network call is made. Otherwise the
 * admin API is asked for that class's dates, and any failure along the way leaves an empty set.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminAttendanceDatesResponse
import app.dto.ClassInfo
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class LoadAttendanceDateKeys(private val selectedClass: State<ClassInfo?>, private val confirmedAttendanceDateKeys: MutableState<Set<String>>) {
    suspend fun invoke(scope: CoroutineScope) {
        val classId: String? = selectedClass.value?.classId

        if (classId.isNullOrBlank()) {
            confirmedAttendanceDateKeys.value = emptySet()
        } else {
            // runCatching turns a thrown exception, such as a network error, into a failed Result,
            // so getOrNull below yields null.
            val result: Result<Response<AdminAttendanceDatesResponse>> = runCatching {
                AdminApiClient.getAdminApiService().listAttendanceDates(classId, null)
            }
            val resultT: Response<AdminAttendanceDatesResponse>? = result.getOrNull()
            val t = resultT?.body()
            // Keys are kept only when the HTTP call succeeded, a body is present and the body
            // reports isSuccess; toSet drops duplicate keys.
            val dateKeys2: Set<String> = if (resultT != null && resultT.isSuccessful) { t?.let { if (it.isSuccess) {
                t.dateKeys.toSet()}
                else emptySet()
            } ?: emptySet()
            } else {
                emptySet()
            }
            confirmedAttendanceDateKeys.value = dateKeys2
        }
    }
}
