/*
 * Holds one public static field, videoRemoveDialogLambda, set once when the class loads from the
 * VideoRemoveDialogContent singleton, the flag false and a fixed key.
 */
package com.belsavia.smasapp.ui.common;

public final class MediaLambdas {

    public static final MediaLambdas INSTANCE = new MediaLambdas();
    public static D6.e_2 videoRemoveDialogLambda;

    static {
        videoRemoveDialogLambda = new Z.a_2(VideoRemoveDialogContent.INSTANCE, false, -189112987);
    }
}
