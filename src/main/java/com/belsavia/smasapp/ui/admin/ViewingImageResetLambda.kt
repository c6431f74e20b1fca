/*
 * Closes the image viewer state by setting the shared image URL to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ViewingImageResetLambda(
    private val viewingImageUrl: MutableState<String?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewingImageUrl.value = null
    }
}
