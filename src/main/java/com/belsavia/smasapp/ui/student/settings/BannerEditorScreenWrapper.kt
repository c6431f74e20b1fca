/*
 * Adapts a PhotoPreviewDialog call to a function taking a composer and an int, passing the stored
 * uri, onCancel and onSave, plus the stored changed value with its lowest bit set through
 * R.p_2.b0.
 */
package com.belsavia.smasapp.ui.student.settings

import android.net.Uri
import app.avatar.PhotoPreviewDialog

class BannerEditorScreenWrapper(
    private val uri: Uri,
    private val onCancel: kotlin.Function0<kotlin.Unit>,
    private val onSave: kotlin.Function3<kotlin.Float, kotlin.Float, kotlin.Function0<kotlin.Unit>, kotlin.Unit>,
    private val changed: kotlin.Int
) : kotlin.Function2<R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(
        composer: R.o_2,
        changed: kotlin.Int
    ) {
        PhotoPreviewDialog(uri, onCancel, onSave, composer, R.p_2.b0(
            this.changed or 1))
    }
}
