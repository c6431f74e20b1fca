/*
 * Acts on a storage-permission result. On grant it hands SaveImageToastCoroutine to E_2.v unless a
 * save is already marked as running; on denial it shows a toast.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.widget.Toast
import N6.C_2
import N6.E_2
import R.Z_2
import x3.g_2

class StoragePermissionResultHandler(
    private val context: Context,
    private val coroutineScope: C_2,
    private val isDownloading: Z_2<Boolean>,
    private val imageRequest: g_2
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            if (!isDownloading.value) {
                // The flag is set before the save is handed off, so a second grant that arrives
                // meanwhile does not start a duplicate save.
                isDownloading.value = true
                E_2.v(coroutineScope, null, null, SaveImageToastCoroutine(context, imageRequest, isDownloading, null), 3)
            }
        } else {
            Toast.makeText(context, "Storage permission is required to save images", Toast.LENGTH_SHORT).show()
        }
    }
}
