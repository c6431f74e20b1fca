/*
 * Parses the JSON text with Gson as a list of schedule week items and passes a non-empty result to
 * the import callback. A parse failure, or a null or empty result such as from "[]", puts a
 * message into the error state instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal class JsonImportAction(
    private val onImport: (List<AdminScheduleWeekItem>) -> Unit,
    private val jsonText: MutableState<String>,
    private val error: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        runCatching {
            val listType = object : TypeToken<List<AdminScheduleWeekItem>>() {}.type
            val items = GsonBuilder().create().fromJson<List<AdminScheduleWeekItem>>(jsonText.value, listType)
            if (items.isNullOrEmpty()) throw Exception("JSON is empty or invalid array.")
            onImport(items)
        }.onFailure { error.value = it.localizedMessage ?: "Invalid JSON format." }
    }
}
