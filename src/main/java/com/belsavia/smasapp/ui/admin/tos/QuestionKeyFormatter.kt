package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.tos.ExamModel

/**
 * Items without a reserve id use "e", so the key stays unique per question UUID.
 */
fun examItem(it: ExamModel.ExamItem): String = "q-${it.reserveId ?: "e"}-${it.questionUuid}"
