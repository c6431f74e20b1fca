/*
 * Function object mapping an ApiEnvelope to the value of its getSuccess().
 */
package com.belsavia.smasapp.ui.admin.reports

import model.ApiEnvelope

private object ExtractValueFunction :
    (ApiEnvelope) -> Any? {
    override fun invoke(it: ApiEnvelope): Any? = it.getSuccess()
}
