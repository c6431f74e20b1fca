/*
 * Handles the result of picking a file: for a picked Uri it launches an ImportFileCoroutine in the
 * given scope and hands it every captured state holder together with the Uri. The handler itself
 * changes no state; any updates to busy, title, notice, spec, packageFiles, code, codeDirty,
 * editorLoad and the rest come from the coroutine. Context and role are passed through unchanged.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

/**
 * Holds the same MutableState objects the screen reads, so writes made by the coroutine show up in
 * that screen.
 */
class ImportPickedUriHandler(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val role: String,
    private val id: MutableState<Int?>,
    private val title: MutableState<String?>,
    private val notice: MutableState<String?>,
    private val tab: MutableIntState,
    private val description: MutableState<String?>,
    private val subject: MutableState<String?>,
    private val audience: MutableState<String?>,
    private val icon: MutableState<String?>,
    private val context: Context,
    private val spec: MutableState<PluginSpec?>,
    private val packageFiles: MutableState<List<EditableFile>?>,
    private val code: MutableState<String?>,
    private val codeDirty: MutableState<Boolean>,
    private val editorLoad: MutableIntState,
) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        // A null Uri launches nothing and leaves every state untouched.
        if (uri == null) return
        // launch returns at once and the import runs later in scope, so the states are not yet
        // updated when invoke returns.
        this.scope.launch(
            block = ImportFileCoroutine(
                busy = this.busy,
                role = this.role,
                id = this.id,
                title = this.title,
                notice = this.notice,
                tab = this.tab,
                description = this.description,
                subject = this.subject,
                audience = this.audience,
                icon = this.icon,
                context = this.context,
                uri = uri,
                spec = this.spec,
                packageFiles = this.packageFiles,
                code = this.code,
                codeDirty = this.codeDirty,
                editorLoad = this.editorLoad,
            ),
        )
    }
}
