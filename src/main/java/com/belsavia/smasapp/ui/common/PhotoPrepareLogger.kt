/*
 * Logs one image-preparation stage at warning level, giving the photo's position out of the total.
 */
package com.belsavia.smasapp.ui.common

import android.util.Log

class PhotoPrepareLogger(
    private val position: Int,
    private val total: Int,
) : (ImageStage, String) -> Unit {
    override fun invoke(stage: ImageStage, detail: String) {
        Log.w("SMAS_CLASS_POST", "photo $position/$total prepare stage=$stage: $detail")
    }
}
