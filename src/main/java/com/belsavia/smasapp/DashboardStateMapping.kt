package com.belsavia.smasapp

import app.dto.DashboardResponse
import app.dto.StudentData

/**
 * The student dashboard the shell shows (DashboardState): the profile, subject performance, live
 * class and quizzes of the server's dashboard, field for field; before the dashboard has loaded,
 * the signed-in student's profile with no performance, quizzes or live class.
 */
internal fun studentDashboardState(student: StudentData?, dashboard: DashboardResponse?): DashboardState {
    val profile = dashboard?.student_profile ?: student
    return DashboardState(
        studentProfile = StudentProfile(
            fullName = profile?.full_name.orEmpty(),
            email = profile?.email.orEmpty(),
            course = profile?.course.orEmpty(),
            studentId = profile?.student_id.orEmpty(),
            semester = profile?.semester.orEmpty(),
            schoolYear = profile?.school_year.orEmpty(),
            enrolledSubjects = profile?.enrolled_subjects ?: 0,
            avatarUrl = profile?.avatar_url,
            avatarPosX = profile?.avatar_pos_x ?: 50f,
            avatarPosY = profile?.avatar_pos_y ?: 50f,
            avatarScale = profile?.avatar_scale ?: 1f,
            schedules = profile?.schedules.orEmpty(),
            availableSchedules = profile?.available_schedules.orEmpty(),
            availableCourses = profile?.available_courses.orEmpty(),
            enrolledSubjectsList = profile?.enrolled_subjects_list,
            username = profile?.username.orEmpty(),
        ),
        performance = dashboard?.performance.orEmpty().map {
            SubjectPerformance(
                code = it.subject_code,
                quizzesTaken = it.quizzes_taken,
                totalScore = "${it.total_score_earned}/${it.total_score_possible}",
                minor = it.minor_percentage,
                midterm = it.midterm_percentage,
                final = it.final_percentage,
            )
        },
        liveClass = dashboard?.live_class?.let {
            LiveClassState(
                isLive = it.is_live,
                sessionTitle = it.session_title,
                presenter = it.presenter,
                description = it.description,
                mode = it.mode,
                pdfPage = it.pdf_page,
                pdfTotalPages = it.pdf_total_pages,
                pdfPageImageUrl = it.pdf_page_image_url,
                viewerCount = it.viewer_count,
                snapshotUrl = it.snapshot_url,
                followTeacher = it.follow_teacher,
                whiteboardPage = it.whiteboard_page,
                snapshotLabel = it.snapshot_label,
            )
        } ?: LiveClassState(isLive = false),
        quizzes = dashboard?.quizzes.orEmpty().map {
            Quiz(
                id = it.id,
                title = it.title,
                duration = it.duration,
                totalItems = it.total_items,
                score = it.score,
                taken = it.taken,
                dateTaken = it.date_taken,
                canRetake = it.can_retake,
                retakePending = it.retake_pending,
                attemptNumber = it.attempt_number,
                percentageFinal = it.percentage_final,
                subjectCode = it.subject_code.orEmpty(),
                classId = it.class_id,
                quizType = it.quiz_type,
            )
        },
    )
}
