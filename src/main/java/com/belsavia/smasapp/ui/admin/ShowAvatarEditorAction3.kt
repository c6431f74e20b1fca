package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Opens the admin avatar editor. */
fun ShowAvatarEditorAction3(showAdminAvatarEditor: MutableState<Boolean>): () -> Unit = {
    showAdminAvatarEditor.value = true
}
