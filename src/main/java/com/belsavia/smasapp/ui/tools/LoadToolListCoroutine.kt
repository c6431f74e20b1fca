/*
 * Loads the tool list for a role from the server and falls back to a local copy when the call
 * fails. A good response updates list, clears offline and favoriteOverrides, and is saved as JSON
 * under list_<role>. A failure sets offline and keeps or restores an earlier list.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.ToolListResponse

internal class LoadToolListCoroutine(
    private val role: String,
    private val favoriteOverrides: MutableMap<String, Boolean>,
    private val list: MutableState<ToolListResponse?>,
    private val offline: MutableState<Boolean>,
    private val context: Context,
) {

    suspend operator fun invoke() {
        val cacheKey = "list_$role"
        // An exception, a null body or success false all lead to the fallback branch.
        val response = runCatching { apiFor(role).listTools(role).body() }
            .getOrNull()?.takeIf { it.success }
        if (response != null) {
            list.value = response
            offline.value = false
            // Local favourite overrides are dropped once fresh server data arrives.
            favoriteOverrides.clear()
            runCatching {
                context.getSharedPreferences("smas_tools_cache", Context.MODE_PRIVATE).edit()
                    .putString(cacheKey, appGson().toJson(response)).apply()
            }
        } else {
            offline.value = true
            // A list already in memory is used before the stored copy. If neither exists, a new
            // ToolListResponse with success true is shown.
            val cached = list.value
                ?: runCatching {
                    appGson().fromJson(
                        context.getSharedPreferences("smas_tools_cache", Context.MODE_PRIVATE)
                            .getString(cacheKey, null),
                        ToolListResponse::class.java,
                    )
                }.getOrNull()
                ?: ToolListResponse(success = true)
            list.value = cached
        }
    }
}
