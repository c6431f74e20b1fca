/*
 * Holds a guidance callback that ignores both the guidance and the question list.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

private val NoOpGuidanceCallback: (TosQuestionGuidance, List<AdminQuizQuestionItem>) -> Unit = { _, _ -> }
