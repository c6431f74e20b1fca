/*
 * Converts per-question form UI state into a JSON answers object keyed by question id, checks that
 * state and returns user-facing messages, and builds closing and constraint labels. It also scans
 * question wording for sensitive-data terms, picks new question ids, and rebuilds UI state from
 * saved answers. buildAnswer is the core: buildAnswers collects its results, and
 * findValidationError treats a null from it as unanswered before applying type-specific limits.
 * restoreStates reads JSON answer shapes back into FormAnswerState values. The only shared state
 * is immutable: the type table, the regexes and one Gson instance.
 */
package com.belsavia.smasapp.ui.tools

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.dto.ToolFormFileInfo
import app.dto.ToolFormQuestion
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// ── Form engine ──────────────────────────────────────────────────────────────
// Answer building, validation, constraint summaries and saved-state restore
// for tool forms.

// Decodes saved file entries when restoring answer states.
private val logicGson = Gson()

/**
 * Ordered pairs of type key and display label; getTypeLabel scans them in order and falls back to
 * "Question" for an unknown key.
 */
val FormQuestionTypes = listOf(
    "short" to "Short answer", "paragraph" to "Paragraph",
    "choice" to "Multiple choice", "checkboxes" to "Checkboxes",
    "dropdown" to "Dropdown", "scale" to "Linear scale",
    "number" to "Number", "date" to "Date", "time" to "Time",
    "datetime" to "Date and time", "email" to "Email",
    "phone" to "Phone number", "file" to "File upload",
    "grid_choice" to "Multiple choice grid",
    "grid_check" to "Checkbox grid", "section" to "Section title"
)

fun getTypeLabel(type: String): String = FormQuestionTypes.firstOrNull { it.first == type }?.second
    ?: "Question"

/**
 * 10 × 1024 × 1024 = 10,485,760 bytes; constraintSummary writes "10 MB each" as separate text, so
 * changing this value does not change that label.
 */
const val FORM_FILE_MAX_BYTES = 10L * 1024 * 1024
const val FORM_SUBMIT = "_submit"

private val FormEmailRegex = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
/**
 * Allows an optional leading + and then 7–20 digits, spaces, parentheses or hyphens;
 * findValidationError also requires 7–15 real digits, so "((( )))--" passes this pattern but fails
 * there.
 */
private val FormPhoneRegex = Regex("^\\+?[0-9 ()\\-]{7,20}$")

// ── Answer builders ──

// One question in an open form → the JsonElement it contributes to the answers
// bag (answers.<questionId>), or null when nothing's been answered.
@Suppress("ReturnCount", "CyclomaticComplexMethod")
fun buildAnswer(q: ToolFormQuestion, st: FormAnswerState?): JsonElement? {
    // A question with no state was never touched, so it contributes nothing.
    val s = st ?: return null
    val others = s.otherText.trim()
    // Write-in text counts only when the toggle is on, the trimmed text is non-empty and the
    // question allows Other; otherwise it is ignored even if the user typed it.
    val otherVal = if (s.otherOn && others.isNotEmpty() && q.other) others else null
    return when (q.type) {
        "short", "paragraph", "email", "phone",
        "date", "time", "datetime" -> {
            // Free-text and date/time types are sent trimmed, and whitespace-only input counts as
            // unanswered.
            val v = s.text.trim()
            if (v.isEmpty()) null else JsonPrimitive(v)
        }
        "number" -> ToolUtils.parseLocalizedDouble(s.text)?.let { JsonPrimitive(it) }
        "choice", "dropdown" -> when {
            // A write-in replaces any picked option and yields {"other": "..."}; otherwise only
            // the first element of picked is sent.
            otherVal != null -> JsonObject().apply { addProperty("other", otherVal) }
            s.picked.isNotEmpty() -> JsonPrimitive(s.picked.first())
            else -> null
        }
        "checkboxes" -> {
            // Filtering the question's options, not the picked set, keeps option order and drops
            // picks that are no longer options; with no options nothing is kept.
            val picked = (q.options ?: emptyList()).filter { it in s.picked }
            val arr = JsonArray().apply { picked.forEach { add(it) } }
            when {
                // With a write-in, the array is wrapped as {"picked": [...], "other": "..."} even
                // when it is empty; without one, a bare array is sent only if it is non-empty.
                otherVal != null -> JsonObject().apply { add("picked", arr); addProperty("other", otherVal) }
                picked.isNotEmpty() -> arr
                else -> null
            }
        }
        "scale" -> s.scale?.let { JsonPrimitive(it.toInt()) }
        "file" -> s.files.takeIf { it.isNotEmpty() }
            ?.let { JsonArray().apply { it.forEach { f -> add(f.id) } } }
        "grid_choice", "grid_check" -> {
            val rows = q.rows ?: emptyList()
            val cols = q.columns ?: emptyList()
            // Only rows with at least one picked column are sent.
            val kept = rows.filter { r ->
                cols.isNotEmpty() && cols.any { c -> s.grid[r]?.contains(c) == true }
            }
            if (kept.isEmpty()) {
                null
            } else {
                // For example, with rows [R1,R2], columns [A,B] and grid {R1:{B}}, grid_choice
                // gives {"R1":"B"} (the first picked column in column order) and grid_check gives
                // {"R1":["B"]}.
                JsonObject().apply {
                    kept.forEach { r ->
                        val picked = cols.filter { s.grid[r]?.contains(it) == true }
                        if (q.type == "grid_choice") {
                            addProperty(r, picked.firstOrNull())
                        } else {
                            add(r, JsonArray().apply { picked.forEach { add(it) } })
                        }
                    }
                }
            }
        }
        "section" -> null
        else -> {
            // Unknown types fall back to trimmed text, like short answers.
            val v = s.text.trim()
            if (v.isEmpty()) null else JsonPrimitive(v)
        }
    }
}

/**
 * Unanswered questions are left out rather than stored as null, and a repeated id keeps the later
 * question's value because add replaces an existing member.
 */
fun buildAnswers(questions: List<ToolFormQuestion>, states: Map<String, FormAnswerState>): JsonObject {
    val a = JsonObject()
    questions.forEach { q ->
        val v = buildAnswer(q, states[q.id]) ?: return@forEach
        a.add(q.id, v)
    }
    return a
}

// ── Closing label ──

fun formatClosesLabel(closesAt: String?, open: Boolean, nowMillis: Long): String? {
    // A form that is not open reads "Closed" whatever closesAt says.
    if (!open) return "Closed"
    if (closesAt != null) {
        val resolved = TimeParser.parse(closesAt)
        // A closesAt that TimeParser cannot resolve produces no label rather than an error.
        if (resolved != null) {
            // A deadline at or before nowMillis reads "Closed" even while open is true.
            if (resolved <= nowMillis) return "Closed"
            // The US locale keeps month abbreviations and AM/PM in English; the time zone is the
            // JVM default.
            val fmt = SimpleDateFormat("MMM d, h:mm a", Locale.US)
            return "Closes ${fmt.format(Date(resolved))}"
        }
    }
    return null
}

// ── Answer validation, so the UI can surface the requirement inline ──

// First question whose answer fails validation, paired with the message to show.
fun findValidationError(questions: List<ToolFormQuestion>, states: Map<String, FormAnswerState>): Pair<ToolFormQuestion, String>? {
    for (q in questions) {
        if (q.type == "section") continue
        // An untouched question is checked against an empty default state, so a required one still
        // fails.
        val st = states[q.id] ?: FormAnswerState()
        // Pending uploads block submission on any question, optional ones included, before any
        // other check runs.
        val msg = (if (st.uploading > 0) {
            "Wait for the files to finish uploading."
        } else {
            val text = st.text.trim()
            // Whatever buildAnswer would drop counts as unanswered, so validation and submission
            // agree.
            val hasAnswer = buildAnswer(q, st) != null
            if (!hasAnswer) {
                // Unparseable number input is an error even on an optional question, because
                // buildAnswer drops it silently.
                if (q.type == "number" && text.isNotEmpty()) "Enter a number."
                else if (q.required && q.type != "section") "This question is required." else null
            } else {
                when (q.type) {
                    "number" -> {
                        val n = ToolUtils.parseLocalizedDouble(text)
                        if (n == null) {
                            "Enter a number."
                        } else {
                            val mn = q.min_value
                            // Bounds are inclusive and the minimum is checked first: with min 5
                            // and max 10, the input 3 gives "Enter at least 5." and 12 gives
                            // "Enter at most 10."
                            if (mn != null && n < mn) "Enter at least ${formatNumber(mn)}."
                            else q.max_value?.let { mx -> if (n > mx) "Enter at most ${formatNumber(mx)}." else null }
                        }
                    }
                    "email" -> if (FormEmailRegex.matches(text)) null else "Enter an email address, like name@example.com."
                    "phone" -> if (FormPhoneRegex.matches(text) && text.count { it.isDigit() } in 7..15) null
                    else "Enter a phone number, like 0917 123 4567."
                    "short", "paragraph" -> {
                        // Length is measured on the trimmed text in UTF-16 chars, the same text
                        // that is sent.
                        val mn = q.min_length
                        if (mn != null && text.length < mn) "Write at least $mn characters."
                        else q.max_length?.let { mx -> if (text.length > mx) "Write at most $mx characters." else null }
                    }
                    "checkboxes" -> {
                        // The write-in counts as one pick under the same conditions buildAnswer
                        // uses, so options A and B plus Other count as 3.
                        val picks = (q.options ?: emptyList()).count { it in st.picked } +
                            if (st.otherOn && st.otherText.isNotBlank() && q.other) 1 else 0
                        val mn = q.min_picks
                        if (mn != null && picks < mn) "Choose at least $mn."
                        else q.max_picks?.let { mx -> if (picks > mx) "Choose at most $mx." else null }
                    }
                    "file" -> {
                        // With no max_files, one file is allowed, the same default that
                        // constraintSummary shows.
                        val mx = q.max_files ?: 1
                        if (st.files.size > mx) "At most $mx file(s)." else null
                    }
                    "grid_choice", "grid_check" -> {
                        val rows = q.rows ?: emptyList()
                        val cols = q.columns ?: emptyList()
                        // A row counts as answered if any of its entries is a current column;
                        // optional grids pass even when partly filled.
                        val answered = rows.count { r -> cols.any { c -> st.grid[r]?.contains(c) == true } }
                        if (q.required && answered < rows.size) "Answer every row." else null
                    }
                    else -> null
                }
            }
        }) ?: continue
        // Only the first failure in question order is returned, and later questions are not
        // checked.
        return q to msg
    }
    return null
}

/**
 * restoreStates uses these checks to choose how a saved value is read back.
 */
fun isChoiceType(type: String): Boolean =
    type == "choice" || type == "checkboxes" || type == "dropdown"

fun isGridType(type: String): Boolean =
    type == "grid_choice" || type == "grid_check"

// ── Friendly constraint summary (shown under a question). ──

fun constraintSummary(question: ToolFormQuestion): String? {
    // Length, value and pick limits each add at most one part, whatever the question type;
    // min_length 5 and max_length 50 give "5–50 characters".
    val parts = ArrayList<String>()
    val minLength = question.min_length
    val maxLength = question.max_length
    if (minLength != null && maxLength != null) {
        parts.add("$minLength\u2013$maxLength characters")
    } else if (minLength != null) {
        parts.add("At least $minLength characters")
    } else if (maxLength != null) {
        parts.add("Up to $maxLength characters")
    }
    val minValue = question.min_value
    val maxValue = question.max_value
    if (minValue != null && maxValue != null) {
        parts.add("From ${formatNumber(minValue)} to ${formatNumber(maxValue)}")
    } else if (minValue != null) {
        parts.add("At least " + formatNumber(minValue))
    } else if (maxValue != null) {
        parts.add("At most " + formatNumber(maxValue))
    }
    val minPicks = question.min_picks
    val maxPicks = question.max_picks
    if (minPicks != null && maxPicks != null) {
        // Equal bounds collapse into one number, so 2 and 2 give "Choose 2".
        parts.add(if (minPicks == maxPicks) "Choose $minPicks" else "Choose $minPicks to $maxPicks")
    } else if (minPicks != null) {
        parts.add("Choose at least $minPicks")
    } else if (maxPicks != null) {
        parts.add("Choose up to $maxPicks")
    }
    if (question.type == "file") {
        val maxFiles = question.max_files ?: 1
        val kinds = when (question.accept) {
            "images" -> "Pictures"
            "documents" -> "Documents (PDF, Word, Excel, PowerPoint\u2026)"
            else -> "Pictures, documents, audio, video or ZIP"
        }
        // For example, accept "images" with max_files 3 gives "Pictures · up to 3 files, 10 MB
        // each".
        parts.add(kinds + " \u00b7 up to " + maxFiles + " file" + (if (maxFiles > 1) "s" else "") + ", 10 MB each")
    }
    // Returns null when no constraint applies, and otherwise joins the parts with " · ".
    return parts.takeIf { it.isNotEmpty() }?.joinToString(" \u00b7 ")
}

/**
 * Strips every comma from ToolUtils.formatWithGrouping's output; validation messages, summaries
 * and restored number fields all use this.
 */
fun formatNumber(n: Double): String = ToolUtils.formatWithGrouping(n).replace(",", "")

// ── Sensitive-detail warning (pre-publish) ──
// Flags question wording that sounds like it's collecting credentials, OTPs,
// card/bank details or government ID numbers.

private val FormSensitivePatterns: List<Pair<String, Regex>> = listOf(
    "password" to Regex("""\bpass\s*words?\b|\bpasscodes?\b"""),
    "PIN" to Regex("""\b(m\s*)?pin\b(?!-)"""),
    "OTP / one-time code" to Regex("""\botp\b|\bone[\s-]*time\s*(pass(word)?|code|pin)\b|\bverification\s*code\b"""),
    "card number / CVV" to Regex("""\b(credit|debit|atm)\s*card\b|\bcard\s*(number|no\.?)\b|\bcvv\b|\bcvc\b|\bexpiry\s*date\b"""),
    "bank account" to Regex("""\bbank\s*(account|acct)\b|\baccount\s*(number|no\.?)\b"""),
    "government ID number" to Regex("""\b(sss|tin|philhealth|pag-?ibig|passport|umid|philsys|national\s*id)\s*(number|no\.?|#)?\b""")
)

fun detectSensitiveFields(questions: ArrayList<ToolFormQuestion>): ArrayList<String> {
    // All titles, help texts, options, rows and columns are joined with newlines and lowercased
    // once, so each lowercase pattern runs one search; the newlines keep word boundaries between
    // adjacent texts.
    val combined = questions.flatMap { q ->
        buildList {
            add(q.title)
            add(q.help ?: "")
            addAll(q.options ?: emptyList())
            addAll(q.rows ?: emptyList())
            addAll(q.columns ?: emptyList())
        }
    }.joinToString("\n").lowercase()
    // Labels come back in pattern order, each at most once, however many times it matches.
    return FormSensitivePatterns
        .filter { (_, rx) -> rx.containsMatchIn(combined) }
        .map { (label) -> label }
        .let { ArrayList(it) }
}

// ── Editor: builder actions ──

// Next free question id of the form "q<n>", starting after the current count.
fun nextQuestionId(existingIds: ArrayList<String>): String {
    // The search starts from the count, so ["q1","q2"] gives "q3" and ["q1","q3"] tries q3, finds
    // it taken and gives "q4"; gaps below the count are never reused.
    var n = existingIds.size
    do {
        n++
    } while (existingIds.contains("q$n"))
    return "q$n"
}

// ── Submit-form state restore ──

// Rebuilds per-question answer states from saved answers; entries that are
// missing, null or of an unexpected shape are skipped.
fun restoreStates(questions: List<ToolFormQuestion>, answers: JsonElement?): Map<String, FormAnswerState> {
    // A null or non-object answers value restores nothing.
    val obj = answers as? JsonObject ?: return emptyMap()
    val out = HashMap<String, FormAnswerState>()
    for (q in questions) {
        val v = obj.get(q.id) ?: continue
        if (v is JsonNull) continue
        // Branch order matters: type-specific shapes are tried first, then any other object is
        // read as {picked, other}, so a choice saved as {"other":"x"} restores with the toggle on
        // and nothing picked.
        val state = when {
            // file — array of file entries → restore uploaded items directly.
            q.type == "file" && v is JsonArray -> FormAnswerState(
                files = v.mapNotNull {
                    (it as? JsonObject)?.let { entry -> runCatching { logicGson.fromJson(entry, ToolFormFileInfo::class.java) }.getOrNull() }
                }
            )
            // grid_choice / grid_check — object row → [columns].
            isGridType(q.type) && v is JsonObject -> FormAnswerState(
                grid = v.entrySet().associate { (key, cell) ->
                    key to when (cell) {
                        is JsonArray -> cell.asJsonArray.map { e -> e.asString }.toSet()
                        else -> setOf(cell.asString)
                    }
                }
            )
            // scale — number.
            q.type == "scale" && v is JsonPrimitive -> FormAnswerState(scale = runCatching { v.asInt }.getOrNull())
            // checkboxes — array of picked values.
            q.type == "checkboxes" && v is JsonArray -> FormAnswerState(
                picked = v.asJsonArray.map { e -> e.asString }.toSet()
            )
            // { picked: [...], other: '...' } — object form (e.g. choice with an "Other" write-in).
            v is JsonObject -> {
                // A missing or non-array "picked" gives an empty set, and a missing "other" leaves
                // the toggle off.
                val picked = (v["picked"] as? JsonArray)?.asJsonArray?.map { e -> e.asString }?.toSet() ?: emptySet()
                val other = (v["other"] as? JsonPrimitive)?.asString ?: ""
                FormAnswerState(picked = picked, otherOn = other.isNotEmpty(), otherText = other)
            }
            // choice / dropdown — single string.
            isChoiceType(q.type) && v is JsonPrimitive -> {
                val s = v.asString
                FormAnswerState(picked = setOf(s))
            }
            // number — numeric, shown in the field.
            q.type == "number" && v is JsonPrimitive -> FormAnswerState(text = formatNumber(v.asDouble))
            // short / paragraph / email / phone / date / time / datetime — string.
            v is JsonPrimitive -> FormAnswerState(text = v.asString)
            else -> continue
        }
        // Only questions with a usable saved value get an entry; buildAnswer treats the rest as
        // unanswered.
        out[q.id] = state
    }
    return out
}
