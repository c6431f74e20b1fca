package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.dto.ToolHomeItem
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.network.SessionManager
import com.google.gson.Gson

/** Home-screen customisation: which tools are on the front page and in what order.
 *
 * Scoped to whoever is signed in. Stored in SharedPreferences under [PREFS]. */
object ToolHomeStore {
    /**
     * Prefs file name; each signed-in owner's list is one JSON string keyed by "role:username"
     * inside it.
     */
    private const val PREFS = "smas_tool_home"

    private var appContext: Context? = null
    /** role:username - the scope Home settings belong to. */
    private var owner: String? = null

    private val keysState = mutableStateOf<Set<String>>(emptySet())
    private val itemsState = mutableStateOf<List<ToolHomeItem>>(emptyList())
    private val versionState = mutableIntStateOf(0)

    fun loadForRole(context: Context, role: String) {
        appContext = context.applicationContext
        // Educators read the admin session's username, every other role the regular session's, so
        // the same name under two roles stays separate.
        val username = if (role == "educator")
            SessionHolder.getSession()?.adminUsername
        else SessionManager.getSession()?.username
        // With no session or a blank username nothing is loaded and the previous owner's items
        // stay in memory.
        val key = username?.takeIf { it.isNotBlank() }?.let { "$role:$it" } ?: return
        // Reloading for the same owner is skipped so in-memory edits are not overwritten by the
        // stored copy.
        if (key == owner) return
        owner = key
        // Isolate the read: a corrupt prefs blob is a reset to a blank Home, not
        // a crash on login.
        val loaded = runCatching {
            appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ?.getString(key, null)
                ?.let { json -> Gson().fromJson(json, Array<ToolHomeItem>::class.java)?.toList() }
        }.getOrNull().orEmpty()
        // Items are set before keys so readers of both see the same list once the second write
        // lands.
        itemsState.value = loaded
        keysState.value = loaded.map { it.key }.toSet()
    }

    fun getItems(): List<ToolHomeItem> = itemsState.value
    fun getKeys(): Set<String> = keysState.value

    fun setItems(newItems: List<ToolHomeItem>) {
        itemsState.value = newItems
        keysState.value = newItems.map { it.key }.toSet()
        // Bumped on every save, even when the list is equal to the last one, so observers can
        // react to each save.
        versionState.intValue = versionState.intValue + 1
        // Before any owner is loaded the change stays in memory only and is never written.
        val scope = owner ?: return
        runCatching {
            appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ?.edit()?.putString(scope, Gson().toJson(newItems))?.apply()
        }
    }
}
