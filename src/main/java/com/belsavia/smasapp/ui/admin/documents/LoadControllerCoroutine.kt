/*
 * Suspending entry point that asks the controller to use the standard design.
 */
package com.belsavia.smasapp.ui.admin.documents

suspend fun LoadControllerCoroutine(controller: DocumentsController) {
    controller.useStandardDesign()
}
