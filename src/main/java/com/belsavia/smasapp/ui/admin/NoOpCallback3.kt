/*
 * Transferee request callback that ignores every request it receives.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.GradebookTransfereeRequest

private object NoOpCallback3 : (GradebookTransfereeRequest) -> Unit {
    override fun invoke(request: GradebookTransfereeRequest) {
    }
}
