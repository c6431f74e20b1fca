/*
 * Holds twenty-three shared wrapper objects for the documents screens, each created once in the
 * static initializer. Field lambda_N always wraps DocumentsLambdaN.INSTANCE with a false flag and
 * a fixed integer, so field numbers and lambda class numbers match one to one. Callers read the
 * static fields directly; the first read loads the class and runs the initializer, so no field is
 * seen unset.
 */
package com.belsavia.smasapp.ui.admin.documents;

/// Composable lambdas held as singletons.
public final class DocumentsLambdas {
    /**
     * INSTANCE carries no state of its own; every wrapper lives in the static fields, so all
     * callers share the same objects.
     */
    public static final DocumentsLambdas INSTANCE = new DocumentsLambdas();
    public static D6.f_2 lambda_1;
    /**
     * Seven fields are typed e_2 (lambda_2, lambda_9 to lambda_11, lambda_21 to lambda_23) and
     * sixteen f_2; each assignment below must match its field's declared type.
     */
    public static D6.e_2 lambda_2;
    public static D6.f_2 lambda_3;
    public static D6.f_2 lambda_4;
    public static D6.f_2 lambda_5;
    public static D6.f_2 lambda_6;
    public static D6.f_2 lambda_7;
    public static D6.f_2 lambda_8;
    public static D6.e_2 lambda_9;
    public static D6.e_2 lambda_10;
    public static D6.e_2 lambda_11;
    public static D6.f_2 lambda_12;
    public static D6.f_2 lambda_13;
    public static D6.f_2 lambda_14;
    public static D6.f_2 lambda_15;
    public static D6.f_2 lambda_16;
    public static D6.f_2 lambda_17;
    public static D6.f_2 lambda_18;
    public static D6.f_2 lambda_19;
    public static D6.f_2 lambda_20;
    public static D6.e_2 lambda_21;
    public static D6.e_2 lambda_22;
    public static D6.e_2 lambda_23;

    static {
        // The integers in this block differ from one another; each is tied to one wrapper and one
        // DocumentsLambdaN singleton.
        lambda_1 = new Z.a_2(DocumentsLambda1.INSTANCE, false, 332011788);
        lambda_2 = new Z.a_2(DocumentsLambda2.INSTANCE, false, 1097114067);
        lambda_3 = new Z.a_2(DocumentsLambda3.INSTANCE, false, -656710009);
        lambda_4 = new Z.a_2(DocumentsLambda4.INSTANCE, false, -952011295);
        lambda_5 = new Z.a_2(DocumentsLambda5.INSTANCE, false, 65924412);
        lambda_6 = new Z.a_2(DocumentsLambda6.INSTANCE, false, -1476423451);
        lambda_7 = new Z.a_2(DocumentsLambda7.INSTANCE, false, 1652076646);
        lambda_8 = new Z.a_2(DocumentsLambda8.INSTANCE, false, 1172074287);
        lambda_9 = new Z.a_2(DocumentsLambda9.INSTANCE, false, 159172989);
        lambda_10 = new Z.a_2(DocumentsLambda10.INSTANCE, false, -1317334604);
        lambda_11 = new Z.a_2(DocumentsLambda11.INSTANCE, false, -1081164781);
        lambda_12 = new Z.a_2(DocumentsLambda12.INSTANCE, false, -1081656253);
        lambda_13 = new Z.a_2(DocumentsLambda13.INSTANCE, false, -1049859087);
        lambda_14 = new Z.a_2(DocumentsLambda14.INSTANCE, false, -67199405);
        lambda_15 = new Z.a_2(DocumentsLambda15.INSTANCE, false, 350447726);
        lambda_16 = new Z.a_2(DocumentsLambda16.INSTANCE, false, -571324763);
        lambda_17 = new Z.a_2(DocumentsLambda17.INSTANCE, false, 658158896);
        lambda_18 = new Z.a_2(DocumentsLambda18.INSTANCE, false, -888928874);
        lambda_19 = new Z.a_2(DocumentsLambda19.INSTANCE, false, 1268825576);
        lambda_20 = new Z.a_2(DocumentsLambda20.INSTANCE, false, 1695380074);
        lambda_21 = new Z.a_2(DocumentsLambda21.INSTANCE, false, 116703791);
        lambda_22 = new Z.a_2(DocumentsLambda22.INSTANCE, false, 1325798026);
        lambda_23 = new Z.a_2(DocumentsLambda23.INSTANCE, false, 1638666204);
    }
}
