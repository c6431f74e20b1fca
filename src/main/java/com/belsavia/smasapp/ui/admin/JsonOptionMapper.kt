/*
 * Turns one key of a JSON object into an index paired with a GradebookStoredDraft. It returns null
 * when the key's value is not an object or the key is not an integer. For example, key "3" holding
 * {"base": 2.5} gives index 3 with base 2.5.
 */
package com.belsavia.smasapp.ui.admin

import org.json.JSONObject

class JsonOptionMapper(private val json: JSONObject) : (String?) -> Pair<Int, GradebookStoredDraft>? {
    override fun invoke(rawKey: String?): Pair<Int, GradebookStoredDraft>? {
        val entry = json.optJSONObject(rawKey)
        return if (entry != null) {
            val index = rawKey!!.toIntOrNull()
            if (index != null) {
                Pair(
                    index,
                    GradebookStoredDraft(
                        if (!entry.isNull("base")) entry.optDouble("base") else null,
                        entry.optString("text")
                    )
                )
            } else {
                null
            }
        } else {
            null
        }
    }
}
