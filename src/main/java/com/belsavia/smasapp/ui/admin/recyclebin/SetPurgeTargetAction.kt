/*
 * Builds a handler that records item in purgeTarget as the item chosen for purging.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState
import app.dto.RecycleBinItem

private fun SetPurgeTargetAction(
    item: RecycleBinItem,
    purgeTarget: MutableState<RecycleBinItem?>,
): () -> Unit = { purgeTarget.value = item }
