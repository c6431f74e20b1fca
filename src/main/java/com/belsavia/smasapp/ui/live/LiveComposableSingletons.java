/*
 * Holds 34 shared wrappers, lambda_1 to lambda_34, each built once when the class initializes as a
 * Z.a_2 of one content singleton, the flag false and a distinct int key. Eighteen fields are typed
 * D6.e_2 and sixteen D6.f_2, so a use site must read a field of the type it expects. The fields
 * are public static and not final, so any code may assign a new value, and every later reader sees
 * that value.
 */
package com.belsavia.smasapp.ui.live;

public final class LiveComposableSingletons {
    /**
     * Created first, since static fields initialize top to bottom, before the wrapper fields below
     * are assigned; the class has no instance fields, so INSTANCE only gives one shared reference.
     */
    public static final LiveComposableSingletons INSTANCE = new LiveComposableSingletons();

    /**
     * Uses EmptyContent; lambda_24 uses the separate class EmptyContent2, so the two fields start
     * with different singletons.
     */
    public static D6.e_2 lambda_1 =
            new Z.a_2(
                    EmptyContent.INSTANCE,
                    false,
                    521409939);

    public static D6.e_2 lambda_2 =
            new Z.a_2(
                    BackButtonContent2.INSTANCE,
                    false,
                    -686091675);

    public static D6.e_2 lambda_3 =
            new Z.a_2(
                    MessageClassPlaceholder.INSTANCE,
                    false,
                    -447091811);

    public static D6.e_2 lambda_4 =
            new Z.a_2(
                    SendButtonContent.INSTANCE,
                    false,
                    -771302719);

    /**
     * First D6.f_2 field in the class; lambda_1 to lambda_4 above are all D6.e_2.
     */
    public static D6.f_2 lambda_5 =
            new Z.a_2(
                    ReturnToSessionButton.INSTANCE,
                    false,
                    -734164935);

    public static D6.f_2 lambda_6 =
            new Z.a_2(
                    CloseButton.INSTANCE,
                    false,
                    1099831877);

    /**
     * Back to D6.e_2; the types alternate in runs, so check each field's declared type before
     * using it in place of another.
     */
    public static D6.e_2 lambda_7 =
            new Z.a_2(
                    TitleText.INSTANCE,
                    false,
                    -1661126069);

    public static D6.e_2 lambda_8 =
            new Z.a_2(
                    VoiceVideoLinkLabel.INSTANCE,
                    false,
                    -181840012);

    public static D6.e_2 lambda_9 =
            new Z.a_2(
                    MeetLinkHintContent.INSTANCE,
                    false,
                    915477877);

    /**
     * A lone D6.f_2 between the D6.e_2 fields lambda_9 and lambda_11.
     */
    public static D6.f_2 lambda_10 =
            new Z.a_2(
                    EndButtonLambda.INSTANCE,
                    false,
                    1835908655);

    public static D6.e_2 lambda_11 =
            new Z.a_2(
                    ChatTitleLambda.INSTANCE,
                    false,
                    1309102200);

    /**
     * Also a lone D6.f_2, between lambda_11 and lambda_13.
     */
    public static D6.f_2 lambda_12 =
            new Z.a_2(
                    HandsBadgeContent.INSTANCE,
                    false,
                    -1357147351);

    public static D6.e_2 lambda_13 =
            new Z.a_2(
                    DeleteMessageText.INSTANCE,
                    false,
                    1525092292);

    public static D6.f_2 lambda_14 =
            new Z.a_2(
                    CallOnLabel.INSTANCE,
                    false,
                    1081004074);

    /**
     * lambda_14 to lambda_17 are four consecutive D6.f_2 fields.
     */
    public static D6.f_2 lambda_15 =
            new Z.a_2(
                    LowerTextButtonContent.INSTANCE,
                    false,
                    -106287716);

    public static D6.f_2 lambda_16 =
            new Z.a_2(
                    SaveButtonContent.INSTANCE,
                    false,
                    -1329474174);

    public static D6.f_2 lambda_17 =
            new Z.a_2(
                    CancelTextButtonContent.INSTANCE,
                    false,
                    786057297);

    public static D6.e_2 lambda_18 =
            new Z.a_2(
                    VoiceVideoLinkContent.INSTANCE,
                    false,
                    672602262);

    public static D6.e_2 lambda_19 =
            new Z.a_2(
                    JitsiMeetingContent.INSTANCE,
                    false,
                    2144082448);

    /**
     * Starts a D6.f_2 pair with lambda_21; lambda_22 to lambda_24 after it are D6.e_2.
     */
    public static D6.f_2 lambda_20 =
            new Z.a_2(
                    EndSessionButtonLabel.INSTANCE,
                    false,
                    822058987);

    public static D6.f_2 lambda_21 =
            new Z.a_2(
                    KeepGoingButtonContent.INSTANCE,
                    false,
                    -1966695686);

    public static D6.e_2 lambda_22 =
            new Z.a_2(
                    EndSessionDialogContent.INSTANCE,
                    false,
                    672165375);

    public static D6.e_2 lambda_23 =
            new Z.a_2(
                    ChatDisabledNotice.INSTANCE,
                    false,
                    844579456);

    public static D6.e_2 lambda_24 =
            new Z.a_2(
                    EmptyContent2.INSTANCE,
                    false,
                    -1380297340);

    /**
     * lambda_25 to lambda_28 are another run of four D6.f_2 fields.
     */
    public static D6.f_2 lambda_25 =
            new Z.a_2(
                    JoinedLabel.INSTANCE,
                    false,
                    1006521186);

    public static D6.f_2 lambda_26 =
            new Z.a_2(
                    DidntJoinLabel.INSTANCE,
                    false,
                    -1323943221);

    public static D6.f_2 lambda_27 =
            new Z.a_2(
                    ChatLabel.INSTANCE,
                    false,
                    341930474);

    public static D6.f_2 lambda_28 =
            new Z.a_2(
                    CancelButtonContent.INSTANCE,
                    false,
                    2047931898);

    /**
     * lambda_29 to lambda_31 are D6.e_2; after them the types alternate D6.f_2, D6.e_2, D6.f_2 to
     * the end.
     */
    public static D6.e_2 lambda_29 =
            new Z.a_2(
                    MarkAttendanceLabel.INSTANCE,
                    false,
                    353607381);

    public static D6.e_2 lambda_30 =
            new Z.a_2(
                    DateFormatHintLabel.INSTANCE,
                    false,
                    181056548);

    /**
     * The int keys differ across all 34 fields, including lambda_18 (672602262) and lambda_22
     * (672165375), whose leading digits match.
     */
    public static D6.e_2 lambda_31 =
            new Z.a_2(
                    EmptyComposableContent.INSTANCE,
                    false,
                    -1418899231);

    public static D6.f_2 lambda_32 =
            new Z.a_2(
                    OpenSessionButtonContent.INSTANCE,
                    false,
                    -830132296);

    public static D6.e_2 lambda_33 =
            new Z.a_2(
                    PlaceholderContent.INSTANCE,
                    false,
                    1520478161);

    /**
     * Declared last, so with top-to-bottom static initialization this is the final field set when
     * the class loads.
     */
    public static D6.f_2 lambda_34 =
            new Z.a_2(
                    JoinCallButtonContent.INSTANCE,
                    false,
                    82776111);
}
