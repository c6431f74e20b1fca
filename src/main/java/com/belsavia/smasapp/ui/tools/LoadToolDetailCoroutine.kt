package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolDetailResponse

suspend fun loadToolDetailCoroutine(toolId: Int?, template: String, inputs: MutableList<Any?>, outputs: MutableList<Any?>, scoreBands: MutableList<Any?>, items: MutableList<Any?>, formState: SettingsState, units: MutableList<Any?>, title: MutableState<String>, description: MutableState<String>, subject: MutableState<String>, audience: MutableState<String>, disclaimer: MutableState<String>, icon: MutableState<String>, converterMode: MutableState<Boolean>, converterEditable: MutableState<Boolean>, role: String, loaded: MutableState<Boolean>, error: MutableState<String?>) {
    // With no tool id, the form is filled from the template alone with no document.
    if (toolId == null) {
        applyToolDoc(template=template, inputs=inputs, outputs=outputs, scoreBands=scoreBands, items=items, formState=formState, units=units, title=title, description=description, subject=subject, audience=audience, disclaimer=disclaimer, icon=icon, converterMode=converterMode, converterEditable=converterEditable, doc=null)
    } else {
        // Exceptions and missing bodies both become null, which falls into the error branch.
        val d: ToolDetailResponse? = try { toolApi(role).getToolDetails(role, toolId, null).body() } catch (e: Throwable) { null }
        // On failure only error is set; loaded stays unchanged and the lists are not touched.
        if (d?.success != true) {
            error.value = "Couldn't load this tool. Check your connection."
        } else {
            // The draft document wins; the live one is used only when the draft fails to parse.
            // Both may be null, and applyToolDoc then gets null.
            val doc = parseToolDoc(d.draft) ?: parseToolDoc(d.live)
            applyToolDoc(template=template, inputs=inputs, outputs=outputs, scoreBands=scoreBands, items=items, formState=formState, units=units, title=title, description=description, subject=subject, audience=audience, disclaimer=disclaimer, icon=icon, converterMode=converterMode, converterEditable=converterEditable, doc=doc)
            // Loaded is set only after a successful fetch, not on the template-only path.
            loaded.value = true
        }
    }
}
