/*
 * Builds the screens for writing, previewing and running HTML plugins, and the WebView sandbox
 * that both of them use. EditPluginScreen keeps the editor's state in Compose state: the code, the
 * package's files, the server's spec and the detail fields. It loads a draft through PluginFiles,
 * creates the plugin on its first save, then sends either the index.html source alone or a rebuilt
 * zip. PluginSandbox serves only the in-memory files, from a made-up host per plugin and viewer,
 * and puts a script in front of index.html that defines the SMAS object. Camera, microphone and
 * file-save requests pass through dialogs, gated by the permission meta in the page.
 * RunPluginScreen fetches a stored copy and hands it to the same sandbox; parseSaveResponse,
 * pluginHost and unzipFiles are shared helpers.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.belsavia.smasapp.ui.common.TermsConsent
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.dto.ToolDoc
import app.dto.ToolPluginIndexRequest
import app.dto.ToolPluginSpec
import app.dto.ToolSaveResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

// Content-Security-Policy for plugin pages: resources stay on the plugin's own origin.
private const val PLUGIN_CSP: String =
    "default-src 'self' data: blob:; " +
    "script-src 'self' 'unsafe-inline' 'unsafe-eval' blob:; " +
    "style-src 'self' 'unsafe-inline'; " +
    "img-src 'self' data: blob:; media-src 'self' data: blob:; " +
    "font-src 'self' data:; connect-src 'self'; " +
    "frame-src 'none'; child-src 'none'; worker-src 'self' blob:; " +
    "object-src 'none'; form-action 'none'; base-uri 'none'"

/**
 * Index of the tab the editor opens on. 0 is Code, matching the order of the labels in the TabRow
 * and the branches of `when (tab)`.
 */
const val DEFAULT_TAB = 0

/**
 * One Gson instance serves all JSON work here: it builds request bodies, parses specs and docs,
 * and reads error bodies.
 */
private val pluginGson = Gson()

// Accent colour of the submit button.
private val PluginAccent = Color(0xFFC25B1C)

// Tokens for the special-character row above the keyboard.
private val PluginKeys = listOf("<", ">", "/", "{", "}", "(", ")", "\"", "'", ";", "=", ":", "Tab")

/**
 * Editor for a new plugin (pluginId null) or an existing draft. A null id starts with loaded true
 * and started false, so the template picker shows, and dirty true. An id starts unloaded until the
 * draft fetch ends, and skips the picker. onSaved is only called from Done, after a fully
 * successful save.
 */
@Composable
fun EditPluginScreen(
    role: String,
    pluginId: Int?,
    viewer: String,
    onBack: () -> Unit,
    onSaved: (Int) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Copy of pluginId that takes the server's id once ensureCreated succeeds, so later saves
    // update instead of creating again. Because remember has no key, later changes to the pluginId
    // argument don't reach it.
    var pluginIdState by remember { mutableStateOf(pluginId) }
    var tab by remember { mutableIntStateOf(DEFAULT_TAB) } // 0 Code, 1 Preview, 2 Details
    var loaded by remember { mutableStateOf(pluginId == null) }
    var code by remember { mutableStateOf(TextFieldValue("")) }
    var started by remember { mutableStateOf(pluginId != null) }
    // Package files keyed by flat file name. The index.html held here can lag behind `code` until
    // a successful save writes the current text back into it.
    var files by remember { mutableStateOf<Map<String, ByteArray>>(emptyMap()) }
    // Spec as parsed from the server's doc. Its packageVersion lets save skip re-uploading
    // unchanged code, and its warnings feed the banner and the Details list.
    var spec by remember { mutableStateOf<ToolPluginSpec?>(null) }
    var title by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var subject by remember { mutableStateOf("") }
    var audience by remember { mutableStateOf("both") }
    var icon by remember { mutableStateOf("code") }
    var saving by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<Pair<String, Boolean>?>(null) } // (text, ok)
    var dirty by remember { mutableStateOf(pluginId == null) } // code not saved yet
    // Handle shared by EditorView, the toolbar actions and syncFromEditor. It is remembered, so
    // the same bridge survives recomposition.
    val editor = remember { WebViewBridge() }
    var editorVersion by remember { mutableIntStateOf(0) } // bumped when the code is replaced from outside the editor

    // Copies a server doc into the detail fields; null leaves everything as is. Missing optional
    // fields fall back to the defaults ("both", "code"). spec becomes null when the doc's spec
    // isn't a JSON object or fails to parse, which also drops any earlier spec.
    fun applyDoc(doc: ToolDoc?) {
        if (doc == null) return
        title = doc.title
        description = doc.description ?: ""
        subject = doc.subject ?: ""
        audience = doc.audience ?: "both"
        icon = doc.icon ?: "code"
        spec = (doc.spec as? JsonObject)?.let {
            runCatching { pluginGson.fromJson(it, ToolPluginSpec::class.java) }.getOrNull()
        }
    }

    // On failure, sets the error banner and returns false without touching the fields. On success,
    // it reloads the fields from the reply's draft, so the warnings are the server's latest, and
    // appends a count. Example: 3 warnings give "Saved. Super Admin will check 3 flagged lines.";
    // 1 gives "line".
    fun applySaveResult(result: ToolSaveResponse, okText: String): Boolean {
        if (!result.success) {
            message = (result.message ?: "Couldn't save.") to false
            return false
        }
        applyDoc(toToolDoc(result.draft))
        val flagged = (spec?.warnings ?: emptyList()).size
        val note = if (flagged > 0) {
            " Super Admin will check $flagged flagged line" + (if (flagged != 1) "s" else "") + "."
        } else {
            ""
        }
        message = (okText + note) to true
        return true
    }

    // Creates the plugin on the server the first time it is saved; returns its id.
    suspend fun ensureCreated(): Int? {
        // An existing id returns at once, so the terms and title checks below run only before the
        // first creation.
        pluginIdState?.let { return it }
        // Any role other than "student" is asked for consent as "educator". A refusal returns null
        // and sets no banner here.
        if (!TermsConsent.ensureAccepted(if (role != "student") "educator" else "student")) return null
        // The title is checked after trimming, so "  ab  " (length 2) fails. The screen then jumps
        // to the Details tab, index 2.
        if (title.trim().length < 3) {
            message = "Give the plugin a title first (Details tab)." to false
            tab = 2
            return null
        }
        // The plugin is created with an empty spec and no code; the code goes up in save's upload
        // step afterwards.
        val body = pluginGson.toJsonTree(
            mapOf(
                "template" to "plugin",
                "title" to title.trim(),
                "description" to description.trim(),
                "subject" to subject.trim(),
                "audience" to audience,
                "icon" to icon,
                "disclaimer" to "none",
                "spec" to emptyMap<String, Any>(),
            )
        ).asJsonObject
        // Any exception from the call or from parsing becomes a failed response with a fixed text,
        // so network trouble ends as a banner.
        val result = runCatching { parseSaveResponse(apiFor(role).createTool(role, body)) }
            .getOrElse { ToolSaveResponse(false, "Couldn't reach SMAS.") }
        val tool = result.tool
        // A success reply with no tool object is handled like a failure.
        if (result.success && tool != null) {
            pluginIdState = tool.id
            return tool.id
        }
        message = (result.message ?: "Couldn't create the plugin.") to false
        return null
    }

    // Pulls the editor's current text into the code state.
    suspend fun syncFromEditor() {
        // There is nothing to read until the editor's WebView exists, for example if the Code tab
        // was never shown.
        if (editor.webView == null) return
        val text = editor.awaitScriptResult()
        // dirty is set only when the text really differs, so switching tabs without editing
        // doesn't force an upload. A null result keeps the current code.
        if (text != null && text != code.text) {
            code = TextFieldValue(text)
            dirty = true
        }
    }

    // Replaces the package and the code with the server's copy named by `which`. Without an id it
    // does nothing, and a null fetch leaves all state untouched. The code now matches the server,
    // so dirty is cleared, and the version bump pushes the text into the editor. A package without
    // index.html gives empty code.
    suspend fun loadFiles(which: String) {
        val id = pluginIdState ?: return
        val fetched = PluginFiles.load(context, id, which, role)
        if (fetched != null) {
            files = fetched
            code = TextFieldValue(fetched["index.html"]?.let { String(it) } ?: "")
            dirty = false
            editorVersion++
        }
    }

    // The order matters: the editor text is pulled first so the latest typing is included, then
    // the plugin is created if needed, then the details are updated, then the code is uploaded
    // unless it is unchanged. Returns true only when every step succeeded.
    suspend fun save(): Boolean {
        syncFromEditor()
        val id = ensureCreated() ?: return false
        val api = apiFor(role)
        val body = pluginGson.toJsonTree(
            mapOf(
                "title" to title.trim(),
                "description" to description.trim(),
                "subject" to subject.trim(),
                "audience" to audience,
                "icon" to icon,
                "disclaimer" to "none",
            )
        ).asJsonObject
        // Details go up in their own request on every save, even when the code is unchanged, so
        // title or audience edits reach the server without an upload.
        val details = runCatching { parseSaveResponse(api.updateTool(role, id, body)) }
            .getOrElse { ToolSaveResponse(false, "Couldn't reach SMAS.") }
        if (!details.success) {
            message = (details.message ?: "Couldn't save the details.") to false
            return false
        }
        // Unchanged code skips the upload only when the spec carries a non-blank packageVersion. A
        // plugin whose spec has none is uploaded even when not dirty.
        if (!dirty) {
            val hash = spec?.packageVersion
            if (hash != null && !hash.isBlank()) {
                message = "Saved." to true
                return true
            }
        }
        val result = runCatching {
            // A package with files besides index.html goes up whole, with the code as its
            // index.html, so that its other files reach the server too.
            if (files.keys.any { it != "index.html" }) {
                // The zip is built in memory. Map `+` overwrites the index.html key with the
                // editor text, so {index.html, app.js, logo.png} gives three entries, the first
                // holding the current code. Keys are unique, so no entry name repeats.
                val zip = ByteArrayOutputStream()
                ZipOutputStream(zip).use { z ->
                    (files + ("index.html" to code.text.toByteArray())).forEach { (name, bytes) ->
                        z.putNextEntry(ZipEntry(name))
                        z.write(bytes)
                        z.closeEntry()
                    }
                }
                val body = zip.toByteArray().toRequestBody("application/zip".toMediaType())
                // Sent as a multipart part named "file" with the file name package.zip.
                parseSaveResponse(api.uploadToolPackage(role, id, MultipartBody.Part.createFormData("file", "package.zip", body)))
            } else parseSaveResponse(api.savePluginSource(role, id, ToolPluginIndexRequest(code.text)))
        }.getOrElse { ToolSaveResponse(false, "Couldn't reach SMAS. Your code is still here; try again.") }
        // On failure dirty stays true, so the next save tries the upload again.
        if (!applySaveResult(result, "Saved.")) return false
        dirty = false
        // Keeps the package's index.html in step with the saved code, so Preview and later zips
        // use this text.
        files = files + ("index.html" to code.text.toByteArray())
        return true
    }

    // Keyed on the original pluginId argument. A null id only marks the screen loaded.
    LaunchedEffect(pluginId) {
        if (pluginId != null) {
            loadFiles("draft")
            // files is still empty here if the fetch failed or if the server sent no files; both
            // cases show the error banner.
            if (files.isEmpty()) message = "Couldn't open this plugin. Check your connection." to false
        }
        // loaded is set even after a failure, so the editor replaces the spinner.
        loaded = true
    }

    // Reads the chosen document on the IO dispatcher and flattens it with unzipFiles. A null
    // stream, a broken zip or any thrown error all end as null.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        scope.launch {
            val unzipped = runCatching {
                withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }?.unzipFiles()
                }
            }.getOrNull()
            val index = unzipped?.get("index.html")
            // A package without index.html is refused, and the current code and files stay as they
            // were.
            if (unzipped == null || index == null) {
                message = "That package has no index.html." to false
                return@launch
            }
            // An import replaces the whole package. It is marked dirty and started, so the picker
            // is skipped, and editorVersion is bumped so the editor reloads.
            files = unzipped
            code = TextFieldValue(String(index))
            dirty = true
            editorVersion++
            started = true
            tab = 0
        }
    }

    // The system back gesture goes straight to onBack, the same as the arrow in the top bar.
    BackHandler { onBack() }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(
                if (pluginId == null) "New plugin" else "Edit plugin",
                Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // Disabled while saving, so the package can't change while save is reading it.
            TextButton(onClick = { importLauncher.launch("application/zip") }, enabled = !saving) {
                Text("Import .zip")
            }
        }
        // Tab indices 0, 1 and 2 are the ones used by `when (tab)` below and by ensureCreated's
        // jump to Details. Leaving Code starts syncFromEditor in a coroutine, and the tab switches
        // at once without waiting for it.
        TabRow(selectedTabIndex = tab) {
            listOf("Code", "Preview", "Details").forEachIndexed { i, label ->
                Tab(
                    selected = tab == i,
                    onClick = {
                        if (tab == 0 && i != 0) scope.launch { syncFromEditor() }
                        tab = i
                    },
                    text = { Text(label) },
                )
            }
        }
        // The banner stays until another message replaces it; nothing here sets message back to
        // null.
        message?.let { (text, ok) ->
            Surface(
                Modifier.fillMaxWidth(),
                color = Color(if (ok) 0xFF127055 else 0xFFC22F4C).copy(alpha = 0.12f),
            ) {
                Text(
                    text,
                    Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color(if (ok) 0xFF127055 else 0xFFC22F4C),
                )
            }
        }
        // Three states: waiting for the draft, the template picker for a plugin not yet started,
        // and the editor itself.
        if (!loaded) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (!started) {
            // A template replaces the code but fills the title only when it is blank, so a title
            // typed first is kept.
            TemplatePicker(
                onPick = { template ->
                    code = TextFieldValue(template.code)
                    editorVersion++
                    if (title.isBlank()) title = template.title
                    dirty = true
                    started = true
                    tab = 0
                },
                onImport = { importLauncher.launch("application/zip") },
            )
        } else {
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when (tab) {
                    0 -> Column(Modifier.fillMaxSize()) {
                        // Files other than index.html can't be edited here; the notice only counts
                        // them. Example: two others give "plus 2 other files".
                        val others = files.keys.filter { it != "index.html" }
                        if (others.isNotEmpty()) {
                            Text(
                                "index.html \u00b7 plus ${others.size} other file" +
                                    (if (others.size == 1) "" else "s") + " from your package (kept as they are)",
                                Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        // EditorView gets no setter for `code`. Typed edits reach the code state
                        // only through syncFromEditor, which runs on save and when leaving this
                        // tab.
                        EditorView(code.text, editorVersion, editor, Modifier.weight(1f).fillMaxWidth())
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState())
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                .padding(4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            TextButton(onClick = UndoEditorAction(editor)) { Text("Undo") }
                            TextButton(onClick = RedoEditorAction(editor)) { Text("Redo") }
                            TextButton(onClick = EditorSearchAction(editor)) { Text("Find") }
                            for (token in PluginKeys) {
                                Surface(
                                    onClick = EditorInsertAction(editor, token),
                                    shape = RoundedCornerShape(8.dp),
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
                                ) {
                                    Text(
                                        token,
                                        Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            }
                        }
                        // Counts characters, not bytes: 2048 characters show "2.0 KB". Multi-byte
                        // characters make the stored file larger, and the format follows the
                        // default locale's decimal sign.
                        Text(
                            "%.1f".format(code.text.length / 1024.0) + " KB \u00b7 max 20 MB",
                            Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    1 -> Column(Modifier.fillMaxSize()) {
                        Text(
                            "Runs exactly as people will see it: sealed, no internet.",
                            Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // An unsaved plugin previews under id 0. The "-preview" suffix gives a
                        // host apart from RunPluginScreen's for the same viewer, so localStorage
                        // written in Preview belongs to a different origin. code.text is passed as
                        // html, so it overrides the package's index.html.
                        PluginSandbox(
                            files,
                            code.text,
                            pluginHost(pluginIdState ?: 0, viewer + "-preview"),
                            Modifier.fillMaxSize(),
                            if (title.isBlank()) "Your plugin" else title,
                        )
                    }
                    else -> Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        OutlinedTextField(
                            value = title,
                            onValueChange = { title = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Title") },
                            singleLine = true,
                        )
                        OutlinedTextField(
                            value = description,
                            onValueChange = { description = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Description") },
                        )
                        OutlinedTextField(
                            value = subject,
                            onValueChange = { subject = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Subject") },
                            singleLine = true,
                        )
                        Text(
                            "WHO IT'S FOR",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // The keys are the audience values sent to the server; the labels are
                            // only shown.
                            for ((key, label) in listOf(
                                "both" to "Everyone",
                                "students" to "Students",
                                "educators" to "Educators",
                            )) {
                                OutlinedButton(
                                    onClick = { audience = key },
                                    colors = if (audience == key) {
                                        ButtonDefaults.outlinedButtonColors(
                                            containerColor = MaterialTheme.colorScheme.primary,
                                            contentColor = MaterialTheme.colorScheme.onPrimary,
                                        )
                                    } else {
                                        ButtonDefaults.outlinedButtonColors()
                                    },
                                ) { Text(label) }
                            }
                        }
                        // The local copy allows the smart cast, which the delegated state property
                        // can't get.
                        val packageSpec = spec
                        if (packageSpec != null) {
                            Text(
                                "PACKAGE",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            // Example: 4 files and a size of 3072 give "4 file(s) · 3.0 KB", plus
                            // " · uses …" when libraries are listed.
                            Text(
                                "${packageSpec.files.size} file(s) \u00b7 " +
                                    "%.1f".format(packageSpec.size / 1024.0) + " KB" +
                                    (if (packageSpec.libraries.isNotEmpty()) " \u00b7 uses " + packageSpec.libraries.joinToString(", ") else ""),
                            )
                            if (packageSpec.warnings.isNotEmpty()) {
                                Text("Super Admin will look at these lines:", fontWeight = FontWeight.SemiBold)
                                // At most 10 warnings are listed here, while the save banner
                                // counts them all.
                                for (warning in packageSpec.warnings.take(10)) {
                                    Text(
                                        "\u2022 " + warning.file + ":" + warning.line + " " + warning.text,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        }
                        Text(
                            "WHAT IT MAY ASK FOR",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // Parsed again only when the code text changes.
                        val asked = remember(code.text) { PermissionTags.parsePermissions(code.text) }
                        for (permission in PermissionTags.ALL) {
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // Ticking rewrites the permission meta in the code itself, marks
                                // it dirty and bumps editorVersion, so the editor shows the new
                                // line. LinkedHashSet keeps the iteration order of `wanted`.
                                Checkbox(
                                    checked = asked.contains(permission),
                                    onCheckedChange = { on ->
                                        val wanted = if (on) asked + permission else asked - permission
                                        code = TextFieldValue(PermissionTags.injectPermissionMeta(code.text, LinkedHashSet(wanted)))
                                        dirty = true
                                        editorVersion++
                                    },
                                )
                                // getValue throws for a tag without a label, so every entry of ALL
                                // needs one in labels.
                                Text(PermissionTags.labels.getValue(permission))
                            }
                        }
                        Text(
                            "Ticking one adds a <meta name=\"smas-permissions\"> line to your code. People are asked before the camera or microphone turns on, and Super Admin sees what you ask for. Use SMAS.saveFile(name, data, type) to save a file.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Text(
                            "Your plugin runs sealed: it can't use the internet or see anyone's SMAS account, so video, sound and files stay on the phone. fetch() can load your plugin's own files. Use SMAS.storage.get/set to keep data on the phone, and SMAS.toast(\"\u2026\") for a short message.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Save keeps the user here. saving is set around the call, so both buttons and
                // Import are disabled while it runs.
                OutlinedButton(
                    onClick = {
                        scope.launch {
                            saving = true
                            save()
                            saving = false
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !saving,
                ) { Text("Save") }
                Button(
                    onClick = {
                        scope.launch {
                            saving = true
                            val ok = save()
                            saving = false
                            // Only after a fully successful save is onSaved told the id, which
                            // ensureCreated has set by then.
                            if (ok) pluginIdState?.let(onSaved)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !saving,
                    colors = ButtonDefaults.buttonColors(containerColor = PluginAccent),
                ) { Text(if (saving) "Saving\u2026" else "Done") }
            }
        }
    }
}

/**
 * Shows a stored copy of a plugin (`which`, such as the "draft" the editor loads) with a spinner,
 * then either the sandbox or an error line. No html override is passed, so the page comes from the
 * fetched index.html.
 */
@Composable
fun RunPluginScreen(
    role: String,
    pluginId: Int,
    which: String,
    viewer: String,
    version: Int,
    modifier: Modifier = Modifier,
    title: String = "This plugin",
) {
    val context = LocalContext.current
    var files by remember { mutableStateOf<Map<String, ByteArray>?>(null) }
    var failed by remember { mutableStateOf(false) }
    // The fetch runs again when pluginId, which or version changes; bumping version reloads the
    // same plugin.
    LaunchedEffect(pluginId, which, version) {
        val fetched = PluginFiles.load(context, pluginId, which, role)
        if (fetched != null) files = fetched else failed = true
    }
    Box(modifier) {
        if (files != null) {
            PluginSandbox(files!!, null, pluginHost(pluginId, viewer), Modifier.fillMaxSize(), title)
        } else if (failed) {
            Text(
                "Couldn't open this plugin. Check your connection.",
                Modifier.align(Alignment.Center).padding(24.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

// Runs a plugin in a WebView that only serves the plugin's own files.
@Composable
fun PluginSandbox(
    files: Map<String, ByteArray>,
    html: String?,
    host: String,
    modifier: Modifier = Modifier,
    title: String = "This plugin",
) {
    // Read from the night-mode bits of the configuration; it only sets the theme string in the
    // injected SMAS object.
    val dark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val context = LocalContext.current
    // Editor text, when given, wins over the package's index.html. Either way, the tags found
    // decide which scripts and grants the page gets.
    val permissions = remember(files, html) {
        PermissionTags.parsePermissions(html ?: files["index.html"]?.let { String(it) })
    }
    // Scripts put in front of the page: the SMAS object, and saveFile when the plugin asks for it.
    val bridge = remember(dark, permissions) {
        "<script>(function(){\n['RTCPeerConnection','webkitRTCPeerConnection','RTCDataChannel','RTCSessionDescription'].forEach(function(n){try{Object.defineProperty(window,n,{value:undefined,writable:false,configurable:false})}catch(e){}});\nvar P='smas:';var S={\nget:function(k){try{var v=localStorage.getItem(P+k);return v===null?null:JSON.parse(v)}catch(e){return null}},\nset:function(k,v){try{localStorage.setItem(P+k,JSON.stringify(v));return true}catch(e){return false}},\nremove:function(k){try{localStorage.removeItem(P+k)}catch(e){}},\nkeys:function(){var o=[];try{for(var i=0;i<localStorage.length;i++){var k=localStorage.key(i);if(k&&k.indexOf(P)===0)o.push(k.slice(P.length))}}catch(e){}return o}};\nwindow.SMAS=Object.freeze({version:1,theme:'" +
            (if (dark) "dark" else "light") +
            "',storage:Object.freeze(S),\ntoast:function(m){try{console.log('[SMAS-toast]'+String(m).slice(0,200))}catch(e){}}});\n})();</script>" +
            (if (permissions.contains("save"))
                "<script>(function(){\nif(!window.SMASNative)return;var N=window.SMASNative;\nfunction b64(buf){var s='',a=new Uint8Array(buf),i;for(i=0;i<a.length;i+=32768)s+=String.fromCharCode.apply(null,a.subarray(i,i+32768));return btoa(s)}\nvar save=function(name,data,mime){return new Promise(function(ok){\ntry{\nif(typeof data==='string'&&data.indexOf('data:')===0){var m=/^data:([^;,]*)(;base64)?,(.*)$/.exec(data);if(!m)return ok(false);\nvar payload=m[2]?m[3]:btoa(unescape(encodeURIComponent(decodeURIComponent(m[3]))));return ok(N.save(String(name||''),mime||m[1]||'application/octet-stream',payload))}\nif(typeof data==='string'){return ok(N.save(String(name||''),mime||'text/plain',btoa(unescape(encodeURIComponent(data)))))}\nif(data instanceof ArrayBuffer){return ok(N.save(String(name||''),mime||'application/octet-stream',b64(data)))}\nif(data&&data.arrayBuffer){data.arrayBuffer().then(function(b){ok(N.save(String(name||''),mime||data.type||'application/octet-stream',b64(b)))},function(){ok(false)});return}\nok(false)}catch(e){ok(false)}})};\ntry{Object.defineProperty(window.SMAS,'saveFile',{value:save})}catch(e){window.SMASsaveFile=save}\n})();</script>"
            else "")
    }
    // pendingKinds non-empty shows the dialog below. pendingRequest keeps the WebView request
    // until it is granted or denied, including across the Android permission prompt.
    var pendingRequest by remember { mutableStateOf<PermissionRequest?>(null) }
    var pendingKinds by remember { mutableStateOf<List<String>>(emptyList()) }
    // Only the capture resources that the page's permission meta declares.
    fun declaredResources(request: PermissionRequest): Array<String> =
        request.resources.filter {
            (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE && permissions.contains("camera")) ||
                (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE && permissions.contains("microphone"))
        }.toTypedArray()
    // Takes the request and clears it first. It grants only if every permission that was asked for
    // is now held, checked again with checkSelfPermission instead of reading the result map.
    // Errors from grant or deny are swallowed.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val request = pendingRequest
        pendingRequest = null
        if (request != null) {
            val granted = result.keys.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
            runCatching { if (granted) request.grant(declaredResources(request)) else request.deny() }
        }
    }
    // pendingSave holds the writer for bytes waiting for a chosen document. saveBusy makes a
    // second save call return false until the picker comes back.
    var pendingSave by remember { mutableStateOf<((Uri?) -> Unit)?>(null) }
    var saveBusy by remember { mutableStateOf(false) }
    // A cancelled picker gives a null uri, so the closure writes nothing; busy is cleared either
    // way.
    val saveLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pendingSave?.invoke(result.data?.data)
        pendingSave = null
        saveBusy = false
    }

    // Grants the page's camera/microphone request, asking Android first where needed.
    fun grantOrAsk(request: PermissionRequest, kinds: List<String>) {
        // Maps the tags to Android permission names, dropping anything other than camera and
        // microphone.
        val wanted = kinds.mapNotNull {
            when (it) {
                "camera" -> "android.permission.CAMERA"
                "microphone" -> "android.permission.RECORD_AUDIO"
                else -> null
            }
        }.toTypedArray()
        val missing = wanted.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // When all are held, the grant goes through at once. It covers only declared resources,
        // even if the page asked for more.
        if (missing.isEmpty()) {
            runCatching { request.grant(declaredResources(request)) }
        } else {
            pendingRequest = request
            permissionLauncher.launch(missing.toTypedArray())
        }
    }

    // Every change of files, html or host builds a new WebView and reloads the page, losing its
    // in-page state; onRelease destroys the old one.
    key(files, html, host) {
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.allowFileAccess = false
                    settings.allowContentAccess = false
                    webViewClient = object : WebViewClient() {
                        override fun shouldInterceptRequest(
                            view: WebView,
                            request: WebResourceRequest,
                        ): WebResourceResponse? {
                            val url = request.url
                            // Requests for any other host that reach this method get an empty 403,
                            // so page content comes only from the files.
                            if (url.host != host) {
                                return WebResourceResponse(
                                    "text/plain", "utf-8", 403, "Forbidden", emptyMap(),
                                    ByteArrayInputStream(ByteArray(0)),
                                )
                            }
                            // Example: "/img/logo.png" becomes "img/logo.png" and then the name
                            // "logo.png", the same flat key that unzipFiles produces. "/" becomes
                            // index.html, and any path ending in index.html serves the page.
                            val path = url.path.orEmpty().trimStart('/').ifEmpty { "index.html" }
                            val name = path.substringAfterLast('/')
                            // index.html is the bridge followed by the page, so the bridge scripts
                            // run before any of the plugin's. The bridge hides the WebRTC
                            // constructors, wraps localStorage with a "smas:" key prefix and JSON
                            // values, and defines a frozen SMAS object with version, theme and a
                            // toast that logs at most 200 characters.
                            val body = if (name == "index.html") {
                                (bridge + (html ?: files["index.html"]?.let { String(it) }.orEmpty())).toByteArray()
                            } else {
                                files[name]
                            } ?: return WebResourceResponse(
                                "text/plain", "utf-8", 404, "Not Found", emptyMap(),
                                ByteArrayInputStream(ByteArray(0)),
                            )
                            // The type comes from the extension: "app.js" looks up "js", and a
                            // name without an extension falls back to application/octet-stream.
                            val mime = if (name == "index.html") "text/html" else
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', ""))
                                    ?: "application/octet-stream"
                            // The CSP header goes on every file served. Here 'self' is this host,
                            // so scripts and fetch can reach only the plugin's own files.
                            return WebResourceResponse(
                                mime, "utf-8", 200, "OK",
                                mapOf("Content-Security-Policy" to PLUGIN_CSP),
                                ByteArrayInputStream(body),
                            )
                        }
                    }
                    webChromeClient = object : WebChromeClient() {
                        // Each resource becomes a tag only if the page declared it; others are
                        // dropped. If none are left, the request is denied without a dialog.
                        // Example: the page asks for video and audio with only "camera" declared,
                        // so the dialog asks about the camera and only video is granted.
                        override fun onPermissionRequest(request: PermissionRequest) {
                            val kinds = request.resources.mapNotNull {
                                when (it) {
                                    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> "camera".takeIf { k -> permissions.contains(k) }
                                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> "microphone".takeIf { k -> permissions.contains(k) }
                                    else -> null
                                }
                            }
                            if (kinds.isEmpty()) {
                                request.deny()
                                return
                            }
                            // post queues the state change on the view's thread, where the Compose
                            // state driving the dialog is read.
                            post {
                                pendingRequest = request
                                pendingKinds = kinds
                            }
                        }
                    }
                    if (permissions.contains("save")) {
                        // SMASNative exists only when "save" is declared, and the injected
                        // saveFile returns early without it. saveFile returns a Promise of the
                        // boolean result. It sends strings as UTF-8 base64, passes base64 data
                        // URLs through, and encodes ArrayBuffers and Blob-like data in 32768-byte
                        // chunks. If defining saveFile on the frozen SMAS throws, it is set as
                        // window.SMASsaveFile instead.
                        addJavascriptInterface(object {
                            @JavascriptInterface
                            fun save(name: String, mime: String, data: String): Boolean {
                                // Returns false while a save is open or when the data isn't valid
                                // base64. True only means the picker was queued, not that the file
                                // was written.
                                if (saveBusy) return false
                                val bytes = runCatching { Base64.decode(data, Base64.DEFAULT) }.getOrNull() ?: return false
                                saveBusy = true
                                pendingSave = { uri ->
                                    if (uri != null) {
                                        runCatching { context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } }
                                    }
                                }
                                // A create-document picker for an openable file of the page's
                                // type; a blank name falls back to the plugin title.
                                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                                    .addCategory(Intent.CATEGORY_OPENABLE)
                                    .setType(mime)
                                    .putExtra(Intent.EXTRA_TITLE, name.ifBlank { title })
                                // JavascriptInterface methods run on a WebView background thread,
                                // so the launch is posted to the view's thread.
                                post { saveLauncher.launch(intent) }
                                return true
                            }
                        }, "SMASNative")
                    }
                    // The made-up host is answered by shouldInterceptRequest above.
                    loadUrl("https://$host/index.html")
                }
            },
            modifier = modifier,
            onRelease = { it.destroy() },
        )
    }
    if (pendingKinds.isNotEmpty()) {
        // Example: ["camera", "microphone"] gives "camera and microphone". The empty
        // onDismissRequest means only the two buttons close the dialog.
        val what = pendingKinds.joinToString(" and ", transform = { it.lowercase(Locale.ROOT) })
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = {
                    val request = pendingRequest
                    val kinds = pendingKinds
                    pendingKinds = emptyList()
                    if (request != null) grantOrAsk(request, kinds)
                }) { Text("Allow") }
            },
            dismissButton = {
                TextButton(onClick = {
                    pendingRequest?.deny()
                    pendingRequest = null
                    pendingKinds = emptyList()
                }) { Text("Don't allow") }
            },
            title = { Text("Use the $what?") },
            text = { Text("$title would like to use the $what.") },
        )
    }
}

/**
 * Lists the starters from PluginStarterCatalog as cards; tapping one hands it to onPick, and the
 * button below calls onImport.
 */
@Composable
internal fun TemplatePicker(onPick: (PluginStarter) -> Unit, onImport: () -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text("Start from", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(
            "Each one already works. Change the words and numbers in the part marked EDIT HERE, then check it in Preview.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        for (template in PluginStarterCatalog.getPluginStarters()) {
            Surface(
                onClick = { onPick(template) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = MaterialTheme.colorScheme.surface,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
            ) {
                Column(Modifier.padding(14.dp)) {
                    Text(template.name, fontWeight = FontWeight.SemiBold)
                    Text(
                        template.description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
        OutlinedButton(onClick = onImport, modifier = Modifier.fillMaxWidth()) {
            Text("Import a .zip instead")
        }
    }
}

// Host name of a plugin page: unique per plugin and viewer.
fun pluginHost(pluginId: Int, viewer: String): String {
    // SHA-256 of the lowercased viewer, of which the first 5 bytes give 10 hex digits. Id 42 gives
    // "p-42-" + those digits + ".smas.invalid". Viewers differing only in case share a host, and
    // each plugin and viewer pair gets its own origin and so its own localStorage.
    val digest = MessageDigest.getInstance("SHA-256").digest(viewer.lowercase(Locale.ROOT).toByteArray())
    return "p-" + pluginId + "-" + digest.take(5).joinToString("", transform = { "%02x".format(it) }) + ".smas.invalid"
}

// The response body, or the server's error body, or a generic failure with the status code.
fun parseSaveResponse(response: Response<ToolSaveResponse>): ToolSaveResponse {
    // Retrofit gives a null body for error statuses, so the error body is tried next.
    response.body()?.let { return it }
    val text = runCatching { response.errorBody()?.string() }.getOrNull()
    val parsed = runCatching { pluginGson.fromJson(text, ToolSaveResponse::class.java) }.getOrNull()
    if (parsed != null) {
        // A parsed error is used only if it carries a message. Example: a 503 with an HTML body
        // gives "The server answered 503."
        parsed.takeIf { it.message != null }?.let { return it }
    }
    return ToolSaveResponse(false, "The server answered " + response.code() + ".")
}

// The tool's document from a save reply's draft; null when it is missing or doesn't parse.
private fun toToolDoc(json: JsonElement?): ToolDoc? =
    json?.let { runCatching { pluginGson.fromJson(it, ToolDoc::class.java) }.getOrNull() }

// Files of a zip by their name without folders.
@Throws(IOException::class)
fun ByteArray.unzipFiles(): LinkedHashMap<String, ByteArray> {
    // LinkedHashMap keeps the zip's order. Names lose their folders, so "site/js/app.js" becomes
    // "app.js"; a later entry with the same name overwrites an earlier one, and directory entries
    // are skipped.
    val map = LinkedHashMap<String, ByteArray>()
    ZipInputStream(ByteArrayInputStream(this)).use { stream ->
        var entry = stream.nextEntry
        while (entry != null) {
            if (!entry.isDirectory) {
                // readBytes reads the current entry to its end, leaving the stream ready for
                // nextEntry.
                map[entry.name.substringAfterLast('/')] = stream.readBytes()
            }
            entry = stream.nextEntry
        }
    }
    return map
}
