/*
 * Sorts import entries into review buckets, reads server errors, and turns a question's raw JSON
 * into an editable form and back. parseQuestion fills a TosCorrectionForm with defaults for
 * missing fields. encodeQuestion writes the edited form over a copy of the same raw JSON, so keys
 * the form does not cover are kept, and it renumbers answers once blank options are dropped.
 * lineColumnToOffset turns a 1-based line and column, like those parseServerError reads, into a
 * text offset. buildChoices and buildAddedSummary turn the user's choices and counts into mappings
 * and a summary sentence.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import app.encoders.JsonParser
import com.google.gson.JsonPrimitive
import app.dto.TosImportEntry
import app.dto.TosImportMapping

/**
 * These warning codes move an entry to REVIEW_TEXT, but only if its status did not already pick a
 * bucket.
 */
private val TosImportTextWarningCodes = setOf("DUPLICATE_TEXT", "SIMILAR_TEXT")

/**
 * Each pair is a stored type key and its display label; parseQuestion rejects any type key that is
 * not listed here.
 */
internal val TosCorrectionFormTypes = listOf(
    "mcq" to "Multiple Choice",
    "tf" to "True / False",
    "multiple_select" to "Multiple Select",
    "fill_blank" to "Fill in the Blank",
    "short_answer" to "Short Answer"
)

/**
 * These keys are removed whenever a topic id is written, so tos_topic_id is left as the only topic
 * key.
 */
private val TosCorrectionTopicAliasKeys = listOf("topic", "topic_name", "tos_topic")

/**
 * parseQuestion turns any level not in this list into null.
 */
internal val TosCorrectionLevels = listOf("remember", "understand", "apply", "analyze", "evaluate", "create")

/**
 * The status checks run first, so a duplicate_uuid entry with a text warning still goes to
 * TO_CORRECT. The result follows ImportBucket declaration order and leaves out empty buckets, and
 * entries keep their input order within each bucket.
 */
internal fun groupByStatus(entries: List<TosImportEntry>): List<Pair<ImportBucket, List<TosImportEntry>>> {
    val grouped = linkedMapOf<ImportBucket, MutableList<TosImportEntry>>()

    for (entry in entries) {
        val bucket = when {
            entry.status == "duplicate_uuid" -> ImportBucket.TO_CORRECT
            entry.status == "needs_mapping" -> ImportBucket.NEEDS_MAPPING
            entry.status == "invalid" -> ImportBucket.TO_CORRECT
            entry.status == "skipped" -> ImportBucket.SKIPPED
            entry.warnings.any { it.code in TosImportTextWarningCodes } -> ImportBucket.REVIEW_TEXT
            else -> ImportBucket.VALID
        }

        val bucketEntries = grouped.getOrPut(bucket) { mutableListOf() }
        bucketEntries += entry
    }

    return ImportBucket.entries.mapNotNull { bucket ->
        grouped[bucket]?.let { bucketEntries ->
            bucket to bucketEntries
        }
    }
}

/**
 * Takes numbers or numeric strings and trims surrounding whitespace, so " 7" gives 7. "7.5", a
 * missing key, an object or an array give null.
 */
internal fun JsonObject.readInt(key: String): Int? =
    try {
        (this[key] as? JsonPrimitive)?.asString?.trim()?.toInt()
    } catch (e: NumberFormatException) {
        null
    }

/**
 * Also null for a missing key, a blank string, or a value that is not a primitive.
 */
internal fun JsonObject.readNonBlankString(key: String): String? =
    (this[key] as? JsonPrimitive)?.asString?.takeIf { it.isNotBlank() }

/**
 * The message comes from "message", then "detail", then the fallback. A body that is not a JSON
 * object, or a non-numeric line or column, throws and so returns the whole fallback.
 */
internal fun parseServerError(code: Int, raw: String?): TosImportError {
    val fallback = TosImportError(message = "The server could not complete this ($code).")
    if (raw == null || raw.isBlank()) return fallback
    return try {
        val obj = JsonParser.parseString(raw).asJsonObject
        TosImportError(
            message = (obj["message"] as? JsonPrimitive)?.asString
                ?: (obj["detail"] as? JsonPrimitive)?.asString
                ?: fallback.message,
            errorCode = (obj["error_code"] as? JsonPrimitive)?.asString,
            line = (obj["line"] as? JsonPrimitive)?.asInt,
            column = (obj["column"] as? JsonPrimitive)?.asInt
        )
    } catch (e: Exception) {
        fallback
    }
}

/** Returns null when the JSON is not an object or its type is not a known form type. */
internal fun parseQuestion(rawJson: String): TosCorrectionForm? {
    val obj = try {
        JsonParser.parseString(rawJson) as? JsonObject
    } catch (e: Exception) {
        null
    } ?: return null

    // A missing type counts as mcq, and matching ignores case.
    val type = (obj.readNonBlankString("type") ?: "mcq").lowercase()
    if (TosCorrectionFormTypes.none { it.first == type }) return null

    // An option that is not a primitive is kept as its JSON text.
    val options = (obj["opts"] as? JsonArray)?.map { element ->
        if (element is JsonPrimitive) element.asString else element.toString()
    }.orEmpty()

    val answerEl = obj["ans"]
    val expectedRaw = obj["expected_answer"]
    // An array of expected answers is joined one per line, and encodeQuestion splits it back on
    // lines.
    val expectedText = when (expectedRaw) {
        null, is JsonNull -> ""
        is JsonArray -> expectedRaw.joinToString("\n") { if (it is JsonPrimitive) it.asString else it.toString() }
        is JsonPrimitive -> expectedRaw.asString
        else -> ""
    }

    return TosCorrectionForm(
        type = type,
        text = obj.readNonBlankString("q") ?: "",
        points = (obj["points"] as? JsonPrimitive)?.asString ?: "1",
        options = when {
            type == "tf" -> listOf("True", "False")
            options.isNotEmpty() -> options
            else -> List(4) { "" }
        },
        answer = if (answerEl is JsonPrimitive) obj.readInt("ans") else null,
        answers = if (answerEl is JsonArray) {
            answerEl.mapNotNull {
                runCatching {
                    it.asInt
                }.getOrNull()
            }.toSet()
        } else {
            emptySet()
        },
        expectedAnswer = expectedText,
        topicId = obj.readInt("tos_topic_id"),
        level = obj.readNonBlankString("cognitive_level")
            ?.lowercase()
            ?.takeIf { value -> value in TosCorrectionLevels }
    )
}

/**
 * An unparseable or non-object original starts from an empty object. The answer-related keys are
 * removed first, so stale values from a different question type do not survive.
 */
internal fun encodeQuestion(form: TosCorrectionForm, originalRawJson: String): String {
    val obj = try {
        (JsonParser.parseString(originalRawJson) as? JsonObject)?.deepCopy()
    } catch (e: Exception) {
        null
    } ?: JsonObject()

    listOf("opts", "ans", "expected_answer", "option_image_urls").forEach { key ->
        obj.remove(key)
    }

    obj.addProperty("type", form.type)
    obj.addProperty("q", form.text.trim())

    val pointsText = form.points.trim()
    val pointsValue = pointsText.toIntOrNull()
    // An integer is written as a number and anything else as trimmed text, so "2" gives 2 and
    // "1.5" gives "1.5".
    obj.add("points", pointsValue?.let { JsonPrimitive(it) } ?: JsonPrimitive(pointsText))

    when (form.type) {
        "tf" -> {
            obj.add("opts", JsonArray().apply {
                add("True")
                add("False")
            })
            // An answer other than 0 or 1 leaves ans out.
            form.answer?.takeIf { it == 0 || it == 1 }?.let { obj.addProperty("ans", it) }
        }
        "mcq", "multiple_select" -> {
            // Maps an option's original index to its index once blank options are dropped.
            val kept = form.options.withIndex()
                .filter { it.value.isNotBlank() }
                .mapIndexed { index, indexedValue -> indexedValue.index to index }
                .toMap()

            obj.add("opts", JsonArray().apply {
                form.options.forEach { if (it.isNotBlank()) add(it.trim()) }
            })
            // Example: options ["A", "", "C"] give kept = {0→0, 2→1}. An mcq answer of 2 becomes
            // 1, and an answer of 1 points at a blank option, so ans is left out.
            if (form.type == "mcq") {
                form.answer?.let { oldIndex ->
                    kept[oldIndex]?.let { newIndex ->
                        obj.addProperty("ans", newIndex)
                    }
                }
            } else {
                // Blank or unknown indices are dropped and the rest are sorted; the array can end
                // up empty.
                obj.add("ans", JsonArray().apply {
                    form.answers.mapNotNull { kept[it] }.sorted().forEach { add(it) }
                })
            }
        }
        "fill_blank", "short_answer" -> {
            // A single accepted answer is written as a string and several as an array. With none,
            // the key stays removed.
            val accepted = form.expectedAnswer.lines().map { it.trim() }.filter { it.isNotEmpty() }
            when (accepted.size) {
                0 -> Unit
                1 -> obj.addProperty("expected_answer", accepted.first())
                else -> obj.add("expected_answer", JsonArray().apply {
                    accepted.forEach { add(it) }
                })
            }
        }
    }

    // Topic keys change only when a topic id is set; otherwise the original topic keys are kept.
    form.topicId?.let { topicId ->
        TosCorrectionTopicAliasKeys.forEach { key ->
            obj.remove(key)
        }
        obj.addProperty("tos_topic_id", topicId)
    }

    // bloom_level is removed so cognitive_level is the only level key left.
    form.level?.takeIf { it.isNotBlank() }?.let {
        obj.remove("bloom_level")
        obj.addProperty("cognitive_level", it)
    }

    // HTML escaping is off, so characters such as < and & stay literal in the stored JSON.
    return GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(obj)
}

/** Converts a 1-based line and column into a character offset within [text]. */
internal fun lineColumnToOffset(text: String, line: Int?, column: Int?): Int? {
    if (line == null || column == null || line < 1 || column < 1) return null

    var offset = 0
    repeat(line - 1) {
        offset = text.indexOf('\n', offset)
        if (offset < 0) return null
        offset += 1
    }
    return (offset + column - 1).coerceAtMost(text.length)
}

/**
 * Only complete choices reach the !! reads. The mappings are ordered by entry index, and null is
 * returned instead of an empty list.
 */
internal fun buildChoices(choices: Map<Int, TosImportChoice>): List<TosImportMapping>? {
    val mappings = choices
        .filterValues { it.isComplete }
        .toSortedMap()
        .map { (index, choice) ->
            TosImportMapping(
                entryIndex = index,
                topicId = choice.topicId!!,
                level = choice.level!!
            )
        }

    return mappings.ifEmpty { null }
}

/**
 * Sentences come in a fixed order: added, reserve, queue, skipped. The added sentence always
 * appears, and the others appear only when their count is above zero. Example: added 3, queued 1,
 * skipped 0, reserve 0 gives "Added 3 questions to the exam draft. 1 question is in the correction
 * queue."
 */
internal fun buildAddedSummary(
    added: Int,
    queued: Int,
    skipped: Int,
    reserve: Int
): String = buildList {
    add(
        if (added == 1) {
            "Added 1 question to the exam draft."
        } else {
            "Added $added questions to the exam draft."
        }
    )
    if (reserve > 0) {
        add(
            if (reserve == 1) {
                "1 extra question is kept in reserve."
            } else {
                "$reserve extra questions are kept in reserve."
            }
        )
    }
    if (queued > 0) {
        add(
            if (queued == 1) {
                "1 question is in the correction queue."
            } else {
                "$queued questions are in the correction queue."
            }
        )
    }
    if (skipped > 0) add(if (skipped == 1) "1 skipped." else "$skipped skipped.")
}.joinToString(" ")
