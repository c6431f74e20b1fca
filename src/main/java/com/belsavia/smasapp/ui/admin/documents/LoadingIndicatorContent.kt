/*
 * Zero-argument handler that calls the controller's useStandardDesign each time it is invoked; it
 * draws nothing.
 */
package com.belsavia.smasapp.ui.admin.documents

import kotlin.jvm.internal.Lambda

class LoadingIndicatorContent(private val controller: DocumentsController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        controller.useStandardDesign()
    }
}
