package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import android.content.Context
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * WebView callbacks for plugin pages. Permission prompts and the file picker hand their state to
 * Compose through the MutableState holders, so the UI can answer later.
 */
internal class ToolWebChromeClient(
    private val lastToast: Ref.LongRef, private val viewContext: Context,
    private val declared: Set<String>, private val host: String,
    private val androidPermissionLauncher: ActivityResultLauncher<Array<String>>,
    private val context: Context,
    private val pending: MutableState<PermissionRequest?>,
    private val asking: MutableState<List<String>>,
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val pickMultiple: MutableState<Boolean>,
    private val filePicker: ActivityResultLauncher<Array<String>>
) : WebChromeClient() {
    // Console messages starting with "[SMAS-toast]" are shown as a toast.
    // Rate-limited (1.5s) so a loop can't spam the user.
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val msg = consoleMessage.message()
        if (msg.startsWith("[SMAS-toast]")) {
            val now = System.currentTimeMillis()
            if (now - lastToast.element > 1500) {
                // The clock is read a second time here; the stored time can be a little later than
                // now, which only lengthens the 1.5s gap.
                lastToast.element = System.currentTimeMillis()
                Toast.makeText(
                    viewContext,
                    msg.substringAfter("[SMAS-toast]").take(200),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Returns true for every message, toast or not, so no page console output is passed on to
        // the default handler.
        return true // consume (keeps it out of logcat)
    }

    // Geolocation is never granted to plugin pages.
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback
    ) {
        callback.invoke(origin, false, false)
    }

    // A page wants the camera or microphone. Only continue if every requested
    // resource maps to a capability the plugin declared; anything else is denied.
    override fun onPermissionRequest(request: PermissionRequest) {
        // Resources other than camera and microphone become null, and a single null makes the
        // whole request denied below.
        val want = request.resources.map {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> "camera"
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> "microphone"
                else -> null
            }
        }
        // All-or-nothing: one undeclared or unknown resource denies the request, with no partial
        // grant.
        if (want.isEmpty() || !want.all { it != null && it in declared }) {
            request.deny()
            return
        }
        // distinct() matters because a page may list the same resource twice; the prompt then asks
        // once per capability.
        val needed = want.filterNotNull().distinct()
        if (needed.isEmpty()) { grantMediaPermissions(androidPermissionLauncher, context, pending, request, emptyList()); return }

        // Unless every permission was already allowed for this host, hold the
        // request until the user answers. If a previous request is still open,
        // deny it first so its callback can't hang.
        fun prefKey(p: String) = "$host|$p"
        val prefs = viewContext.getSharedPreferences("plugin_permissions", Context.MODE_PRIVATE)
        // Null means every needed capability is already stored as true, so no prompt is shown.
        val notYetAllowed = needed.firstOrNull { !prefs.getBoolean(prefKey(it), false) }
        if (notYetAllowed == null) {
            grantMediaPermissions(androidPermissionLauncher, context, pending, request, needed)
            return
        }
        // runCatching because the older request may already be settled or cancelled, and deny() on
        // it could throw.
        pending.value?.let { runCatching { it.deny() } }
        pending.value = request
        asking.value = needed
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        // Only clears the prompt if the cancelled request is the one being shown; a newer pending
        // request is left alone.
        if (pending.value == request) { pending.value = null; asking.value = emptyList() }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Without a declared "files" capability the chooser is refused at once with null, which
        // ends the page's pending choose.
        if (!declared.contains("files") || filePathCallback == null) {
            filePathCallback?.onReceiveValue(null); return true
        }
        // Only one chooser can be open; any older callback gets null first so the page is not left
        // waiting.
        fileCallback.value?.onReceiveValue(null)
        fileCallback.value = filePathCallback
        pickMultiple.value =
            fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE

        // Build the picker's MIME filter from the page's accept types. Entries
        // without a '/' (such as file extensions) are dropped; if none remain,
        // everything is allowed.
        val mimes = (fileChooserParams?.acceptTypes ?: emptyArray())
            .map { it.trim() }
            .filter { it.contains('/') }
        val launched = runCatching {
            filePicker.launch(mimes.ifEmpty { listOf("*/*") }.toTypedArray())
        }
        // If no picker could be launched, the stored callback is cleared and the page gets null
        // straight away.
        if (launched.isFailure) { fileCallback.value = null; filePathCallback.onReceiveValue(null) }
        return true
    }
}
