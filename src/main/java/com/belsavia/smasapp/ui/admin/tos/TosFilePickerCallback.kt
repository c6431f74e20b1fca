/*
 * Receives a file picker result. A null Uri is ignored. Otherwise a coroutine in the given scope
 * runs ReadTosFileContent with the context, the Uri and the field and error states.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TosFilePickerCallback(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val fieldState: MutableState<TosFieldState>,
    private val errorMessage: MutableState<String?>
) : (Uri?) -> Unit {
    override fun invoke(value: Uri?) {
        val uri = value
        if (uri != null) {
            coroutineScope.launch {
                ReadTosFileContent(context, uri, fieldState, errorMessage)
            }
        }
    }
}
