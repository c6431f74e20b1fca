/*
 * Loads a tool's plugin files with ToolPluginLoader on the IO dispatcher and stores them; failed
 * is cleared first, then set when the loader returns null.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadToolFilesCoroutine(context: Context, role: String, toolId: Int, which: String, failed: MutableState<Boolean>, files: MutableState<Map<String, Any?>?>) {
    failed.value = false
    files.value = withContext(Dispatchers.IO) {
        ToolPluginLoader(context, toolId, which, role)
    }
    failed.value = files.value == null
}
