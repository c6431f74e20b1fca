package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

/** No-op guidance callback. */
internal val TosGuidanceNoOp: (TosQuestionGuidance, List<AdminQuizQuestionItem>) -> Unit = { _, _ -> }
