/*
 * Wraps reading the success field of a subject gradebook response in a lambda.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminSubjectGradebookResponse

private val AttemptValueGetter = { it: AdminSubjectGradebookResponse -> it.success }
