/*
 * Declares, for Retrofit, the HTTP endpoints that the student, educator and admin screens call on
 * the server. Each suspend method maps one request (verb, path, query, form fields, header, JSON
 * or multipart body) onto a typed result. Results come wrapped in Retrofit's Response, so a
 * non-2xx status returns as a value with body() null and errorBody() set, while a network or
 * conversion failure is thrown from the suspended call. Many paths are declared more than once
 * under other names; where a second declaration differs from its twin in parameters, verb or
 * result type, its comment says how. The relative paths begin with '/', so Retrofit resolves them
 * from the base URL's host root and drops any path segments the base URL carries.
 */
package com.belsavia.smasapp.network

import app.dto.AdminAttendanceAlertsResponse
import app.dto.AdminAttendanceDatesResponse
import app.dto.AdminAttendanceRecordResponse
import app.dto.AdminAttendanceSaveRequest
import app.dto.AdminAttendanceSchedulesResponse
import app.dto.AdminAttendanceStudentHistoryResponse
import app.dto.AdminAttendanceStudentsResponse
import app.dto.AdminBackupCreateResponse
import app.dto.AdminBackupImportResponse
import app.dto.AdminBackupSettingsResponse
import app.dto.AdminBackupSettingsUpdateRequest
import app.dto.AdminBulkRetakeActionResponse
import app.dto.AdminCalendarHolidayCreateRequest
import app.dto.AdminCalendarHolidayMutationResponse
import app.dto.AdminCalendarHolidayPreviewResponse
import app.dto.AdminCalendarHolidayUpdateRequest
import app.dto.AdminCalendarHolidaysResponse
import app.dto.AdminCalendarSchedulesResponse
import app.dto.AdminChangeCredentialsRequest
import app.dto.AdminClassAttendanceRecordResponse
import app.dto.AdminClassAttendanceRecordsResponse
import app.dto.AdminClassAttendanceSaveRequest
import app.dto.AdminClassAttendanceSaveResponse
import app.dto.AdminClassAttendanceSchedulesResponse
import app.dto.AdminClassMaterialResponse
import app.dto.AdminClassMaterialSaveRequest
import app.dto.AdminClassMaterialUploadResponse
import app.dto.AdminClassMaterialsResponse
import app.dto.AdminClassTaskAttachmentUploadResponse
import app.dto.AdminClassTaskResponse
import app.dto.AdminClassTaskSaveRequest
import app.dto.AdminClassTasksResponse
import app.dto.AdminClearRuntimeActivityRequest
import app.dto.AdminDeviceListResponse
import app.dto.AdminDeviceRegistrationRequest
import app.dto.AdminDeviceRegistrationResponse
import app.dto.AdminDeviceRevokeRequest
import app.dto.AdminDocumentsSettingsResponse
import app.dto.AdminDocumentsSettingsUpdateRequest
import com.belsavia.smasapp.data.model.AdminForgotPasswordOtpConfirmRequest
import com.belsavia.smasapp.data.model.AdminForgotPasswordOtpRequest
import app.dto.AdminGradebookAssessmentCreateRequest
import app.dto.AdminGradebookAssessmentMutationResponse
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookAssessmentsResponse
import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookBulkScoreSaveResponse
import app.dto.AdminGradebookResponse
import app.dto.AdminHelpContentResponse
import app.dto.AdminHelpContentUpdateRequest
import app.dto.AdminLicenseActivateRequest
import app.dto.AdminLicenseCatalogResponse
import app.dto.AdminLicenseListResponse
import app.dto.AdminLicenseMutationResponse
import app.dto.AdminLicenseStatusResponse
import app.dto.AdminLicenseUpsertRequest
import app.dto.AdminMessageThreadResponse
import app.dto.AdminMobileAuthResponse
import app.dto.AdminMobileChatRecipientsResponse
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminMobileLogoutRequest
import app.dto.AdminMobileNotificationsResponse
import app.dto.AdminMobileRefreshRequest
import app.dto.AdminMobileRetakeActionRequest
import app.dto.AdminMobileRetakeRequestsResponse
import app.dto.AdminMobileStudentsResponse
import app.dto.AdminPrintSettingsResponse
import app.dto.AdminPrintSettingsUpdateRequest
import app.dto.AdminProfileResponse
import app.dto.AdminQuizDefaultsResponse
import app.dto.AdminQuizDefaultsUpdateRequest
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizDurationUpdateRequest
import app.dto.AdminQuizImagesResponse
import app.dto.AdminQuizListResponse
import app.dto.AdminQuizNextIdResponse
import app.dto.AdminQuizRandomUpdateRequest
import app.dto.AdminQuizRestrictionUpdateRequest
import app.dto.AdminQuizResultsReleaseUpdateRequest
import app.dto.AdminQuizSaveRequest
import app.dto.AdminQuizSaveResponse
import app.dto.AdminQuizVisibilityUpdateRequest
import app.dto.AdminScheduleSettingsResponse
import app.dto.AdminScheduleSettingsUpdateRequest
import app.dto.AdminServerTimeSyncRequest
import app.dto.AdminServerTimeSyncResponse
import app.dto.AdminSettingsInfoResponse
import app.dto.AdminSettingsInfoUpdateRequest
import app.dto.AdminSetupChecklistResponse
import app.dto.AdminStudentActivityLogsResponse
import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentAvatarFramingUpdate
import app.dto.AdminStudentBulkUpdateRequest
import app.dto.AdminStudentCreateRequest
import app.dto.AdminStudentDeleteBulkRequest
import app.dto.AdminStudentMutationResponse
import app.dto.AdminStudentResultDetailResponse
import app.dto.AdminStudentResultMutationResponse
import app.dto.AdminStudentResultQuestionScoreUpdateRequest
import app.dto.AdminStudentResultRemarksUpdateRequest
import app.dto.AdminStudentResultScoreUpdateRequest
import app.dto.AdminStudentResultsResponse
import app.dto.AdminStudentUpdateRequest
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSystemSettingsResponse
import app.dto.AdminSystemSettingsUpdateRequest
import app.dto.AdminSystemStatusResponse
import app.dto.AdminTaskGradeRequest
import app.dto.AdminTaskGradeResponse
import com.belsavia.smasapp.data.model.AdminTaskSubmissionDetailResponse
import app.dto.AdminTaskSubmissionsResponse
import app.dto.AnnouncementsResponse
import app.dto.ApiResponse
import app.dto.AppUpdateInfoResponse
import app.dto.AvatarFramingUpdate
import app.dto.AvatarUploadResponse
import app.dto.ClassMessagesResponse
import app.dto.ClassPostCommentCreateRequest
import app.dto.ClassPostCommentCreateResponse
import app.dto.ClassPostCommentsResponse
import app.dto.ClassPostCreateRequest
import app.dto.ClassPostCreateResponse
import app.dto.ClassPostLikeResponse
import com.belsavia.smasapp.data.model.ClassPostMediaUploadResponse
import app.dto.ClassPostMediaViewResponse
import app.dto.ClassPostShareResponse
import app.dto.ClassPracticeResponse
import app.dto.DashboardResponse
import app.dto.DocumentDesignAssignmentsRequest
import com.belsavia.smasapp.data.model.DocumentDesignRenameRequest
import app.dto.DocumentDesignVisibilityRequest
import app.dto.DocumentDesignsResponse
import app.dto.EducatorAccountRegisterRequest
import app.dto.EducatorAccountRegisterResponse
import app.dto.EducatorClassActionResponse
import app.dto.EducatorClassArchiveRequest
import app.dto.EducatorClassCreateRequest
import app.dto.EducatorClassCreateResponse
import app.dto.EducatorClassDeleteImpactResponse
import app.dto.EducatorClassDeleteRequest
import app.dto.EducatorClassDeleteResponse
import app.dto.EducatorClassPracticeUpdateRequest
import app.dto.EducatorClassRegenerateCodeResponse
import app.dto.EducatorClassStudentsResponse
import app.dto.EducatorClassUpdateRequest
import app.dto.EducatorClassesResponse
import app.dto.EducatorSubscriptionStatusResponse
import app.dto.EducatorTrialStartRequest
import app.dto.GoogleAuthRequest
import app.dto.GoogleAuthResponse
import app.dto.LiveStatusResponse
import app.dto.LoginRequest
import app.dto.LoginResponse
import app.dto.PasswordUpdate
import app.dto.PracticeGenerationResponse
import app.dto.PushTokenRegistrationRequest
import com.belsavia.smasapp.data.model.QuizDataResponse
import app.dto.QuizSubmission
import app.dto.QuizSubmitResponse
import app.dto.RegisterStudentRequest
import app.dto.RegistrationOptionsResponse
import app.dto.SharedDesignCopyRequest
import app.dto.SharedDesignsResponse
import app.dto.SharedQuestionDetailResponse
import app.dto.SharedQuestionEditRequest
import app.dto.SharedQuestionEditResponse
import app.dto.SharedQuestionModerationActionRequest
import app.dto.SharedQuestionModerationActionResponse
import app.dto.SharedQuestionModerationListResponse
import com.belsavia.smasapp.data.model.StartQuizResponse
import app.dto.StudentAccountRegisterRequest
import app.dto.StudentAccountRegisterResponse
import app.dto.StudentAvailableCoursesResponse
import app.dto.StudentClassAssessmentsResponse
import app.dto.StudentClassAttendanceResponse
import app.dto.StudentClassCodeJoinResponse
import app.dto.StudentClassCodeRequest
import app.dto.StudentClassCodeValidationResponse
import app.dto.StudentClassMaterialsResponse
import app.dto.StudentClassStudentsResponse
import app.dto.StudentClassTaskResponse
import app.dto.StudentClassTasksResponse
import app.dto.StudentClassesResponse
import com.belsavia.smasapp.data.model.StudentContextResponse
import app.dto.StudentContextSelectRequest
import app.dto.StudentFeedResponse
import app.dto.StudentForgotPasswordOtpConfirmRequest
import app.dto.StudentForgotPasswordOtpRequest
import com.belsavia.smasapp.data.model.StudentForgotPasswordRequest
import com.belsavia.smasapp.data.model.StudentGoogleRegisterRequest
import com.belsavia.smasapp.data.model.StudentGoogleRegisterResponse
import app.dto.StudentHelpContentResponse
import app.dto.StudentPracticeAnswerRequest
import app.dto.StudentPracticeAnswerResponse
import app.dto.StudentPracticeAvailabilityResponse
import app.dto.StudentPracticeEngagementResponse
import app.dto.StudentPracticeHistoryResponse
import app.dto.StudentPracticeNotificationPreferenceResponse
import app.dto.StudentPracticeNotificationPreferenceUpdateRequest
import app.dto.StudentPracticeProgressResponse
import app.dto.StudentPracticeSessionCreateRequest
import app.dto.StudentPracticeSessionResponse
import app.dto.StudentPracticeWeeklyRecapResponse
import app.dto.StudentScheduleResponse
import app.dto.StudentSearchResponse
import app.dto.StudentSessionRestoreResponse
import app.dto.StudentTaskSubmissionAttachmentUploadResponse
import app.dto.StudentTaskSubmissionResponse
import app.dto.StudentTaskSubmitRequest
import app.dto.SyncPullRequestDto
import app.dto.SyncPullResponse
import app.dto.TaxonomyListResponse
import com.belsavia.smasapp.data.model.ThemePreferenceResponse
import com.belsavia.smasapp.data.model.ThemePreferenceUpdate
import app.dto.TosAiSuggestQuestionRequest
import app.dto.TosAiSuggestQuestionResponse
import app.dto.TosBulkTopicsRequest
import app.dto.TosCognitiveUpdateRequest
import app.dto.TosComplianceResponse
import app.dto.TosCreateRequest
import app.dto.TosDetailResponse
import app.dto.TosGenerateResponse
import app.dto.TosLinkQuizRequest
import app.dto.TosLinkQuizResponse
import app.dto.TosListResponse
import app.dto.TosMutationResponse
import app.dto.TosTopicsSaveResponse
import app.dto.TosUpdateRequest
import app.dto.TosValidateResponse
import app.dto.UserInfoUpdate
import app.dto.UsernameAvailabilityResponse
import com.google.gson.JsonObject

import app.dto.AdminGradingPeriodSuggestionResponse
import app.dto.AssessmentSoundsResponse
import app.dto.AttendanceCheckerGrantRequest
import app.dto.AttendanceCheckersResponse
import app.dto.CheckerGrantsResponse
import app.dto.CheckerSaveRequest
import app.dto.CheckerSaveResponse
import app.dto.ClassAttendanceTallyResponse
import app.dto.EducatorContentReportsResponse
import app.dto.FinalizeNoteRequest
import app.dto.FinalizeStateResponse
import app.dto.GradebookExcuseRequest
import app.dto.GradebookTransferGradesDeleteRequest
import app.dto.GradingSystemSettingsResponse
import app.dto.IssueReportNumbersRequest
import app.dto.IssueReportNumbersResponse
import app.dto.IssuedDocumentResponse
import app.dto.IssuedDocumentsResponse
import app.dto.VoidIssuedDocumentRequest
import app.dto.RecycleBinActionResponse
import app.dto.RecycleBinResponse
import app.dto.StudentAssessmentSoundsResponse
import app.dto.StudentGradebookScoresResponse
import app.dto.StudentOfficialGradesResponse
import app.dto.TermCloseRequest
import app.dto.TermCloseResponse
import app.dto.TermFinalizeStatusResponse
import app.dto.TermsAcceptRequest
import app.dto.TermsStatusResponse
import app.dto.TransmutationTableResponse
import app.dto.TransmutationTableSaveRequest
import app.dto.AssessmentSoundSettingsRequest
import app.dto.ContentReportRequest
import app.dto.LiveSessionAttendanceRequest
import app.dto.LiveSessionAttendanceResponse
import app.dto.LiveSessionListResponse
import app.dto.LiveSessionStartRequest
import app.dto.LiveSessionStateResponse
import app.dto.LiveSessionSummaryResponse
import app.dto.LiveSessionTextRequest
import app.dto.LiveSessionUpdateRequest
import app.dto.StudentBlocksResponse
import app.dto.ToolClassesResponse
import app.dto.ToolFavoriteRequest
import app.dto.ToolFormResultsResponse
import app.dto.ToolHomePinRequest
import app.dto.ToolHomeResponse
import app.dto.ToolListResponse
import app.dto.ToolSimpleResponse
import app.dto.ToolFormSettingsRequest
import app.dto.TosCreateLinkedDraftResponse
import app.dto.TosExamStateResponse
import app.dto.TosFinalizeRequest
import app.dto.TosGenerationPackageRequest
import app.dto.TosGenerationPackageResponse
import app.dto.TosImportCommitRequest
import app.dto.TosImportCommitResponse
import app.dto.TosImportCorrectionsResponse
import app.dto.AccountDeleteRequest
import app.dto.ClassContentModerateRequest
import app.dto.ClassContentReportRequest
import app.dto.ExamRevisionDetailResponse
import app.dto.ExamRevisionSaveRequest
import app.dto.ToolDetailResponse
import app.dto.ToolFormQuestionAnswersResponse
import app.dto.ToolFormSharedSummaryResponse
import app.dto.ToolFormUploadResponse
import app.dto.ToolPluginIndexRequest
import app.dto.ToolSaveResponse
import app.dto.RegisterOfflineReportNumbersRequest
import app.dto.RegisterOfflineReportNumbersResponse
import app.dto.TosAiSuggestionReportRequest
import app.dto.TosImportCorrectionResolveRequest
import app.dto.TosImportCorrectionResolveResponse
import app.dto.TosImportPreviewRequest
import app.dto.TosImportPreviewResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The same service under the name some callers use. */
typealias ApiService = SmasApiService

/**
 * Retrofit builds a proxy for this interface. Calling a suspend method runs one request without
 * blocking the caller's thread. Cancelling the calling coroutine cancels the underlying HTTP call,
 * so a screen that leaves mid-request does not keep the connection open. Methods hold no state of
 * their own, so concurrent calls do not affect one another through this type.
 */
interface SmasApiService {

    // Reports Manager (ui/admin/reports/ReportScreensKt.kt, as ApiClient.reports): each report as a PDF.
    @GET("/api/admin/mobile/settings/info")
    suspend fun schoolInfo(): Response<model.SchoolInfoResponse>

    /**
     * Reads the student list from the reports path rather than from /api/admin/mobile/students,
     * into ReportStudentsResponse, which only the report screens use.
     */
    @GET("/api/admin/mobile/reports/students")
    suspend fun students(): Response<model.ReportStudentsResponse>

    /**
     * Same GET as getAdminQuizzes, listQuizzes and apiListQuizzes, but the reply is read into
     * model.ReportAssessmentsResponse. One server reply therefore fills two different Kotlin
     * types, depending on which method is called.
     */
    @GET("/api/admin/mobile/quizzes")
    suspend fun assessments(): Response<model.ReportAssessmentsResponse>

    @GET("/api/admin/mobile/tos/{tos_id}/pdf")
    suspend fun tosPdf(@Path("tos_id") tosId: String): Response<ResponseBody>

    /**
     * Retrofit repeats a List query once for each element and writes the Boolean as text. For
     * example, quizIds ["4", "9"] with answerKey true gives
     * ?quiz_ids=4&quiz_ids=9&answer_key=true. An empty list adds no quiz_ids parameter at all.
     */
    @GET("/api/admin/mobile/reports/exam_paper")
    suspend fun examPaperPdf(@Query("quiz_ids") quizIds: List<String>, @Query("answer_key") answerKey: Boolean): Response<ResponseBody>

    /**
     * quiz_id is URL-encoded into one path segment, so reserved characters in the id cannot split
     * the path or add a query.
     */
    @GET("/api/admin/mobile/reports/answer_sheet/{quiz_id}")
    suspend fun answerSheetPdf(@Path("quiz_id") quizId: String): Response<ResponseBody>

    /**
     * Both ids are Strings placed in order, student before result. The compiler cannot catch the
     * two being swapped, so callers must pass them in the declared order.
     */
    @GET("/api/admin/mobile/reports/student_result/{student_id}/{result_id}")
    suspend fun studentResultPdf(@Path("student_id") studentId: String, @Path("result_id") resultId: String): Response<ResponseBody>

    /**
     * Another per-quiz report PDF, built like answerSheetPdf. The reply is the PDF's raw bytes,
     * buffered whole in memory.
     */
    @GET("/api/admin/mobile/reports/item_analysis/{quiz_id}")
    suspend fun itemAnalysisPdf(@Path("quiz_id") quizId: String): Response<ResponseBody>

    /**
     * Begins the per-class report PDFs: class_id fills the path, and the reply body is the
     * document's bytes, not JSON.
     */
    @GET("/api/admin/mobile/reports/exam_slots/{class_id}")
    suspend fun examSlotsPdf(@Path("class_id") classId: String): Response<ResponseBody>

    /**
     * Same shape as examSlotsPdf. Only the report segment of the path differs.
     */
    @GET("/api/admin/mobile/reports/class_roster/{class_id}")
    suspend fun classRosterPdf(@Path("class_id") classId: String): Response<ResponseBody>

    /**
     * scheduleId is a required, non-null query. Each string in dates becomes its own dates
     * parameter, so dates [a, b] adds &dates=a&dates=b. The format each date string must have is
     * set by the server, not checked here.
     */
    @GET("/api/admin/mobile/reports/attendance/{class_id}")
    suspend fun attendancePdf(
        @Path("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("dates") dates: List<String>,
    ): Response<ResponseBody>

    /**
     * Per-class grade sheet as PDF bytes. No term or period parameter is sent, so the server's own
     * selection applies.
     */
    @GET("/api/admin/mobile/reports/grade_sheet/{class_id}")
    suspend fun gradeSheetPdf(@Path("class_id") classId: String): Response<ResponseBody>

    /**
     * Per-class seat plan PDF. It has the same single path parameter as the other class reports.
     */
    @GET("/api/admin/mobile/reports/seat_plan/{class_id}")
    suspend fun seatPlanPdf(@Path("class_id") classId: String): Response<ResponseBody>

    // A student's exam-file result code (S9, PendingAttemptSync): 200 recorded, 202 waiting for the
    // educator's phone to send the exam, 4xx refused.
    @POST("/api/student/offline_exam/result")
    suspend fun submitStudentOfflineResult(@Body body: app.dto.OfflineExamResultUpload): Response<JsonObject>

    // A verified exam-file result the educator's phone queued (OfflineResultSync): scored and recorded
    // for the student; 409 when the student already has a result.
    @POST("/api/admin/mobile/offline_exam/{quiz_id}/import_result")
    suspend fun submitOfflineResults(
        @Path("quiz_id") quizId: Int,
        @Body request: app.dto.OfflineExamResultImportRequest,
    ): Response<app.dto.OfflineExamResultImportResponse>

    /**
     * Posts a record type from the reports UI package directly as the JSON body.
     * submitOfflineResults wraps its data in a dto request and targets one quiz's path; this
     * method reads back only the generic ApiResponse.
     */
    @POST("/api/admin/mobile/offline_exam/results")
    suspend fun uploadOfflineExamResult(@Body record: com.belsavia.smasapp.ui.admin.reports.OfflineExamRecord): Response<ApiResponse>

    /**
     * Student password sign-in; loginStudent is its twin. googleStudentLogin returns the same
     * LoginResponse type, so both sign-in routes produce one result shape.
     */
    @POST("/api/student/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Student sign-in with a Google credential; loginWithGoogle is its twin. It yields the same
     * LoginResponse as password login.
     */
    @POST("/api/student/google-login")
    suspend fun googleStudentLogin(@Body request: GoogleAuthRequest): Response<LoginResponse>

    /**
     * Posts the same GoogleAuthRequest as googleStudentLogin, but to a path outside the student
     * and admin prefixes. It reads a GoogleAuthResponse rather than a LoginResponse.
     */
    @POST("/api/auth/google")
    suspend fun verifyGoogleAuth(@Body request: GoogleAuthRequest): Response<GoogleAuthResponse>

    /**
     * Admin password sign-in; loginAdmin is its twin. It takes the same LoginRequest as the
     * student login but reads the admin auth type.
     */
    @POST("/api/admin/mobile/login")
    suspend fun adminMobileLogin(@Body request: LoginRequest): Response<AdminMobileAuthResponse>

    /**
     * Admin Google sign-in. It shares GoogleAuthRequest with the student route and returns the
     * same AdminMobileAuthResponse as password login.
     */
    @POST("/api/admin/mobile/google-login")
    suspend fun adminMobileGoogleLogin(@Body request: GoogleAuthRequest): Response<AdminMobileAuthResponse>

    /**
     * Exchanges the refresh request for a new AdminMobileAuthResponse, the same type login
     * returns. A caller can store the refreshed result exactly as it stores a fresh sign-in.
     */
    @POST("/api/admin/mobile/refresh")
    suspend fun adminMobileRefresh(
        @Body request: AdminMobileRefreshRequest,
    ): Response<AdminMobileAuthResponse>

    /**
     * Admin logout carries its data in a JSON body. The student logout is a GET whose only input
     * is an optional header.
     */
    @POST("/api/admin/mobile/logout")
    suspend fun adminMobileLogout(
        @Body request: AdminMobileLogoutRequest,
    ): Response<ApiResponse>

    /**
     * A credential change returns AdminMobileAuthResponse, the login type, rather than a bare
     * ApiResponse. The reply can therefore carry new auth data to keep in place of the old.
     */
    @POST("/api/admin/mobile/change_credentials")
    suspend fun changeAdminMobileCredentials(
        @Body request: AdminChangeCredentialsRequest,
    ): Response<AdminMobileAuthResponse>

    /**
     * First half of the admin reset pair. confirmAdminPasswordResetOtp posts to the sibling
     * confirm_otp path, and both reply with ApiResponse.
     */
    @POST("/api/admin/mobile/forgot_password/request_otp")
    suspend fun requestAdminPasswordResetOtp(
        @Body request: AdminForgotPasswordOtpRequest,
    ): Response<ApiResponse>

    /**
     * Second half of the admin reset pair; confirmOtp is its twin.
     */
    @POST("/api/admin/mobile/forgot_password/confirm_otp")
    suspend fun confirmAdminPasswordResetOtp(
        @Body request: AdminForgotPasswordOtpConfirmRequest,
    ): Response<ApiResponse>

    /**
     * username is URL-encoded into a single path segment, so spaces or slashes in it stay inside
     * that segment. Retrofit throws IllegalArgumentException for a value of '.' or '..' instead of
     * sending it.
     */
    @GET("/api/check_username/{username}")
    suspend fun checkUsernameAvailability(
        @Path("username") username: String
    ): Response<UsernameAvailabilityResponse>

    /**
     * Read-only options for the registration forms, fetched before any register call. It takes no
     * parameters.
     */
    @GET("/api/register/options")
    suspend fun getRegistrationOptions(): Response<RegistrationOptionsResponse>

    /**
     * Student registration under /api/student. registerStudentAccount posts to
     * /api/account/student/register, with its own request and reply types.
     */
    @POST("/api/student/register")
    suspend fun registerStudent(@Body request: RegisterStudentRequest): Response<ApiResponse>

    /**
     * Educator self-registration under the /api/account prefix, with typed request and reply.
     */
    @POST("/api/account/register")
    suspend fun registerEducatorAccount(
        @Body request: EducatorAccountRegisterRequest
    ): Response<EducatorAccountRegisterResponse>

    /**
     * Student registration under /api/account, separate from registerStudent and from the Google
     * route below.
     */
    @POST("/api/account/student/register")
    suspend fun registerStudentAccount(
        @Body request: StudentAccountRegisterRequest
    ): Response<StudentAccountRegisterResponse>

    /**
     * Google-based student registration. Its request and reply types come from the data.model
     * package, not app.dto.
     */
    @POST("/api/student/google/register")
    suspend fun registerGoogleStudentAccount(
        @Body request: StudentGoogleRegisterRequest
    ): Response<StudentGoogleRegisterResponse>

    /**
     * One-call student reset, separate from the request_otp and confirm_otp pair that follows.
     */
    @POST("/api/student/forgot_password")
    suspend fun forgotStudentPassword(@Body request: StudentForgotPasswordRequest): Response<ApiResponse>

    /**
     * Student counterpart of requestAdminPasswordResetOtp. Its request types come from app.dto,
     * while the admin ones come from data.model.
     */
    @POST("/api/student/forgot_password/request_otp")
    suspend fun requestStudentPasswordResetOtp(
        @Body request: StudentForgotPasswordOtpRequest
    ): Response<ApiResponse>

    @POST("/api/student/forgot_password/confirm_otp")
    suspend fun confirmStudentPasswordResetOtp(
        @Body request: StudentForgotPasswordOtpConfirmRequest
    ): Response<ApiResponse>

    /**
     * No user id appears in the path, query or header parameters here. The account affected is not
     * chosen by anything this method sends beyond PasswordUpdate.
     */
    @POST("/api/change_password")
    suspend fun changePassword(
        @Body passwordUpdate: PasswordUpdate
    ): Response<ApiResponse>

    /**
     * Posts UserInfoUpdate to a path outside any role prefix and reads the generic ApiResponse.
     */
    @POST("/api/update_personal_info")
    suspend fun updatePersonalInfo(@Body info: UserInfoUpdate): Response<ApiResponse>

    /**
     * The caller builds the whole MultipartBody.Part, including its form name, file name and
     * content type. Retrofit adds it unchanged. uploadStudentAvatar is the twin.
     */
    @Multipart
    @POST("/api/student/upload_avatar")
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part
    ): Response<AvatarUploadResponse>

    /**
     * Sends only the framing values. The image itself stays as last uploaded.
     * setStudentAvatarPosition is the twin.
     */
    @POST("/api/student/avatar_position")
    suspend fun updateAvatarFraming(
        @Body framing: AvatarFramingUpdate
    ): Response<ApiResponse>

    @POST("/api/student/clear_avatar")
    suspend fun clearAvatar(): Response<ApiResponse>

    /**
     * The reply is a ThemePreferenceResponse rather than ApiResponse, so the server's stored
     * preference comes back in the same call.
     */
    @POST("/api/student/theme_preference")
    suspend fun updateThemePreference(
        @Body payload: ThemePreferenceUpdate
    ): Response<ThemePreferenceResponse>

    /**
     * A null authorization adds no Authorization header to this request. A non-null value sets
     * that header for this one call. Note that this is a GET, unlike the admin logout POST.
     */
    @GET("/api/logout")
    suspend fun logout(@Header("Authorization") authorization: String? = null): Response<ApiResponse>

    /**
     * The student push token goes to the student path. registerAdminPushToken posts the same
     * request type to the admin path.
     */
    @POST("/api/student/register_push_token")
    suspend fun registerPushToken(@Body payload: PushTokenRegistrationRequest): Response<ApiResponse>

    /**
     * Unlike logout, the header here is a required String. A caller cannot restore a session
     * without a token value in hand.
     */
    @POST("/api/student/session/restore")
    suspend fun studentSessionRestore(
        @Header("Authorization") authorization: String
    ): Response<StudentSessionRestoreResponse>

    /**
     * Both the read and the select call reply with StudentContextResponse. A screen can therefore
     * keep one context value and replace it from either reply.
     */
    @GET("/api/student/context")
    suspend fun getStudentContext(): Response<StudentContextResponse>

    /**
     * Posts the chosen context. The reply is the full StudentContextResponse, so no follow-up
     * getStudentContext is needed to see the result.
     */
    @POST("/api/student/context/select")
    suspend fun selectStudentContext(
        @Body request: StudentContextSelectRequest
    ): Response<StudentContextResponse>

    /**
     * Takes no parameters. The schedule returned depends on the request's session, not on anything
     * passed here.
     */
    @GET("/api/student/schedule")
    suspend fun getStudentSchedule(): Response<StudentScheduleResponse>

    /**
     * Kotlin applies the default at the call site, so a caller that omits limit still sends
     * limit=30. getStudentClassFeed, getClassFeed and getClassPosts read the per-class feed
     * instead.
     */
    @GET("/api/student/feed")
    suspend fun getStudentFeed(
        @Query("limit") limit: Int = 30
    ): Response<StudentFeedResponse>

    /**
     * q is required and URL-encoded, so the query "a b" travels as q=a%20b. limit is 20 unless the
     * caller passes another value.
     */
    @GET("/api/student/search_students")
    suspend fun searchStudents(
        @Query("q") query: String,
        @Query("limit") limit: Int = 20,
    ): Response<StudentSearchResponse>

    /**
     * Classes the student is in; listOwnStudentClasses is its twin. getStudentAvailableCourses
     * lists a different set.
     */
    @GET("/api/student/classes")
    suspend fun getStudentClasses(): Response<StudentClassesResponse>

    @GET("/api/student/available-courses")
    suspend fun getStudentAvailableCourses(): Response<StudentAvailableCoursesResponse>

    /**
     * Posts the same StudentClassCodeRequest as joinStudentClassCode but reads a validation type.
     * A caller can check a code with this call before joining with the next one.
     */
    @POST("/api/student/class-code/validate")
    suspend fun validateStudentClassCode(
        @Body request: StudentClassCodeRequest
    ): Response<StudentClassCodeValidationResponse>

    /**
     * Joins with the same request type that validate takes; joinClassByCode is its twin.
     */
    @POST("/api/student/class-code/join")
    suspend fun joinStudentClassCode(
        @Body request: StudentClassCodeRequest
    ): Response<StudentClassCodeJoinResponse>

    /**
     * The per-class student reads (materials, tasks, assessments, students, attendance, messages)
     * all take class_id as a String path segment. They differ only in the last segment and the
     * reply type.
     */
    @GET("/api/student/classes/{class_id}/materials")
    suspend fun getStudentClassMaterials(
        @Path("class_id") classId: String,
    ): Response<StudentClassMaterialsResponse>

    @GET("/api/student/classes/{class_id}/tasks")
    suspend fun getStudentClassTasks(
        @Path("class_id") classId: String,
    ): Response<StudentClassTasksResponse>

    /**
     * Reads one task by its own id, without the class id. This path sits under /api/student/tasks
     * rather than under a class.
     */
    @GET("/api/student/tasks/{task_id}")
    suspend fun getStudentTask(
        @Path("task_id") taskId: String,
    ): Response<StudentClassTaskResponse>

    /**
     * Reads the student's submission for a task. submitStudentTask returns the same
     * StudentTaskSubmissionResponse type.
     */
    @GET("/api/student/tasks/{task_id}/submission")
    suspend fun getStudentTaskSubmission(
        @Path("task_id") taskId: String,
    ): Response<StudentTaskSubmissionResponse>

    @POST("/api/student/tasks/{task_id}/submission/files")
    @Multipart
    suspend fun uploadStudentTaskSubmissionFile(
        @Path("task_id") taskId: String,
        @Part file: MultipartBody.Part,
    ): Response<StudentTaskSubmissionAttachmentUploadResponse>

    /**
     * The JSON body goes to .../submit, separate from the file upload path. The reply has the same
     * type as getStudentTaskSubmission.
     */
    @POST("/api/student/tasks/{task_id}/submit")
    suspend fun submitStudentTask(
        @Path("task_id") taskId: String,
        @Body request: StudentTaskSubmitRequest,
    ): Response<StudentTaskSubmissionResponse>

    /**
     * Per-class assessments; listStudentAssessments is its twin.
     */
    @GET("/api/student/classes/{class_id}/assessments")
    suspend fun getStudentClassAssessments(
        @Path("class_id") classId: String,
    ): Response<StudentClassAssessmentsResponse>

    /**
     * Classmates of one class; getClassStudents and listClassStudents are its twins.
     */
    @GET("/api/student/classes/{class_id}/students")
    suspend fun getStudentClassStudents(
        @Path("class_id") classId: String,
    ): Response<StudentClassStudentsResponse>

    /**
     * The student's own attendance view for one class; getStudentAttendance is its twin.
     */
    @GET("/api/student/classes/{class_id}/attendance")
    suspend fun getStudentClassAttendance(
        @Path("class_id") classId: String,
    ): Response<StudentClassAttendanceResponse>

    /**
     * Reads the class message list. sendStudentClassMessage posts to this same path with
     * multipart.
     */
    @GET("/api/student/classes/{class_id}/messages")
    suspend fun getStudentClassMessages(
        @Path("class_id") classId: String,
    ): Response<ClassMessagesResponse>

    @Multipart
    @POST("/api/student/classes/{class_id}/messages")
    suspend fun sendStudentClassMessage(
        @Path("class_id") classId: String,
        @Part("message") message: RequestBody,
        @Part file: MultipartBody.Part? = null,
    ): Response<ApiResponse>

    /**
     * Per-class feed with the default limit of 30. It replies with the same StudentFeedResponse as
     * the student home feed.
     */
    @GET("/api/student/classes/{class_id}/feed")
    suspend fun getStudentClassFeed(
        @Path("class_id") classId: String,
        @Query("limit") limit: Int = 30,
    ): Response<StudentFeedResponse>

    /**
     * Text-only post sent as JSON. The with-media variant below uses multipart on a separate path.
     */
    @POST("/api/student/classes/{class_id}/posts")
    suspend fun createStudentClassPost(
        @Path("class_id") classId: String,
        @Body request: ClassPostCreateRequest,
    ): Response<ClassPostCreateResponse>

    // Multipart class post with optional media
    @Multipart
    @POST("/api/student/classes/{class_id}/posts/with-media")
    suspend fun createStudentClassPostWithMedia(
        @Path("class_id") classId: String,
        @Part("text") text: RequestBody,
        @Part("background_color") backgroundColor: RequestBody,
        @Part("font_family") fontFamily: RequestBody,
        @Part("font_size_sp") fontSizeSp: RequestBody,
        @Part("client_request_id") clientRequestId: RequestBody,
        @Part files: List<MultipartBody.Part>,
    ): Response<com.belsavia.smasapp.data.model.ClassPostCreateResponse>

    /**
     * POST with no body; Retrofit sends an empty one. likeStudentPost is the twin, and
     * toggleEducatorClassPostLike is the educator-path counterpart.
     */
    @POST("/api/student/posts/{post_id}/like")
    suspend fun toggleStudentClassPostLike(
        @Path("post_id") postId: String,
    ): Response<ClassPostLikeResponse>

    /**
     * Comment list for one post by post_id. No class id is needed at this level.
     */
    @GET("/api/student/posts/{post_id}/comments")
    suspend fun getStudentClassPostComments(
        @Path("post_id") postId: String,
    ): Response<ClassPostCommentsResponse>

    /**
     * Posts the comment JSON. The reply type is ClassPostCommentCreateResponse, which
     * updateStudentComment and getStudentComment also read.
     */
    @POST("/api/student/posts/{post_id}/comments")
    suspend fun createStudentClassPostComment(
        @Path("post_id") postId: String,
        @Body request: ClassPostCommentCreateRequest,
    ): Response<ClassPostCommentCreateResponse>

    /**
     * Body-less POST; sharePost and shareStudentPost are twins.
     */
    @POST("/api/student/posts/{post_id}/share")
    suspend fun createStudentClassPostShare(
        @Path("post_id") postId: String,
    ): Response<ClassPostShareResponse>

    /**
     * Edits a post with the same ClassPostCreateRequest used to create it, via PUT.
     * updateClassPost is the twin.
     */
    @PUT("/api/student/posts/{post_id}")
    suspend fun updateStudentClassPost(
        @Path("post_id") postId: String,
        @Body request: ClassPostCreateRequest,
    ): Response<ClassPostCreateResponse>

    @DELETE("/api/student/posts/{post_id}")
    suspend fun deleteStudentClassPost(
        @Path("post_id") postId: String,
    ): Response<ApiResponse>

    /**
     * Image and video go to sibling paths under media/. The type of upload is chosen by the path,
     * not by anything in the part.
     */
    @Multipart
    @POST("/api/student/posts/{post_id}/media/image")
    suspend fun uploadStudentClassPostImage(
        @Path("post_id") postId: String,
        @Part file: MultipartBody.Part,
    ): Response<ClassPostMediaUploadResponse>

    /**
     * Video counterpart of uploadStudentClassPostImage, with the same part and reply shape.
     */
    @Multipart
    @POST("/api/student/posts/{post_id}/media/video")
    suspend fun uploadStudentClassPostVideo(
        @Path("post_id") postId: String,
        @Part file: MultipartBody.Part,
    ): Response<ClassPostMediaUploadResponse>

    /**
     * Both ids are path segments, post first, then media. The POST has no body.
     */
    @POST("/api/student/posts/{post_id}/media/{media_id}/view")
    suspend fun recordStudentClassPostMediaView(
        @Path("post_id") postId: String,
        @Path("media_id") mediaId: String,
    ): Response<ClassPostMediaViewResponse>

    /**
     * The practice reads take no parameters except history and weekly-recap, which have Kotlin
     * defaults. getPracticeAvailability is this one's twin.
     */
    @GET("/api/student/practice/availability")
    suspend fun getStudentPracticeAvailability(): Response<StudentPracticeAvailabilityResponse>

    @GET("/api/student/practice/engagement")
    suspend fun getStudentPracticeEngagement(): Response<StudentPracticeEngagementResponse>

    @GET("/api/student/practice/progress")
    suspend fun getStudentPracticeProgress(): Response<StudentPracticeProgressResponse>

    /**
     * limit defaults to 20 here, not 30 as on the feeds. getPracticeHistory is the twin with the
     * same default.
     */
    @GET("/api/student/practice/history")
    suspend fun getStudentPracticeHistory(
        @Query("limit") limit: Int = 20,
    ): Response<StudentPracticeHistoryResponse>

    /**
     * Kotlin sends week_offset=0 when the caller omits it. Other integers select other weeks, as
     * the server counts them.
     */
    @GET("/api/student/practice/weekly-recap")
    suspend fun getStudentPracticeWeeklyRecap(
        @Query("week_offset") weekOffset: Int = 0,
    ): Response<StudentPracticeWeeklyRecapResponse>

    /**
     * Read half of the notification preferences pair. The update below PUTs to the same path.
     */
    @GET("/api/student/practice/notification-preferences")
    suspend fun getStudentPracticeNotificationPreferences(): Response<StudentPracticeNotificationPreferenceResponse>

    /**
     * PUT on the same path as the read. It replies with the same preference type, so the stored
     * result returns at once.
     */
    @PUT("/api/student/practice/notification-preferences")
    suspend fun updateStudentPracticeNotificationPreferences(
        @Body request: StudentPracticeNotificationPreferenceUpdateRequest,
    ): Response<StudentPracticeNotificationPreferenceResponse>

    /**
     * One POST both creates and resumes, so the caller does not need to know beforehand whether a
     * session exists. createPracticeSession is the twin.
     */
    @POST("/api/student/practice/sessions")
    suspend fun createOrResumeStudentPracticeSession(
        @Body request: StudentPracticeSessionCreateRequest,
    ): Response<StudentPracticeSessionResponse>

    /**
     * session_id is an Int here, while class and task ids elsewhere are Strings.
     * getPracticeSession is the twin.
     */
    @GET("/api/student/practice/sessions/{session_id}")
    suspend fun getStudentPracticeSession(
        @Path("session_id") sessionId: Int,
    ): Response<StudentPracticeSessionResponse>

    /**
     * Posts one answer to the session named in the path. The reply is its own answer type, not the
     * session.
     */
    @POST("/api/student/practice/sessions/{session_id}/answers")
    suspend fun submitStudentPracticeAnswer(
        @Path("session_id") sessionId: Int,
        @Body request: StudentPracticeAnswerRequest,
    ): Response<StudentPracticeAnswerResponse>

    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

    /**
     * PUT with the update request; updateClass is the twin. It shares EducatorClassActionResponse
     * with archive and restore.
     */
    @PUT("/api/educator/classes/{class_id}")
    suspend fun updateEducatorClass(
        @Path("class_id") classId: String,
        @Body request: EducatorClassUpdateRequest,
    ): Response<EducatorClassActionResponse>

    /**
     * Archive takes a request body, while restore below takes none.
     */
    @POST("/api/educator/classes/{class_id}/archive")
    suspend fun archiveEducatorClass(
        @Path("class_id") classId: String,
        @Body request: EducatorClassArchiveRequest,
    ): Response<EducatorClassActionResponse>

    /**
     * Body-less POST that reverses archiveEducatorClass and returns the same action type.
     */
    @POST("/api/educator/classes/{class_id}/restore")
    suspend fun restoreEducatorClass(
        @Path("class_id") classId: String,
    ): Response<EducatorClassActionResponse>

    @HTTP(method = "DELETE", path = "/api/educator/classes/{class_id}", hasBody = true)
    suspend fun deleteEducatorClass(
        @Path("class_id") classId: String,
        @Body request: EducatorClassDeleteRequest,
    ): Response<EducatorClassDeleteResponse>

    /**
     * Posts the finished quiz. syncQuizProgress and saveAnswers post partial progress to other
     * paths.
     */
    @POST("/api/submit_quiz")
    suspend fun submitQuiz(@Body submission: QuizSubmission): Response<QuizSubmitResponse>

    /**
     * A null adminUsername is left out of the URL, so only quiz_id and username are sent. The
     * reply type comes from data.model, not app.dto.
     */
    @GET("/api/quiz_data/{quiz_id}")
    suspend fun getQuizData(
        @Path("quiz_id") quizId: String,
        @Query("username") username: String = "",
        @Query("admin_username") adminUsername: String? = null,
    ): Response<QuizDataResponse>

    /**
     * Untyped reply: the caller reads fields by name from the JsonObject. Its query parameters
     * follow the same rules as getQuizData.
     */
    @GET("/api/result_detail/{quiz_id}")
    suspend fun getResultDetail(
        @Path("quiz_id") quizId: String,
        @Query("username") username: String = "",
        @Query("admin_username") adminUsername: String? = null,
    ): Response<JsonObject>

    /**
     * Without resultId the request names only the student and the quiz. With it, ?result_id=
     * selects one result, for example quiz 7 with result 31 gives .../u1/7?result_id=31.
     * getStudentResultDetail is the twin.
     */
    @GET("/api/admin/mobile/student_result_detail/{username}/{quiz_id}")
    suspend fun getAdminStudentResultDetail(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Query("result_id") resultId: Int? = null,
    ): Response<AdminStudentResultDetailResponse>

    @POST("/api/start_quiz/{quiz_id}")
    suspend fun startQuiz(
        @Path("quiz_id") quizId: String,
        @Query("admin_username") adminUsername: String? = null,
    ): Response<StartQuizResponse>

    /**
     * Takes no parameters and reads LiveStatusResponse. The live-session methods near the end use
     * other paths.
     */
    @GET("/api/student/live_status")
    suspend fun getLiveStatus(): Response<LiveStatusResponse>

    /**
     * page is a required Int query. getWhiteboardState is the twin. The reply is raw JSON.
     */
    @GET("/api/live_class/whiteboard_state")
    suspend fun getLiveWhiteboardState(@Query("page") page: Int): Response<JsonObject>

    /**
     * Sends and receives raw JSON, so both the payload's keys and the reply's are up to the
     * caller. updateViewerPresence is the twin.
     */
    @POST("/api/live_class/viewer_presence")
    suspend fun setLiveViewerPresence(@Body payload: JsonObject): Response<JsonObject>

    /**
     * All results for a username as raw JSON; getResultsByUsername is the twin. admin_username is
     * added only when non-null.
     */
    @GET("/api/results")
    suspend fun getResultsRaw(
        @Query("username") username: String,
        @Query("admin_username") adminUsername: String? = null,
    ): Response<JsonObject>

    /**
     * Same query rules as getResultsRaw; getStudentDashboard is the twin.
     */
    @GET("/api/student/dashboard")
    suspend fun getDashboard(
        @Query("username") username: String,
        @Query("admin_username") adminUsername: String? = null,
    ): Response<DashboardResponse>

    /**
     * Progress snapshot as raw JSON. saveAnswers posts to /api/quiz_progress/answers, a sibling
     * path.
     */
    @POST("/api/quiz_progress/sync")
    suspend fun syncQuizProgress(@Body payload: JsonObject): Response<ApiResponse>

    /**
     * Takes no filter. listAnnouncements adds an optional recipient query on this same path.
     */
    @GET("/api/announcements")
    suspend fun getAnnouncements(): Response<AnnouncementsResponse>

    @POST("/api/announcement/{announcement_id}/pin")
    suspend fun pinAnnouncement(
        @Path("announcement_id") announcementId: Int,
        @Body request: @kotlin.jvm.JvmSuppressWildcards Map<String, Any>,
    ): Response<ApiResponse>

    /**
     * Same path, verb and body type as pinAnnouncement.
     */
    @POST("/api/announcement/{announcement_id}/pin")
    suspend fun pinStudentAnnouncement(
        @Path("announcement_id") announcementId: Int,
        @Body request: @kotlin.jvm.JvmSuppressWildcards Map<String, Any>,
    ): Response<ApiResponse>

    /**
     * Posts the pull request and reads SyncPullResponse; pullSync is the twin.
     */
    @POST("/api/sync/pull")
    suspend fun pullSyncChanges(@Body request: SyncPullRequestDto): Response<SyncPullResponse>

    /**
     * /generate_pdf sits outside /api at the host root. The JSON payload is the caller's to shape,
     * and the reply is the PDF's bytes. generatePdf is the twin.
     */
    @POST("/generate_pdf")
    suspend fun generateResultPdf(@Body payload: JsonObject): Response<ResponseBody>

    /**
     * Admin PDF generators take raw JSON and return raw bytes. generateQuestionnairePdf is this
     * one's twin.
     */
    @POST("/api/admin/mobile/generate_questionnaire_pdf")
    suspend fun generateQuizPdf(@Body payload: JsonObject): Response<ResponseBody>

    /**
     * Same JSON-in, bytes-out shape as the questionnaire PDF, on a sibling path.
     */
    @POST("/api/admin/mobile/generate_pointers_pdf")
    suspend fun generatePointersPdf(@Body payload: JsonObject): Response<ResponseBody>

    /**
     * The merged variant; generateMergedQuestionnairePdf is the twin.
     */
    @POST("/api/admin/mobile/generate_merged_questionnaire_pdf")
    suspend fun generateMergedQuizzesPdf(@Body payload: JsonObject): Response<ResponseBody>

    @FormUrlEncoded
    @POST("/api/student/request_retake")
    suspend fun requestRetake(
        @Field("quiz_id") quizId: Int,
        @Field("username") username: String = "",
        @Query("admin_username") adminUsername: String? = null,
    ): Response<ApiResponse>

    /**
     * License reads: catalog, managed list and status. Each takes no parameters.
     */
    @GET("/api/admin/mobile/license/catalog")
    suspend fun getAdminLicenseCatalog(): Response<AdminLicenseCatalogResponse>

    /**
     * Managed license list; listLicenses is the twin.
     */
    @GET("/api/admin/mobile/license/licenses")
    suspend fun getAdminManagedLicenses(): Response<AdminLicenseListResponse>

    /**
     * One call both creates and updates a license, as its path segment upsert names. It returns a
     * license mutation type.
     */
    @POST("/api/admin/mobile/license/upsert")
    suspend fun upsertAdminLicense(
        @Body request: AdminLicenseUpsertRequest,
    ): Response<AdminLicenseMutationResponse>

    /**
     * Subscription state; getSubscription is the twin. startEducatorTrial replies with the same
     * type.
     */
    @GET("/api/admin/mobile/subscription")
    suspend fun getEducatorSubscriptionStatus(): Response<EducatorSubscriptionStatusResponse>

    /**
     * Starting a trial returns the new subscription state directly; startTrialSubscription is the
     * twin.
     */
    @POST("/api/admin/mobile/subscription/trial/start")
    suspend fun startEducatorTrial(
        @Body request: EducatorTrialStartRequest,
    ): Response<EducatorSubscriptionStatusResponse>

    /**
     * Activation replies with the same status type as getAdminLicenseStatus. activateLicense is
     * the twin.
     */
    @POST("/api/admin/mobile/license/activate")
    suspend fun activateAdminLicense(
        @Body request: AdminLicenseActivateRequest,
    ): Response<AdminLicenseStatusResponse>

    /**
     * Body-less POST that asks the server to refresh online. It replies with the same status type
     * as activation.
     */
    @POST("/api/admin/mobile/license/refresh")
    suspend fun refreshAdminLicenseOnline(): Response<AdminLicenseStatusResponse>

    /**
     * Current license status; getLicenseStatus is the twin.
     */
    @GET("/api/admin/mobile/license/status")
    suspend fun getAdminLicenseStatus(): Response<AdminLicenseStatusResponse>

    /**
     * Reads the signed-in admin's profile without parameters.
     */
    @GET("/api/admin/mobile/me")
    suspend fun getAdminProfile(): Response<AdminProfileResponse>

    /**
     * Admin dashboard; getAdminDashboard is the twin.
     */
    @GET("/api/admin/mobile/dashboard")
    suspend fun getAdminMobileDashboard(): Response<AdminMobileDashboardResponse>

    /**
     * Reads the setup checklist and takes no parameters.
     */
    @GET("/api/admin/mobile/setup_checklist")
    suspend fun getSetupChecklist(): Response<AdminSetupChecklistResponse>

    /**
     * Server clock read as raw JSON at a path outside any role prefix. syncAdminMobileServerTime
     * is the typed admin POST for the same concern.
     */
    @GET("/api/time")
    suspend fun getServerTimeRaw(): Response<JsonObject>

    /**
     * syncServerTime is the twin.
     */
    @POST("/api/admin/mobile/sync_server_time")
    suspend fun syncAdminMobileServerTime(
        @Body request: AdminServerTimeSyncRequest,
    ): Response<AdminServerTimeSyncResponse>

    /**
     * The settings sections (info, schedules, help_content, system, backup, documents, print,
     * quiz_defaults) each use one path for both directions: GET reads, POST writes.
     * getSettingsInfo and schoolInfo share this GET.
     */
    @GET("/api/admin/mobile/settings/info")
    suspend fun getAdminSettingsInfo(): Response<AdminSettingsInfoResponse>

    /**
     * Device list; listAdminDevices is the twin.
     */
    @GET("/api/admin/mobile/devices")
    suspend fun getAdminDevices(): Response<AdminDeviceListResponse>

    /**
     * registerDevice is the twin. It replies with the same type as revoke.
     */
    @POST("/api/admin/mobile/device/register")
    suspend fun registerAdminDevice(
        @Body request: AdminDeviceRegistrationRequest,
    ): Response<AdminDeviceRegistrationResponse>

    /**
     * revokeDevice is the twin. Revoke reuses AdminDeviceRegistrationResponse as its reply type.
     */
    @POST("/api/admin/mobile/device/revoke")
    suspend fun revokeAdminDevice(
        @Body request: AdminDeviceRevokeRequest,
    ): Response<AdminDeviceRegistrationResponse>

    /**
     * Same path as getAdminSettingsInfo. The verb alone tells the write from the read.
     * updateSettingsInfo is the twin.
     */
    @POST("/api/admin/mobile/settings/info")
    suspend fun updateAdminSettingsInfo(
        @Body request: AdminSettingsInfoUpdateRequest,
    ): Response<ApiResponse>

    /**
     * getScheduleSettings is the twin.
     */
    @GET("/api/admin/mobile/settings/schedules")
    suspend fun getAdminScheduleSettings(): Response<AdminScheduleSettingsResponse>

    /**
     * Writes the schedule settings and replies with ApiResponse only, so the caller re-reads with
     * the GET to see stored values.
     */
    @POST("/api/admin/mobile/settings/schedules")
    suspend fun updateAdminScheduleSettings(
        @Body request: AdminScheduleSettingsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * fetchHelpContent is the twin.
     */
    @GET("/api/admin/mobile/settings/help_content")
    suspend fun getAdminHelpContent(): Response<AdminHelpContentResponse>

    /**
     * Unlike most settings writes, this returns AdminHelpContentResponse, so the stored content
     * comes back in the reply. getHelpContent posts the same request to this path.
     */
    @POST("/api/admin/mobile/settings/help_content")
    suspend fun updateAdminHelpContent(
        @Body request: AdminHelpContentUpdateRequest,
    ): Response<AdminHelpContentResponse>

    /**
     * Student-side help read. instructor_username is added to the query as the caller passes it.
     */
    @GET("/api/student/help")
    suspend fun getStudentHelpContent(
        @Query("instructor_username") instructorUsername: String = "",
    ): Response<StudentHelpContentResponse>

    /**
     * Read-only system status, separate from the writable system settings below.
     */
    @GET("/api/admin/mobile/system/status")
    suspend fun getAdminSystemStatus(): Response<AdminSystemStatusResponse>

    /**
     * getSystemSettings is the twin.
     */
    @GET("/api/admin/mobile/settings/system")
    suspend fun getAdminSystemSettings(): Response<AdminSystemSettingsResponse>

    /**
     * updateSystemSettings is the twin.
     */
    @POST("/api/admin/mobile/settings/system")
    suspend fun updateAdminSystemSettings(
        @Body request: AdminSystemSettingsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * getSettingsBackup is the twin.
     */
    @GET("/api/admin/mobile/settings/backup")
    suspend fun getAdminBackupSettings(): Response<AdminBackupSettingsResponse>

    /**
     * updateBackupSettings is the twin.
     */
    @POST("/api/admin/mobile/settings/backup")
    suspend fun updateAdminBackupSettings(
        @Body request: AdminBackupSettingsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Body-less POST that makes a backup now. createSettingsBackup is the twin.
     */
    @POST("/api/admin/mobile/settings/backup/create")
    suspend fun createAdminBackupNow(): Response<AdminBackupCreateResponse>

    /**
     * The archive travels as one caller-built part. importSettingsBackup is the twin.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/backup/import")
    suspend fun importAdminBackupArchive(
        @Part file: MultipartBody.Part,
    ): Response<AdminBackupImportResponse>

    /**
     * getDocumentSettings is the twin. The logo and sample uploads reply with this same type.
     */
    @GET("/api/admin/mobile/settings/documents")
    suspend fun getAdminDocumentsSettings(): Response<AdminDocumentsSettingsResponse>

    /**
     * Design list; adminGetDocumentDesigns and listDesigns are twins. The design mutations below
     * reply with this same DocumentDesignsResponse, so a screen can redraw from the mutation's
     * reply.
     */
    @GET("/api/admin/mobile/settings/documents/designs")
    suspend fun getDocumentDesigns(): Response<DocumentDesignsResponse>

    /**
     * listSharedDesigns is the twin. Copying a shared design replies with the caller's own design
     * list type.
     */
    @GET("/api/admin/mobile/settings/documents/shared-designs")
    suspend fun getSharedDocumentDesigns(): Response<SharedDesignsResponse>

    /**
     * Three parts: the file, plus name and report_types as text parts. Each text part carries
     * whatever content type the caller gave its RequestBody. createDesign is the twin.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/documents/designs")
    suspend fun createDocumentDesign(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody,
        @Part("report_types") reportTypes: RequestBody,
    ): Response<DocumentDesignsResponse>

    /**
     * Replaces only the file of an existing design by design_id. replaceDesignFile is the twin.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/replace")
    suspend fun replaceDocumentDesign(
        @Path("design_id") designId: String,
        @Part file: MultipartBody.Part,
    ): Response<DocumentDesignsResponse>

    /**
     * Rename takes its request type from data.model, while the visibility and assignment requests
     * come from app.dto.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/rename")
    suspend fun renameDocumentDesign(
        @Path("design_id") designId: String,
        @Body request: DocumentDesignRenameRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * adminUpdateVisibility and setDesignVisibility are twins.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/visibility")
    suspend fun updateDocumentDesignVisibility(
        @Path("design_id") designId: String,
        @Body request: DocumentDesignVisibilityRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * updateDesignAssignments is the twin.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/assignments")
    suspend fun updateDocumentDesignAssignments(
        @Path("design_id") designId: String,
        @Body request: DocumentDesignAssignmentsRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * shared_id names the source design. The reply is the caller's own design list.
     * copySharedDesign is the twin.
     */
    @POST("/api/admin/mobile/settings/documents/shared-designs/{shared_id}/copy")
    suspend fun copySharedDocumentDesign(
        @Path("shared_id") sharedId: String,
        @Body request: SharedDesignCopyRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * Delete uses POST on a delete segment, not the DELETE verb. deleteDesign and
     * deleteSharedDesign send to this same path.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/delete")
    suspend fun deleteDocumentDesign(
        @Path("design_id") designId: String,
    ): Response<DocumentDesignsResponse>

    /**
     * side is a String path segment, URL-encoded like any other. The value set it accepts is the
     * server's.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/documents/upload_logo/{side}")
    suspend fun uploadAdminLogo(
        @Path("side") side: String,
        @Part file: MultipartBody.Part,
    ): Response<AdminDocumentsSettingsResponse>

    /**
     * uploadDocumentSample is the twin. It replies with the documents settings type.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/documents/upload_sample")
    suspend fun uploadAdminReportSample(
        @Part file: MultipartBody.Part,
    ): Response<AdminDocumentsSettingsResponse>

    /**
     * Replies with ApiResponse only, unlike the uploads to this section, which return the whole
     * settings type.
     */
    @POST("/api/admin/mobile/settings/documents")
    suspend fun updateAdminDocumentsSettings(
        @Body request: AdminDocumentsSettingsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * getPrintSettings is the twin.
     */
    @GET("/api/admin/mobile/settings/print")
    suspend fun getAdminPrintSettings(): Response<AdminPrintSettingsResponse>

    /**
     * Write side of the print settings path.
     */
    @POST("/api/admin/mobile/settings/print")
    suspend fun updateAdminPrintSettings(
        @Body request: AdminPrintSettingsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * getQuizDefaults is the twin.
     */
    @GET("/api/admin/mobile/settings/quiz_defaults")
    suspend fun getAdminQuizDefaults(): Response<AdminQuizDefaultsResponse>

    /**
     * updateQuizDefaults is the twin.
     */
    @POST("/api/admin/mobile/settings/quiz_defaults")
    suspend fun updateAdminQuizDefaults(
        @Body request: AdminQuizDefaultsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Admin quiz list, also reached by assessments, listQuizzes and apiListQuizzes.
     */
    @GET("/api/admin/mobile/quizzes")
    suspend fun getAdminQuizzes(): Response<AdminQuizListResponse>

    /**
     * quiz_id is an Int here, while the student quiz paths take it as a String. getQuizDetail and
     * getQuiz are twins.
     */
    @GET("/api/admin/mobile/quizzes/{quiz_id}")
    suspend fun getAdminQuizDetail(
        @Path("quiz_id") quizId: Int,
    ): Response<AdminQuizDetailResponse>

    /**
     * getNextQuizId is the twin. It takes no parameters.
     */
    @GET("/api/admin/mobile/quizzes_next_id")
    suspend fun getAdminQuizNextId(): Response<AdminQuizNextIdResponse>

    /**
     * One save call with the request body; saveQuiz and saveQuizzes are twins.
     */
    @POST("/api/admin/mobile/quizzes_save")
    suspend fun saveAdminQuiz(
        @Body request: AdminQuizSaveRequest,
    ): Response<AdminQuizSaveResponse>

    /**
     * DELETE without a body; deleteQuiz is the twin.
     */
    @DELETE("/api/admin/mobile/quizzes/{quiz_id}")
    suspend fun deleteAdminQuiz(
        @Path("quiz_id") quizId: Int,
    ): Response<ApiResponse>

    /**
     * The per-quiz setting writes (duration, random, restrict, results_release, visibility) each
     * post a small request to their own segment and reply with ApiResponse.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/duration")
    suspend fun updateAdminQuizDuration(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizDurationUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Writes the random setting; randomizeQuiz is the twin. This is not the body-less
     * randomize_answers call below.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/random")
    suspend fun updateAdminQuizRandom(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizRandomUpdateRequest,
    ): Response<ApiResponse>

    /**
     * restrictQuiz is the twin.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/restrict")
    suspend fun updateAdminQuizRestriction(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizRestrictionUpdateRequest,
    ): Response<ApiResponse>

    /**
     * releaseQuizResults is the twin.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/results_release")
    suspend fun updateAdminQuizResultsRelease(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizResultsReleaseUpdateRequest,
    ): Response<ApiResponse>

    /**
     * setQuizVisibility is the twin.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/visibility")
    suspend fun updateAdminQuizVisibility(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizVisibilityUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Body-less POST; randomizeQuizAnswers is the twin.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/randomize_answers")
    suspend fun randomizeAdminQuizAnswers(
        @Path("quiz_id") quizId: Int,
    ): Response<ApiResponse>

    /**
     * subject_code is required. course and class_id are added only when non-null, so for example
     * ("MATH1", null, "c4") gives ?subject_code=MATH1&class_id=c4. fetchSubjectGradebook and
     * getSubjectGradebook have no course parameter.
     */
    @GET("/api/admin/mobile/gradebook/subject")
    suspend fun getAdminSubjectGradebook(
        @Query("subject_code") subjectCode: String,
        @Query("course") course: String? = null,
        @Query("class_id") classId: String? = null,
    ): Response<AdminSubjectGradebookResponse>

    /**
     * quiz_id is a required Int query here, not a path segment as on the quiz paths. getGradebook
     * is the twin.
     */
    @GET("/api/admin/mobile/gradebook")
    suspend fun getAdminGradebook(
        @Query("quiz_id") quizId: Int,
    ): Response<AdminGradebookResponse>

    /**
     * Create and update take the same AdminGradebookAssessmentCreateRequest. The path alone tells
     * a new assessment from an existing one.
     */
    @POST("/api/admin/mobile/gradebook/assessment")
    suspend fun createAdminGradebookAssessment(
        @Body request: AdminGradebookAssessmentCreateRequest,
    ): Response<AdminGradebookAssessmentMutationResponse>

    /**
     * updateAssessment is the twin.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}")
    suspend fun updateAdminGradebookAssessment(
        @Path("assessment_id") assessmentId: Int,
        @Body request: AdminGradebookAssessmentCreateRequest,
    ): Response<AdminGradebookAssessmentMutationResponse>

    /**
     * archiveAssessment is the twin. restoreAdminGradebookAssessment reverses it.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/archive")
    suspend fun archiveAdminGradebookAssessment(
        @Path("assessment_id") assessmentId: Int,
    ): Response<ApiResponse>

    /**
     * Restores an archived assessment with a body-less POST.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/restore")
    suspend fun restoreAdminGradebookAssessment(
        @Path("assessment_id") assessmentId: Int,
    ): Response<ApiResponse>

    /**
     * Deletion is a POST to a delete segment. deleteAssessment is the twin.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/delete")
    suspend fun deleteAdminGradebookAssessment(
        @Path("assessment_id") assessmentId: Int,
    ): Response<ApiResponse>

    /**
     * Archived assessments are filtered by subject_code only. listArchivedAssessments is the twin.
     */
    @GET("/api/admin/mobile/gradebook/assessments/archived")
    suspend fun getAdminArchivedGradebookAssessments(
        @Query("subject_code") subjectCode: String,
    ): Response<AdminGradebookAssessmentsResponse>

    /**
     * One path serves the score sheet: GET reads it here and POST saves it below.
     * getAssessmentScores, fetchAssessmentScores and getAssessmentScoreSheet are twins.
     */
    @GET("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores")
    suspend fun getAdminGradebookAssessmentScores(
        @Path("assessment_id") assessmentId: Int,
    ): Response<AdminGradebookAssessmentScoreSheetResponse>

    /**
     * Saves many scores in one bulk request. submitAssessmentScores is the twin.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores")
    suspend fun saveAdminGradebookAssessmentScores(
        @Path("assessment_id") assessmentId: Int,
        @Body request: AdminGradebookBulkScoreSaveRequest,
    ): Response<AdminGradebookBulkScoreSaveResponse>

    /**
     * Notification list without parameters.
     */
    @GET("/api/admin/mobile/notifications")
    suspend fun getAdminMobileNotifications(): Response<AdminMobileNotificationsResponse>

    /**
     * Body-less POST with no id, so the call names no single notification. markNotificationsRead
     * is the twin.
     */
    @POST("/api/admin/mobile/notifications/mark_read")
    suspend fun markAdminMobileNotificationsRead(): Response<ApiResponse>

    /**
     * Pending retake requests for the admin.
     */
    @GET("/api/admin/mobile/retake_requests")
    suspend fun getAdminMobileRetakeRequests(): Response<AdminMobileRetakeRequestsResponse>

    /**
     * Approve and reject post the same AdminMobileRetakeActionRequest to sibling paths.
     * approveRetake is the twin.
     */
    @POST("/api/admin/mobile/retake/approve")
    suspend fun adminMobileApproveRetake(
        @Body request: AdminMobileRetakeActionRequest,
    ): Response<ApiResponse>

    /**
     * rejectRetake is the twin.
     */
    @POST("/api/admin/mobile/retake/reject")
    suspend fun adminMobileRejectRetake(
        @Body request: AdminMobileRetakeActionRequest,
    ): Response<ApiResponse>

    /**
     * Body-less bulk approve that replies with a bulk action type. approveAllRetakes is the twin.
     */
    @POST("/api/admin/mobile/retake/approve_all")
    suspend fun adminMobileApproveAllRetakes(): Response<AdminBulkRetakeActionResponse>

    /**
     * Bulk counterpart of adminMobileRejectRetake, with no body.
     */
    @POST("/api/admin/mobile/retake/reject_all")
    suspend fun adminMobileRejectAllRetakes(): Response<AdminBulkRetakeActionResponse>

    /**
     * recipient_username is left out when null, so the call without it asks for the thread the
     * server picks.
     */
    @GET("/api/admin/mobile/messages/thread")
    suspend fun getAdminMobileMessageThread(
        @Query("recipient_username") recipientUsername: String? = null,
    ): Response<AdminMessageThreadResponse>

    /**
     * Chat recipients list without parameters.
     */
    @GET("/api/admin/mobile/chat_recipients")
    suspend fun getAdminMobileChatRecipients(): Response<AdminMobileChatRecipientsResponse>

    /**
     * recipient_username is a required text part here, unlike in sendChat. A null file is skipped,
     * leaving two parts.
     */
    @Multipart
    @POST("/api/admin/mobile/broadcast")
    suspend fun sendAdminMobileBroadcast(
        @Part("message") message: RequestBody,
        @Part("recipient_username") recipientUsername: RequestBody,
        @Part file: MultipartBody.Part? = null,
    ): Response<ApiResponse>

    /**
     * Both nullable RequestBody parts and the null file are skipped by Retrofit, so a minimal send
     * carries only message and username.
     */
    @Multipart
    @POST("/api/student/send_chat")
    suspend fun sendChat(
        @Part("message") message: RequestBody,
        @Part("recipient_username") recipientUsername: RequestBody?,
        @Part("username") username: RequestBody,
        @Part("admin_username") adminUsername: RequestBody?,
        @Part file: MultipartBody.Part? = null,
    ): Response<ApiResponse>

    /**
     * Posts the same PushTokenRegistrationRequest as the student method, on the admin path.
     */
    @POST("/api/admin/mobile/register_push_token")
    suspend fun registerAdminPushToken(
        @Body payload: PushTokenRegistrationRequest,
    ): Response<ApiResponse>

    /**
     * listAdminStudents is the twin.
     */
    @GET("/api/admin/mobile/students")
    suspend fun getAdminMobileStudents(): Response<AdminMobileStudentsResponse>

    /**
     * retrofit2.http.DELETE is the same annotation as the imported DELETE, written fully
     * qualified. deleteStudentResult is the twin.
     */
    @retrofit2.http.DELETE("/api/admin/mobile/student_result/{result_id}")
    suspend fun deleteAdminMobileStudentResult(
        @Path("result_id") resultId: Int,
    ): Response<ApiResponse>

    /**
     * Sits under /api/admin, not /api/admin/mobile, and takes an Int id.
     */
    @retrofit2.http.DELETE("/api/admin/announcement/{announcement_id}")
    suspend fun deleteAdminAnnouncement(
        @Path("announcement_id") announcementId: Int,
    ): Response<ApiResponse>

    /**
     * POST with a query and no body, so Retrofit sends an empty body. A null recipient drops the
     * query entirely.
     */
    @POST("/api/admin/announcements/clear")
    suspend fun clearAdminAnnouncements(
        @Query("recipient_username") recipientUsername: String? = null
    ): Response<ApiResponse>

    /**
     * clearAllNotifications is the twin.
     */
    @POST("/api/admin/mobile/notifications/clear_all")
    suspend fun clearAdminMobileNotifications(): Response<ApiResponse>

    /**
     * clearAdminStudentActivityLogs posts the same AdminClearRuntimeActivityRequest type to
     * another path.
     */
    @POST("/api/admin/mobile/runtime_activity/clear")
    suspend fun clearAdminMobileRuntimeActivity(
        @Body request: AdminClearRuntimeActivityRequest,
    ): Response<ApiResponse>

    /**
     * limit defaults to 100. A null username is omitted. listStudentActivityLogs is the twin.
     */
    @GET("/api/admin/student_activity_logs")
    suspend fun getAdminStudentActivityLogs(
        @Query("username") username: String? = null,
        @Query("limit") limit: Int = 100,
    ): Response<AdminStudentActivityLogsResponse>

    /**
     * Shares its request type with the runtime-activity clear. clearStudentActivityLogs is the
     * twin.
     */
    @POST("/api/admin/student_activity_logs/clear")
    suspend fun clearAdminStudentActivityLogs(
        @Body request: AdminClearRuntimeActivityRequest,
    ): Response<ApiResponse>

    /**
     * Image list; the upload below replies with this same type.
     */
    @GET("/api/admin/mobile/images")
    suspend fun getAdminQuizImages(): Response<AdminQuizImagesResponse>

    /**
     * uploadAdminImage is the twin.
     */
    @Multipart
    @POST("/api/admin/mobile/images/upload")
    suspend fun uploadAdminQuizImage(
        @Part file: MultipartBody.Part,
    ): Response<AdminQuizImagesResponse>

    /**
     * The admin's own avatar. The per-student avatar routes below add a username path segment.
     * uploadAdminAvatar is the twin.
     */
    @Multipart
    @POST("/api/admin/mobile/avatar")
    suspend fun uploadAdminMobileAvatar(
        @Part file: MultipartBody.Part,
    ): Response<AvatarUploadResponse>

    /**
     * Takes AdminStudentAvatarFramingUpdate, the same type the per-student framing call uses.
     * setAvatarPosition is the twin.
     */
    @POST("/api/admin/mobile/avatar_position")
    suspend fun updateAdminMobileAvatarFraming(
        @Body request: AdminStudentAvatarFramingUpdate,
    ): Response<ApiResponse>

    /**
     * clearAdminAvatar is the twin.
     */
    @POST("/api/admin/mobile/avatar/clear")
    suspend fun clearAdminMobileAvatar(): Response<ApiResponse>

    /**
     * clearStudentAvatarForUser is the twin. username is URL-encoded into the path.
     */
    @POST("/api/admin/mobile/students/{username}/avatar/clear")
    suspend fun clearAdminMobileStudentAvatar(
        @Path("username") username: String,
    ): Response<ApiResponse>

    /**
     * addStudent is the twin. It replies with the student mutation type that update also returns.
     */
    @POST("/api/admin/mobile/add_student")
    suspend fun addAdminMobileStudent(
        @Body request: AdminStudentCreateRequest
    ): Response<AdminStudentMutationResponse>

    /**
     * The username in the path selects the student, and the body carries the changes.
     * updateAdminStudent is the twin.
     */
    @POST("/api/admin/mobile/update_student/{username}")
    suspend fun updateAdminMobileStudent(
        @Path("username") username: String,
        @Body request: AdminStudentUpdateRequest,
    ): Response<AdminStudentMutationResponse>

    /**
     * bulkUpdateStudents is the twin.
     */
    @POST("/api/admin/mobile/students/bulk_update")
    suspend fun bulkUpdateAdminMobileStudents(
        @Body request: AdminStudentBulkUpdateRequest
    ): Response<ApiResponse>

    /**
     * Bulk delete is a POST with a body, not a DELETE. deleteStudents is the twin.
     */
    @POST("/api/admin/mobile/students/delete")
    suspend fun deleteAdminMobileStudents(
        @Body request: AdminStudentDeleteBulkRequest
    ): Response<ApiResponse>

    /**
     * getStudentAttendanceSummary is the twin.
     */
    @GET("/api/admin/mobile/students/{username}/attendance_summary")
    suspend fun getAdminStudentAttendanceSummary(
        @Path("username") username: String
    ): Response<AdminStudentAttendanceSummaryResponse>

    /**
     * A student's classes, read into EducatorClassesResponse, the same type as the educator's own
     * class list.
     */
    @GET("/api/admin/mobile/students/{username}/classes")
    suspend fun getAdminMobileStudentClasses(
        @Path("username") username: String
    ): Response<EducatorClassesResponse>

    /**
     * Admin upload of a given student's avatar, one caller-built part.
     */
    @POST("/api/admin/mobile/students/{username}/avatar")
    @Multipart
    suspend fun uploadAdminMobileStudentAvatar(
        @Path("username") username: String,
        @Part file: MultipartBody.Part,
    ): Response<AvatarUploadResponse>

    /**
     * Framing for a given student, with the same body type as the admin's own framing.
     */
    @POST("/api/admin/mobile/students/{username}/avatar_position")
    suspend fun updateAdminMobileStudentAvatarFraming(
        @Path("username") username: String,
        @Body request: AdminStudentAvatarFramingUpdate,
    ): Response<ApiResponse>

    /**
     * getStudentResults is the twin.
     */
    @GET("/api/admin/mobile/student_results/{username}")
    suspend fun getAdminStudentResults(
        @Path("username") username: String,
    ): Response<AdminStudentResultsResponse>

    /**
     * result_id is optional as on the detail read. The reply is PDF bytes. getStudentResultPdf is
     * the twin.
     */
    @GET("/api/admin/mobile/student_result_pdf/{username}/{quiz_id}")
    suspend fun exportAdminStudentResultPdf(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Query("result_id") resultId: Int? = null,
    ): Response<ResponseBody>

    /**
     * Whole-result score edit. It shares AdminStudentResultMutationResponse with the remarks and
     * per-question edits.
     */
    @POST("/api/admin/mobile/student_result_score/{username}/{quiz_id}")
    suspend fun updateAdminStudentResultScore(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Body request: AdminStudentResultScoreUpdateRequest,
    ): Response<AdminStudentResultMutationResponse>

    /**
     * saveStudentResultRemark is the twin.
     */
    @POST("/api/admin/mobile/student_result_remarks/{username}/{quiz_id}")
    suspend fun updateAdminStudentResultRemarks(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Body request: AdminStudentResultRemarksUpdateRequest,
    ): Response<AdminStudentResultMutationResponse>

    /**
     * question_index goes into the path as an Int, so index 0 on quiz 7 gives .../7/0. Whether
     * counting starts at 0 or 1 is set by the server. updateQuestionScore is the twin.
     */
    @POST("/api/admin/mobile/student_result_question_score/{username}/{quiz_id}/{question_index}")
    suspend fun updateAdminStudentResultQuestionScore(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Path("question_index") questionIndex: Int,
        @Body request: AdminStudentResultQuestionScoreUpdateRequest,
    ): Response<AdminStudentResultMutationResponse>

    /**
     * Active classes; listEducatorClasses is the twin. getArchivedEducatorClasses uses the same
     * reply type.
     */
    @GET("/api/educator/classes")
    suspend fun getEducatorClasses(): Response<EducatorClassesResponse>

    /**
     * Archived classes, in the same EducatorClassesResponse shape as the active list.
     */
    @GET("/api/educator/classes/archived")
    suspend fun getArchivedEducatorClasses(): Response<EducatorClassesResponse>

    /**
     * Creates a class from the request body and reads a create-specific reply type.
     */
    @POST("/api/educator/classes")
    suspend fun createEducatorClass(
        @Body request: EducatorClassCreateRequest,
    ): Response<EducatorClassCreateResponse>

    /**
     * listEducatorStudents is the twin. Removed students are read from the sibling removed
     * segment.
     */
    @GET("/api/educator/classes/{class_id}/students")
    suspend fun getEducatorClassStudents(
        @Path("class_id") classId: String,
    ): Response<EducatorClassStudentsResponse>

    /**
     * Shares EducatorClassStudentsResponse with the active roster.
     */
    @GET("/api/educator/classes/{class_id}/students/removed")
    suspend fun getRemovedEducatorClassStudents(
        @Path("class_id") classId: String,
    ): Response<EducatorClassStudentsResponse>

    /**
     * Reads what deleting the class would affect and changes nothing. deleteEducatorClass is the
     * call that acts.
     */
    @GET("/api/educator/classes/{class_id}/delete-impact")
    suspend fun getEducatorClassDeleteImpact(
        @Path("class_id") classId: String,
    ): Response<EducatorClassDeleteImpactResponse>

    /**
     * student_user_id is an Int and class_id a String. removeStudent is the twin.
     */
    @POST("/api/educator/classes/{class_id}/students/{student_user_id}/remove")
    suspend fun removeEducatorClassStudent(
        @Path("class_id") classId: String,
        @Path("student_user_id") studentUserId: Int,
    ): Response<ApiResponse>

    /**
     * restoreStudent is the twin. undropStudent posts to a different segment.
     */
    @POST("/api/educator/classes/{class_id}/students/{student_user_id}/restore")
    suspend fun restoreEducatorClassStudent(
        @Path("class_id") classId: String,
        @Path("student_user_id") studentUserId: Int,
    ): Response<ApiResponse>

    /**
     * Body-less POST that replies with the regenerated code's own type.
     */
    @POST("/api/educator/classes/{class_id}/regenerate-code")
    suspend fun regenerateEducatorClassCode(
        @Path("class_id") classId: String,
    ): Response<EducatorClassRegenerateCodeResponse>

    /**
     * Educator materials use Admin* types under /api/educator paths. listClassMaterials reads the
     * student side instead.
     */
    @GET("/api/educator/classes/{class_id}/materials")
    suspend fun getEducatorClassMaterials(
        @Path("class_id") classId: String,
    ): Response<AdminClassMaterialsResponse>

    /**
     * Creation is keyed by class, while update, file upload and delete are keyed by material_id
     * alone.
     */
    @POST("/api/educator/classes/{class_id}/materials")
    suspend fun createEducatorClassMaterial(
        @Path("class_id") classId: String,
        @Body request: AdminClassMaterialSaveRequest,
    ): Response<AdminClassMaterialResponse>

    /**
     * PUT with the same save request used for creation. updateEducatorMaterial is the twin.
     */
    @PUT("/api/educator/materials/{material_id}")
    suspend fun updateEducatorClassMaterial(
        @Path("material_id") materialId: String,
        @Body request: AdminClassMaterialSaveRequest,
    ): Response<AdminClassMaterialResponse>

    /**
     * Attaches a file to an existing material, one part per call.
     */
    @Multipart
    @POST("/api/educator/materials/{material_id}/file")
    suspend fun uploadEducatorClassMaterialFile(
        @Path("material_id") materialId: String,
        @Part file: MultipartBody.Part,
    ): Response<AdminClassMaterialUploadResponse>

    /**
     * deleteEducatorMaterial is the twin.
     */
    @DELETE("/api/educator/materials/{material_id}")
    suspend fun deleteEducatorClassMaterial(
        @Path("material_id") materialId: String,
    ): Response<ApiResponse>

    /**
     * listEducatorTasks is the twin.
     */
    @GET("/api/educator/classes/{class_id}/tasks")
    suspend fun getEducatorClassTasks(
        @Path("class_id") classId: String,
    ): Response<AdminClassTasksResponse>

    /**
     * Reads one task by task_id, without the class.
     */
    @GET("/api/educator/tasks/{task_id}")
    suspend fun getEducatorTask(
        @Path("task_id") taskId: String,
    ): Response<AdminClassTaskResponse>

    /**
     * Lists submissions for one task. The detail read adds submission_id.
     */
    @GET("/api/educator/tasks/{task_id}/submissions")
    suspend fun getEducatorTaskSubmissions(
        @Path("task_id") taskId: String,
    ): Response<AdminTaskSubmissionsResponse>

    /**
     * Its reply type comes from data.model, not app.dto.
     */
    @GET("/api/educator/tasks/{task_id}/submissions/{submission_id}")
    suspend fun getEducatorTaskSubmissionDetail(
        @Path("task_id") taskId: String,
        @Path("submission_id") submissionId: String,
    ): Response<AdminTaskSubmissionDetailResponse>

    /**
     * gradeSubmission is the twin. Both ids are Strings.
     */
    @POST("/api/educator/tasks/{task_id}/submissions/{submission_id}/grade")
    suspend fun gradeEducatorTaskSubmission(
        @Path("task_id") taskId: String,
        @Path("submission_id") submissionId: String,
        @Body request: AdminTaskGradeRequest,
    ): Response<AdminTaskGradeResponse>

    /**
     * createClassTask is the twin.
     */
    @POST("/api/educator/classes/{class_id}/tasks")
    suspend fun createEducatorClassTask(
        @Path("class_id") classId: String,
        @Body request: AdminClassTaskSaveRequest,
    ): Response<AdminClassTaskResponse>

    /**
     * updateClassTask is the twin.
     */
    @PUT("/api/educator/tasks/{task_id}")
    suspend fun updateEducatorTask(
        @Path("task_id") taskId: String,
        @Body request: AdminClassTaskSaveRequest,
    ): Response<AdminClassTaskResponse>

    /**
     * DELETE without a body on the task path.
     */
    @DELETE("/api/educator/tasks/{task_id}")
    suspend fun deleteEducatorTask(
        @Path("task_id") taskId: String,
    ): Response<ApiResponse>

    /**
     * uploadTaskAttachment is the twin.
     */
    @Multipart
    @POST("/api/educator/tasks/{task_id}/attachments")
    suspend fun uploadEducatorTaskAttachment(
        @Path("task_id") taskId: String,
        @Part file: MultipartBody.Part,
    ): Response<AdminClassTaskAttachmentUploadResponse>

    /**
     * listEducatorMessages is the twin.
     */
    @GET("/api/educator/classes/{class_id}/messages")
    suspend fun getEducatorClassMessages(
        @Path("class_id") classId: String,
    ): Response<ClassMessagesResponse>

    /**
     * Same part rules as sendStudentClassMessage: a null file is skipped.
     */
    @Multipart
    @POST("/api/educator/classes/{class_id}/messages")
    suspend fun sendEducatorClassMessage(
        @Path("class_id") classId: String,
        @Part("message") message: RequestBody,
        @Part file: MultipartBody.Part? = null,
    ): Response<ApiResponse>

    /**
     * Body-less POST on the class's practice path. It replies with PracticeGenerationResponse.
     */
    @POST("/api/educator/classes/{class_id}/practice/generate-shortage")
    suspend fun generateEducatorClassPracticeShortage(
        @Path("class_id") classId: String,
    ): Response<PracticeGenerationResponse>

    /**
     * Three levels: domains, then topics under a domain_id, then competencies under a topic_id. q
     * narrows each level and is omitted when null. listDomainTopics and listTopicCompetencies use
     * an /api/admin/mobile/taxonomy prefix instead.
     */
    @GET("/api/educator/practice/taxonomy/domains")
    suspend fun getEducatorPracticeTaxonomyDomains(
        @Query("q") query: String? = null,
    ): Response<TaxonomyListResponse>

    /**
     * Topics under one domain, with the same optional q.
     */
    @GET("/api/educator/practice/taxonomy/domains/{domain_id}/topics")
    suspend fun getEducatorPracticeTaxonomyTopics(
        @Path("domain_id") domainId: Int,
        @Query("q") query: String? = null,
    ): Response<TaxonomyListResponse>

    /**
     * Competencies under one topic, the last of the three levels.
     */
    @GET("/api/educator/practice/taxonomy/topics/{topic_id}/competencies")
    suspend fun getEducatorPracticeTaxonomyCompetencies(
        @Path("topic_id") topicId: Int,
        @Query("q") query: String? = null,
    ): Response<TaxonomyListResponse>

    /**
     * Reads into StudentFeedResponse, the student feed type, with limit defaulting to 30.
     * listEducatorPosts is the twin.
     */
    @GET("/api/educator/classes/{class_id}/posts")
    suspend fun getEducatorClassPosts(
        @Path("class_id") classId: String,
        @Query("limit") limit: Int = 30,
    ): Response<StudentFeedResponse>

    /**
     * Text-only educator post as JSON.
     */
    @POST("/api/educator/classes/{class_id}/posts")
    suspend fun createEducatorClassPost(
        @Path("class_id") classId: String,
        @Body request: ClassPostCreateRequest,
    ): Response<ClassPostCreateResponse>

    /**
     * Same parts as the student with-media post. Its result type comes from data.model;
     * createEducatorPostWithMedia posts to this path but reads the app.dto ClassPostCreateResponse
     * instead.
     */
    @Multipart
    @POST("/api/educator/classes/{class_id}/posts/with-media")
    suspend fun createEducatorClassPostWithMedia(
        @Path("class_id") classId: String,
        @Part("text") text: RequestBody,
        @Part("background_color") backgroundColor: RequestBody,
        @Part("font_family") fontFamily: RequestBody,
        @Part("font_size_sp") fontSizeSp: RequestBody,
        @Part("client_request_id") clientRequestId: RequestBody,
        @Part files: List<MultipartBody.Part>,
    ): Response<com.belsavia.smasapp.data.model.ClassPostCreateResponse>

    /**
     * listEducatorPostComments is the twin.
     */
    @GET("/api/educator/posts/{post_id}/comments")
    suspend fun getEducatorClassPostComments(
        @Path("post_id") postId: String,
    ): Response<ClassPostCommentsResponse>

    /**
     * Same request and reply types as the student comment create.
     */
    @POST("/api/educator/posts/{post_id}/comments")
    suspend fun createEducatorClassPostComment(
        @Path("post_id") postId: String,
        @Body request: ClassPostCommentCreateRequest,
    ): Response<ClassPostCommentCreateResponse>

    /**
     * Educator share on its own path prefix, without a body.
     */
    @POST("/api/educator/posts/{post_id}/share")
    suspend fun createEducatorClassPostShare(
        @Path("post_id") postId: String,
    ): Response<ClassPostShareResponse>

    /**
     * PUT edit reusing the create request.
     */
    @PUT("/api/educator/posts/{post_id}")
    suspend fun updateEducatorClassPost(
        @Path("post_id") postId: String,
        @Body request: ClassPostCreateRequest,
    ): Response<ClassPostCreateResponse>

    /**
     * deleteEducatorPost is the twin.
     */
    @DELETE("/api/educator/posts/{post_id}")
    suspend fun deleteEducatorClassPost(
        @Path("post_id") postId: String,
    ): Response<ApiResponse>

    /**
     * likeEducatorPost is the twin. Retrofit sends an empty body.
     */
    @POST("/api/educator/posts/{post_id}/like")
    suspend fun toggleEducatorClassPostLike(
        @Path("post_id") postId: String,
    ): Response<ClassPostLikeResponse>

    /**
     * Image upload for an educator post, one part.
     */
    @Multipart
    @POST("/api/educator/posts/{post_id}/media/image")
    suspend fun uploadEducatorClassPostImage(
        @Path("post_id") postId: String,
        @Part file: MultipartBody.Part,
    ): Response<ClassPostMediaUploadResponse>

    /**
     * Video upload, the sibling of the image path.
     */
    @Multipart
    @POST("/api/educator/posts/{post_id}/media/video")
    suspend fun uploadEducatorClassPostVideo(
        @Path("post_id") postId: String,
        @Part file: MultipartBody.Part,
    ): Response<ClassPostMediaUploadResponse>

    /**
     * markEducatorMediaViewed is the twin.
     */
    @POST("/api/educator/posts/{post_id}/media/{media_id}/view")
    suspend fun recordEducatorClassPostMediaView(
        @Path("post_id") postId: String,
        @Path("media_id") mediaId: String,
    ): Response<ClassPostMediaViewResponse>

    /**
     * Reads the class's practice state; the PUT below replies with the same ClassPracticeResponse.
     */
    @GET("/api/educator/classes/{class_id}/practice")
    suspend fun getEducatorClassPractice(
        @Path("class_id") classId: String,
    ): Response<ClassPracticeResponse>

    /**
     * updatePractice is the twin.
     */
    @PUT("/api/educator/classes/{class_id}/practice")
    suspend fun updateEducatorClassPractice(
        @Path("class_id") classId: String,
        @Body request: EducatorClassPracticeUpdateRequest,
    ): Response<ClassPracticeResponse>

    /**
     * status, limit and offset are each omitted when null, so a bare call leaves filtering and
     * paging to the server's defaults. For example, limit 20 with offset 40 asks for the third
     * page of twenty.
     */
    @GET("/api/educator/classes/{class_id}/practice/questions/moderation")
    suspend fun getEducatorClassPracticeModerationQueue(
        @Path("class_id") classId: String,
        @Query("status") status: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
    ): Response<SharedQuestionModerationListResponse>

    /**
     * Detail of one queued question, by Int question_id.
     */
    @GET("/api/educator/classes/{class_id}/practice/questions/moderation/{question_id}")
    suspend fun getEducatorClassPracticeModerationDetail(
        @Path("class_id") classId: String,
        @Path("question_id") questionId: Int,
    ): Response<SharedQuestionDetailResponse>

    /**
     * Uses PATCH on the question path, without the moderation segment, and replies with an edit
     * type.
     */
    @PATCH("/api/educator/classes/{class_id}/practice/questions/{question_id}")
    suspend fun editEducatorClassPracticeQuestion(
        @Path("class_id") classId: String,
        @Path("question_id") questionId: Int,
        @Body request: SharedQuestionEditRequest,
    ): Response<SharedQuestionEditResponse>

    /**
     * Moderation actions post to a moderate segment, separate from the PATCH edit.
     */
    @POST("/api/educator/classes/{class_id}/practice/questions/{question_id}/moderate")
    suspend fun moderateEducatorClassPracticeQuestion(
        @Path("class_id") classId: String,
        @Path("question_id") questionId: Int,
        @Body request: SharedQuestionModerationActionRequest,
    ): Response<SharedQuestionModerationActionResponse>

    /**
     * saveClassAttendance is the twin.
     */
    @POST("/api/educator/classes/{class_id}/attendance/save")
    suspend fun saveEducatorClassAttendance(
        @Path("class_id") classId: String,
        @Body request: AdminClassAttendanceSaveRequest,
    ): Response<AdminClassAttendanceSaveResponse>

    /**
     * getClassAttendanceSchedules and listAttendanceSchedulesForClass are twins.
     */
    @GET("/api/educator/classes/{class_id}/attendance/schedules")
    suspend fun getEducatorClassAttendanceSchedules(
        @Path("class_id") classId: String,
    ): Response<AdminClassAttendanceSchedulesResponse>

    /**
     * Both schedule_id and attendance_date are required Strings. getAttendanceRecordByDate is the
     * twin.
     */
    @GET("/api/educator/classes/{class_id}/attendance/record")
    suspend fun getEducatorClassAttendanceRecord(
        @Path("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("attendance_date") attendanceDate: String,
    ): Response<AdminClassAttendanceRecordResponse>

    /**
     * The range ends are each omitted when null, so passing neither asks for the schedule's
     * records without a date bound. listAttendanceRecords is the twin.
     */
    @GET("/api/educator/classes/{class_id}/attendance/records")
    suspend fun getEducatorClassAttendanceRecords(
        @Path("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("from_date") fromDate: String? = null,
        @Query("to_date") toDate: String? = null,
    ): Response<AdminClassAttendanceRecordsResponse>

    /**
     * Admin attendance is keyed by schedule_name for schedules, students, record and CSV, but by
     * class_id and schedule_id for dates, alerts and history.
     */
    @GET("/api/admin/mobile/attendance/schedules")
    suspend fun getAdminAttendanceSchedules(): Response<AdminAttendanceSchedulesResponse>

    /**
     * listAttendanceStudents is the twin.
     */
    @GET("/api/admin/mobile/attendance/students")
    suspend fun getAdminAttendanceStudents(
        @Query("schedule_name") scheduleName: String,
    ): Response<AdminAttendanceStudentsResponse>

    /**
     * class_id is required and schedule_id is omitted when null.
     */
    @GET("/api/admin/mobile/attendance/dates")
    suspend fun getAdminAttendanceDates(
        @Query("class_id") classId: String,
        @Query("schedule_id") scheduleId: String? = null,
    ): Response<AdminAttendanceDatesResponse>

    /**
     * getAttendanceRecord is the twin.
     */
    @GET("/api/admin/mobile/attendance/record")
    suspend fun getAdminAttendanceRecord(
        @Query("schedule_name") scheduleName: String,
    ): Response<AdminAttendanceRecordResponse>

    /**
     * saveAttendance is the twin.
     */
    @POST("/api/admin/mobile/attendance/save")
    suspend fun saveAdminAttendance(
        @Body request: AdminAttendanceSaveRequest,
    ): Response<ApiResponse>

    /**
     * min_streak defaults to 3, so without an argument the query ends &min_streak=3.
     * getAttendanceAlerts is the twin with the same default.
     */
    @GET("/api/admin/mobile/attendance/alerts")
    suspend fun getAdminAttendanceAlerts(
        @Query("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("min_streak") minStreak: Int = 3,
    ): Response<AdminAttendanceAlertsResponse>

    /**
     * All three queries are required Strings.
     */
    @GET("/api/admin/mobile/attendance/student_history")
    suspend fun getAdminAttendanceStudentHistory(
        @Query("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("username") username: String,
    ): Response<AdminAttendanceStudentHistoryResponse>

    /**
     * CSV bytes as a raw body, buffered whole. exportAttendanceCsv is the twin.
     */
    @GET("/api/admin/mobile/attendance/export_csv")
    suspend fun exportAdminAttendanceCsv(
        @Query("schedule_name") scheduleName: String,
    ): Response<ResponseBody>

    /**
     * Schedules as the calendar shows them, without parameters.
     */
    @GET("/api/admin/mobile/calendar/schedules")
    suspend fun getAdminCalendarSchedules(): Response<AdminCalendarSchedulesResponse>

    /**
     * Holiday list. The mutations below reply with a mutation type, not this list.
     */
    @GET("/api/admin/mobile/calendar/holidays")
    suspend fun getAdminCalendarHolidays(): Response<AdminCalendarHolidaysResponse>

    /**
     * createHoliday is the twin.
     */
    @POST("/api/admin/mobile/calendar/holidays")
    suspend fun createAdminCalendarHoliday(
        @Body request: AdminCalendarHolidayCreateRequest,
    ): Response<AdminCalendarHolidayMutationResponse>

    /**
     * Update and delete are POSTs with the verb as the last segment. updateHoliday is the twin.
     */
    @POST("/api/admin/mobile/calendar/holidays/{holiday_id}/update")
    suspend fun updateAdminCalendarHoliday(
        @Path("holiday_id") holidayId: Int,
        @Body request: AdminCalendarHolidayUpdateRequest,
    ): Response<AdminCalendarHolidayMutationResponse>

    /**
     * Deletes one holiday by Int id with a body-less POST.
     */
    @POST("/api/admin/mobile/calendar/holidays/{holiday_id}/delete")
    suspend fun deleteAdminCalendarHoliday(
        @Path("holiday_id") holidayId: Int,
    ): Response<ApiResponse>

    /**
     * Takes the same AdminCalendarHolidayCreateRequest as the create call, so one built request
     * can be previewed and then created. previewHolidays is the twin.
     */
    @POST("/api/admin/mobile/calendar/holidays/preview")
    suspend fun previewAdminCalendarHoliday(
        @Body request: AdminCalendarHolidayCreateRequest,
    ): Response<AdminCalendarHolidayPreviewResponse>

    /**
     * Each filter is omitted when null, so a call with only subjectCode "MATH1" sends
     * ?subject_code=MATH1 and a bare call sends no query.
     */
    @GET("/api/admin/mobile/tos")
    suspend fun getTosList(
        @Query("subject_code") subjectCode: String? = null,
        @Query("assessment_type") assessmentType: String? = null,
        @Query("semester") semester: String? = null,
        @Query("school_year") schoolYear: String? = null,
        @Query("status") status: String? = null,
    ): Response<TosListResponse>

    /**
     * Creates from TosCreateRequest. Most tos writes reply with TosMutationResponse.
     */
    @POST("/api/admin/mobile/tos")
    suspend fun createTos(
        @Body request: TosCreateRequest,
    ): Response<TosMutationResponse>

    /**
     * getTos is the twin.
     */
    @GET("/api/admin/mobile/tos/{tos_id}")
    suspend fun getTosDetail(
        @Path("tos_id") tosId: Int,
    ): Response<TosDetailResponse>

    /**
     * updateTosCognitive, updateTosDraft, updateTosExamState and updateTosTopics all post to this
     * same path. Only the body's contents distinguish one update from another.
     */
    @POST("/api/admin/mobile/tos/{tos_id}")
    suspend fun updateTos(
        @Path("tos_id") tosId: Int,
        @Body request: TosUpdateRequest,
    ): Response<TosMutationResponse>

    /**
     * Same path and verb as updateTos with a different request type. The body's fields alone tell
     * the server which update this is.
     */
    @POST("/api/admin/mobile/tos/{tos_id}")
    suspend fun updateTosCognitive(
        @Path("tos_id") tosId: Int,
        @Body request: TosCognitiveUpdateRequest,
    ): Response<TosMutationResponse>

    /**
     * cognitive_level is a String path segment, URL-encoded, between the topic id and
     * ai_suggestions. requestCellAiSuggestions is the twin.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/topics/{tos_topic_id}/cells/{cognitive_level}/ai_suggestions")
    suspend fun getTosCellAiSuggestions(
        @Path("tos_id") tosId: Int,
        @Path("tos_topic_id") tosTopicId: Int,
        @Path("cognitive_level") cognitiveLevel: String,
        @Body request: TosAiSuggestQuestionRequest,
    ): Response<TosAiSuggestQuestionResponse>

    /**
     * Delete is a POST on a delete segment.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/delete")
    suspend fun deleteTos(
        @Path("tos_id") tosId: Int,
    ): Response<ApiResponse>

    /**
     * Saves the topic list in bulk and replies with a topics-specific type.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/topics")
    suspend fun saveTosTopics(
        @Path("tos_id") tosId: Int,
        @Body request: TosBulkTopicsRequest,
    ): Response<TosTopicsSaveResponse>

    /**
     * Reads compliance for one tos without changing it.
     */
    @GET("/api/admin/mobile/tos/{tos_id}/compliance")
    suspend fun getTosCompliance(
        @Path("tos_id") tosId: Int,
    ): Response<TosComplianceResponse>

    /**
     * generateTosDocument is the twin.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/generate")
    suspend fun generateTos(
        @Path("tos_id") tosId: Int,
    ): Response<TosGenerateResponse>

    /**
     * The Int-id path to the tos PDF. tosPdf(String) and tosPdf(Int) reach the same path.
     */
    @GET("/api/admin/mobile/tos/{tos_id}/pdf")
    suspend fun downloadTosPdf(
        @Path("tos_id") tosId: Int,
    ): Response<ResponseBody>

    /**
     * linkQuizToTos and linkTosAssessment are twins.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/link_quiz")
    suspend fun linkTosQuiz(
        @Path("tos_id") tosId: Int,
        @Body request: TosLinkQuizRequest,
    ): Response<TosLinkQuizResponse>

    /**
     * Body-less unlink; unlinkTosAssessment is the twin.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/unlink_quiz")
    suspend fun unlinkTosQuiz(
        @Path("tos_id") tosId: Int,
    ): Response<TosMutationResponse>

    /**
     * Validation replies with its own type, separate from compliance.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/validate")
    suspend fun validateTos(
        @Path("tos_id") tosId: Int,
    ): Response<TosValidateResponse>

    /**
     * Version info outside any role prefix, without parameters.
     */
    @GET("/api/app/version")
    suspend fun getAppUpdateInfo(): Response<AppUpdateInfoResponse>

    // Names callers use for the endpoints above: each takes the path and types of the declared
    // method it stands for.

    @POST("/api/admin/mobile/license/activate")
    suspend fun activateLicense(
        @Body request: AdminLicenseActivateRequest,
    ): Response<AdminLicenseStatusResponse>

    /**
     * Twin of addAdminMobileStudent.
     */
    @POST("/api/admin/mobile/add_student")
    suspend fun addStudent(
        @Body request: AdminStudentCreateRequest
    ): Response<AdminStudentMutationResponse>

    /**
     * Twin of getDocumentDesigns, as is listDesigns.
     */
    @GET("/api/admin/mobile/settings/documents/designs")
    suspend fun adminGetDocumentDesigns(): Response<DocumentDesignsResponse>

    /**
     * Twin of updateDocumentDesignVisibility.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/visibility")
    suspend fun adminUpdateVisibility(
        @Path("design_id") designId: String,
        @Body request: DocumentDesignVisibilityRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of adminMobileApproveAllRetakes.
     */
    @POST("/api/admin/mobile/retake/approve_all")
    suspend fun approveAllRetakes(): Response<AdminBulkRetakeActionResponse>

    /**
     * Twin of adminMobileApproveRetake.
     */
    @POST("/api/admin/mobile/retake/approve")
    suspend fun approveRetake(
        @Body request: AdminMobileRetakeActionRequest,
    ): Response<ApiResponse>

    /**
     * Twin of archiveAdminGradebookAssessment.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/archive")
    suspend fun archiveAssessment(
        @Path("assessment_id") assessmentId: Int,
    ): Response<ApiResponse>

    /**
     * Twin of bulkUpdateAdminMobileStudents.
     */
    @POST("/api/admin/mobile/students/bulk_update")
    suspend fun bulkUpdateStudents(
        @Body request: AdminStudentBulkUpdateRequest
    ): Response<ApiResponse>

    /**
     * Twin of changeAdminMobileCredentials, replying with the login type.
     */
    @POST("/api/admin/mobile/change_credentials")
    suspend fun changeAdminCredentials(
        @Body request: AdminChangeCredentialsRequest,
    ): Response<AdminMobileAuthResponse>

    /**
     * Twin of checkUsernameAvailability.
     */
    @GET("/api/check_username/{username}")
    suspend fun checkUsername(
        @Path("username") username: String
    ): Response<UsernameAvailabilityResponse>

    /**
     * Twin of clearAdminMobileAvatar.
     */
    @POST("/api/admin/mobile/avatar/clear")
    suspend fun clearAdminAvatar(): Response<ApiResponse>

    /**
     * Twin of clearAdminMobileNotifications.
     */
    @POST("/api/admin/mobile/notifications/clear_all")
    suspend fun clearAllNotifications(): Response<ApiResponse>

    /**
     * Twin of clearAvatar on the student path.
     */
    @POST("/api/student/clear_avatar")
    suspend fun clearOwnAvatar(): Response<ApiResponse>

    /**
     * Twin of clearAdminStudentActivityLogs.
     */
    @POST("/api/admin/student_activity_logs/clear")
    suspend fun clearStudentActivityLogs(
        @Body request: AdminClearRuntimeActivityRequest,
    ): Response<ApiResponse>

    /**
     * Twin of clearAdminMobileStudentAvatar.
     */
    @POST("/api/admin/mobile/students/{username}/avatar/clear")
    suspend fun clearStudentAvatarForUser(
        @Path("username") username: String,
    ): Response<ApiResponse>

    /**
     * Twin of confirmAdminPasswordResetOtp; this is the admin path, not the student one.
     */
    @POST("/api/admin/mobile/forgot_password/confirm_otp")
    suspend fun confirmOtp(
        @Body request: AdminForgotPasswordOtpConfirmRequest,
    ): Response<ApiResponse>

    /**
     * Twin of copySharedDocumentDesign.
     */
    @POST("/api/admin/mobile/settings/documents/shared-designs/{shared_id}/copy")
    suspend fun copySharedDesign(
        @Path("shared_id") sharedId: String,
        @Body request: SharedDesignCopyRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of createEducatorClassTask.
     */
    @POST("/api/educator/classes/{class_id}/tasks")
    suspend fun createClassTask(
        @Path("class_id") classId: String,
        @Body request: AdminClassTaskSaveRequest,
    ): Response<AdminClassTaskResponse>

    /**
     * Twin of createDocumentDesign, with the same three parts.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/documents/designs")
    suspend fun createDesign(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody,
        @Part("report_types") reportTypes: RequestBody,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of createAdminCalendarHoliday.
     */
    @POST("/api/admin/mobile/calendar/holidays")
    suspend fun createHoliday(
        @Body request: AdminCalendarHolidayCreateRequest,
    ): Response<AdminCalendarHolidayMutationResponse>

    /**
     * Twin of createOrResumeStudentPracticeSession.
     */
    @POST("/api/student/practice/sessions")
    suspend fun createPracticeSession(
        @Body request: StudentPracticeSessionCreateRequest,
    ): Response<StudentPracticeSessionResponse>

    /**
     * Twin of deleteAdminGradebookAssessment.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/delete")
    suspend fun deleteAssessment(
        @Path("assessment_id") assessmentId: Int,
    ): Response<ApiResponse>

    /**
     * Twin of deleteDocumentDesign.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/delete")
    suspend fun deleteDesign(
        @Path("design_id") designId: String,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of deleteEducatorClassMaterial.
     */
    @DELETE("/api/educator/materials/{material_id}")
    suspend fun deleteEducatorMaterial(
        @Path("material_id") materialId: String,
    ): Response<ApiResponse>

    /**
     * Twin of deleteEducatorClassPost.
     */
    @DELETE("/api/educator/posts/{post_id}")
    suspend fun deleteEducatorPost(
        @Path("post_id") postId: String,
    ): Response<ApiResponse>

    /**
     * Twin of deleteAdminQuiz.
     */
    @DELETE("/api/admin/mobile/quizzes/{quiz_id}")
    suspend fun deleteQuiz(
        @Path("quiz_id") quizId: Int,
    ): Response<ApiResponse>

    /**
     * Posts to the own-design delete path, designs/{design_id}/delete, the same as
     * deleteDocumentDesign. It does not use the shared-designs path.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/delete")
    suspend fun deleteSharedDesign(
        @Path("design_id") designId: String,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of deleteAdminMobileStudents.
     */
    @POST("/api/admin/mobile/students/delete")
    suspend fun deleteStudents(
        @Body request: AdminStudentDeleteBulkRequest
    ): Response<ApiResponse>

    /**
     * Overloaded by the Int version near the end. Kotlin picks by argument type, so a String
     * fetches that URL as given, while an Int builds /api/student/assessment_sounds/{id}/file.
     */
    @GET
    suspend fun downloadStudentSoundFile(@Url fileUrl: String): Response<ResponseBody>

    /**
     * Twin of exportAdminAttendanceCsv.
     */
    @GET("/api/admin/mobile/attendance/export_csv")
    suspend fun exportAttendanceCsv(
        @Query("schedule_name") scheduleName: String,
    ): Response<ResponseBody>

    /**
     * Twin of getAdminHelpContent.
     */
    @GET("/api/admin/mobile/settings/help_content")
    suspend fun fetchHelpContent(): Response<AdminHelpContentResponse>

    /**
     * Twin of generateMergedQuizzesPdf.
     */
    @POST("/api/admin/mobile/generate_merged_questionnaire_pdf")
    suspend fun generateMergedQuestionnairePdf(@Body payload: JsonObject): Response<ResponseBody>

    /**
     * Twin of generateResultPdf at the root /generate_pdf path.
     */
    @POST("/generate_pdf")
    suspend fun generatePdf(@Body payload: JsonObject): Response<ResponseBody>

    /**
     * Twin of generateQuizPdf.
     */
    @POST("/api/admin/mobile/generate_questionnaire_pdf")
    suspend fun generateQuestionnairePdf(@Body payload: JsonObject): Response<ResponseBody>

    /**
     * Twin of generateTos.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/generate")
    suspend fun generateTosDocument(
        @Path("tos_id") tosId: Int,
    ): Response<TosGenerateResponse>

    /**
     * Twin of getAdminMobileDashboard.
     */
    @GET("/api/admin/mobile/dashboard")
    suspend fun getAdminDashboard(): Response<AdminMobileDashboardResponse>

    /**
     * Twin of getAdminGradebookAssessmentScores.
     */
    @GET("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores")
    suspend fun getAssessmentScores(
        @Path("assessment_id") assessmentId: Int,
    ): Response<AdminGradebookAssessmentScoreSheetResponse>

    /**
     * Twin of getAdminAttendanceAlerts, with the same min_streak default of 3.
     */
    @GET("/api/admin/mobile/attendance/alerts")
    suspend fun getAttendanceAlerts(
        @Query("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("min_streak") minStreak: Int = 3,
    ): Response<AdminAttendanceAlertsResponse>

    /**
     * Twin of getAdminAttendanceRecord.
     */
    @GET("/api/admin/mobile/attendance/record")
    suspend fun getAttendanceRecord(
        @Query("schedule_name") scheduleName: String,
    ): Response<AdminAttendanceRecordResponse>

    /**
     * Twin of getEducatorClassAttendanceSchedules.
     */
    @GET("/api/educator/classes/{class_id}/attendance/schedules")
    suspend fun getClassAttendanceSchedules(
        @Path("class_id") classId: String,
    ): Response<AdminClassAttendanceSchedulesResponse>

    /**
     * Twin of getStudentClassFeed; getClassPosts is a third name for it.
     */
    @GET("/api/student/classes/{class_id}/feed")
    suspend fun getClassFeed(
        @Path("class_id") classId: String,
        @Query("limit") limit: Int = 30,
    ): Response<StudentFeedResponse>

    /**
     * Twin of getStudentClassStudents.
     */
    @GET("/api/student/classes/{class_id}/students")
    suspend fun getClassStudents(
        @Path("class_id") classId: String,
    ): Response<StudentClassStudentsResponse>

    /**
     * Twin of getAdminDocumentsSettings.
     */
    @GET("/api/admin/mobile/settings/documents")
    suspend fun getDocumentSettings(): Response<AdminDocumentsSettingsResponse>

    /**
     * Twin of getAdminGradebook.
     */
    @GET("/api/admin/mobile/gradebook")
    suspend fun getGradebook(
        @Query("quiz_id") quizId: Int,
    ): Response<AdminGradebookResponse>

    /**
     * Twin of getAdminLicenseStatus.
     */
    @GET("/api/admin/mobile/license/status")
    suspend fun getLicenseStatus(): Response<AdminLicenseStatusResponse>

    /**
     * Twin of getAdminQuizNextId.
     */
    @GET("/api/admin/mobile/quizzes_next_id")
    suspend fun getNextQuizId(): Response<AdminQuizNextIdResponse>

    /**
     * Twin of getStudentPracticeAvailability.
     */
    @GET("/api/student/practice/availability")
    suspend fun getPracticeAvailability(): Response<StudentPracticeAvailabilityResponse>

    /**
     * Twin of getStudentPracticeHistory, with limit defaulting to 20.
     */
    @GET("/api/student/practice/history")
    suspend fun getPracticeHistory(
        @Query("limit") limit: Int = 20,
    ): Response<StudentPracticeHistoryResponse>

    /**
     * Twin of getStudentPracticeProgress.
     */
    @GET("/api/student/practice/progress")
    suspend fun getPracticeProgress(): Response<StudentPracticeProgressResponse>

    /**
     * Twin of getStudentPracticeSession.
     */
    @GET("/api/student/practice/sessions/{session_id}")
    suspend fun getPracticeSession(
        @Path("session_id") sessionId: Int,
    ): Response<StudentPracticeSessionResponse>

    /**
     * Twin of getAdminPrintSettings.
     */
    @GET("/api/admin/mobile/settings/print")
    suspend fun getPrintSettings(): Response<AdminPrintSettingsResponse>

    /**
     * Twin of getAdminQuizDefaults.
     */
    @GET("/api/admin/mobile/settings/quiz_defaults")
    suspend fun getQuizDefaults(): Response<AdminQuizDefaultsResponse>

    /**
     * Twin of getAdminQuizDetail; getQuiz is a third name.
     */
    @GET("/api/admin/mobile/quizzes/{quiz_id}")
    suspend fun getQuizDetail(
        @Path("quiz_id") quizId: Int,
    ): Response<AdminQuizDetailResponse>

    /**
     * Twin of getAdminScheduleSettings.
     */
    @GET("/api/admin/mobile/settings/schedules")
    suspend fun getScheduleSettings(): Response<AdminScheduleSettingsResponse>

    /**
     * Twin of getAdminBackupSettings.
     */
    @GET("/api/admin/mobile/settings/backup")
    suspend fun getSettingsBackup(): Response<AdminBackupSettingsResponse>

    /**
     * Twin of getAdminSettingsInfo.
     */
    @GET("/api/admin/mobile/settings/info")
    suspend fun getSettingsInfo(): Response<AdminSettingsInfoResponse>

    /**
     * Twin of getStudentClassAttendance.
     */
    @GET("/api/student/classes/{class_id}/attendance")
    suspend fun getStudentAttendance(
        @Path("class_id") classId: String,
    ): Response<StudentClassAttendanceResponse>

    /**
     * Twin of getAdminStudentAttendanceSummary.
     */
    @GET("/api/admin/mobile/students/{username}/attendance_summary")
    suspend fun getStudentAttendanceSummary(
        @Path("username") username: String
    ): Response<AdminStudentAttendanceSummaryResponse>

    /**
     * Twin of getDashboard.
     */
    @GET("/api/student/dashboard")
    suspend fun getStudentDashboard(
        @Query("username") username: String,
        @Query("admin_username") adminUsername: String? = null,
    ): Response<DashboardResponse>

    /**
     * Twin of getAdminStudentResultDetail.
     */
    @GET("/api/admin/mobile/student_result_detail/{username}/{quiz_id}")
    suspend fun getStudentResultDetail(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Query("result_id") resultId: Int? = null,
    ): Response<AdminStudentResultDetailResponse>

    /**
     * Twin of getAdminStudentResults.
     */
    @GET("/api/admin/mobile/student_results/{username}")
    suspend fun getStudentResults(
        @Path("username") username: String,
    ): Response<AdminStudentResultsResponse>

    /**
     * Twin of getAdminSystemSettings.
     */
    @GET("/api/admin/mobile/settings/system")
    suspend fun getSystemSettings(): Response<AdminSystemSettingsResponse>

    /**
     * Twin of getLiveWhiteboardState.
     */
    @GET("/api/live_class/whiteboard_state")
    suspend fun getWhiteboardState(@Query("page") page: Int): Response<JsonObject>

    /**
     * Twin of gradeEducatorTaskSubmission.
     */
    @POST("/api/educator/tasks/{task_id}/submissions/{submission_id}/grade")
    suspend fun gradeSubmission(
        @Path("task_id") taskId: String,
        @Path("submission_id") submissionId: String,
        @Body request: AdminTaskGradeRequest,
    ): Response<AdminTaskGradeResponse>

    /**
     * Twin of joinStudentClassCode.
     */
    @POST("/api/student/class-code/join")
    suspend fun joinClassByCode(
        @Body request: StudentClassCodeRequest
    ): Response<StudentClassCodeJoinResponse>

    /**
     * Twin of toggleEducatorClassPostLike.
     */
    @POST("/api/educator/posts/{post_id}/like")
    suspend fun likeEducatorPost(
        @Path("post_id") postId: String,
    ): Response<ClassPostLikeResponse>

    /**
     * Twin of toggleStudentClassPostLike.
     */
    @POST("/api/student/posts/{post_id}/like")
    suspend fun likeStudentPost(
        @Path("post_id") postId: String,
    ): Response<ClassPostLikeResponse>

    /**
     * Twin of linkTosQuiz.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/link_quiz")
    suspend fun linkQuizToTos(
        @Path("tos_id") tosId: Int,
        @Body request: TosLinkQuizRequest,
    ): Response<TosLinkQuizResponse>

    /**
     * A third name for linkTosQuiz.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/link_quiz")
    suspend fun linkTosAssessment(
        @Path("tos_id") tosId: Int,
        @Body request: TosLinkQuizRequest,
    ): Response<TosLinkQuizResponse>

    /**
     * Twin of getAdminDevices.
     */
    @GET("/api/admin/mobile/devices")
    suspend fun listAdminDevices(): Response<AdminDeviceListResponse>

    /**
     * Twin of getAdminMobileStudents.
     */
    @GET("/api/admin/mobile/students")
    suspend fun listAdminStudents(): Response<AdminMobileStudentsResponse>

    /**
     * A third name for getEducatorClassAttendanceSchedules.
     */
    @GET("/api/educator/classes/{class_id}/attendance/schedules")
    suspend fun listAttendanceSchedulesForClass(
        @Path("class_id") classId: String,
    ): Response<AdminClassAttendanceSchedulesResponse>

    /**
     * Twin of getAdminAttendanceStudents.
     */
    @GET("/api/admin/mobile/attendance/students")
    suspend fun listAttendanceStudents(
        @Query("schedule_name") scheduleName: String,
    ): Response<AdminAttendanceStudentsResponse>

    /**
     * Twin of getStudentAvailableCourses.
     */
    @GET("/api/student/available-courses")
    suspend fun listAvailableCourses(): Response<StudentAvailableCoursesResponse>

    /**
     * Twin of getStudentClassMaterials; listStudentMaterials is a third name.
     */
    @GET("/api/student/classes/{class_id}/materials")
    suspend fun listClassMaterials(
        @Path("class_id") classId: String,
    ): Response<StudentClassMaterialsResponse>

    /**
     * A third name for getStudentClassStudents.
     */
    @GET("/api/student/classes/{class_id}/students")
    suspend fun listClassStudents(
        @Path("class_id") classId: String,
    ): Response<StudentClassStudentsResponse>

    /**
     * Twin of getStudentClassTasks; listStudentTasks is a third name.
     */
    @GET("/api/student/classes/{class_id}/tasks")
    suspend fun listClassTasks(
        @Path("class_id") classId: String,
    ): Response<StudentClassTasksResponse>

    /**
     * Twin of getEducatorClasses.
     */
    @GET("/api/educator/classes")
    suspend fun listEducatorClasses(): Response<EducatorClassesResponse>

    /**
     * Twin of getEducatorClassMessages.
     */
    @GET("/api/educator/classes/{class_id}/messages")
    suspend fun listEducatorMessages(
        @Path("class_id") classId: String,
    ): Response<ClassMessagesResponse>

    /**
     * Twin of getEducatorClassPostComments.
     */
    @GET("/api/educator/posts/{post_id}/comments")
    suspend fun listEducatorPostComments(
        @Path("post_id") postId: String,
    ): Response<ClassPostCommentsResponse>

    /**
     * Twin of getEducatorClassPosts, with the default limit of 30.
     */
    @GET("/api/educator/classes/{class_id}/posts")
    suspend fun listEducatorPosts(
        @Path("class_id") classId: String,
        @Query("limit") limit: Int = 30,
    ): Response<StudentFeedResponse>

    /**
     * Twin of getEducatorClassStudents.
     */
    @GET("/api/educator/classes/{class_id}/students")
    suspend fun listEducatorStudents(
        @Path("class_id") classId: String,
    ): Response<EducatorClassStudentsResponse>

    /**
     * Twin of getEducatorClassTasks.
     */
    @GET("/api/educator/classes/{class_id}/tasks")
    suspend fun listEducatorTasks(
        @Path("class_id") classId: String,
    ): Response<AdminClassTasksResponse>

    /**
     * Twin of getStudentClasses.
     */
    @GET("/api/student/classes")
    suspend fun listOwnStudentClasses(): Response<StudentClassesResponse>

    /**
     * Twin of getSharedDocumentDesigns.
     */
    @GET("/api/admin/mobile/settings/documents/shared-designs")
    suspend fun listSharedDesigns(): Response<SharedDesignsResponse>

    /**
     * Twin of getAdminStudentActivityLogs, with limit defaulting to 100.
     */
    @GET("/api/admin/student_activity_logs")
    suspend fun listStudentActivityLogs(
        @Query("username") username: String? = null,
        @Query("limit") limit: Int = 100,
    ): Response<AdminStudentActivityLogsResponse>

    /**
     * Twin of getStudentClassAssessments.
     */
    @GET("/api/student/classes/{class_id}/assessments")
    suspend fun listStudentAssessments(
        @Path("class_id") classId: String,
    ): Response<StudentClassAssessmentsResponse>

    /**
     * A third name for getStudentClassMaterials.
     */
    @GET("/api/student/classes/{class_id}/materials")
    suspend fun listStudentMaterials(
        @Path("class_id") classId: String,
    ): Response<StudentClassMaterialsResponse>

    /**
     * Twin of getStudentClassMessages.
     */
    @GET("/api/student/classes/{class_id}/messages")
    suspend fun listStudentMessages(
        @Path("class_id") classId: String,
    ): Response<ClassMessagesResponse>

    /**
     * A third name for getStudentClassTasks.
     */
    @GET("/api/student/classes/{class_id}/tasks")
    suspend fun listStudentTasks(
        @Path("class_id") classId: String,
    ): Response<StudentClassTasksResponse>

    /**
     * Twin of adminMobileLogin.
     */
    @POST("/api/admin/mobile/login")
    suspend fun loginAdmin(@Body request: LoginRequest): Response<AdminMobileAuthResponse>

    /**
     * Twin of login.
     */
    @POST("/api/student/login")
    suspend fun loginStudent(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Twin of googleStudentLogin. It calls the student route, not /api/auth/google.
     */
    @POST("/api/student/google-login")
    suspend fun loginWithGoogle(@Body request: GoogleAuthRequest): Response<LoginResponse>

    /**
     * Twin of adminMobileLogout.
     */
    @POST("/api/admin/mobile/logout")
    suspend fun logoutAdmin(
        @Body request: AdminMobileLogoutRequest,
    ): Response<ApiResponse>

    /**
     * Twin of markAdminMobileNotificationsRead.
     */
    @POST("/api/admin/mobile/notifications/mark_read")
    suspend fun markNotificationsRead(): Response<ApiResponse>

    /**
     * Twin of pullSyncChanges.
     */
    @POST("/api/sync/pull")
    suspend fun pullSync(@Body request: SyncPullRequestDto): Response<SyncPullResponse>

    /**
     * Twin of randomizeAdminQuizAnswers.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/randomize_answers")
    suspend fun randomizeQuizAnswers(
        @Path("quiz_id") quizId: Int,
    ): Response<ApiResponse>

    /**
     * Twin of registerAdminDevice.
     */
    @POST("/api/admin/mobile/device/register")
    suspend fun registerDevice(
        @Body request: AdminDeviceRegistrationRequest,
    ): Response<AdminDeviceRegistrationResponse>

    /**
     * Twin of adminMobileRejectRetake.
     */
    @POST("/api/admin/mobile/retake/reject")
    suspend fun rejectRetake(
        @Body request: AdminMobileRetakeActionRequest,
    ): Response<ApiResponse>

    /**
     * Twin of updateAdminQuizResultsRelease.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/results_release")
    suspend fun releaseQuizResults(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizResultsReleaseUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Twin of removeEducatorClassStudent.
     */
    @POST("/api/educator/classes/{class_id}/students/{student_user_id}/remove")
    suspend fun removeStudent(
        @Path("class_id") classId: String,
        @Path("student_user_id") studentUserId: Int,
    ): Response<ApiResponse>

    /**
     * Twin of replaceDocumentDesign.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/replace")
    suspend fun replaceDesignFile(
        @Path("design_id") designId: String,
        @Part file: MultipartBody.Part,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of getTosCellAiSuggestions.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/topics/{tos_topic_id}/cells/{cognitive_level}/ai_suggestions")
    suspend fun requestCellAiSuggestions(
        @Path("tos_id") tosId: Int,
        @Path("tos_topic_id") tosTopicId: Int,
        @Path("cognitive_level") cognitiveLevel: String,
        @Body request: TosAiSuggestQuestionRequest,
    ): Response<TosAiSuggestQuestionResponse>

    /**
     * Twin of requestAdminPasswordResetOtp on the admin path.
     */
    @POST("/api/admin/mobile/forgot_password/request_otp")
    suspend fun requestPasswordResetOtp(
        @Body request: AdminForgotPasswordOtpRequest,
    ): Response<ApiResponse>

    /**
     * Twin of revokeAdminDevice.
     */
    @POST("/api/admin/mobile/device/revoke")
    suspend fun revokeDevice(
        @Body request: AdminDeviceRevokeRequest,
    ): Response<AdminDeviceRegistrationResponse>

    /**
     * Twin of saveAdminAttendance.
     */
    @POST("/api/admin/mobile/attendance/save")
    suspend fun saveAttendance(
        @Body request: AdminAttendanceSaveRequest,
    ): Response<ApiResponse>

    /**
     * Twin of saveEducatorClassAttendance.
     */
    @POST("/api/educator/classes/{class_id}/attendance/save")
    suspend fun saveClassAttendance(
        @Path("class_id") classId: String,
        @Body request: AdminClassAttendanceSaveRequest,
    ): Response<AdminClassAttendanceSaveResponse>

    /**
     * Twin of saveAdminQuiz.
     */
    @POST("/api/admin/mobile/quizzes_save")
    suspend fun saveQuiz(
        @Body request: AdminQuizSaveRequest,
    ): Response<AdminQuizSaveResponse>

    /**
     * A third name for updateDocumentDesignVisibility.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/visibility")
    suspend fun setDesignVisibility(
        @Path("design_id") designId: String,
        @Body request: DocumentDesignVisibilityRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of updateAdminQuizVisibility.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/visibility")
    suspend fun setQuizVisibility(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizVisibilityUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Twin of createStudentClassPostShare on the student path.
     */
    @POST("/api/student/posts/{post_id}/share")
    suspend fun sharePost(
        @Path("post_id") postId: String,
    ): Response<ClassPostShareResponse>

    /**
     * A third name for createStudentClassPostShare.
     */
    @POST("/api/student/posts/{post_id}/share")
    suspend fun shareStudentPost(
        @Path("post_id") postId: String,
    ): Response<ClassPostShareResponse>

    /**
     * Twin of startEducatorTrial.
     */
    @POST("/api/admin/mobile/subscription/trial/start")
    suspend fun startTrialSubscription(
        @Body request: EducatorTrialStartRequest,
    ): Response<EducatorSubscriptionStatusResponse>

    /**
     * Twin of syncAdminMobileServerTime.
     */
    @POST("/api/admin/mobile/sync_server_time")
    suspend fun syncServerTime(
        @Body request: AdminServerTimeSyncRequest,
    ): Response<AdminServerTimeSyncResponse>

    /**
     * Overload of tosPdf(String) taking an Int, on the same path as downloadTosPdf.
     */
    @GET("/api/admin/mobile/tos/{tos_id}/pdf")
    suspend fun tosPdf(
        @Path("tos_id") tosId: Int,
    ): Response<ResponseBody>

    /**
     * Twin of unlinkTosQuiz.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/unlink_quiz")
    suspend fun unlinkTosAssessment(
        @Path("tos_id") tosId: Int,
    ): Response<TosMutationResponse>

    /**
     * Twin of updateAdminMobileStudent.
     */
    @POST("/api/admin/mobile/update_student/{username}")
    suspend fun updateAdminStudent(
        @Path("username") username: String,
        @Body request: AdminStudentUpdateRequest,
    ): Response<AdminStudentMutationResponse>

    /**
     * Twin of updateAdminGradebookAssessment.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}")
    suspend fun updateAssessment(
        @Path("assessment_id") assessmentId: Int,
        @Body request: AdminGradebookAssessmentCreateRequest,
    ): Response<AdminGradebookAssessmentMutationResponse>

    /**
     * Twin of updateAdminBackupSettings.
     */
    @POST("/api/admin/mobile/settings/backup")
    suspend fun updateBackupSettings(
        @Body request: AdminBackupSettingsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Twin of updateEducatorClass.
     */
    @PUT("/api/educator/classes/{class_id}")
    suspend fun updateClass(
        @Path("class_id") classId: String,
        @Body request: EducatorClassUpdateRequest,
    ): Response<EducatorClassActionResponse>

    /**
     * Twin of updateStudentClassPost on the student path.
     */
    @PUT("/api/student/posts/{post_id}")
    suspend fun updateClassPost(
        @Path("post_id") postId: String,
        @Body request: ClassPostCreateRequest,
    ): Response<ClassPostCreateResponse>

    /**
     * Twin of updateDocumentDesignAssignments.
     */
    @POST("/api/admin/mobile/settings/documents/designs/{design_id}/assignments")
    suspend fun updateDesignAssignments(
        @Path("design_id") designId: String,
        @Body request: DocumentDesignAssignmentsRequest,
    ): Response<DocumentDesignsResponse>

    /**
     * Twin of updateEducatorClassMaterial.
     */
    @PUT("/api/educator/materials/{material_id}")
    suspend fun updateEducatorMaterial(
        @Path("material_id") materialId: String,
        @Body request: AdminClassMaterialSaveRequest,
    ): Response<AdminClassMaterialResponse>

    /**
     * Twin of updateAdminCalendarHoliday.
     */
    @POST("/api/admin/mobile/calendar/holidays/{holiday_id}/update")
    suspend fun updateHoliday(
        @Path("holiday_id") holidayId: Int,
        @Body request: AdminCalendarHolidayUpdateRequest,
    ): Response<AdminCalendarHolidayMutationResponse>

    /**
     * Twin of updateStudentPracticeNotificationPreferences.
     */
    @PUT("/api/student/practice/notification-preferences")
    suspend fun updateNotificationPreferences(
        @Body request: StudentPracticeNotificationPreferenceUpdateRequest,
    ): Response<StudentPracticeNotificationPreferenceResponse>

    /**
     * Twin of updateEducatorClassPractice.
     */
    @PUT("/api/educator/classes/{class_id}/practice")
    suspend fun updatePractice(
        @Path("class_id") classId: String,
        @Body request: EducatorClassPracticeUpdateRequest,
    ): Response<ClassPracticeResponse>

    /**
     * Twin of updateAdminStudentResultQuestionScore.
     */
    @POST("/api/admin/mobile/student_result_question_score/{username}/{quiz_id}/{question_index}")
    suspend fun updateQuestionScore(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Path("question_index") questionIndex: Int,
        @Body request: AdminStudentResultQuestionScoreUpdateRequest,
    ): Response<AdminStudentResultMutationResponse>

    /**
     * Twin of updateAdminQuizDefaults.
     */
    @POST("/api/admin/mobile/settings/quiz_defaults")
    suspend fun updateQuizDefaults(
        @Body request: AdminQuizDefaultsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Twin of updateAdminSettingsInfo.
     */
    @POST("/api/admin/mobile/settings/info")
    suspend fun updateSettingsInfo(
        @Body request: AdminSettingsInfoUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Twin of updateAdminSystemSettings.
     */
    @POST("/api/admin/mobile/settings/system")
    suspend fun updateSystemSettings(
        @Body request: AdminSystemSettingsUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Same path, verb and TosUpdateRequest as updateTos. The name alone does not change what is
     * sent.
     */
    @POST("/api/admin/mobile/tos/{tos_id}")
    suspend fun updateTosDraft(
        @Path("tos_id") tosId: Int,
        @Body request: TosUpdateRequest,
    ): Response<TosMutationResponse>

    /**
     * Identical request to updateTos and updateTosDraft. Only the body's contents distinguish the
     * kind of update.
     */
    @POST("/api/admin/mobile/tos/{tos_id}")
    suspend fun updateTosExamState(
        @Path("tos_id") tosId: Int,
        @Body request: TosUpdateRequest,
    ): Response<TosMutationResponse>

    /**
     * Also identical to updateTos. It does not use the /topics path that saveTosTopics posts to.
     */
    @POST("/api/admin/mobile/tos/{tos_id}")
    suspend fun updateTosTopics(
        @Path("tos_id") tosId: Int,
        @Body request: TosUpdateRequest,
    ): Response<TosMutationResponse>

    /**
     * Twin of setLiveViewerPresence.
     */
    @POST("/api/live_class/viewer_presence")
    suspend fun updateViewerPresence(@Body payload: JsonObject): Response<JsonObject>

    /**
     * Twin of uploadAdminMobileAvatar.
     */
    @Multipart
    @POST("/api/admin/mobile/avatar")
    suspend fun uploadAdminAvatar(
        @Part file: MultipartBody.Part,
    ): Response<AvatarUploadResponse>

    /**
     * Twin of uploadAdminQuizImage.
     */
    @Multipart
    @POST("/api/admin/mobile/images/upload")
    suspend fun uploadAdminImage(
        @Part file: MultipartBody.Part,
    ): Response<AdminQuizImagesResponse>

    /**
     * Twin of uploadAdminReportSample.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/documents/upload_sample")
    suspend fun uploadDocumentSample(
        @Part file: MultipartBody.Part,
    ): Response<AdminDocumentsSettingsResponse>

    /**
     * Twin of uploadAvatar.
     */
    @Multipart
    @POST("/api/student/upload_avatar")
    suspend fun uploadStudentAvatar(
        @Part file: MultipartBody.Part
    ): Response<AvatarUploadResponse>

    /**
     * Twin of uploadEducatorTaskAttachment.
     */
    @Multipart
    @POST("/api/educator/tasks/{task_id}/attachments")
    suspend fun uploadTaskAttachment(
        @Path("task_id") taskId: String,
        @Part file: MultipartBody.Part,
    ): Response<AdminClassTaskAttachmentUploadResponse>

    /**
     * Twin of getEducatorSubscriptionStatus.
     */
    @GET("/api/admin/mobile/subscription")
    suspend fun getSubscription(): Response<EducatorSubscriptionStatusResponse>

    /**
     * Twin of validateStudentClassCode.
     */
    @POST("/api/student/class-code/validate")
    suspend fun validateClassCode(
        @Body request: StudentClassCodeRequest
    ): Response<StudentClassCodeValidationResponse>

    // Calls callers make that no declared method stood for: each path follows its siblings'
    // pattern (student under /api/student, educator classes under /api/educator, the educator's
    // school settings under /api/admin/mobile, tools under the caller's role).

    @POST("/api/terms/accept")
    suspend fun acceptTerms(@Body request: TermsAcceptRequest): Response<TermsStatusResponse>

    /**
     * The terms calls reply with TermsStatusResponse, whether accepting, reading the student's
     * state or reading the admin list.
     */
    @GET("/api/student/terms")
    suspend fun getStudentTerms(): Response<TermsStatusResponse>

    /**
     * Admin terms read. closeTerms and getTermsFinalizeStatus use their own reply types.
     */
    @GET("/api/admin/mobile/terms")
    suspend fun listTerms(): Response<TermsStatusResponse>

    /**
     * getAttendanceCheckers and listAttendanceCheckers are one GET under two names.
     */
    @GET("/api/educator/classes/{class_id}/attendance/checkers")
    suspend fun getAttendanceCheckers(@Path("class_id") classId: String): Response<AttendanceCheckersResponse>

    /**
     * Same GET as getAttendanceCheckers.
     */
    @GET("/api/educator/classes/{class_id}/attendance/checkers")
    suspend fun listAttendanceCheckers(@Path("class_id") classId: String): Response<AttendanceCheckersResponse>

    /**
     * Granting replies with the full checker list type, so the screen can redraw from the reply.
     */
    @POST("/api/educator/classes/{class_id}/attendance/checkers")
    suspend fun addAttendanceChecker(
        @Path("class_id") classId: String,
        @Body request: AttendanceCheckerGrantRequest,
    ): Response<AttendanceCheckersResponse>

    /**
     * Posts to a revoke segment, while removeAttendanceChecker posts to a remove segment on the
     * same checker path. The two are separate server paths.
     */
    @POST("/api/educator/classes/{class_id}/attendance/checkers/{checker_id}/revoke")
    suspend fun revokeAttendanceChecker(
        @Path("class_id") classId: String,
        @Path("checker_id") checkerId: Int,
    ): Response<AttendanceCheckersResponse>

    /**
     * The signed-in student's checker grants, without a class id.
     */
    @GET("/api/student/attendance/checker")
    suspend fun getAttendanceChecker(): Response<CheckerGrantsResponse>

    /**
     * Saves attendance taken by a student checker for one class, under the student path.
     */
    @POST("/api/student/classes/{class_id}/attendance/checker")
    suspend fun saveStudentAttendanceChecker(
        @Path("class_id") classId: String,
        @Body request: CheckerSaveRequest,
    ): Response<CheckerSaveResponse>

    /**
     * classAttendanceTally and getAttendanceTally are one GET under two names.
     */
    @GET("/api/educator/classes/{class_id}/attendance/tally")
    suspend fun classAttendanceTally(@Path("class_id") classId: String): Response<ClassAttendanceTallyResponse>

    /**
     * Same GET as classAttendanceTally.
     */
    @GET("/api/educator/classes/{class_id}/attendance/tally")
    suspend fun getAttendanceTally(@Path("class_id") classId: String): Response<ClassAttendanceTallyResponse>

    /**
     * Twin of createAdminBackupNow.
     */
    @POST("/api/admin/mobile/settings/backup/create")
    suspend fun createSettingsBackup(): Response<AdminBackupCreateResponse>

    /**
     * Twin of importAdminBackupArchive.
     */
    @Multipart
    @POST("/api/admin/mobile/settings/backup/import")
    suspend fun importSettingsBackup(@Part file: MultipartBody.Part): Response<AdminBackupImportResponse>

    /**
     * Recycle bin list. Restore, purge and empty reply with RecycleBinActionResponse.
     */
    @GET("/api/admin/mobile/recycle_bin")
    suspend fun getRecycleBin(): Response<RecycleBinResponse>

    /**
     * Restores one item by Int item_id.
     */
    @POST("/api/admin/mobile/recycle_bin/{item_id}/restore")
    suspend fun restoreRecycleBinItem(@Path("item_id") itemId: Int): Response<RecycleBinActionResponse>

    /**
     * Body-less POST that acts on the whole bin rather than one item.
     */
    @POST("/api/admin/mobile/recycle_bin/empty")
    suspend fun emptyRecycleBin(): Response<RecycleBinActionResponse>

    /**
     * Posts the close request and reads a close-specific reply.
     */
    @POST("/api/admin/mobile/terms/close")
    suspend fun closeTerms(@Body request: TermCloseRequest): Response<TermCloseResponse>

    /**
     * Finalize status read without parameters.
     */
    @GET("/api/admin/mobile/terms/finalize_status")
    suspend fun getTermsFinalizeStatus(): Response<TermFinalizeStatusResponse>

    /**
     * Finalize and reopen take the same FinalizeNoteRequest and reply with FinalizeStateResponse.
     */
    @POST("/api/educator/classes/{class_id}/finalize")
    suspend fun finalizeClass(
        @Path("class_id") classId: String,
        @Body request: FinalizeNoteRequest,
    ): Response<FinalizeStateResponse>

    /**
     * Reverse of finalizeClass, with the same body and reply types.
     */
    @POST("/api/educator/classes/{class_id}/reopen")
    suspend fun reopenEducatorClass(
        @Path("class_id") classId: String,
        @Body body: FinalizeNoteRequest,
    ): Response<FinalizeStateResponse>

    /**
     * Posts the excuse request against one assessment id.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/excuse")
    suspend fun excuseAssessment(
        @Path("assessment_id") assessmentId: Int,
        @Body request: GradebookExcuseRequest,
    ): Response<ApiResponse>

    /**
     * Delete is a POST with a body on a delete segment.
     */
    @POST("/api/admin/mobile/gradebook/transfer_grades/delete")
    suspend fun deleteTransferGrades(@Body request: GradebookTransferGradesDeleteRequest): Response<ApiResponse>

    /**
     * subject_code is required. class_id is omitted when null.
     */
    @GET("/api/admin/mobile/gradebook/grading_period_suggestion")
    suspend fun suggestGradingPeriod(
        @Query("subject_code") subjectCode: String,
        @Query("class_id") classId: String? = null,
    ): Response<AdminGradingPeriodSuggestionResponse>

    /**
     * A null classId leaves the query off, asking for the settings without a class.
     */
    @GET("/api/educator/grading_system")
    suspend fun getGradingSystem(@Query("class_id") classId: String? = null): Response<GradingSystemSettingsResponse>

    /**
     * Saves the transmutation table and replies with a table-specific type.
     */
    @POST("/api/educator/grading_system/transmutation")
    suspend fun updateTransmutationTable(@Body request: TransmutationTableSaveRequest): Response<TransmutationTableResponse>

    /**
     * Student view of official grades for one class.
     */
    @GET("/api/student/classes/{class_id}/official_grades")
    suspend fun getOfficialGrades(@Path("class_id") classId: String): Response<StudentOfficialGradesResponse>

    /**
     * Student gradebook scores without parameters.
     */
    @GET("/api/student/gradebook/scores")
    suspend fun getStudentGradebookScores(): Response<StudentGradebookScoresResponse>

    /**
     * A further name for getAdminGradebookAssessmentScores.
     */
    @GET("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores")
    suspend fun fetchAssessmentScores(@Path("assessment_id") assessmentId: Int): Response<AdminGradebookAssessmentScoreSheetResponse>

    /**
     * Yet another name for the same score-sheet GET.
     */
    @GET("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores")
    suspend fun getAssessmentScoreSheet(@Path("assessment_id") assessmentId: Int): Response<AdminGradebookAssessmentScoreSheetResponse>

    /**
     * Twin of saveAdminGradebookAssessmentScores.
     */
    @POST("/api/admin/mobile/gradebook/assessment/{assessment_id}/scores")
    suspend fun submitAssessmentScores(
        @Path("assessment_id") assessmentId: Int,
        @Body request: AdminGradebookBulkScoreSaveRequest,
    ): Response<AdminGradebookBulkScoreSaveResponse>

    /**
     * Has no course parameter, so it can never send course. Otherwise it matches
     * getAdminSubjectGradebook.
     */
    @GET("/api/admin/mobile/gradebook/subject")
    suspend fun fetchSubjectGradebook(
        @Query("subject_code") subjectCode: String,
        @Query("class_id") classId: String? = null,
    ): Response<AdminSubjectGradebookResponse>

    /**
     * Twin of getAdminArchivedGradebookAssessments.
     */
    @GET("/api/admin/mobile/gradebook/assessments/archived")
    suspend fun listArchivedAssessments(@Query("subject_code") subjectCode: String): Response<AdminGradebookAssessmentsResponse>

    /**
     * Another name for getAdminQuizzes.
     */
    @GET("/api/admin/mobile/quizzes")
    suspend fun listQuizzes(): Response<AdminQuizListResponse>

    /**
     * Same GET as listQuizzes and getAdminQuizzes.
     */
    @GET("/api/admin/mobile/quizzes")
    suspend fun apiListQuizzes(): Response<AdminQuizListResponse>

    /**
     * Another name for getAdminQuizDetail.
     */
    @GET("/api/admin/mobile/quizzes/{quiz_id}")
    suspend fun getQuiz(@Path("quiz_id") quizId: Int): Response<AdminQuizDetailResponse>

    /**
     * Takes a single AdminQuizSaveRequest, the same body as saveAdminQuiz.
     */
    @POST("/api/admin/mobile/quizzes_save")
    suspend fun saveQuizzes(@Body request: AdminQuizSaveRequest): Response<AdminQuizSaveResponse>

    /**
     * Twin of updateAdminQuizRestriction.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/restrict")
    suspend fun restrictQuiz(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizRestrictionUpdateRequest,
    ): Response<ApiResponse>

    /**
     * The Kotlin name studentUsername fills the username path segment. Otherwise it matches
     * updateAdminStudentResultRemarks.
     */
    @POST("/api/admin/mobile/student_result_remarks/{username}/{quiz_id}")
    suspend fun saveStudentResultRemark(
        @Path("username") studentUsername: String,
        @Path("quiz_id") quizId: Int,
        @Body request: AdminStudentResultRemarksUpdateRequest,
    ): Response<AdminStudentResultMutationResponse>

    /**
     * Twin of deleteAdminMobileStudentResult.
     */
    @retrofit2.http.DELETE("/api/admin/mobile/student_result/{result_id}")
    suspend fun deleteStudentResult(@Path("result_id") resultId: Int): Response<ApiResponse>

    /**
     * Twin of getAdminManagedLicenses.
     */
    @GET("/api/admin/mobile/license/licenses")
    suspend fun listLicenses(): Response<AdminLicenseListResponse>

    /**
     * Content reports list without parameters.
     */
    @GET("/api/admin/mobile/content_reports")
    suspend fun listContentReports(): Response<EducatorContentReportsResponse>

    /**
     * Paging uses offset and limit, defaulting to 0 and 50, so the second page is
     * offset=50&limit=50. q and doc_type are omitted when null.
     */
    @GET("/api/admin/mobile/issued_documents")
    suspend fun listIssuedReports(
        @Query("q") query: String? = null,
        @Query("doc_type") docType: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50,
    ): Response<IssuedDocumentsResponse>

    /**
     * report_no is a String path segment, URL-encoded.
     */
    @GET("/api/admin/mobile/issued_documents/{report_no}")
    suspend fun getIssuedDocument(@Path("report_no") reportNo: String): Response<IssuedDocumentResponse>

    /**
     * Voiding posts a request body and replies with the updated document's type.
     */
    @POST("/api/admin/mobile/issued_documents/{report_no}/void")
    suspend fun voidIssuedReport(
        @Path("report_no") reportNo: String,
        @Body request: VoidIssuedDocumentRequest,
    ): Response<IssuedDocumentResponse>

    /**
     * Issues numbers from the request. registerOfflineReport records numbers on a sibling path.
     */
    @POST("/api/admin/mobile/issued_documents/issue")
    suspend fun issueReportNumbers(@Body request: IssueReportNumbersRequest): Response<IssueReportNumbersResponse>

    /**
     * Admin list of sounds. The upload, delete, rename and settings calls reply with this same
     * type.
     */
    @GET("/api/admin/mobile/assessment_sounds")
    suspend fun listAssessmentSounds(): Response<AssessmentSoundsResponse>

    /**
     * Student-side sound list with its own reply type.
     */
    @GET("/api/student/assessment_sounds")
    suspend fun listStudentAssessmentSounds(): Response<StudentAssessmentSoundsResponse>

    /**
     * Two parts: the file and a name text part.
     */
    @Multipart
    @POST("/api/admin/mobile/assessment_sounds")
    suspend fun uploadAssessmentSound(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody,
    ): Response<AssessmentSoundsResponse>

    /**
     * Delete by Int sound_id as a POST. It replies with the refreshed sound list type.
     */
    @POST("/api/admin/mobile/assessment_sounds/{sound_id}/delete")
    suspend fun deleteAssessmentSound(@Path("sound_id") soundId: Int): Response<AssessmentSoundsResponse>

    @FormUrlEncoded
    @POST("/api/admin/mobile/assessment_sounds/{sound_id}/rename")
    suspend fun renameAssessmentSound(
        @Path("sound_id") soundId: Int,
        @Field("name") name: String,
    ): Response<AssessmentSoundsResponse>

    /**
     * Same form post as renameAssessmentSound.
     */
    @FormUrlEncoded
    @POST("/api/admin/mobile/assessment_sounds/{sound_id}/rename")
    suspend fun updateAssessmentSoundName(
        @Path("sound_id") soundId: Int,
        @Field("name") name: String,
    ): Response<AssessmentSoundsResponse>

    /**
     * Settings for sounds posted as JSON, replying with the list type.
     */
    @POST("/api/admin/mobile/assessment_sounds/settings")
    suspend fun updateAssessmentSoundSettings(@Body request: AssessmentSoundSettingsRequest): Response<AssessmentSoundsResponse>

    /**
     * Int overload of downloadStudentSoundFile, building the file path from sound_id. The bytes
     * are buffered whole.
     */
    @GET("/api/student/assessment_sounds/{sound_id}/file")
    suspend fun downloadStudentSoundFile(@Path("sound_id") soundId: Int): Response<ResponseBody>

    /**
     * Student's block list without parameters.
     */
    @GET("/api/student/blocks")
    suspend fun listBlockedUsers(): Response<StudentBlocksResponse>

    /**
     * recipient is omitted when null, so a bare call matches getAnnouncements.
     */
    @GET("/api/announcements")
    suspend fun listAnnouncements(@Query("recipient") recipient: String? = null): Response<AnnouncementsResponse>

    @POST("/api/announcement/{announcement_id}/pin")
    suspend fun setAnnouncementPinned(
        @Path("announcement_id") announcementId: Int,
        @Body body: Map<String, Boolean>,
    ): Response<ApiResponse>

    /**
     * liveClasses is the twin.
     */
    @GET("/api/student/live_sessions")
    suspend fun listActiveStudentSessions(): Response<LiveSessionListResponse>

    /** The live classes running now for the student (the home banner's list), as listActiveStudentSessions. */
    @GET("/api/student/live_sessions")
    suspend fun liveClasses(): Response<LiveSessionListResponse>

    /**
     * Educator's running sessions, in the same list type as the student's.
     */
    @GET("/api/educator/live_sessions")
    suspend fun listActiveEducatorSessions(): Response<LiveSessionListResponse>

    /**
     * Starts a session under a class. The reply is the session state type most live calls return.
     */
    @POST("/api/educator/classes/{class_id}/live_sessions")
    suspend fun createLiveSession(
        @Path("class_id") classId: String,
        @Body request: LiveSessionStartRequest,
    ): Response<LiveSessionStateResponse>

    /**
     * Updates by Int session_id, with no class id needed.
     */
    @POST("/api/educator/live_sessions/{session_id}")
    suspend fun updateEducatorLiveSession(
        @Path("session_id") sessionId: Int,
        @Body body: LiveSessionUpdateRequest,
    ): Response<LiveSessionStateResponse>

    /**
     * State read under /api/live_sessions, outside any role prefix, so both roles can call it.
     */
    @GET("/api/live_sessions/{session_id}/state")
    suspend fun getLiveSessionState(@Path("session_id") sessionId: Int): Response<LiveSessionStateResponse>

    /**
     * Sending a message replies with the whole state, so the caller can redraw without a separate
     * state read.
     */
    @POST("/api/live_sessions/{session_id}/messages")
    suspend fun sendLiveSessionMessage(
        @Path("session_id") sessionId: Int,
        @Body request: LiveSessionTextRequest,
    ): Response<LiveSessionStateResponse>

    /**
     * Body-less end call that replies with the final state.
     */
    @POST("/api/educator/live_sessions/{session_id}/end")
    suspend fun endLiveSession(@Path("session_id") sessionId: Int): Response<LiveSessionStateResponse>

    /**
     * Student leave replies only with ApiResponse.
     */
    @POST("/api/student/live_sessions/{session_id}/leave")
    suspend fun leaveLiveSession(@Path("session_id") sessionId: Int): Response<ApiResponse>

    /**
     * Summary for one session after or during it.
     */
    @GET("/api/educator/live_sessions/{session_id}/summary")
    suspend fun getLiveSessionSummary(@Path("session_id") sessionId: Int): Response<LiveSessionSummaryResponse>

    /**
     * Saves attendance taken from the live session.
     */
    @POST("/api/educator/live_sessions/{session_id}/attendance")
    suspend fun saveLiveAttendance(
        @Path("session_id") sessionId: Int,
        @Body request: LiveSessionAttendanceRequest,
    ): Response<LiveSessionAttendanceResponse>

    /**
     * Deletion is a POST with both ids in the path.
     */
    @POST("/api/educator/live_sessions/{session_id}/messages/{message_id}/delete")
    suspend fun deleteLiveMessage(
        @Path("session_id") sessionId: Int,
        @Path("message_id") messageId: Int,
    ): Response<LiveSessionStateResponse>

    /**
     * username is URL-encoded into the path beside the Int session id.
     */
    @POST("/api/educator/live_sessions/{session_id}/participants/{username}/lower_hand")
    suspend fun lowerParticipantHand(
        @Path("session_id") sessionId: Int,
        @Path("username") username: String,
    ): Response<LiveSessionStateResponse>

    /**
     * Student report on one live message, with a ContentReportRequest body.
     */
    @POST("/api/student/live_sessions/{session_id}/messages/{message_id}/report")
    suspend fun reportLiveMessage(
        @Path("session_id") sessionId: Int,
        @Path("message_id") messageId: Int,
        @Body request: ContentReportRequest,
    ): Response<ApiResponse>

    /**
     * Another name for getTosDetail.
     */
    @GET("/api/admin/mobile/tos/{tos_id}")
    suspend fun getTos(@Path("tos_id") tosId: Int): Response<TosDetailResponse>

    /**
     * Reads the tos exam state without changing it.
     */
    @GET("/api/admin/mobile/tos/{tos_id}/exam_state")
    suspend fun getTosExamState(@Path("tos_id") tosId: Int): Response<TosExamStateResponse>

    /**
     * status is omitted when null. The import calls (preview, corrections, resolve, commit) share
     * the /import/ prefix.
     */
    @GET("/api/admin/mobile/tos/{tos_id}/import/corrections")
    suspend fun getTosImportCorrections(
        @Path("tos_id") tosId: Int,
        @Query("status") status: String? = null,
    ): Response<TosImportCorrectionsResponse>

    /**
     * Commits the import with its request body.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/import/commit")
    suspend fun commitTosImport(
        @Path("tos_id") tosId: Int,
        @Body request: TosImportCommitRequest,
    ): Response<TosImportCommitResponse>

    /**
     * createLinkedDraft and createTosAssessment are one body-less POST under two names.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/linked_draft")
    suspend fun createLinkedDraft(@Path("tos_id") tosId: Int): Response<TosCreateLinkedDraftResponse>

    /**
     * Same POST as createLinkedDraft.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/linked_draft")
    suspend fun createTosAssessment(@Path("tos_id") tosId: Int): Response<TosCreateLinkedDraftResponse>

    /**
     * Posts the package request and reads a package-specific reply.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/generation_package")
    suspend fun generateTosPackage(
        @Path("tos_id") tosId: Int,
        @Body request: TosGenerationPackageRequest,
    ): Response<TosGenerationPackageResponse>

    /**
     * finalizeTos takes a request body, while reopenTos below takes none. Both reply with
     * TosMutationResponse.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/finalize")
    suspend fun finalizeTos(
        @Path("tos_id") tosId: Int,
        @Body request: TosFinalizeRequest,
    ): Response<TosMutationResponse>

    /**
     * Body-less reverse of finalizeTos.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/reopen")
    suspend fun reopenTos(@Path("tos_id") tosId: Int): Response<TosMutationResponse>

    /**
     * Both ids are Int path segments.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/reserve/{reserve_id}/discard")
    suspend fun discardTosReserve(
        @Path("tos_id") tosId: Int,
        @Path("reserve_id") reserveId: Int,
    ): Response<TosMutationResponse>

    /**
     * role fills the first path segment, so one declaration serves /api/student/tools and
     * /api/educator/tools alike. It is URL-encoded, and Retrofit refuses '.' or '..'.
     */
    @GET("/api/{role}/tools")
    suspend fun listTools(@Path("role") role: String): Response<ToolListResponse>

    /**
     * Classes offered to tools, under the same role segment.
     */
    @GET("/api/{role}/tools/classes")
    suspend fun listToolClasses(@Path("role") role: String): Response<ToolClassesResponse>

    /**
     * Tool delete is a POST with both the role and the tool id in the path.
     */
    @POST("/api/{role}/tools/{tool_id}/delete")
    suspend fun deleteTool(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
    ): Response<ToolSimpleResponse>

    /**
     * Marks a tool as used with a body-less POST.
     */
    @POST("/api/{role}/tools/{tool_id}/use")
    suspend fun markToolUsed(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
    ): Response<ToolSimpleResponse>

    /**
     * Favorite state goes in the request body.
     */
    @POST("/api/{role}/tools/{tool_id}/favorite")
    suspend fun setToolFavorite(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Body request: ToolFavoriteRequest,
    ): Response<ToolSimpleResponse>

    /**
     * Updates the tools home pins and replies with the home type.
     */
    @POST("/api/{role}/tools/home")
    suspend fun updateToolsHome(
        @Path("role") role: String,
        @Body request: ToolHomePinRequest,
    ): Response<ToolHomeResponse>

    /**
     * Paging defaults to limit 200 from offset 0, so the second page is offset=200.
     */
    @GET("/api/{role}/tools/{tool_id}/responses")
    suspend fun listToolResponses(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Query("limit") limit: Int = 200,
        @Query("offset") offset: Int = 0,
    ): Response<ToolFormResultsResponse>

    /**
     * Same path as restoreEducatorClassStudent. The Kotlin parameter userId fills student_user_id.
     */
    @POST("/api/educator/classes/{class_id}/students/{student_user_id}/restore")
    suspend fun restoreStudent(
        @Path("class_id") classId: String,
        @Path("student_user_id") userId: Int,
    ): Response<ApiResponse>

    /**
     * Posts to undrop, a different segment from restore.
     */
    @POST("/api/educator/classes/{class_id}/students/{student_user_id}/undrop")
    suspend fun undropStudent(
        @Path("class_id") classId: String,
        @Path("student_user_id") userId: Int,
    ): Response<ApiResponse>

    /**
     * Same path and parts as createEducatorClassPostWithMedia. The reply is read into the imported
     * app.dto ClassPostCreateResponse, not the data.model one.
     */
    @Multipart
    @POST("/api/educator/classes/{class_id}/posts/with-media")
    suspend fun createEducatorPostWithMedia(
        @Path("class_id") classId: String,
        @Part("text") text: RequestBody,
        @Part("background_color") backgroundHex: RequestBody,
        @Part("font_family") fontFamily: RequestBody,
        @Part("font_size_sp") fontSizeSp: RequestBody,
        @Part("client_request_id") clientRequestId: RequestBody,
        @Part mediaFiles: List<MultipartBody.Part>,
    ): Response<ClassPostCreateResponse>

    /**
     * Another name for getEducatorClassAttendanceRecord.
     */
    @GET("/api/educator/classes/{class_id}/attendance/record")
    suspend fun getAttendanceRecordByDate(
        @Path("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("attendance_date") attendanceDate: String,
    ): Response<AdminClassAttendanceRecordResponse>

    /**
     * Another name for getEducatorClassAttendanceRecords.
     */
    @GET("/api/educator/classes/{class_id}/attendance/records")
    suspend fun listAttendanceRecords(
        @Path("class_id") classId: String,
        @Query("schedule_id") scheduleId: String,
        @Query("from_date") fromDate: String? = null,
        @Query("to_date") toDate: String? = null,
    ): Response<AdminClassAttendanceRecordsResponse>

    /**
     * Reads the student per-class feed path, the same as getStudentClassFeed.
     */
    @GET("/api/student/classes/{class_id}/feed")
    suspend fun getClassPosts(
        @Path("class_id") classId: String,
        @Query("limit") limit: Int = 30,
    ): Response<StudentFeedResponse>

    /**
     * Posts AdminHelpContentUpdateRequest to the same POST as updateAdminHelpContent, so calling
     * it sends that update.
     */
    @POST("/api/admin/mobile/settings/help_content")
    suspend fun getHelpContent(@Body request: AdminHelpContentUpdateRequest): Response<AdminHelpContentResponse>

    /**
     * Same GET as getResultsRaw.
     */
    @GET("/api/results")
    suspend fun getResultsByUsername(
        @Query("username") username: String,
        @Query("admin_username") adminUsername: String? = null,
    ): Response<JsonObject>

    /**
     * Sends an HTTP DELETE to one comment's path and reads the reply as
     * ClassPostCommentCreateResponse.
     */
    @DELETE("/api/student/posts/{post_id}/comments/{comment_id}")
    suspend fun getStudentComment(
        @Path("post_id") postId: String,
        @Path("comment_id") commentId: String,
    ): Response<ClassPostCommentCreateResponse>

    /**
     * PUT edit of one comment, with both ids as String path segments.
     */
    @PUT("/api/student/posts/{post_id}/comments/{comment_id}")
    suspend fun updateStudentComment(
        @Path("post_id") postId: String,
        @Path("comment_id") commentId: String,
        @Body request: ClassPostCommentCreateRequest,
    ): Response<ClassPostCommentCreateResponse>

    /**
     * Another name for exportAdminStudentResultPdf.
     */
    @GET("/api/admin/mobile/student_result_pdf/{username}/{quiz_id}")
    suspend fun getStudentResultPdf(
        @Path("username") username: String,
        @Path("quiz_id") quizId: Int,
        @Query("result_id") resultId: Int? = null,
    ): Response<ResponseBody>

    /**
     * The Kotlin name subjectId fills the subject_code query. There is no course parameter.
     */
    @GET("/api/admin/mobile/gradebook/subject")
    suspend fun getSubjectGradebook(
        @Query("subject_code") subjectId: String,
        @Query("class_id") classId: String? = null,
    ): Response<AdminSubjectGradebookResponse>

    /**
     * Another name for getDocumentDesigns.
     */
    @GET("/api/admin/mobile/settings/documents/designs")
    suspend fun listDesigns(): Response<DocumentDesignsResponse>

    /**
     * Topics by domain under /api/admin/mobile/taxonomy, not the educator practice taxonomy
     * prefix.
     */
    @GET("/api/admin/mobile/taxonomy/domains/{domain_id}/topics")
    suspend fun listDomainTopics(
        @Path("domain_id") domainId: Int,
        @Query("q") q: String? = null,
    ): Response<TaxonomyListResponse>

    /**
     * Competencies by topic under the same admin taxonomy prefix.
     */
    @GET("/api/admin/mobile/taxonomy/topics/{topic_id}/competencies")
    suspend fun listTopicCompetencies(
        @Path("topic_id") topicId: Int,
        @Query("q") q: String? = null,
    ): Response<TaxonomyListResponse>

    /**
     * Twin of recordEducatorClassPostMediaView.
     */
    @POST("/api/educator/posts/{post_id}/media/{media_id}/view")
    suspend fun markEducatorMediaViewed(
        @Path("post_id") postId: String,
        @Path("media_id") mediaId: String,
    ): Response<ClassPostMediaViewResponse>

    /**
     * Moderates one educator-path post with a request body.
     */
    @POST("/api/educator/posts/{post_id}/moderate")
    suspend fun moderateEducatorPost(
        @Path("post_id") postId: String,
        @Body request: ClassContentModerateRequest,
    ): Response<ApiResponse>

    /**
     * Student report on a post, with ClassContentReportRequest.
     */
    @POST("/api/student/posts/{post_id}/report")
    suspend fun reportStudentPost(
        @Path("post_id") postId: String,
        @Body request: ClassContentReportRequest,
    ): Response<ApiResponse>

    /**
     * message_id is an Int here, while post ids are Strings.
     */
    @POST("/api/student/messages/{message_id}/report")
    suspend fun reportStudentMessage(
        @Path("message_id") messageId: Int,
        @Body request: ContentReportRequest,
    ): Response<ApiResponse>

    /**
     * Reports one practice question by Int id.
     */
    @POST("/api/student/practice/questions/{question_id}/report")
    suspend fun reportPracticeQuestion(
        @Path("question_id") questionId: Int,
        @Body request: ContentReportRequest,
    ): Response<ApiResponse>

    /**
     * Permanently acts on one bin item, the sibling of restore.
     */
    @POST("/api/admin/mobile/recycle_bin/{item_id}/purge")
    suspend fun purgeRecycleBinItem(@Path("item_id") itemId: Int): Response<RecycleBinActionResponse>

    /**
     * remove segment. revokeAttendanceChecker uses a revoke segment.
     */
    @POST("/api/educator/classes/{class_id}/attendance/checkers/{checker_id}/remove")
    suspend fun removeAttendanceChecker(
        @Path("class_id") classId: String,
        @Path("checker_id") checkerId: Int,
    ): Response<AttendanceCheckersResponse>

    /**
     * Raw JSON answers posted beside the progress sync path.
     */
    @POST("/api/quiz_progress/answers")
    suspend fun saveAnswers(@Body payload: JsonObject): Response<ApiResponse>

    /**
     * version_number sits in the path beside quiz_id. The reply is the revision detail.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/revisions/{version_number}")
    suspend fun saveQuizRevision(
        @Path("quiz_id") quizId: Int,
        @Path("version_number") versionNumber: Int,
        @Body request: ExamRevisionSaveRequest,
    ): Response<ExamRevisionDetailResponse>

    /**
     * Same path and body as updateAdminMobileAvatarFraming.
     */
    @POST("/api/admin/mobile/avatar_position")
    suspend fun setAvatarPosition(@Body request: AdminStudentAvatarFramingUpdate): Response<ApiResponse>

    /**
     * Same as updateAvatarFraming, using AvatarFramingUpdate rather than the admin framing type.
     */
    @POST("/api/student/avatar_position")
    suspend fun setStudentAvatarPosition(@Body request: AvatarFramingUpdate): Response<ApiResponse>

    /**
     * Another name for updateEducatorTask.
     */
    @PUT("/api/educator/tasks/{task_id}")
    suspend fun updateClassTask(
        @Path("task_id") taskId: String,
        @Body request: AdminClassTaskSaveRequest,
    ): Response<AdminClassTaskResponse>

    /**
     * A list of parts, each added in order. An empty list adds none. This posts to
     * .../attachments, not the .../submission/files path of the single-file upload.
     */
    @Multipart
    @POST("/api/student/tasks/{task_id}/attachments")
    suspend fun uploadSubmissionFiles(
        @Path("task_id") taskId: String,
        @Part files: List<MultipartBody.Part>,
    ): Response<StudentTaskSubmissionAttachmentUploadResponse>

    /**
     * Account deletion posts its confirmation data in the body.
     */
    @POST("/api/account/delete")
    suspend fun deleteAccount(@Body request: AccountDeleteRequest): Response<ApiResponse>

    /**
     * The tool definition is raw JSON, so the caller builds its keys. The reply is a save type.
     */
    @POST("/api/{role}/tools")
    suspend fun createTool(
        @Path("role") role: String,
        @Body body: JsonObject,
    ): Response<ToolSaveResponse>

    /**
     * Update posts to the tool's own path with the same raw JSON shape as create.
     */
    @POST("/api/{role}/tools/{tool_id}")
    suspend fun updateTool(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Body body: JsonObject,
    ): Response<ToolSaveResponse>

    /**
     * link is added only when non-null.
     */
    @GET("/api/{role}/tools/{tool_id}")
    suspend fun getToolDetails(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Query("link") link: String? = null,
    ): Response<ToolDetailResponse>

    /**
     * Shared summary for one tool.
     */
    @GET("/api/{role}/tools/{tool_id}/summary")
    suspend fun getToolSummary(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
    ): Response<ToolFormSharedSummaryResponse>

    /**
     * Clears a tool's responses with a body-less POST.
     */
    @POST("/api/{role}/tools/{tool_id}/responses/delete")
    suspend fun deleteToolResponses(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
    ): Response<ToolSimpleResponse>

    /**
     * question_id is a String here, while submitToolFormFiles takes it as an Int.
     */
    @GET("/api/{role}/tools/{tool_id}/questions/{question_id}/answers")
    suspend fun getQuestionAnswer(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Path("question_id") questionId: String,
    ): Response<ToolFormQuestionAnswersResponse>

    /**
     * action is a free String path segment, URL-encoded.
     */
    @POST("/api/{role}/tools/{tool_id}/action/{action}")
    suspend fun performToolAction(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Path("action") action: String,
    ): Response<ToolSaveResponse>

    /**
     * Body-less toggle on one tool.
     */
    @POST("/api/{role}/tools/{tool_id}/toggle")
    suspend fun toggleToolForm(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
    ): Response<ToolSimpleResponse>

    /**
     * Settings are posted as a typed request.
     */
    @POST("/api/{role}/tools/{tool_id}/settings")
    suspend fun updateToolSettings(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Body request: ToolFormSettingsRequest,
    ): Response<ToolSimpleResponse>

    /**
     * Plugin source goes in a typed request body.
     */
    @POST("/api/{role}/tools/{tool_id}/plugin")
    suspend fun savePluginSource(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Body request: ToolPluginIndexRequest,
    ): Response<ToolSaveResponse>

    /**
     * GET and POST share this package path: GET downloads and POST uploads. which is a required
     * query.
     */
    @GET("/api/{role}/tools/{tool_id}/package")
    suspend fun downloadToolPackage(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Query("which") which: String,
    ): Response<ResponseBody>

    /**
     * Upload counterpart of downloadToolPackage, sending one part.
     */
    @Multipart
    @POST("/api/{role}/tools/{tool_id}/package")
    suspend fun uploadToolPackage(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Part file: MultipartBody.Part,
    ): Response<ToolSaveResponse>

    /**
     * Multipart with a single file part, plus link in the query when non-null. question_id is an
     * Int here.
     */
    @Multipart
    @POST("/api/{role}/tools/{tool_id}/questions/{question_id}/files")
    suspend fun submitToolFormFiles(
        @Path("role") role: String,
        @Path("tool_id") toolId: Int,
        @Path("question_id") questionId: Int,
        @Part file: MultipartBody.Part,
        @Query("link") link: String? = null,
    ): Response<ToolFormUploadResponse>

    /**
     * Twin of previewAdminCalendarHoliday.
     */
    @POST("/api/admin/mobile/calendar/holidays/preview")
    suspend fun previewHolidays(
        @Body request: AdminCalendarHolidayCreateRequest,
    ): Response<AdminCalendarHolidayPreviewResponse>

    /**
     * Twin of updateAdminQuizRandom, the /random setting with a body. It is not the body-less
     * /randomize_answers call that randomizeQuizAnswers makes.
     */
    @POST("/api/admin/mobile/quizzes/{quiz_id}/random")
    suspend fun randomizeQuiz(
        @Path("quiz_id") quizId: Int,
        @Body request: AdminQuizRandomUpdateRequest,
    ): Response<ApiResponse>

    /**
     * Posts a preview request under the tos import prefix.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/import/preview")
    suspend fun previewTosImport(
        @Path("tos_id") tosId: Int,
        @Body request: TosImportPreviewRequest,
    ): Response<TosImportPreviewResponse>

    /**
     * Resolves one correction by Int id under the same import prefix.
     */
    @POST("/api/admin/mobile/tos/{tos_id}/import/corrections/{correction_id}/resolve")
    suspend fun resolveImportCorrection(
        @Path("tos_id") tosId: Int,
        @Path("correction_id") correctionId: Int,
        @Body request: TosImportCorrectionResolveRequest,
    ): Response<TosImportCorrectionResolveResponse>

    /**
     * Report on an AI suggestion, not tied to a tos id in the path.
     */
    @POST("/api/admin/mobile/tos/ai_suggestions/report")
    suspend fun reportAiSuggestion(@Body request: TosAiSuggestionReportRequest): Response<ApiResponse>

    /**
     * Records numbers from offline use, the sibling of issueReportNumbers.
     */
    @POST("/api/admin/mobile/issued_documents/register_offline")
    suspend fun registerOfflineReport(
        @Body request: RegisterOfflineReportNumbersRequest,
    ): Response<RegisterOfflineReportNumbersResponse>

    /**
     * year is a required Int query. The reply type comes from the ui.schedule package.
     */
    @GET("/api/admin/mobile/calendar/public_holidays")
    suspend fun listPublicHolidays(@Query("year") year: Int): Response<com.belsavia.smasapp.ui.schedule.PhHolidaysResponse>

    /**
     * type is a String path segment. The reply is raw bytes, buffered whole in memory.
     */
    @GET("/api/admin/mobile/offline_exam/branding/{type}")
    suspend fun getOfflineExamBranding(@Path("type") type: String): Response<ResponseBody>
}
