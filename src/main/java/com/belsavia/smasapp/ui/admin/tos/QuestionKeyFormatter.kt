/*
 * Builds a question key from the reserve id and the uuid, putting the letter e in the reserve part
 * when reserve_id is null.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamQuestion


fun examItem(it: TosExamQuestion): String = "q-${it.reserve_id ?: "e"}-${it.question_uuid}"
