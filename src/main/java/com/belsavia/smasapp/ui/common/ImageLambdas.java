package com.belsavia.smasapp.ui.common;

/**
 * Shared composable lambdas for the image editing controls, built once.
 */
public final class ImageLambdas {

    public static final ImageLambdas INSTANCE = new ImageLambdas();
    public static D6.e_2 editButtonLambda;
    public static D6.e_2 editIconLambda;
    public static D6.e_2 deleteButtonLambda;
    public static D6.e_2 loadingIndicatorLambda;
    public static D6.e_2 iconLambda;
    public static D6.f_2 cancel3Lambda;

    static {
        editButtonLambda = new Z.a_2(EditButtonContent.INSTANCE, false, -10293174);
        editIconLambda = new Z.a_2(EditIconContent.INSTANCE, false, -418375065);
        deleteButtonLambda = new Z.a_2(DeleteButtonContent.INSTANCE, false, -736937165);
        loadingIndicatorLambda = new Z.a_2(LoadingIndicatorPreview.INSTANCE, false, -2061610480);
        iconLambda = new Z.a_2(IconPreview.INSTANCE, false, 277307294);
        cancel3Lambda = new Z.a_2(CancelButtonContent3.INSTANCE, false, 1302784258);
    }
}
