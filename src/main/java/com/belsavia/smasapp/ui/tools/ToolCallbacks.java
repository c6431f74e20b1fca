/*
 * Holds twelve shared objects in public static fields, built once when the class loads and read by
 * the tool screens. Each field wraps a singleton INSTANCE from this package in an a_2, with the
 * flag false and a distinct int constant. Because the objects are built only once, every caller
 * receives the same instance rather than a new one per use. Nine fields have static getters;
 * offlineSyncLambda, notNowButtonLambda and importHintLambda are read straight from the fields.
 */
package com.belsavia.smasapp.ui.tools;

import D6.e_2;
import D6.f_2;
import Z.a_2;

/** Shared lambda instances used by the tool screens. */
public final class ToolCallbacks {
    public static final ToolCallbacks INSTANCE = new ToolCallbacks();
    public static f_2 offlineSyncLambda;
    public static f_2 notNowButtonLambda;
    public static e_2 postPreviewLambda;
    public static f_2 classStatusLambda;
    public static f_2 offlineBuildLambda;
    public static f_2 redoButtonLambda;
    public static f_2 findButtonLambda;
    public static e_2 titlePreviewLambda;
    public static e_2 whatItDoesLambda;
    public static e_2 subjectFieldLambda;
    public static f_2 saveDraftLambda;
    public static f_2 importHintLambda;

    static {
        offlineSyncLambda = new a_2(OfflineSyncCoordinator.INSTANCE, false, 435962180);
        notNowButtonLambda = new a_2(NotNowButtonLabel.INSTANCE, false, 862516678);
        postPreviewLambda = new a_2(PostPreviewState.INSTANCE, false, 1399643846);
        classStatusLambda = new a_2(ClassStatus.INSTANCE, false, -1593369242);
        offlineBuildLambda = new a_2(OfflineBuild.INSTANCE, false, 295961650);
        redoButtonLambda = new a_2(RedoButtonContent.INSTANCE, false, -767133349);
        findButtonLambda = new a_2(FindButtonContent.INSTANCE, false, 89516794);
        titlePreviewLambda = new a_2(TitlePreview.INSTANCE, false, -2017978832);
        whatItDoesLambda = new a_2(WhatItDoesLabel.INSTANCE, false, -1408365415);
        subjectFieldLambda = new a_2(SubjectFieldContent.INSTANCE, false, -1484203976);
        saveDraftLambda = new a_2(SaveDraftButton.INSTANCE, false, 677813434);
        importHintLambda = new a_2(ImportHintContent.INSTANCE, false, -1576970795);
    }

    /**
     * The fields are public and not final, so each getter returns whatever the field holds at that
     * moment, not necessarily the object built above.
     */
    public static e_2 getSubjectFieldLambda() {
        return subjectFieldLambda;
    }

    public static f_2 getSaveDraftLambda() {
        return saveDraftLambda;
    }

    public static e_2 getPostPreviewLambda() {
        return postPreviewLambda;
    }

    public static f_2 getClassStatusLambda() {
        return classStatusLambda;
    }

    public static f_2 getOfflineBuildLambda() {
        return offlineBuildLambda;
    }

    public static f_2 getRedoButtonLambda() {
        return redoButtonLambda;
    }

    public static f_2 getFindButtonLambda() {
        return findButtonLambda;
    }

    public static e_2 getTitlePreviewLambda() {
        return titlePreviewLambda;
    }

    public static e_2 getWhatItDoesLambda() {
        return whatItDoesLambda;
    }
}
