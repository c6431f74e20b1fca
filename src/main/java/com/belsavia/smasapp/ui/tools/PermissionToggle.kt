package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Adds [perm] to or removes it from the declared permissions, rewrites the code's permission
 *  metadata through [PermissionTags.injectPermissionMeta], marks the code dirty and bumps the
 *  editor reload counter. */
private fun PermissionToggle(declaredNow: Set<String>, perm: String, code: MutableState<TextFieldValue>, codeDirty: MutableState<Boolean>, editorLoad: MutableIntState): (Boolean) -> Unit = { on ->
    val next = if (on) declaredNow + perm else declaredNow - perm
    code.value = TextFieldValue(PermissionTags.injectPermissionMeta(code.value.text, LinkedHashSet(next)))
    codeDirty.value = true
    editorLoad.intValue += 1
}
