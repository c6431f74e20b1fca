/*
 * Error callback taking a status code: on 403 it refreshes membership first, then always reloads.
 */
package com.belsavia.smasapp.ui.admin.documents

internal class ErrorHandler(
    private val controller: DocumentsController
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        if (it == 403) {
            controller.refreshMembership(true)
        }
        controller.load()
    }
}
