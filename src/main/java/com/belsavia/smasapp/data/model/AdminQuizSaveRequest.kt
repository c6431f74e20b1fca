package com.belsavia.smasapp.data.model

/**
 * The same class as app.dto's (the fuller copy, with the grading period, calculator and gradebook
 * group fields), so the quizzes the server returns are cached and queued as they are.
 */
typealias AdminQuizSaveRequest = app.dto.AdminQuizSaveRequest
