/*
 * Clears the saved plugin permission choices for one previewed plugin host, then closes the menu
 * and shows a toast saying the plugin will ask again. The host comes from buildPreviewHost with
 * toolId and viewer.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

private class ClearPluginPermissions(
    private val context: Context,
    private val toolId: Int,
    private val viewer: String,
    private val menu: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        menu.value = false
        val host = buildPreviewHost(toolId, viewer)
        val prefs = context.getSharedPreferences("plugin_permissions", android.content.Context.MODE_PRIVATE)
        val ed = prefs.edit()
        // Matching on host plus a bar keeps a longer host from being caught: host a.b removes
        // a.b|x but not a.bc|x. Removals are applied together by apply.
        prefs.all.keys.filter { it.startsWith("$host|") }.forEach { ed.remove(it) }
        ed.apply()
        android.widget.Toast.makeText(context, "This plugin will ask again before using the camera or microphone.", android.widget.Toast.LENGTH_SHORT).show()
    }
}
