/*
 * Imports a picked file as a tool package in fixed steps: mark busy, get a plugin id from
 * createPlugin, read the file on the IO dispatcher, check its size, wrap the bytes as a multipart
 * part named "file", and upload it through the role's API. The save result goes through
 * applySaveResult, and the draft files are reloaded only if it reports success. Every exit path,
 * including the early returns, clears the busy flag with setSaving(false, busy).
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dto.ToolSaveResponse

// Uploads a picked file as the tool's package, then reloads the draft files when the save went through.
suspend fun ToolFormPageImportFileCoroutine(busy: R.Z_2<Any?>, role: String, id: R.Z_2<Any?>, title: R.Z_2<Any?>, notice: R.Z_2<Any?>, tab: R.X_2, description: R.Z_2<Any?>, subject: R.Z_2<Any?>, audience: R.Z_2<Any?>, icon: R.Z_2<Any?>, context: Context, uri: Uri, spec: R.Z_2<Any?>, packageFiles: R.Z_2<Any?>, code: R.Z_2<Any?>, codeDirty: R.Z_2<Any?>, editorLoad: R.X_2) {
    setSaving(true, busy)
    // If createPlugin returns null, the busy flag is cleared and the function returns before the
    // file is read.
    val id2 = createPlugin(role, id, title, notice, tab, description, subject, audience, icon) ?: run {
        setSaving(false, busy); return
    }
    // read the picked file off the main thread
    val (name, bytes) = withContext(Dispatchers.IO) { ReadPluginFileCoroutine(context, uri) }
    // The limit is 20 * 1024 * 1024 = 20,971,520 bytes, so a file of exactly that size passes and
    // one byte more is rejected with a notice flagged false.
    if (bytes.size > 20 * 1024 * 1024) { notice.value = Pair("That file is bigger than 20 MB.", false); setSaving(false, busy); return }
    val mediaType = Y4.g7_2.b("application/octet-stream")
    val length = bytes.size
    Z6.b_2.c(bytes.size.toLong(), 0L, length.toLong())
    val part = Y4.i7_2.a("file", name, Y6.A_2(mediaType, length, bytes, 0))
    // Any Throwable from the upload or from unwrap becomes a failed ToolSaveResponse, so
    // applySaveResult still runs and posts the connection message.
    val res = try {
        apiFor(role).uploadToolPackage(role, id2, part).unwrap()
    } catch (_: Throwable) { ToolSaveResponse(false, "Couldn't upload. Check your connection.") }
    val ok = applySaveResult(notice, title, description, subject, audience, icon, spec, res, "Imported $name.")
    // The reload uses the id state, not the id2 value returned by createPlugin.
    if (ok) loadPluginFiles(context, role, id, packageFiles, code, codeDirty, editorLoad, "draft")
    setSaving(false, busy)
}
