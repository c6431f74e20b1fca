/*
 * Gives a quiz summary's id as its string key.
 */
package com.belsavia.smasapp.data.local

import app.dto.QuizSummaryData

val ClassPostEntityToStringMapper: (QuizSummaryData) -> String = { item -> item.id.toString() }
