/*
 * Persists quiz answers and a focus-loss counter in the private "quiz_prefs" SharedPreferences,
 * keyed by quiz id plus an optional sanitized scope. saveSnapshot writes each answer as a tagged
 * {"kind","value"} JSON object under its question id. loadSnapshot and restoreAnswers parse such
 * JSON, and decodeValue rebuilds the Kotlin values. convertValue then reshapes each value to fit
 * its question's type before it goes into the AnswerHolder. A blank scope falls back to the
 * unscoped keys, which clearQuiz also removes.
 */
package com.belsavia.smasapp.data

import android.content.Context
import app.dto.Question
import app.dto.QuestionType
import org.json.JSONArray
import org.json.JSONObject
import state.AnswerHolder
import java.util.regex.Pattern

class QuizStore(context: Context) {

    private val prefs = context.getSharedPreferences("quiz_prefs", Context.MODE_PRIVATE)

    fun loadSnapshot(
        quizId: String,
        scope: String?,
        questions: List<Question>,
        target: AnswerHolder
    ) {
        // With no stored snapshot, target is left untouched. Malformed JSON makes the JSONObject
        // constructor throw, and nothing here catches it.
        val rawJson = prefs.getString(snapshotKey(quizId, scope), null) ?: return
        val obj = JSONObject(rawJson)
        // Ids absent from questions are still restored: convertValue gets a null question and
        // passes the decoded value through.
        val questionById = questions.associateBy { it.id }
        obj.keys().forEach { keyStr ->
            val qid = keyStr.toIntOrNull() ?: return@forEach
            val rawVal = decodeValue(obj.opt(keyStr)) ?: return@forEach
            target[qid] = convertValue(questionById[qid], rawVal)
        }
    }

    /**
     * The whole stored snapshot is replaced. Entries whose value encodes to null are omitted, so a
     * null answer simply disappears.
     */
    fun saveSnapshot(quizId: String, scope: String?, answers: Map<Int, Any?>) {
        val obj = JSONObject()
        answers.forEach { (qid, ansVal) ->
            encodeValue(ansVal)?.let { obj.put(qid.toString(), it) }
        }
        prefs.edit().putString(snapshotKey(quizId, scope), obj.toString()).apply()
    }

    /**
     * A missing key reads as 0, and a negative stored value is clamped to 0.
     */
    fun getFocusLossCount(quizId: String, scope: String?): Int =
        prefs.getInt(focusLossKey(quizId, scope), 0).coerceAtLeast(0)

    // Values are stored as {"kind": ..., "value": ...} so their type survives the round trip.
    private fun encodeValue(value: Any?): JSONObject? {
        // Returning null tells callers to omit the entry. Floats are stored under kind "double",
        // and unknown types fall to toString, so both come back as other types.
        return when (value) {
            null -> null
            is String -> JSONObject().put("kind", "string").put("value", value)
            is Int -> JSONObject().put("kind", "int").put("value", value)
            is Long -> JSONObject().put("kind", "long").put("value", value)
            is Double -> JSONObject().put("kind", "double").put("value", value)
            is Float -> JSONObject().put("kind", "double").put("value", value.toDouble())
            is Boolean -> JSONObject().put("kind", "boolean").put("value", value)
            is Set<*> -> {
                // Null elements are dropped, so [1, null, 2] is stored with two elements.
                val arr = JSONArray(value.mapNotNull { encodeValue(it) })
                JSONObject().put("kind", "set").put("value", arr)
            }
            is List<*> -> {
                val arr = JSONArray(value.mapNotNull { encodeValue(it) })
                JSONObject().put("kind", "list").put("value", arr)
            }
            is Map<*, *> -> {
                // Keys are stringified, and null keys or null values are skipped. On decode, only
                // keys and values that convert to Int survive.
                val obj = JSONObject()
                value.forEach { (k, v) ->
                    val keyStr = k?.toString() ?: return@forEach
                    val encodedValue = encodeValue(v) ?: return@forEach
                    obj.put(keyStr, encodedValue)
                }
                JSONObject().put("kind", "map").put("value", obj)
            }
            else -> JSONObject().put("kind", "string").put("value", value.toString())
        }
    }

    /**
     * For example, quizId "q1" with scope " unit 2 " becomes "snapshot_q1_unit_2". quizId itself
     * is not sanitized.
     */
    private fun snapshotKey(quizId: String, scope: String?): String =
        sanitizeKey(scope)?.let { "snapshot_${quizId}_$it" } ?: "snapshot_$quizId"

    private fun focusLossKey(quizId: String, scope: String?): String =
        sanitizeKey(scope)?.let { "focus_loss_${quizId}_$it" } ?: "focus_loss_$quizId"

    private fun sanitizeKey(raw: String?): String? {
        val cleaned = raw?.trim().orEmpty()
        if (cleaned.isBlank()) return null
        // Every disallowed character is replaced with "_", so "a/b c" becomes "a_b_c".
        return Pattern.compile("[^A-Za-z0-9._-]").matcher(cleaned).replaceAll("_")
    }

    /**
     * Snapshots stored under other scopes for the same quiz are kept. With a blank scope, the
     * scoped and unscoped keys coincide.
     */
    fun clearQuiz(quizId: String, scope: String?) {
        // Removes both the scoped keys and the unscoped ones.
        prefs.edit()
            .remove(snapshotKey(quizId, scope))
            .remove(focusLossKey(quizId, scope))
            .remove("snapshot_$quizId")
            .remove("focus_loss_$quizId")
            .apply()
    }

    fun setFocusLossCount(count: Int, quizId: String, scope: String?) {
        // Negative counts are stored as 0.
        prefs.edit().putInt(focusLossKey(quizId, scope), count.coerceAtLeast(0)).apply()
    }

    companion object {

        /**
         * Does the same work as loadSnapshot but takes the JSON directly. A blank string leaves
         * target untouched.
         */
        fun restoreAnswers(
            questions: List<Question>,
            json: String,
            target: AnswerHolder
        ) {
            if (json.isBlank()) return
            val obj = JSONObject(json)
            val byId = questions.associateBy { it.id }
            obj.keys().forEach { keyStr ->
                val qid = keyStr.toIntOrNull() ?: return@forEach
                val rawVal = decodeValue(obj.opt(keyStr)) ?: return@forEach
                target[qid] = convertValue(byId[qid], rawVal)
            }
        }

        private fun decodeValue(element: Any?): Any? {
            // Bare JSON values without a kind wrapper pass through unchanged.
            if (element !is JSONObject) return element
            // A missing kind yields "", which falls to the else branch and returns null, so the
            // entry is skipped.
            val type = element.optString("kind")
            return when (type) {
                "set" -> {
                    val arr = element.optJSONArray("value") ?: JSONArray()
                    val list = buildList {
                        for (i in 0 until arr.length()) {
                            decodeValue(arr.opt(i))?.let { add(it) }
                        }
                    }
                    // Duplicate elements collapse when the list becomes a set.
                    list.toSet()
                }
                "list" -> {
                    val arr = element.optJSONArray("value") ?: JSONArray()
                    buildList {
                        for (i in 0 until arr.length()) {
                            decodeValue(arr.opt(i))?.let { add(it) }
                        }
                    }
                }
                "map" -> {
                    // Only Int keys with Int-convertible values are kept. For example,
                    // {"3":{"kind":"string","value":"7"}} gives 3 to 7, while a key "a" is
                    // dropped.
                    val obj = element.optJSONObject("value") ?: JSONObject()
                    buildMap {
                        obj.keys().forEach { key ->
                            key.toIntOrNull()?.let { k ->
                                val v = decodeValue(obj.opt(key)).asIntOrNull()
                                if (v != null) put(k, v)
                            }
                        }
                    }
                }
                "string" -> element.optString("value", "")
                "int" -> element.optInt("value")
                "long" -> element.optLong("value")
                "double" -> element.optDouble("value")
                "boolean" -> element.optBoolean("value")
                else -> null
            }
        }

        /**
         * Other numbers are truncated, so 2.9 becomes 2. Strings must parse exactly: "7" gives 7,
         * but "7.0" gives null.
         */
        private fun Any?.asIntOrNull(): Int? = when (this) {
            is Int -> this
            is Number -> toInt()
            is String -> toIntOrNull()
            else -> null
        }

        // Coerces a decoded value into the shape the question type expects.
        private fun convertValue(question: Question?, raw: Any): Any {
            // A null question, meaning an unknown id, falls to the else branch and returns raw
            // unchanged.
            return when (question?.type) {
                QuestionType.Shortanswer, QuestionType.Longanswer ->
                    raw as? String ?: raw.toString()

                // Unconvertible elements are dropped, so ["1","x",2] becomes {1,2}. Any other
                // shape yields an empty set.
                QuestionType.Mtf -> {
                    when (raw) {
                        is Set<*> -> raw.mapNotNull { it.asIntOrNull() }.toSet()
                        is List<*> -> raw.mapNotNull { it.asIntOrNull() }.toSet()
                        else -> emptySet<Int>()
                    }
                }

                // Null elements become "", and a non-collection value yields an empty list.
                QuestionType.Msq -> {
                    when (raw) {
                        is List<*> -> raw.map { it?.toString() ?: "" }
                        is Set<*> -> raw.map { it?.toString() ?: "" }
                        else -> emptyList<String>()
                    }
                }

                // Pairs are kept only when both key and value convert to Int.
                QuestionType.Quantrend -> {
                    when (raw) {
                        is Map<*, *> -> raw.mapNotNull { (k, v) ->
                            val key = k.asIntOrNull()
                            val value = v.asIntOrNull()
                            if (key != null && value != null) key to value else null
                        }.toMap()
                        else -> emptyMap<Int, Int>()
                    }
                }

                // If raw does not convert to Int, it is kept as is, so "abc" stays a String.
                QuestionType.Mcq, QuestionType.Vsa, QuestionType.VsaV2 ->
                    raw.asIntOrNull() ?: raw

                else -> raw
            }
        }

    }
}
