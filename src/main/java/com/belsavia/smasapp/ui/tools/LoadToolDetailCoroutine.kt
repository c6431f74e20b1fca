/*
 * Loads tool documents in two ways. The public overload fills an editor's state through
 * applyToolDoc: it uses the template alone for a new tool, or fetches details and applies the
 * draft, falling back to the live document. The private overload loads a tool for viewing through
 * a link. It caches the successful response only when the tool isn't the user's own and has live
 * content, and it records one use. A 404 drops the cache entry, and other failures fall back to
 * it.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.ToolDetailResponse

suspend fun loadToolDetailCoroutine(toolId: Int?, template: String, inputs: MutableList<Any?>, outputs: MutableList<Any?>, scoreBands: MutableList<Any?>, items: MutableList<Any?>, formState: SettingsState, units: MutableList<Any?>, title: MutableState<String>, description: MutableState<String>, subject: MutableState<String>, audience: MutableState<String>, disclaimer: MutableState<String>, icon: MutableState<String>, converterMode: MutableState<Boolean>, converterEditable: MutableState<Boolean>, role: String, loaded: MutableState<Boolean>, error: MutableState<String?>) {
    // A null id means no fetch happens; applyToolDoc gets a null doc, so only the template shapes
    // the state.
    if (toolId == null) {
        applyToolDoc(template=template, inputs=inputs, outputs=outputs, scoreBands=scoreBands, items=items, formState=formState, units=units, title=title, description=description, subject=subject, audience=audience, disclaimer=disclaimer, icon=icon, converterMode=converterMode, converterEditable=converterEditable, doc=null)
    } else {
        val d: ToolDetailResponse? = try { apiFor(role).getToolDetails(role, toolId, null).body() } catch (e: Throwable) { null }
        // A thrown request, an empty body and success=false all land here; the lists and fields
        // keep their current contents.
        if (d?.success != true) {
            error.value = "Couldn't load this tool. Check your connection."
        } else {
            // The draft wins; when parsing it gives null, the live copy is tried, and if that is
            // null too, applyToolDoc gets null as for a new tool.
            val doc = parseToolDoc(d.draft) ?: parseToolDoc(d.live)
            applyToolDoc(template=template, inputs=inputs, outputs=outputs, scoreBands=scoreBands, items=items, formState=formState, units=units, title=title, description=description, subject=subject, audience=audience, disclaimer=disclaimer, icon=icon, converterMode=converterMode, converterEditable=converterEditable, doc=doc)
            loaded.value = true
        }
    }
}

private suspend fun loadToolDetailCoroutine(
    role: String,
    toolId: Int,
    link: String,
    detail: MutableState<ToolDetailResponse?>,
    failed: MutableState<String?>,
    context: Context,
    countedUse: MutableState<Boolean>
) {
    // The role is part of the key, so the same tool id opened under two roles is cached
    // separately.
    val cacheKey = "doc_${role}_$toolId"
    val result = runCatching { apiFor(role).getToolDetails(role, toolId, link) }.getOrNull()
    val fresh = result?.let { decodeToolDetail(it) }
    if (fresh != null && fresh.success) {
        detail.value = fresh
        failed.value = null
        // Other users' published tools are cached for offline reopening and counted as used.
        if (fresh.tool != null && !fresh.tool!!.mine && fresh.live != null) {
            runCatching {
                context.getSharedPreferences("smas_tools_cache", android.content.Context.MODE_PRIVATE).edit()
                    .putString(cacheKey, formGson().toJson(fresh)).apply()
            }
            // The flag is set before the call and kept across reloads, so markToolUsed runs at
            // most once per flag, even when the call fails.
            if (!countedUse.value) {
                countedUse.value = true
                runCatching { apiFor(role).markToolUsed(role, toolId) }
            }
        }
        return
    }
    // A 404 means the tool is gone; removing the cached copy stops a later failure from reopening
    // it.
    if (result != null && result.code() == 404) {
        runCatching {
            context.getSharedPreferences("smas_tools_cache", android.content.Context.MODE_PRIVATE).edit()
                .remove(cacheKey).apply()
        }
        // Prefers the server's message from the decoded 404 body when one was parsed.
        failed.value = fresh?.message ?: "This tool is no longer available."
        return
    }
    // Reached on no response, a non-404 error or an unsuccessful body; a missing entry passes null
    // to Gson, which yields null.
    val cached = runCatching {
        formGson().fromJson(
            context.getSharedPreferences("smas_tools_cache", android.content.Context.MODE_PRIVATE).getString(
                cacheKey,
                null
            ), ToolDetailResponse::class.java
        )
    }.getOrNull()
    if (cached != null) {
        // The cached copy is shown without setting failed, so the screen shows older data
        // silently.
        detail.value = cached
    } else {
        failed.value = "Couldn't open this tool. Check your connection."
    }
}
