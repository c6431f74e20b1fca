/*
 * Saves a tool from the editor's state holders through the role's API, creating it when toolId is
 * null and updating it otherwise. run() first checks consent for new tools, then builds a spec map
 * for the template and wraps it with the shared fields into a JSON body. If submit is set, it then
 * sends the saved tool for review. Each return clears busy; failures put a message in error and
 * leave the entered state alone, and only full success calls onSaved with the saved id.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.ToolSaveResponse
import com.belsavia.smasapp.ui.common.TermsConsent

class SaveToolCoroutine(private val toolId: Int?, private val role: String, private val template: String, private val submit: Boolean, private val onSaved: (id: Int?) -> Unit, private val busy: MutableState<Boolean>, private val title: MutableState<String>, private val description: MutableState<String>, private val subject: MutableState<String>, private val audience: MutableState<String>, private val disclaimer: MutableState<String>, private val icon: MutableState<String>, private val inputs: SnapshotStateList<ToolInputField>, private val outputs: SnapshotStateList<ToolDraft>, private val formState: SettingsState, private val items: SnapshotStateList<OptionGroup>, private val scoreBands: SnapshotStateList<Any>, private val units: SnapshotStateList<FactorItem>, private val converterMode: MutableState<String>, private val converterEditable: MutableState<Boolean>, private val error: MutableState<String?>) {
    suspend fun run() {
        // Creating a new tool first needs the role's consent.
        if (toolId == null) {
            // Any role other than "student" asks for educator consent, so "admin" maps to
            // "educator".
            val audienceRole: String = if (role != "student") "educator" else "student"
            if (!TermsConsent.ensureAccepted(audienceRole)) {
                busy.value = false
                return
            }
        }
        // LinkedHashMap keeps insertion order, so the spec keys are iterated in the order they are
        // put here.
        val spec: MutableMap<String, Any?> = LinkedHashMap()
        if (template == "formula") {
            spec["inputs"] = inputs.map { inputToJson(it) }
            spec["outputs"] = outputs.map { outputToJson(it) }
        } else if (template == "form") {
            spec.putAll(formState.toSpecMap())
        } else if (template == "scoring") {
            // Labels are trimmed, and points that don't parse become 0.0, so an option scored
            // "abc" is sent as 0.0.
            spec["items"] = items.map { group -> mapOf("label" to group.label.trim(), "options" to group.options.map { o -> mapOf("label" to o.first.trim(), "points" to ((parseLocalizedDouble(o.second) ?: 0.0))) }) }
            spec["bands"] = bandsToList(scoreBands)
        } else {
            spec["mode"] = converterMode.value
            spec["editable"] = converterEditable.value
            // An unparseable factor stays null here instead of falling back to 0.0 as scoring
            // points do.
            spec["units"] = units.map { u -> mapOf("id" to u.id.trim(), "label" to u.label.trim(), "factor" to parseLocalizedDouble(u.factor)) }
        }
        // Title, description and subject are trimmed, while audience, disclaimer and icon are sent
        // as typed.
        val body = gson().toJsonTree(mapOf("template" to template, "title" to title.value.trim(), "description" to description.value.trim(), "subject" to subject.value.trim(), "audience" to audience.value, "disclaimer" to disclaimer.value, "icon" to icon.value, "spec" to spec)).asJsonObject
        val api = apiFor(role)
        // Any exception from the call or from parsing becomes a failed response with a retry
        // message, so network errors don't escape run.
        val res = runCatching { if (toolId == null) api.createTool(role, body) else api.updateTool(role, toolId, body) }.mapCatching { r -> parseResponse<ToolSaveResponse>(r) }.getOrDefault(ToolSaveResponse(success = false, message = "Couldn't reach SMAS. Your changes are still here; try again."))
        val newId = res.tool?.id
        // A response that reports success but carries no tool id is also treated as a failure.
        if (!res.success || newId == null) {
            busy.value = false
            error.value = res.message ?: "Couldn't save."
            return
        }
        if (submit) {
            // When this step fails, the tool is already saved, but run returns without calling
            // onSaved.
            val sub = runCatching { parseResponse<ToolSaveResponse>(api.performToolAction(role, newId, "submit")) }.getOrDefault(ToolSaveResponse(success = false, message = "Saved, but couldn't send for review. Try again from My tools."))
            if (!sub.success) {
                busy.value = false
                error.value = sub.message
                return
            }
        }
        busy.value = false
        onSaved(newId)
    }
}
