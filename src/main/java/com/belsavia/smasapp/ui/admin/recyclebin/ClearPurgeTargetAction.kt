/*
 * Builds a handler that resets purgeTarget to null, leaving no item chosen.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState
import app.dto.RecycleBinItem

private fun ClearPurgeTargetAction(
    purgeTarget: MutableState<RecycleBinItem?>,
): () -> Unit = { purgeTarget.value = null }
