package com.belsavia.smasapp.ui.student.checker;

import java.util.List;

/**
 * Helper class to express a {@code List<CheckerPendingSave>} type token.
 */
public final class CheckResultListType extends com.google.gson.reflect.TypeToken<List<? extends CheckerPendingSave>> {
}
