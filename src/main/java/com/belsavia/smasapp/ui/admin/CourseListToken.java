/*
 * Captures the type List<? extends AdminQuizSaveRequest> in this class's superclass signature,
 * where it can be read at run time.
 */
package com.belsavia.smasapp.ui.admin;

import app.dto.AdminQuizSaveRequest;
import java.util.List;
import reflect.TypeToken;

public final class CourseListToken extends TypeToken<List<? extends AdminQuizSaveRequest>> {
}
