/*
 * Returns a callback that, when run, stores the given folder as the current selection.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.StorageFolder

private fun SetFolderOption(option: StorageFolder, folder: MutableState<StorageFolder?>): () -> Unit = { folder.value = option }
