/*
 * Fills the screen with a Surface in the theme's background color and passes every parameter
 * unchanged to CheckerScreenBody. The MutableState holders are passed as the same objects the
 * caller holds, so writes to marks, dirty, sending, lastSave or confirmLeave inside the body are
 * seen by the caller.
 */
package com.belsavia.smasapp.ui.student.checker

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import app.dto.CheckerGrant
import app.dto.CheckerRosterEntry

/** Full-size surface hosting the checker body. */
@Composable
internal fun CheckerScaffoldContent(
    meetsToday: Boolean,
    onClose: () -> Unit,
    dirty: MutableState<Boolean>,
    confirmLeave: MutableState<Boolean>,
    grant: CheckerGrant,
    lastSave: MutableState<CheckerPendingSave?>,
    sending: MutableState<Boolean>,
    classmates: List<CheckerRosterEntry>,
    marks: MutableState<Map<String, String>>,
    username: String,
    today: String,
    store: CheckerSaveStore,
    context: Context,
    scope: CoroutineScope,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        // No state is created or changed at this level, so any new parameter has to be added both
        // to this signature and to CheckerScreenBody.
        CheckerScreenBody(
            meetsToday = meetsToday,
            onClose = onClose,
            dirty = dirty,
            confirmLeave = confirmLeave,
            grant = grant,
            lastSave = lastSave,
            sending = sending,
            classmates = classmates,
            marks = marks,
            username = username,
            today = today,
            store = store,
            context = context,
            scope = scope,
        )
    }
}
