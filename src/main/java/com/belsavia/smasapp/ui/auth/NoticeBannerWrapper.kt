/*
 * Packs the four banner arguments into an object shaped like a (Composer, Int) function. Its
 * invoke forwards only the stored text and colours to errorMessage. Neither the composer nor the
 * flags are passed on.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import components.errorMessage

class NoticeBannerWrapper(
    private val text: String,
    private val textColor: Color,
    private val noticeColor: Color,
    private val borderColor: Color
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {

        errorMessage(
            text =
                text,

            textColor =
                textColor,

            noticeColor =
                noticeColor,

            borderColor =
                borderColor
        )
    }
}
