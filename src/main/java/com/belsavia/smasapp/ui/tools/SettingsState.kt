package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.dto.ToolFormSpec

/**
 * Editor state for a form: its questions and settings, loaded from the model, checked, and shaped
 * back into a map.
 */
class SettingsState {
  val questions = mutableStateListOf<FormQuestion>()
  var active by mutableIntStateOf(0)
  var identity by mutableStateOf("named")
  var allowEdit by mutableStateOf(false)
  var scope by mutableStateOf("audience")
  val classIds = mutableStateListOf<String>()
  var confirmation by mutableStateOf("")
  var linkAccess by mutableStateOf("accounts")
  var publicDetails by mutableStateOf("none")
  var showSummary by mutableStateOf(false)
  var sendCopy by mutableStateOf("off")
  var collectEmail by mutableStateOf(false)
  /** Whether the ⚙ settings sheet is shown. */
  var showSettings by mutableStateOf(false)

  /** The form's questions and settings as a map. */
  fun toMap(): Map<String, Any?> = mapOf(
    "questions" to questions.map(FormQuestion::toModel),
    // A public form is always anonymous.
    "identity" to if (linkAccess == "public") "anonymous" else identity,
    "allow_edit" to allowEdit,
    "scope" to scope,
    "class_ids" to if (scope == "classes") classIds.toList() else emptyList<String>(),
    "confirmation" to confirmation.trim(),
    "link_access" to linkAccess,
    // A public form that sends a copy asks for at least an e-mail.
    "public_details" to when {
      // Outside public access no details are asked, whatever was chosen.
      linkAccess != "public" -> "none"
      publicDetails == "none" && sendCopy != "off" -> "email"
      else -> publicDetails
    },
    "show_summary" to showSummary,
    "send_copy" to sendCopy,
    // Only for named forms that are not public.
    "collect_email" to (collectEmail && linkAccess != "public" && identity == "named"),
  )

  /** Load a form's fields; add a first question if there were none. */
  fun load(spec: ToolFormSpec?) {
    // Clearing first keeps questions from a form loaded earlier from mixing with this one.
    questions.clear()
    spec?.questions?.forEach { questions.add(FormQuestion(it)) }
    // The editor always holds at least one question, so the active index 0 points at something.
    if (questions.isEmpty()) questions.add(FormQuestion.create("q1", true))
    // Each field falls back to the same default its property starts with, so a null spec resets
    // the editor to a new form.
    identity = spec?.identity ?: "named"
    allowEdit = spec?.allow_edit ?: false
    scope = spec?.scope ?: "audience"
    classIds.clear()
    classIds.addAll(spec?.class_ids ?: emptyList())
    confirmation = spec?.confirmation ?: ""
    linkAccess = spec?.link_access ?: "accounts"
    publicDetails = spec?.public_details ?: "none"
    showSummary = spec?.show_summary ?: false
    sendCopy = spec?.send_copy ?: "off"
    collectEmail = spec?.collect_email ?: false
  }

  /** The first problem with the form, as a message; null if there is none. */
  fun validate(): String? {
    // Sections don't count as questions, so a form made only of sections fails here.
    val real = questions.filter { it.type != "section" }
    if (real.isEmpty()) return "Add at least one question."
    // Numbers in messages count sections too, matching each item's place in the list.
    questions.forEachIndexed { i, q ->
      val num = i + 1
      if (q.title.isBlank()) return "Question $num needs a title."
      if (isChoiceType(q.type)) {
        if (q.options.size < 1 || q.options.any(String::isBlank)) {
          return "Question $num: fill in every option."
        }
        // Options are compared trimmed, so "Yes" and "Yes " count as the same option.
        if (q.options.map(String::trim).toSet().size != q.options.size) {
          return "Question $num has the same option twice."
        }
      }
      if (isGridType(q.type)) {
        if (q.rows.size < 1 || q.rows.any(String::isBlank) ||
          q.columns.size < 1 || q.columns.any(String::isBlank)
        ) {
          return "Question $num: fill in every row and column."
        }
        if (q.rows.map(String::trim).toSet().size != q.rows.size) {
          return "Question $num has the same row twice."
        }
        if (q.columns.map(String::trim).toSet().size != q.columns.size) {
          return "Question $num has the same column twice."
        }
      }
      // Limits are checked on the parsed model; a blank box gives null and is skipped below.
      val m = q.toModel()
      // A blank limit box means no limit. One with words in it must be a number.
      if (listOf(q.minLength to m.min_length, q.maxLength to m.max_length, q.minPicks to m.min_picks, q.maxPicks to m.max_picks)
          .any { (text, number) -> text.isNotBlank() && number == null } &&
        q.type in listOf("short", "paragraph", "checkboxes")
      ) {
        return "Question $num: the limits must be numbers."
      }
      if (q.type == "number" &&
        ((q.minValue.isNotBlank() && m.min_value == null) ||
          (q.maxValue.isNotBlank() && m.max_value == null))
      ) {
        return "Question $num: the limits must be numbers."
      }
      if (m.min_length != null && m.max_length != null && m.min_length > m.max_length) {
        return "Question $num: the shortest answer can't be longer than the longest."
      }
      if (m.min_value != null && m.max_value != null && m.min_value > m.max_value) {
        return "Question $num: the lowest number can't be more than the highest."
      }
      if (m.min_picks != null && m.max_picks != null && m.min_picks > m.max_picks) {
        return "Question $num: the fewest choices can't be more than the most."
      }
      // A missing limit counts as 0 and always passes. With 3 options, a most of 4 fails.
      if ((m.max_picks ?: 0) > q.options.size || (m.min_picks ?: 0) > q.options.size) {
        return "Question $num: there aren't that many options."
      }
    }
    // Every chosen "then go to" target must still exist, and point strictly downward.
    questions.forEachIndexed { i, q ->
      val targets = ((if (q.type == "choice" || q.type == "dropdown") q.goTo.take(q.options.size) else emptyList()) + listOfNotNull(if (q.type == "section") q.next else null)).filter { it.isNotBlank() && it != "_submit" }
      // A target must be a section placed after this item; indexOfFirst gives -1 when it is gone,
      // which also fails.
      targets.forEach { t ->
        if (questions.indexOfFirst { it.type == "section" && it.id == t } <= i) {
          return "Question ${i + 1}: choose where it goes again (that section moved or was deleted)."
        }
      }
    }
    // Class scope with no classes would reach nobody.
    if (scope == "classes" && classIds.isEmpty()) return "Choose at least one class in ⚙ Settings."
    return null
  }
}
