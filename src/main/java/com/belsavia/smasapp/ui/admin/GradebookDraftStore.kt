/*
 * Keeps gradebook score drafts in private shared preferences, one JSON string per key that maps
 * student id strings to objects with base and text. saveDraft builds that JSON, and loadDraft
 * rebuilds the map through JsonOptionMapper.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import org.json.JSONObject

class GradebookDraftStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("gradebook_score_drafts_v1", Context.MODE_PRIVATE)

    fun loadDraft(key: String): Map<Int, GradebookStoredDraft> {
        // A missing key, a failed read or unparsable JSON all give an empty map.
        val raw = runCatching { prefs.getString(key, null) }.getOrNull() ?: return emptyMap()
        return runCatching {
            val root = JSONObject(raw)
            root.keys().asSequence().mapNotNull(JsonOptionMapper(root)).toMap()
        }.getOrDefault(emptyMap())
    }

    fun saveDraft(key: String, map: LinkedHashMap<Int, GradebookStoredDraft>) {
        // An empty map removes the key instead of storing an empty object.
        if (map.isEmpty()) {
            runCatching { prefs.edit().remove(key).apply() }
            return
        }
        val root = JSONObject()
        map.forEach { (studentId, entry) ->
            root.put(
                studentId.toString(),
                JSONObject().apply {
                    put("base", entry.base ?: JSONObject.NULL)
                    put("text", entry.text)
                }
            )
        }
        runCatching { prefs.edit().putString(key, root.toString()).apply() }
    }
}
