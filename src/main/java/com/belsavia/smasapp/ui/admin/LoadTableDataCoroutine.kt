/*
 * Fetches the grading system and fills the transmutation table state. loadTableData raises the
 * loading flag and clears any earlier error. A successful response whose body reports success
 * stores the DepEd table and rebuilds the rows; any other response, or a thrown exception, leaves
 * an error message instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun loadTableData(
    loading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    deped: MutableState<List<Int>>,
    rows: SnapshotStateList<Pair<Float, Float?>>,
) {
    loading.value = true
    loadError.value = null
    try {
        val response = AdminApiClient.adminApiService.getGradingSystem(null)
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            deped.value = body.depedTransmutationTable
            rows.setRows(body.transmutationTable)
        } else {
            // If no message can be pulled from the error body, the fallback text includes the HTTP
            // status code.
            val msg = response.errorBody()?.string().extractErrorMessage()
            loadError.value = msg ?: "Couldn't load the table (${response.code()})."
        }
    } catch (e: Exception) {
        loadError.value = e.localizedMessage ?: "A live server connection is required."
    }
    // Runs after either branch or a caught exception, so the loading flag drops once the request
    // ends.
    loading.value = false
}
private fun SnapshotStateList<Pair<Float, Float?>>.setRows(
    defaults: List<SummaryRangeTable>,
) {
    clear()
    defaults.forEach { entry ->
        val floor = entry.floorGrade.toBigDecimalOrNull()?.toFloat() ?: 0f
        val ceil = entry.ceilGrade.toBigDecimalOrNull()?.toFloat()
        add(floor to ceil)
    }
}
