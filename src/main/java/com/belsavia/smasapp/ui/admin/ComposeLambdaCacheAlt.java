/*
 * Singleton holding three Z.a_2 wrappers for photo-button content. They are built once at class
 * initialization and kept in public, non-final fields.
 */
package com.belsavia.smasapp.ui.admin;

public final class ComposeLambdaCacheAlt {

    public static final ComposeLambdaCacheAlt INSTANCE = new ComposeLambdaCacheAlt();

    public static D6.f_2 lambda_1 = new Z.a_2(ReplacePhotoButtonContent.INSTANCE, false, -1887606808);

    public static D6.f_2 lambda_2 = new Z.a_2(RemovePhotoButtonLabel.INSTANCE, false, -847468207);

    public static D6.f_2 lambda_3 = new Z.a_2(NewPhotoButton.INSTANCE, false, -433714827);
}
