/*
 * Keeps in-progress quiz answers and a focus-loss counter in private SharedPreferences, keyed by
 * quiz id and an optional attempt token. Answers pass through serializeValue into tagged JSON
 * objects of the form {"kind", "value"}, which are either stored under a preference key or
 * returned as a string. The restore paths parse that JSON with deserializeValue and reshape each
 * answer for its question type in sanitizeRestoredAnswer, then write it into a Compose
 * SnapshotStateMap. A null or blank token falls back to the token-less key form, and
 * clearQuizSession removes both forms. Restores only add or overwrite entries and never remove
 * existing ones.
 */
package com.belsavia.smasapp.data

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.data.model.QuestionType
import org.json.JSONArray
import org.json.JSONObject

class QuizRepository(context: Context) {
    private val prefs = context.getSharedPreferences("quiz_prefs", Context.MODE_PRIVATE)

    /**
     * Null answers are dropped, so the snapshot holds only answered questions. Each save replaces
     * the whole stored string for this key.
     */
    fun saveAnswerSnapshot(quizId: String, attemptToken: String?, answers: Map<Int, Any?>) {
        val root = JSONObject()
        answers.forEach { (questionId, value) ->
            serializeValue(value)?.let { root.put(questionId.toString(), it) }
        }
        prefs.edit().putString(snapshotKey(quizId, attemptToken), root.toString()).apply()
    }

    fun restoreAnswerSnapshot(
        quizId: String,
        attemptToken: String?,
        questions: List<Question>,
        targetMap: SnapshotStateMap<Int, Any?>
    ) {
        // If nothing is stored, targetMap is left untouched. A stored string that is not valid
        // JSON makes the JSONObject constructor throw.
        val raw = prefs.getString(snapshotKey(quizId, attemptToken), null) ?: return
        val root = JSONObject(raw)
        val questionsById = questions.associateBy { it.id }
        root.keys().forEach { key ->
            val questionId = key.toIntOrNull() ?: return@forEach
            // Entries whose kind is unrecognised decode to null and are skipped.
            val restored = deserializeValue(root.opt(key)) ?: return@forEach
             // A question id with no matching question gives a null type, so the decoded value is
             // kept unchanged.
             targetMap[questionId] = sanitizeRestoredAnswer(questionsById[questionId], restored)
        }
    }

    /**
     * Uses the same encoding as saveAnswerSnapshot but returns the JSON instead of storing it, so
     * restoreSerializedAnswerSnapshot can read it back.
     */
    fun buildSerializedAnswerSnapshot(answers: Map<Int, Any?>): String {
        val root = JSONObject()
        answers.forEach { (questionId, value) ->
            serializeValue(value)?.let { root.put(questionId.toString(), it) }
        }
        return root.toString()
    }

    fun restoreSerializedAnswerSnapshot(
        snapshotJson: String,
        questions: List<Question>,
        targetMap: SnapshotStateMap<Int, Any?>
    ) {
        // A blank string is treated as no snapshot, because JSONObject would throw on it.
        if (snapshotJson.isBlank()) return
        val root = JSONObject(snapshotJson)
        val questionsById = questions.associateBy { it.id }
        root.keys().forEach { key ->
            val questionId = key.toIntOrNull() ?: return@forEach
            val restored = deserializeValue(root.opt(key)) ?: return@forEach
            targetMap[questionId] = sanitizeRestoredAnswer(questionsById[questionId], restored)
        }
    }

    /**
     * An empty answer map is saved as "{}", which is not blank, so it still counts as progress.
     */
    fun hasSavedProgress(quizId: String, attemptToken: String?): Boolean =
        !prefs.getString(snapshotKey(quizId, attemptToken), null).isNullOrBlank()

    fun saveFocusLossCount(quizId: String, attemptToken: String?, count: Int) {
        // Negative counts are stored as 0.
        prefs.edit().putInt(focusLossKey(quizId, attemptToken), count.coerceAtLeast(0)).apply()
    }

    fun getFocusLossCount(quizId: String, attemptToken: String?): Int =
        prefs.getInt(focusLossKey(quizId, attemptToken), 0).coerceAtLeast(0)

    fun clearFocusLossCount(quizId: String, attemptToken: String?) {
        // The legacy key is also removed, so a counter saved before a token existed is cleared
        // too.
        prefs.edit()
            .remove(focusLossKey(quizId, attemptToken))
            .remove(legacyFocusLossKey(quizId))
            .apply()
    }

    fun clearQuizSession(quizId: String, attemptToken: String?) {
        prefs.edit()
            .remove(snapshotKey(quizId, attemptToken))
            .remove(focusLossKey(quizId, attemptToken))
            .remove(legacySnapshotKey(quizId))
            .remove(legacyFocusLossKey(quizId))
            .apply()
    }

    fun clearSnapshot(quizId: String, attemptToken: String?) {
        clearQuizSession(quizId, attemptToken)
    }

    private fun snapshotKey(quizId: String, attemptToken: String?): String {
        val normalized = normalizeAttemptToken(attemptToken)
        // For example, quizId "q1" with token " a b " is trimmed to "a b" and stored as
        // "snapshot_q1_a_b"; a null or blank token gives "snapshot_q1".
        return if (normalized == null) legacySnapshotKey(quizId) else "snapshot_${quizId}_$normalized"
    }

    private fun focusLossKey(quizId: String, attemptToken: String?): String {
        val normalized = normalizeAttemptToken(attemptToken)
        return if (normalized == null) legacyFocusLossKey(quizId) else "focus_loss_${quizId}_$normalized"
    }

    private fun legacySnapshotKey(quizId: String): String = "snapshot_$quizId"

    private fun legacyFocusLossKey(quizId: String): String = "focus_loss_$quizId"

    private fun normalizeAttemptToken(attemptToken: String?): String? {
        val value = attemptToken?.trim().orEmpty()
        if (value.isBlank()) return null
        // Any character other than a letter, digit, dot, underscore or hyphen becomes an
        // underscore.
        return value.replace(Regex("[^A-Za-z0-9._-]"), "_")
    }

    /**
     * Elements of a Set or List are encoded recursively, and null elements are dropped. A Float is
     * stored with the double kind, and any other type is stored as its toString text, so it comes
     * back as a String.
     */
    private fun serializeValue(value: Any?): Any? =
        when (value) {
            null -> null
            is String -> JSONObject().put("kind", "string").put("value", value)
            is Int -> JSONObject().put("kind", "int").put("value", value)
            is Long -> JSONObject().put("kind", "long").put("value", value)
            is Double -> JSONObject().put("kind", "double").put("value", value)
            is Float -> JSONObject().put("kind", "double").put("value", value.toDouble())
            is Boolean -> JSONObject().put("kind", "boolean").put("value", value)
            is Set<*> -> JSONObject()
                .put("kind", "set")
                .put("value", JSONArray(value.mapNotNull { serializeValue(it) }))
            is List<*> -> JSONObject()
                .put("kind", "list")
                .put("value", JSONArray(value.mapNotNull { serializeValue(it) }))
            is Map<*, *> -> {
                val map = JSONObject()
                value.forEach { (k, v) ->
                    val encodedValue = serializeValue(v)
                    // JSON object keys must be strings, so keys are stringified, and entries with
                    // a null key or value are dropped.
                    if (k != null && encodedValue != null) map.put(k.toString(), encodedValue)
                }
                JSONObject().put("kind", "map").put("value", map)
            }
            else -> JSONObject().put("kind", "string").put("value", value.toString())
        }

    private fun deserializeValue(value: Any?): Any? {
        // Values that are not tagged objects, such as raw primitives, are returned unchanged.
        if (value !is JSONObject) return value
        // A missing value falls back to the opt default, for example 0 for int. An unknown kind
        // gives null.
        return when (value.optString("kind")) {
            "string" -> value.optString("value", "")
            "int" -> value.optInt("value")
            "long" -> value.optLong("value")
            "double" -> value.optDouble("value")
            "boolean" -> value.optBoolean("value")
            "set" -> {
                val array = value.optJSONArray("value") ?: JSONArray()
                (0 until array.length())
                    .mapNotNull { deserializeValue(array.opt(it)) }
                    .toSet()
            }
            "list" -> {
                val array = value.optJSONArray("value") ?: JSONArray()
                (0 until array.length()).mapNotNull { deserializeValue(array.opt(it)) }
            }
            "map" -> {
                val map = value.optJSONObject("value") ?: JSONObject()
                buildMap {
                    map.keys().forEach { key ->
                        val intKey = key.toIntOrNull() ?: return@forEach
                        // Only entries with an Int key and a value that coerces to Int are kept.
                        // For example, {"2": {"kind":"int","value":5}} becomes {2=5}, while a
                        // string value "abc" is dropped.
                        val intValue = coerceOptionIndex(deserializeValue(map.opt(key))) ?: return@forEach
                        put(intKey, intValue)
                    }
                }
            }
            else -> null
        }
    }

    private fun sanitizeRestoredAnswer(question: Question?, value: Any?): Any? = when (question?.type) {
        // An index is used when the value can be coerced, otherwise the raw value is kept.
        QuestionType.MCQ, QuestionType.TF, QuestionType.DROPDOWN -> coerceOptionIndex(value) ?: value
        // Becomes a LinkedHashSet of indices that keeps the first-seen order and drops entries
        // that are not numeric. Any other shape becomes an empty set.
        QuestionType.MULTIPLE_SELECT -> when (value) {
            is Set<*> -> value.mapNotNullTo(linkedSetOf()) { coerceOptionIndex(it) }
            is List<*> -> value.mapNotNullTo(linkedSetOf()) { coerceOptionIndex(it) }
            else -> emptySet<Int>()
        }
        // Null elements become "". A Set is converted in its own iteration order.
        QuestionType.ENUMERATION, QuestionType.RANKING -> when (value) {
            is List<*> -> value.map { it?.toString() ?: "" }
            is Set<*> -> value.map { it?.toString() ?: "" }
            else -> emptyList<String>()
        }
        QuestionType.MATCHING -> when (value) {
            is Map<*, *> -> buildMap {
                value.forEach { (left, right) ->
                    val key = coerceOptionIndex(left) ?: return@forEach
                    val mapped = coerceOptionIndex(right) ?: return@forEach
                    put(key, mapped)
                }
            }
            else -> emptyMap<Int, Int>()
        }
        // Any value is turned into text, so a list becomes its toString form, for example "[a,
        // b]".
        QuestionType.SHORT_ANSWER, QuestionType.FILL_BLANK -> value.toString()
        else -> value
    }

    /**
     * Other numbers are truncated, so 2.9 becomes 2. The string "3" parses, but "3.0" gives null.
     */
    private fun coerceOptionIndex(value: Any?): Int? = when (value) {
        is Int -> value
        is Number -> value.toInt()
        is String -> value.toIntOrNull()
        else -> null
    }
}
