/*
 * Calls prepareVideoAttachment again with the captured arguments and this composer. It passes
 * changed with its lowest bit set through R.p_2.b0 and ignores the second argument.
 */
package com.belsavia.smasapp.ui.common

import kotlin.jvm.internal.Lambda

class SelectionPreviewContent(
    private val selection: AttachmentSelection,
    private val enabled: Boolean,
    private val onRemoveImage: D6.c_2,
    private val onRemoveVideo: D6.a_2,
    private val modifier: d0.q_2,
    private val labelColor: Long,
    private val changed: Int,
    private val changed1: Int
) : Lambda(2), D6.e_2 {
    override fun j(o: Any?, o2: Any?): Any? {
        val composer = o as R.o_2
        prepareVideoAttachment(selection, enabled, onRemoveImage, onRemoveVideo, modifier, labelColor, composer, R.p_2.b0(changed or 1), changed1)
        return p6.l_2.a
    }
}
