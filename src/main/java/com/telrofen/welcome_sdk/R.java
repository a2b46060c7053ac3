package com.telrofen.welcome_sdk;

public final class R {
  private R() {}

  public static final class anim {
    public static int onboard_sdk_pop_in = 0x7f010030;

    public static int onboard_sdk_pop_out = 0x7f010031;

    public static int onboard_sdk_rotate = 0x7f010032;

    public static int onboard_sdk_scale_in = 0x7f010033;

    public static int onboard_sdk_scale_in_and_disappear = 0x7f010034;

    public static int onboard_sdk_slide_in_right = 0x7f010035;

    public static int onboard_sdk_slide_out_left = 0x7f010036;

    public static int onboard_sdk_slide_up = 0x7f010037;

    public static int onboard_sdk_slide_up_overshoot = 0x7f010038;

    private anim() {}
  }

  public static final class array {
    public static int onboard_sdk_country_codes = 0x7f030001;

    public static int onboard_sdk_country_names = 0x7f030002;

    public static int onboard_sdk_ekyc_brazil_nationalities = 0x7f030003;

    public static int onboard_sdk_ekyc_countries = 0x7f030004;

    public static int onboard_sdk_genders = 0x7f030005;

    public static int onboard_sdk_genders_values = 0x7f030006;

    public static int onboard_sdk_id_results_mode_array = 0x7f030007;

    public static int onboard_sdk_mexico_states = 0x7f030008;

    public static int onboard_sdk_mexico_states_values = 0x7f030009;

    private array() {}
  }

  public static final class attr {
    public static int onboard_sdk_backgroundColor = 0x7f040372;

    public static int onboard_sdk_bar_active_color = 0x7f040373;

    public static int onboard_sdk_bar_enabled = 0x7f040374;

    public static int onboard_sdk_bar_error_color = 0x7f040375;

    public static int onboard_sdk_bar_height = 0x7f040376;

    public static int onboard_sdk_bar_inactive_color = 0x7f040377;

    public static int onboard_sdk_bar_margin = 0x7f040378;

    public static int onboard_sdk_bar_margin_bottom = 0x7f040379;

    public static int onboard_sdk_bar_margin_left = 0x7f04037a;

    public static int onboard_sdk_bar_margin_right = 0x7f04037b;

    public static int onboard_sdk_bar_margin_top = 0x7f04037c;

    public static int onboard_sdk_bar_success_color = 0x7f04037d;

    public static int onboard_sdk_box_margin = 0x7f04037e;

    public static int onboard_sdk_box_margin_bottom = 0x7f04037f;

    public static int onboard_sdk_box_margin_left = 0x7f040380;

    public static int onboard_sdk_box_margin_right = 0x7f040381;

    public static int onboard_sdk_box_margin_top = 0x7f040382;

    public static int onboard_sdk_circleDiameter = 0x7f040383;

    public static int onboard_sdk_circleReference = 0x7f040384;

    public static int onboard_sdk_currentCircleDiameter = 0x7f040385;

    public static int onboard_sdk_error_message = 0x7f040386;

    public static int onboard_sdk_height = 0x7f040387;

    public static int onboard_sdk_hide_otp = 0x7f040388;

    public static int onboard_sdk_hide_otp_drawable = 0x7f040389;

    public static int onboard_sdk_index = 0x7f04038a;

    public static int onboard_sdk_is_optional = 0x7f04038b;

    public static int onboard_sdk_length = 0x7f04038c;

    public static int onboard_sdk_mode = 0x7f04038d;

    public static int onboard_sdk_name = 0x7f04038e;

    public static int onboard_sdk_otp = 0x7f04038f;

    public static int onboard_sdk_otp_box_background = 0x7f040390;

    public static int onboard_sdk_otp_box_background_active = 0x7f040391;

    public static int onboard_sdk_otp_box_background_error = 0x7f040392;

    public static int onboard_sdk_otp_box_background_inactive = 0x7f040393;

    public static int onboard_sdk_otp_box_background_success = 0x7f040394;

    public static int onboard_sdk_otp_text_size = 0x7f040395;

    public static int onboard_sdk_piv_animationDuration = 0x7f040396;

    public static int onboard_sdk_piv_animationType = 0x7f040397;

    public static int onboard_sdk_piv_autoVisibility = 0x7f040398;

    public static int onboard_sdk_piv_count = 0x7f040399;

    public static int onboard_sdk_piv_dynamicCount = 0x7f04039a;

    public static int onboard_sdk_piv_fadeOnIdle = 0x7f04039b;

    public static int onboard_sdk_piv_idleDuration = 0x7f04039c;

    public static int onboard_sdk_piv_interactiveAnimation = 0x7f04039d;

    public static int onboard_sdk_piv_orientation = 0x7f04039e;

    public static int onboard_sdk_piv_padding = 0x7f04039f;

    public static int onboard_sdk_piv_radius = 0x7f0403a0;

    public static int onboard_sdk_piv_rtl_mode = 0x7f0403a1;

    public static int onboard_sdk_piv_scaleFactor = 0x7f0403a2;

    public static int onboard_sdk_piv_select = 0x7f0403a3;

    public static int onboard_sdk_piv_selectedColor = 0x7f0403a4;

    public static int onboard_sdk_piv_strokeWidth = 0x7f0403a5;

    public static int onboard_sdk_piv_unselectedColor = 0x7f0403a6;

    public static int onboard_sdk_piv_viewPager = 0x7f0403a7;

    public static int onboard_sdk_textColor = 0x7f0403a8;

    public static int onboard_sdk_text_typeface = 0x7f0403a9;

    public static int onboard_sdk_title_message = 0x7f0403aa;

    public static int onboard_sdk_width = 0x7f0403ab;

    private attr() {}
  }

  public static final class bool {
    public static int onboard_sdk_ButtonBig_TextAllCaps = 0x7f050006;

    public static int onboard_sdk_ButtonMedium_TextAllCaps = 0x7f050007;

    public static int onboard_sdk_ButtonSmall_TextAllCaps = 0x7f050008;

    public static int onboard_sdk_LabelBig_TextAllCaps = 0x7f050009;

    public static int onboard_sdk_LabelSmall_TextAllCaps = 0x7f05000a;

    public static int onboard_sdk_need_help_vertical = 0x7f05000b;

    private bool() {}
  }

  public static final class color {
    public static int onboard_sdk_BackgroundDark = 0x7f0602ea;

    public static int onboard_sdk_BackgroundLight = 0x7f0602eb;

    public static int onboard_sdk_BackgroundWindow = 0x7f0602ec;

    public static int onboard_sdk_BackgroundWindow_Selfie = 0x7f0602ed;

    public static int onboard_sdk_Background_CaptureErrorItem = 0x7f0602ee;

    public static int onboard_sdk_BodyBig_TextColor = 0x7f0602ef;

    public static int onboard_sdk_BodyLead_TextColor = 0x7f0602f0;

    public static int onboard_sdk_BodyLongText_TextColor = 0x7f0602f1;

    public static int onboard_sdk_BodyQuote_TextColor = 0x7f0602f2;

    public static int onboard_sdk_ButtonPrimary_TextColor = 0x7f0602f3;

    public static int onboard_sdk_ButtonSecondary_TextColor = 0x7f0602f4;

    public static int onboard_sdk_ButtonText_TextColor = 0x7f0602f5;

    public static int onboard_sdk_CountdownAnimation_BackgroundColor = 0x7f0602f6;

    public static int onboard_sdk_CountdownAnimation_TextColor = 0x7f0602f7;

    public static int onboard_sdk_ExitDialog_TextColor = 0x7f0602f8;

    public static int onboard_sdk_ExitDialog_TextColor_Description = 0x7f0602f9;

    public static int onboard_sdk_ExitDialog_TextColor_NegativeButton = 0x7f0602fa;

    public static int onboard_sdk_ExitDialog_TextColor_PositiveButton = 0x7f0602fb;

    public static int onboard_sdk_ExitDialog_TextColor_Title = 0x7f0602fc;

    public static int onboard_sdk_Headline1_TextColor = 0x7f0602fd;

    public static int onboard_sdk_Headline2_TextColor = 0x7f0602fe;

    public static int onboard_sdk_Headline3_TextColor = 0x7f0602ff;

    public static int onboard_sdk_Headline4_TextColor = 0x7f060300;

    public static int onboard_sdk_IconColorAlternate = 0x7f060301;

    public static int onboard_sdk_IconColorDefault = 0x7f060302;

    public static int onboard_sdk_IconColorDisabled = 0x7f060303;

    public static int onboard_sdk_IconColorInverted = 0x7f060304;

    public static int onboard_sdk_IncodeSnackbar_Action_TextColor = 0x7f060305;

    public static int onboard_sdk_IncodeSnackbar_Background_Color = 0x7f060306;

    public static int onboard_sdk_IncodeSnackbar_Content_TextColor = 0x7f060307;

    public static int onboard_sdk_InputBig_TextColor = 0x7f060308;

    public static int onboard_sdk_InputEditTextError_TextColor = 0x7f060309;

    public static int onboard_sdk_InputEditText_TextColor = 0x7f06030a;

    public static int onboard_sdk_InputEditText_TextColorHint = 0x7f06030b;

    public static int onboard_sdk_InputSmall_TextColor = 0x7f06030c;

    public static int onboard_sdk_InputSpecial_TextColor = 0x7f06030d;

    public static int onboard_sdk_LabelBig_TextColor = 0x7f06030e;

    public static int onboard_sdk_LabelSmall_TextColor = 0x7f06030f;

    public static int onboard_sdk_SelfieCircleCameraOutline = 0x7f060310;

    public static int onboard_sdk_SignatureInk = 0x7f060311;

    public static int onboard_sdk_TextColorDefault = 0x7f060312;

    public static int onboard_sdk_TextColorDisabled = 0x7f060313;

    public static int onboard_sdk_TextColorInverted = 0x7f060314;

    public static int onboard_sdk_TextColorLabel = 0x7f060315;

    public static int onboard_sdk_TextColorPlaceholder = 0x7f060316;

    public static int onboard_sdk_Waveform = 0x7f060317;

    public static int onboard_sdk_black = 0x7f060318;

    public static int onboard_sdk_brand_accentPrimary = 0x7f060319;

    public static int onboard_sdk_brand_accentSecondary = 0x7f06031a;

    public static int onboard_sdk_brand_complementary = 0x7f06031b;

    public static int onboard_sdk_brand_complementaryAlt = 0x7f06031c;

    public static int onboard_sdk_btn_primary_alt_background_color = 0x7f06031d;

    public static int onboard_sdk_btn_primary_alt_background_color_disabled = 0x7f06031e;

    public static int onboard_sdk_btn_primary_alt_background_color_pressed = 0x7f06031f;

    public static int onboard_sdk_btn_primary_alt_border_color = 0x7f060320;

    public static int onboard_sdk_btn_primary_alt_border_color_disabled = 0x7f060321;

    public static int onboard_sdk_btn_primary_alt_border_color_pressed = 0x7f060322;

    public static int onboard_sdk_btn_primary_background_color = 0x7f060323;

    public static int onboard_sdk_btn_primary_background_color_disabled = 0x7f060324;

    public static int onboard_sdk_btn_primary_background_color_pressed = 0x7f060325;

    public static int onboard_sdk_btn_primary_border_color = 0x7f060326;

    public static int onboard_sdk_btn_primary_border_color_disabled = 0x7f060327;

    public static int onboard_sdk_btn_primary_border_color_pressed = 0x7f060328;

    public static int onboard_sdk_btn_secondary_background_color = 0x7f060329;

    public static int onboard_sdk_btn_secondary_background_color_disabled = 0x7f06032a;

    public static int onboard_sdk_btn_secondary_background_color_pressed = 0x7f06032b;

    public static int onboard_sdk_btn_secondary_border_color = 0x7f06032c;

    public static int onboard_sdk_btn_secondary_border_color_disabled = 0x7f06032d;

    public static int onboard_sdk_btn_secondary_border_color_pressed = 0x7f06032e;

    public static int onboard_sdk_colorAccent = 0x7f06032f;

    public static int onboard_sdk_colorPrimary = 0x7f060330;

    public static int onboard_sdk_colorPrimaryDark = 0x7f060331;

    public static int onboard_sdk_dark = 0x7f060332;

    public static int onboard_sdk_darkGray = 0x7f060333;

    public static int onboard_sdk_darkIndigo = 0x7f060334;

    public static int onboard_sdk_darkest = 0x7f060335;

    public static int onboard_sdk_face_match_fail = 0x7f060336;

    public static int onboard_sdk_face_match_success = 0x7f060337;

    public static int onboard_sdk_gray = 0x7f060338;

    public static int onboard_sdk_id_capture_feedback_background_color = 0x7f060339;

    public static int onboard_sdk_id_scan_manual_capture_bubble = 0x7f06033a;

    public static int onboard_sdk_id_scan_vignette = 0x7f06033b;

    public static int onboard_sdk_indigo = 0x7f06033c;

    public static int onboard_sdk_lightGray = 0x7f06033d;

    public static int onboard_sdk_offWhite = 0x7f06033e;

    public static int onboard_sdk_qr_scan_vignette = 0x7f06033f;

    public static int onboard_sdk_state_destructive = 0x7f060340;

    public static int onboard_sdk_state_success = 0x7f060341;

    public static int onboard_sdk_state_unknown = 0x7f060342;

    public static int onboard_sdk_state_warn = 0x7f060343;

    public static int onboard_sdk_text_colors_button_primary = 0x7f060344;

    public static int onboard_sdk_text_colors_button_secondary = 0x7f060345;

    public static int onboard_sdk_text_colors_button_text = 0x7f060346;

    public static int onboard_sdk_video_selfie_camera_overlay = 0x7f060347;

    public static int onboard_sdk_white = 0x7f060348;

    public static int onboard_sdk_white_alpha50 = 0x7f060349;

    private color() {}
  }

  public static final class dimen {
    public static int onboard_sdk_BodyBig_LineSpacingExtra = 0x7f0702e0;

    public static int onboard_sdk_BodyBig_TextSize = 0x7f0702e1;

    public static int onboard_sdk_BodyLead_LineSpacingExtra = 0x7f0702e2;

    public static int onboard_sdk_BodyLead_TextSize = 0x7f0702e3;

    public static int onboard_sdk_BodyLongText_LineSpacingExtra = 0x7f0702e4;

    public static int onboard_sdk_BodyLongText_TextSize = 0x7f0702e5;

    public static int onboard_sdk_BodyQuote_LineSpacingExtra = 0x7f0702e6;

    public static int onboard_sdk_BodyQuote_TextSize = 0x7f0702e7;

    public static int onboard_sdk_ButtonAlt_PaddingBottom = 0x7f0702e8;

    public static int onboard_sdk_ButtonAlt_PaddingEnd = 0x7f0702e9;

    public static int onboard_sdk_ButtonAlt_PaddingStart = 0x7f0702ea;

    public static int onboard_sdk_ButtonAlt_PaddingTop = 0x7f0702eb;

    public static int onboard_sdk_ButtonAlt_TextSize = 0x7f0702ec;

    public static int onboard_sdk_ButtonBig_PaddingBottom = 0x7f0702ed;

    public static int onboard_sdk_ButtonBig_PaddingEnd = 0x7f0702ee;

    public static int onboard_sdk_ButtonBig_PaddingStart = 0x7f0702ef;

    public static int onboard_sdk_ButtonBig_PaddingTop = 0x7f0702f0;

    public static int onboard_sdk_ButtonBig_TextSize = 0x7f0702f1;

    public static int onboard_sdk_ButtonMedium_PaddingBottom = 0x7f0702f2;

    public static int onboard_sdk_ButtonMedium_PaddingEnd = 0x7f0702f3;

    public static int onboard_sdk_ButtonMedium_PaddingStart = 0x7f0702f4;

    public static int onboard_sdk_ButtonMedium_PaddingTop = 0x7f0702f5;

    public static int onboard_sdk_ButtonMedium_TextSize = 0x7f0702f6;

    public static int onboard_sdk_ButtonPrimary_BorderWidth = 0x7f0702f7;

    public static int onboard_sdk_ButtonSecondary_BorderWidth = 0x7f0702f8;

    public static int onboard_sdk_ButtonSmall_PaddingBottom = 0x7f0702f9;

    public static int onboard_sdk_ButtonSmall_PaddingEnd = 0x7f0702fa;

    public static int onboard_sdk_ButtonSmall_PaddingStart = 0x7f0702fb;

    public static int onboard_sdk_ButtonSmall_PaddingTop = 0x7f0702fc;

    public static int onboard_sdk_ButtonSmall_TextSize = 0x7f0702fd;

    public static int onboard_sdk_CountdownAnimation_TextSize = 0x7f0702fe;

    public static int onboard_sdk_Headline1_LineSpacingExtra = 0x7f0702ff;

    public static int onboard_sdk_Headline1_TextSize = 0x7f070300;

    public static int onboard_sdk_Headline2_LineSpacingExtra = 0x7f070301;

    public static int onboard_sdk_Headline2_TextSize = 0x7f070302;

    public static int onboard_sdk_Headline3_LineSpacingExtra = 0x7f070303;

    public static int onboard_sdk_Headline3_TextSize = 0x7f070304;

    public static int onboard_sdk_Headline4_LineSpacingExtra = 0x7f070305;

    public static int onboard_sdk_Headline4_TextSize = 0x7f070306;

    public static int onboard_sdk_IncodeSnackbar_Action_TextSize = 0x7f070307;

    public static int onboard_sdk_IncodeSnackbar_Content_TextSize = 0x7f070308;

    public static int onboard_sdk_InputBig_TextSize = 0x7f070309;

    public static int onboard_sdk_InputEditText_Height = 0x7f07030a;

    public static int onboard_sdk_InputEditText_TextSize = 0x7f07030b;

    public static int onboard_sdk_InputSmall_TextSize = 0x7f07030c;

    public static int onboard_sdk_InputSpecial_TextSize = 0x7f07030d;

    public static int onboard_sdk_LabelBig_TextSize = 0x7f07030e;

    public static int onboard_sdk_LabelSmall_LineSpacingExtra = 0x7f07030f;

    public static int onboard_sdk_LabelSmall_TextSize = 0x7f070310;

    public static int onboard_sdk_ProgressBarIndeterminate_VideoSelfieProcessing_Size = 0x7f070311;

    public static int onboard_sdk_ProgressBar_Height = 0x7f070312;

    public static int onboard_sdk_bg_rounded_radius_big = 0x7f070313;

    public static int onboard_sdk_bg_rounded_radius_small = 0x7f070314;

    public static int onboard_sdk_btn_margins = 0x7f070315;

    public static int onboard_sdk_btn_rounded_alt_radius = 0x7f070316;

    public static int onboard_sdk_btn_rounded_alt_side_margin = 0x7f070317;

    public static int onboard_sdk_btn_rounded_radius = 0x7f070318;

    public static int onboard_sdk_circle_camera_diameter = 0x7f070319;

    public static int onboard_sdk_circle_camera_outline_base_size = 0x7f07031a;

    public static int onboard_sdk_circle_camera_outline_size = 0x7f07031b;

    public static int onboard_sdk_circle_camera_outline_stroke_width = 0x7f07031c;

    public static int onboard_sdk_circle_camera_progress_outline_size = 0x7f07031d;

    public static int onboard_sdk_ekyc_form_text_padding = 0x7f07031e;

    public static int onboard_sdk_face_match_container_horizontal_padding = 0x7f07031f;

    public static int onboard_sdk_id_corners_rounding_radius = 0x7f070320;

    public static int onboard_sdk_logo_top_margins = 0x7f070321;

    public static int onboard_sdk_oval_face_frame_padding_big = 0x7f070322;

    public static int onboard_sdk_photo_preview_frame_thickness = 0x7f070323;

    public static int onboard_sdk_photo_preview_margin_horizontal = 0x7f070324;

    public static int onboard_sdk_results_activity_app_bar_height = 0x7f070325;

    public static int onboard_sdk_rounded_rectangle_inner_radius = 0x7f070326;

    public static int onboard_sdk_rounded_rectangle_outer_radius = 0x7f070327;

    public static int onboard_sdk_standard_margins = 0x7f070328;

    public static int onboard_sdk_top_margin = 0x7f070329;

    public static int onboard_sdk_user_consent_list_bottom_padding = 0x7f07032a;

    public static int onboard_sdk_user_consent_list_item_top_padding = 0x7f07032b;

    public static int onboard_sdk_video_selfie_b_circle_camera_outline_stroke_width = 0x7f07032c;

    public static int onboard_sdk_video_selfie_b_tap_to_answer_layout_stroke = 0x7f07032d;

    public static int onboard_sdk_video_selfie_btn_continue_bottom_margin = 0x7f07032e;

    public static int onboard_sdk_video_selfie_id_border_corners_rounding_radius = 0x7f07032f;

    public static int onboard_sdk_video_selfie_id_vignette_corners_rounding_radius = 0x7f070330;

    public static int onboard_sdk_video_selfie_progress_item_height = 0x7f070331;

    public static int onboard_sdk_video_selfie_progress_item_margin = 0x7f070332;

    public static int onboard_sdk_video_selfie_progress_margin = 0x7f070333;

    public static int onboard_sdk_video_selfie_progress_recycler_view_height = 0x7f070334;

    public static int onboard_sdk_video_selfie_waveform_height = 0x7f070335;

    public static int onboard_sdk_video_selfie_waveform_width = 0x7f070336;

    private dimen() {}
  }

  public static final class drawable {
    public static int onboard_sdk_ButtonPrimaryAlt_Background = 0x7f08018b;

    public static int onboard_sdk_ButtonPrimary_Background = 0x7f08018c;

    public static int onboard_sdk_ButtonSecondary_Background = 0x7f08018d;

    public static int onboard_sdk_ButtonText_Background = 0x7f08018e;

    public static int onboard_sdk_InputEditTextError_Background = 0x7f08018f;

    public static int onboard_sdk_InputEditText_Background = 0x7f080190;

    public static int onboard_sdk_ProgressBar_ProgressDrawable = 0x7f080191;

    public static int onboard_sdk_active_video_recording = 0x7f080192;

    public static int onboard_sdk_aes_ic_fail = 0x7f080193;

    public static int onboard_sdk_aes_ic_files = 0x7f080194;

    public static int onboard_sdk_aes_ic_success = 0x7f080195;

    public static int onboard_sdk_animation_dot = 0x7f080196;

    public static int onboard_sdk_arrow_top_bottom = 0x7f080197;

    public static int onboard_sdk_avatar_status_failed = 0x7f080198;

    public static int onboard_sdk_avatar_status_passed = 0x7f080199;

    public static int onboard_sdk_back = 0x7f08019a;

    public static int onboard_sdk_back_id_transparent = 0x7f08019b;

    public static int onboard_sdk_background_capture_error_item = 0x7f08019c;

    public static int onboard_sdk_balloon_user_already_exists = 0x7f08019d;

    public static int onboard_sdk_base_gray_circle = 0x7f08019e;

    public static int onboard_sdk_bg_border_fail = 0x7f08019f;

    public static int onboard_sdk_bg_border_item_number = 0x7f0801a0;

    public static int onboard_sdk_bg_border_light = 0x7f0801a1;

    public static int onboard_sdk_bg_border_referred = 0x7f0801a2;

    public static int onboard_sdk_bg_border_success = 0x7f0801a3;

    public static int onboard_sdk_bg_circle_hang_up = 0x7f0801a4;

    public static int onboard_sdk_bg_circle_hang_up_default = 0x7f0801a5;

    public static int onboard_sdk_bg_circle_hang_up_pressed = 0x7f0801a6;

    public static int onboard_sdk_bg_circle_light = 0x7f0801a7;

    public static int onboard_sdk_bg_circle_mute = 0x7f0801a8;

    public static int onboard_sdk_bg_circle_mute_default = 0x7f0801a9;

    public static int onboard_sdk_bg_circle_mute_muted = 0x7f0801aa;

    public static int onboard_sdk_bg_circle_mute_pressed = 0x7f0801ab;

    public static int onboard_sdk_bg_edit_text_default = 0x7f0801ac;

    public static int onboard_sdk_bg_edit_text_error = 0x7f0801ad;

    public static int onboard_sdk_bg_new_chat_message_indicator = 0x7f0801ae;

    public static int onboard_sdk_bg_otp = 0x7f0801af;

    public static int onboard_sdk_bg_rounded_black_transparent = 0x7f0801b0;

    public static int onboard_sdk_bg_rounded_dark = 0x7f0801b1;

    public static int onboard_sdk_bg_rounded_destructive = 0x7f0801b2;

    public static int onboard_sdk_bg_rounded_light = 0x7f0801b3;

    public static int onboard_sdk_bg_rounded_light_gray = 0x7f0801b4;

    public static int onboard_sdk_bg_rounded_shape_big = 0x7f0801b5;

    public static int onboard_sdk_bg_tap_to_answer_layout = 0x7f0801b6;

    public static int onboard_sdk_black_circle = 0x7f0801b7;

    public static int onboard_sdk_border_eky_form = 0x7f0801b8;

    public static int onboard_sdk_border_signature = 0x7f0801b9;

    public static int onboard_sdk_btn_dropdown_arrow = 0x7f0801ba;

    public static int onboard_sdk_btn_mute = 0x7f0801bb;

    public static int onboard_sdk_btn_primary = 0x7f0801bc;

    public static int onboard_sdk_btn_primary_alt = 0x7f0801bd;

    public static int onboard_sdk_btn_primary_alt_default = 0x7f0801be;

    public static int onboard_sdk_btn_primary_alt_disabled = 0x7f0801bf;

    public static int onboard_sdk_btn_primary_alt_pressed = 0x7f0801c0;

    public static int onboard_sdk_btn_primary_default = 0x7f0801c1;

    public static int onboard_sdk_btn_primary_disabled = 0x7f0801c2;

    public static int onboard_sdk_btn_primary_pressed = 0x7f0801c3;

    public static int onboard_sdk_btn_secondary = 0x7f0801c4;

    public static int onboard_sdk_btn_secondary_default = 0x7f0801c5;

    public static int onboard_sdk_btn_secondary_disabled = 0x7f0801c6;

    public static int onboard_sdk_btn_secondary_pressed = 0x7f0801c7;

    public static int onboard_sdk_btn_shutter = 0x7f0801c8;

    public static int onboard_sdk_btn_shutter_default = 0x7f0801c9;

    public static int onboard_sdk_btn_shutter_pressed = 0x7f0801ca;

    public static int onboard_sdk_btn_shutter_selfie = 0x7f0801cb;

    public static int onboard_sdk_btn_shutter_selfie_default = 0x7f0801cc;

    public static int onboard_sdk_btn_shutter_selfie_pressed = 0x7f0801cd;

    public static int onboard_sdk_camera_device = 0x7f0801ce;

    public static int onboard_sdk_camera_permission_image = 0x7f0801cf;

    public static int onboard_sdk_cancel_red = 0x7f0801d0;

    public static int onboard_sdk_chat_btn = 0x7f0801d1;

    public static int onboard_sdk_chat_online_indicator = 0x7f0801d2;

    public static int onboard_sdk_check = 0x7f0801d3;

    public static int onboard_sdk_check_white = 0x7f0801d4;

    public static int onboard_sdk_checkbox2_empty = 0x7f0801d5;

    public static int onboard_sdk_checkbox2_selected = 0x7f0801d6;

    public static int onboard_sdk_checkbox2_selector = 0x7f0801d7;

    public static int onboard_sdk_checkbox_empty = 0x7f0801d8;

    public static int onboard_sdk_checkbox_selected = 0x7f0801d9;

    public static int onboard_sdk_checkbox_selector = 0x7f0801da;

    public static int onboard_sdk_checkmark_green = 0x7f0801db;

    public static int onboard_sdk_checkmark_transparent = 0x7f0801dc;

    public static int onboard_sdk_close_button = 0x7f0801dd;

    public static int onboard_sdk_close_button_inverted = 0x7f0801de;

    public static int onboard_sdk_countdown = 0x7f0801df;

    public static int onboard_sdk_denied = 0x7f0801e0;

    public static int onboard_sdk_detect_borders = 0x7f0801e1;

    public static int onboard_sdk_document_address_statement = 0x7f0801e2;

    public static int onboard_sdk_document_generic = 0x7f0801e3;

    public static int onboard_sdk_document_medical = 0x7f0801e4;

    public static int onboard_sdk_document_other_1 = 0x7f0801e5;

    public static int onboard_sdk_document_other_2 = 0x7f0801e6;

    public static int onboard_sdk_document_other_3 = 0x7f0801e7;

    public static int onboard_sdk_document_payment_proof = 0x7f0801e8;

    public static int onboard_sdk_document_preview_generic = 0x7f0801e9;

    public static int onboard_sdk_document_scan_help_common_issue_1 = 0x7f0801ea;

    public static int onboard_sdk_document_scan_help_common_issue_2 = 0x7f0801eb;

    public static int onboard_sdk_document_scan_help_common_issue_3 = 0x7f0801ec;

    public static int onboard_sdk_document_scan_help_common_issue_4 = 0x7f0801ed;

    public static int onboard_sdk_document_scan_overlay = 0x7f0801ee;

    public static int onboard_sdk_fail_borders = 0x7f0801ef;

    public static int onboard_sdk_flag_canada = 0x7f0801f0;

    public static int onboard_sdk_flag_global = 0x7f0801f1;

    public static int onboard_sdk_flag_mexico = 0x7f0801f2;

    public static int onboard_sdk_flag_usa = 0x7f0801f3;

    public static int onboard_sdk_frame = 0x7f0801f4;

    public static int onboard_sdk_get_ready_borders = 0x7f0801f5;

    public static int onboard_sdk_glasses = 0x7f0801f6;

    public static int onboard_sdk_ic_audio_disabled = 0x7f0801f7;

    public static int onboard_sdk_ic_audio_enabled = 0x7f0801f8;

    public static int onboard_sdk_ic_back_id = 0x7f0801f9;

    public static int onboard_sdk_ic_browse_file = 0x7f0801fa;

    public static int onboard_sdk_ic_calendar = 0x7f0801fb;

    public static int onboard_sdk_ic_camera_rotate = 0x7f0801fc;

    public static int onboard_sdk_ic_capture_error = 0x7f0801fd;

    public static int onboard_sdk_ic_capture_success = 0x7f0801fe;

    public static int onboard_sdk_ic_conference_interviewer_connected = 0x7f0801ff;

    public static int onboard_sdk_ic_drop_down = 0x7f080200;

    public static int onboard_sdk_ic_face_capture = 0x7f080201;

    public static int onboard_sdk_ic_fail = 0x7f080202;

    public static int onboard_sdk_ic_failure = 0x7f080203;

    public static int onboard_sdk_ic_front_id = 0x7f080204;

    public static int onboard_sdk_ic_front_id_transparent = 0x7f080205;

    public static int onboard_sdk_ic_hang_up = 0x7f080206;

    public static int onboard_sdk_ic_help = 0x7f080207;

    public static int onboard_sdk_ic_location_disabled = 0x7f080208;

    public static int onboard_sdk_ic_location_enabled = 0x7f080209;

    public static int onboard_sdk_ic_message = 0x7f08020a;

    public static int onboard_sdk_ic_message_transparent = 0x7f08020b;

    public static int onboard_sdk_ic_no_internet_grey = 0x7f08020c;

    public static int onboard_sdk_ic_no_internet_red = 0x7f08020d;

    public static int onboard_sdk_ic_photo_library = 0x7f08020e;

    public static int onboard_sdk_ic_progress = 0x7f08020f;

    public static int onboard_sdk_ic_question_no_border = 0x7f080210;

    public static int onboard_sdk_ic_question_no_border_white = 0x7f080211;

    public static int onboard_sdk_ic_questions = 0x7f080212;

    public static int onboard_sdk_ic_questions_transparent = 0x7f080213;

    public static int onboard_sdk_ic_selfie_scan = 0x7f080214;

    public static int onboard_sdk_ic_success = 0x7f080215;

    public static int onboard_sdk_ic_take_photo = 0x7f080216;

    public static int onboard_sdk_ic_tap_to_speak = 0x7f080217;

    public static int onboard_sdk_ic_user_already_exists = 0x7f080218;

    public static int onboard_sdk_ic_user_permission_checkmark = 0x7f080219;

    public static int onboard_sdk_ic_user_permission_checkmark_transparent = 0x7f08021a;

    public static int onboard_sdk_ic_x = 0x7f08021b;

    public static int onboard_sdk_id_back_transparent = 0x7f08021c;

    public static int onboard_sdk_id_front_overlay = 0x7f08021d;

    public static int onboard_sdk_id_scan_failed = 0x7f08021e;

    public static int onboard_sdk_id_scan_help_common_issue_1 = 0x7f08021f;

    public static int onboard_sdk_id_scan_help_common_issue_2 = 0x7f080220;

    public static int onboard_sdk_id_scan_help_common_issue_3 = 0x7f080221;

    public static int onboard_sdk_id_scan_ic_id = 0x7f080222;

    public static int onboard_sdk_id_scan_ic_passport = 0x7f080223;

    public static int onboard_sdk_id_verification_referred = 0x7f080224;

    public static int onboard_sdk_ine_error = 0x7f080225;

    public static int onboard_sdk_ine_error_small = 0x7f080226;

    public static int onboard_sdk_info_error = 0x7f080227;

    public static int onboard_sdk_info_fill_rectangle_with_id = 0x7f080228;

    public static int onboard_sdk_info_fill_rectangle_with_passport = 0x7f080229;

    public static int onboard_sdk_info_hold_still = 0x7f08022a;

    public static int onboard_sdk_info_show_back = 0x7f08022b;

    public static int onboard_sdk_info_show_front = 0x7f08022c;

    public static int onboard_sdk_info_show_passport = 0x7f08022d;

    public static int onboard_sdk_info_success = 0x7f08022e;

    public static int onboard_sdk_interviewer_avatar = 0x7f08022f;

    public static int onboard_sdk_intro_data_protection = 0x7f080230;

    public static int onboard_sdk_is_success_oval = 0x7f080231;

    public static int onboard_sdk_location_permission_image = 0x7f080232;

    public static int onboard_sdk_logo = 0x7f080233;

    public static int onboard_sdk_logo_government_plus_incode = 0x7f080234;

    public static int onboard_sdk_logo_top = 0x7f080235;

    public static int onboard_sdk_mask = 0x7f080236;

    public static int onboard_sdk_mic = 0x7f080237;

    public static int onboard_sdk_microphone_permission_image = 0x7f080238;

    public static int onboard_sdk_passport_overlay = 0x7f080239;

    public static int onboard_sdk_placeholder_face = 0x7f08023a;

    public static int onboard_sdk_placeholder_id_back = 0x7f08023b;

    public static int onboard_sdk_placeholder_id_front = 0x7f08023c;

    public static int onboard_sdk_placeholder_ine = 0x7f08023d;

    public static int onboard_sdk_progress_bar_black = 0x7f08023e;

    public static int onboard_sdk_progress_bar_indeterminate_video_selfie_processing = 0x7f08023f;

    public static int onboard_sdk_progress_bar_indeterminate_video_selfie_processing_drawable = 0x7f080240;

    public static int onboard_sdk_progress_bar_round = 0x7f080241;

    public static int onboard_sdk_qr_code_overlay_black = 0x7f080242;

    public static int onboard_sdk_qr_code_overlay_white = 0x7f080243;

    public static int onboard_sdk_qr_scan_help_common_issue_1 = 0x7f080244;

    public static int onboard_sdk_qr_scan_help_common_issue_2 = 0x7f080245;

    public static int onboard_sdk_qr_scan_help_common_issue_3 = 0x7f080246;

    public static int onboard_sdk_qr_scan_help_common_issue_4 = 0x7f080247;

    public static int onboard_sdk_qr_scan_window_overlay = 0x7f080248;

    public static int onboard_sdk_results_status_fail = 0x7f080249;

    public static int onboard_sdk_results_status_ok = 0x7f08024a;

    public static int onboard_sdk_results_status_unknown = 0x7f08024b;

    public static int onboard_sdk_results_status_warn = 0x7f08024c;

    public static int onboard_sdk_round_border_white = 0x7f08024d;

    public static int onboard_sdk_round_rect_id_scan_manual_capture_bubble = 0x7f08024e;

    public static int onboard_sdk_round_rect_light = 0x7f08024f;

    public static int onboard_sdk_round_rect_light_dark_border = 0x7f080250;

    public static int onboard_sdk_round_rect_white = 0x7f080251;

    public static int onboard_sdk_selfie_logo_top = 0x7f080252;

    public static int onboard_sdk_selfie_result_balloon = 0x7f080253;

    public static int onboard_sdk_selfie_scan_camera_outline_default = 0x7f080254;

    public static int onboard_sdk_selfie_scan_camera_outline_fail = 0x7f080255;

    public static int onboard_sdk_selfie_scan_camera_outline_fail_continue = 0x7f080256;

    public static int onboard_sdk_selfie_scan_transparent = 0x7f080257;

    public static int onboard_sdk_selfie_silhouette = 0x7f080258;

    public static int onboard_sdk_settings_icon = 0x7f080259;

    public static int onboard_sdk_shadow_bottom = 0x7f08025a;

    public static int onboard_sdk_shadow_top = 0x7f08025b;

    public static int onboard_sdk_snackbar_icon_warn = 0x7f08025c;

    public static int onboard_sdk_spinner = 0x7f08025d;

    public static int onboard_sdk_static_switch_toggle = 0x7f08025e;

    public static int onboard_sdk_success_borders = 0x7f08025f;

    public static int onboard_sdk_tab_facial_recognition = 0x7f080260;

    public static int onboard_sdk_tab_id_verification = 0x7f080261;

    public static int onboard_sdk_tab_ine_validation = 0x7f080262;

    public static int onboard_sdk_tab_liveness_check = 0x7f080263;

    public static int onboard_sdk_tutorial_document_scan = 0x7f080264;

    public static int onboard_sdk_tutorial_front_2 = 0x7f080265;

    public static int onboard_sdk_tutorial_front_3 = 0x7f080266;

    public static int onboard_sdk_tutorial_front_4 = 0x7f080267;

    public static int onboard_sdk_tutorial_passport_2 = 0x7f080268;

    public static int onboard_sdk_tutorial_passport_3 = 0x7f080269;

    public static int onboard_sdk_tutorial_passport_4 = 0x7f08026a;

    public static int onboard_sdk_video_selfie_b_audio_permission_dialog = 0x7f08026b;

    public static int onboard_sdk_video_selfie_b_camera_outline_default = 0x7f08026c;

    public static int onboard_sdk_video_selfie_b_camera_outline_fail = 0x7f08026d;

    public static int onboard_sdk_video_selfie_b_camera_outline_fail_continue = 0x7f08026e;

    public static int onboard_sdk_video_selfie_b_screen_recording_permission_dialog = 0x7f08026f;

    public static int onboard_sdk_video_selfie_b_success_borders = 0x7f080270;

    public static int onboard_sdk_video_selfie_id_placeholder = 0x7f080271;

    public static int onboard_sdk_video_selfie_id_placeholder_error = 0x7f080272;

    public static int onboard_sdk_video_selfie_id_placeholder_processing = 0x7f080273;

    public static int onboard_sdk_video_selfie_id_placeholder_processing_dashed_line = 0x7f080274;

    public static int onboard_sdk_video_selfie_id_placeholder_success = 0x7f080275;

    public static int onboard_sdk_video_selfie_logo_top = 0x7f080276;

    public static int onboard_sdk_video_selfie_progress_bar = 0x7f080277;

    public static int onboard_sdk_video_selfie_progress_bar_green = 0x7f080278;

    public static int onboard_sdk_video_selfie_progress_bar_red = 0x7f080279;

    public static int onboard_sdk_video_selfie_tip = 0x7f08027a;

    public static int onboard_sdk_warn = 0x7f08027b;

    public static int onboard_sdk_warn_dark = 0x7f08027c;

    public static int onboard_sdk_warn_glare = 0x7f08027d;

    public static int onboard_sdk_warn_out_of_focus = 0x7f08027e;

    public static int onboard_sdk_warn_show_back = 0x7f08027f;

    public static int onboard_sdk_warn_show_front = 0x7f080280;

    public static int onboard_sdk_white_circle = 0x7f080281;

    public static int onboard_sdk_x_white = 0x7f080282;

    private drawable() {}
  }

  public static final class font {
    public static int circular_std_bold = 0x7f090000;

    public static int circular_std_book = 0x7f090001;

    public static int onboard_sdk_BodyBig_FontFamily = 0x7f090002;

    public static int onboard_sdk_BodyLead_FontFamily = 0x7f090003;

    public static int onboard_sdk_BodyLongText_FontFamily = 0x7f090004;

    public static int onboard_sdk_BodyQuote_FontFamily = 0x7f090005;

    public static int onboard_sdk_ButtonPrimary_FontFamily = 0x7f090006;

    public static int onboard_sdk_ButtonSecondary_FontFamily = 0x7f090007;

    public static int onboard_sdk_ButtonText_FontFamily = 0x7f090008;

    public static int onboard_sdk_CountdownAnimation_FontFamily = 0x7f090009;

    public static int onboard_sdk_FontFamilyBold = 0x7f09000a;

    public static int onboard_sdk_FontFamilyRegular = 0x7f09000b;

    public static int onboard_sdk_Headline1_FontFamily = 0x7f09000c;

    public static int onboard_sdk_Headline2_FontFamily = 0x7f09000d;

    public static int onboard_sdk_Headline3_FontFamily = 0x7f09000e;

    public static int onboard_sdk_Headline4_FontFamily = 0x7f09000f;

    public static int onboard_sdk_IncodeSnackbar_Action_FontFamily = 0x7f090010;

    public static int onboard_sdk_IncodeSnackbar_Content_FontFamily = 0x7f090011;

    public static int onboard_sdk_InputBig_FontFamily = 0x7f090012;

    public static int onboard_sdk_InputEditText_FontFamily = 0x7f090013;

    public static int onboard_sdk_InputSmall_FontFamily = 0x7f090014;

    public static int onboard_sdk_InputSpecial_FontFamily = 0x7f090015;

    public static int onboard_sdk_LabelBig_FontFamily = 0x7f090016;

    public static int onboard_sdk_LabelSmall_FontFamily = 0x7f090017;

    private font() {}
  }

  public static final class id {
    public static int CIRCLE = 0x7f0a0003;

    public static int ROUNDED_RECT = 0x7f0a0008;

    public static int address = 0x7f0a0054;

    public static int addressLabel = 0x7f0a0055;

    public static int aesUploadAddDocTv = 0x7f0a0058;

    public static int aesUploadContainer = 0x7f0a0059;

    public static int aesUploadContinueBtn = 0x7f0a005a;

    public static int aesUploadContractNameTv = 0x7f0a005b;

    public static int aesUploadDivider1 = 0x7f0a005c;

    public static int aesUploadDivider2 = 0x7f0a005d;

    public static int aesUploadDocumentIcon = 0x7f0a005e;

    public static int aesUploadRemoveDocTv = 0x7f0a005f;

    public static int aesUploadSubtitle = 0x7f0a0060;

    public static int aesUploadTitle = 0x7f0a0061;

    public static int appBarLayout = 0x7f0a006d;

    public static int auto = 0x7f0a0072;

    public static int backIdStatusContainer = 0x7f0a007b;

    public static int bgIssue1 = 0x7f0a0081;

    public static int bgIssue2 = 0x7f0a0082;

    public static int bgIssue3 = 0x7f0a0083;

    public static int bgSpoofWarning = 0x7f0a0084;

    public static int bottomContainer = 0x7f0a0087;

    public static int bottomHeader = 0x7f0a0088;

    public static int bottomPhoto = 0x7f0a0089;

    public static int bottomResultMark = 0x7f0a008a;

    public static int bottomUnknown = 0x7f0a008b;

    public static int btnAccept = 0x7f0a0096;

    public static int btnAllowAudioPermission = 0x7f0a0097;

    public static int btnAudioPermissionQuitProcess = 0x7f0a0098;

    public static int btnBrowse = 0x7f0a0099;

    public static int btnCancel = 0x7f0a009a;

    public static int btnChat = 0x7f0a009b;

    public static int btnClear = 0x7f0a009c;

    public static int btnClose = 0x7f0a009d;

    public static int btnConfirm = 0x7f0a009e;

    public static int btnContinue = 0x7f0a009f;

    public static int btnContinueAndFinish = 0x7f0a00a0;

    public static int btnDone = 0x7f0a00a1;

    public static int btnGenerate = 0x7f0a00a2;

    public static int btnHangUp = 0x7f0a00a3;

    public static int btnHelpDocumentScanContinue = 0x7f0a00a4;

    public static int btnHelpIdCaptureContinue = 0x7f0a00a5;

    public static int btnHelpIdCaptureContinueVertical = 0x7f0a00a6;

    public static int btnHelpManualCapture = 0x7f0a00a7;

    public static int btnHelpManualCaptureVertical = 0x7f0a00a8;

    public static int btnHelpQrScanContinue = 0x7f0a00a9;

    public static int btnID = 0x7f0a00aa;

    public static int btnMute = 0x7f0a00ab;

    public static int btnNeedHelp = 0x7f0a00ac;

    public static int btnOk = 0x7f0a00ad;

    public static int btnOpenSettings = 0x7f0a00ae;

    public static int btnPassport = 0x7f0a00af;

    public static int btnPhotoLibrary = 0x7f0a00b0;

    public static int btnReport = 0x7f0a00b1;

    public static int btnRetry = 0x7f0a00b2;

    public static int btnScanAgain = 0x7f0a00b3;

    public static int btnSecondaryContinue = 0x7f0a00b4;

    public static int btnSend = 0x7f0a00b5;

    public static int btnShutter = 0x7f0a00b6;

    public static int btnSkip = 0x7f0a00b7;

    public static int btnStartVideoSelfie = 0x7f0a00b8;

    public static int btnSubmit = 0x7f0a00b9;

    public static int btnTakePhoto = 0x7f0a00ba;

    public static int btnTryAgain = 0x7f0a00bb;

    public static int buttonContainer = 0x7f0a00be;

    public static int buttonsGuideline = 0x7f0a00c0;

    public static int cameraContainer = 0x7f0a00c3;

    public static int cameraOverlay = 0x7f0a00c4;

    public static int camera_lid_background = 0x7f0a00c5;

    public static int camera_lid_text = 0x7f0a00c6;

    public static int camera_preview = 0x7f0a00c7;

    public static int capture = 0x7f0a00ca;

    public static int centralProgressBar = 0x7f0a00d2;

    public static int checkBoxConsentWrapper = 0x7f0a00d6;

    public static int checkBoxOptIn = 0x7f0a00d7;

    public static int checkBoxSign = 0x7f0a00d8;

    public static int checkBoxSignGenerateCert = 0x7f0a00d9;

    public static int checkBoxSignLegalBinding = 0x7f0a00da;

    public static int checkBoxTermsAndConditions = 0x7f0a00db;

    public static int checkbox = 0x7f0a00dc;

    public static int circleMainAnchor = 0x7f0a00df;

    public static int circularCameraOverlay = 0x7f0a00e1;

    public static int color = 0x7f0a00e9;

    public static int composeView = 0x7f0a00ea;

    public static int consentContainer = 0x7f0a00ee;

    public static int consent_checkbox = 0x7f0a00ef;

    public static int consent_text = 0x7f0a00f0;

    public static int containerActiveRecording = 0x7f0a00f4;

    public static int containerAudioPermissionsMandatory = 0x7f0a00f5;

    public static int containerAvatar = 0x7f0a00f6;

    public static int containerCameraFeedbackAndPhotoReview = 0x7f0a00f7;

    public static int containerData = 0x7f0a00f8;

    public static int containerFacialRecognitionResults = 0x7f0a00f9;

    public static int containerFailure = 0x7f0a00fa;

    public static int containerFeedbackIdBackCamera = 0x7f0a00fb;

    public static int containerIdSpecific = 0x7f0a00fc;

    public static int containerLivenessCheckResults = 0x7f0a00fd;

    public static int containerMatchingImages = 0x7f0a00fe;

    public static int containerNetworkError = 0x7f0a00ff;

    public static int containerOcrValidation = 0x7f0a0100;

    public static int containerPhotoSecurityAndQuality = 0x7f0a0101;

    public static int containerProcessing = 0x7f0a0102;

    public static int containerRecognitionConfidence = 0x7f0a0103;

    public static int containerSuccess = 0x7f0a0104;

    public static int containerTextToSpeechFailureLine1 = 0x7f0a0105;

    public static int containerTextToSpeechFailureLine2 = 0x7f0a0106;

    public static int containerTextToSpeechFailureLine3 = 0x7f0a0107;

    public static int containerTextToSpeechFailureTitle = 0x7f0a0108;

    public static int containerTitleAndCloseButton = 0x7f0a0109;

    public static int containerTransparentContinue = 0x7f0a010a;

    public static int containerUploading = 0x7f0a010b;

    public static int containerUserAlreadyExists = 0x7f0a010c;

    public static int container_chat_fragment = 0x7f0a010d;

    public static int coordinatorLayout = 0x7f0a0113;

    public static int corner1 = 0x7f0a0114;

    public static int corner2 = 0x7f0a0115;

    public static int countrySelector = 0x7f0a0118;

    public static int dataProtectedView = 0x7f0a011f;

    public static int dateOfBirth = 0x7f0a0120;

    public static int dateOfBirthLabel = 0x7f0a0121;

    public static int debugRectView = 0x7f0a0123;

    public static int divider = 0x7f0a0138;

    public static int dividerBottom = 0x7f0a0139;

    public static int dividerTop = 0x7f0a013a;

    public static int document = 0x7f0a013b;

    public static int documentNumber = 0x7f0a013c;

    public static int documentNumberLabel = 0x7f0a013d;

    public static int documentScanHelp = 0x7f0a013e;

    public static int dpDateOfBirth = 0x7f0a013f;

    public static int drawer_layout = 0x7f0a0148;

    public static int drop = 0x7f0a0149;

    public static int dropDownGender = 0x7f0a014a;

    public static int dropDownState = 0x7f0a014b;

    public static int dropdownMenu = 0x7f0a014c;

    public static int editTextCurp = 0x7f0a0152;

    public static int editTextEmailAddress = 0x7f0a0153;

    public static int editTextFirstLastName = 0x7f0a0154;

    public static int editTextName = 0x7f0a0155;

    public static int editTextPhoneNumber = 0x7f0a0156;

    public static int editTextSecondLastName = 0x7f0a0157;

    public static int editTextTaxId = 0x7f0a0158;

    public static int errorMessageSection = 0x7f0a0164;

    public static int etBusinessAddress2 = 0x7f0a0165;

    public static int etBusinessName = 0x7f0a0166;

    public static int etChat = 0x7f0a0167;

    public static int etCity = 0x7f0a0168;

    public static int etEmail = 0x7f0a0169;

    public static int etField = 0x7f0a016a;

    public static int etFirstName = 0x7f0a016b;

    public static int etHouseNumber = 0x7f0a016c;

    public static int etName = 0x7f0a016d;

    public static int etPhone = 0x7f0a016e;

    public static int etPostalCode = 0x7f0a016f;

    public static int etState = 0x7f0a0170;

    public static int etStreet = 0x7f0a0171;

    public static int etSurname = 0x7f0a0172;

    public static int etTaxId = 0x7f0a0173;

    public static int etZipCode = 0x7f0a0174;

    public static int expiryDate = 0x7f0a01aa;

    public static int expiryDateLabel = 0x7f0a01ab;

    public static int fail_layout = 0x7f0a01ad;

    public static int feedbackContainer = 0x7f0a01ae;

    public static int feedbackTopMessage = 0x7f0a01af;

    public static int feedbackView = 0x7f0a01b0;

    public static int feedbackViewMessage = 0x7f0a01b1;

    public static int fill = 0x7f0a01b2;

    public static int formContainer = 0x7f0a01c4;

    public static int fragmentContainer = 0x7f0a01c6;

    public static int frontIdStatusContainer = 0x7f0a01c8;

    public static int fullName = 0x7f0a01ca;

    public static int fullNameLabel = 0x7f0a01cb;

    public static int groupAudioPermission = 0x7f0a01d4;

    public static int groupForm = 0x7f0a01d5;

    public static int groupProcessing = 0x7f0a01d6;

    public static int groupResult = 0x7f0a01d7;

    public static int groupScreenRecordingPermission = 0x7f0a01d8;

    public static int guideline2 = 0x7f0a01dc;

    public static int guidelineH93 = 0x7f0a01dd;

    public static int guidelineV25 = 0x7f0a01de;

    public static int guidelineV50 = 0x7f0a01df;

    public static int guidelineV75 = 0x7f0a01e0;

    public static int guideline_end = 0x7f0a01e1;

    public static int guideline_start = 0x7f0a01e2;

    public static int halfHorizontalGuideline = 0x7f0a01e3;

    public static int hang_on = 0x7f0a01e4;

    public static int horizontal = 0x7f0a01ed;

    public static int horizontalLine = 0x7f0a01ee;

    public static int horizontalLine1 = 0x7f0a01ef;

    public static int horizontalLine2 = 0x7f0a01f0;

    public static int horizontalLine3 = 0x7f0a01f1;

    public static int horizontalLine4 = 0x7f0a01f2;

    public static int idCaptureError = 0x7f0a01f8;

    public static int idCaptureHelp = 0x7f0a01f9;

    public static int idCaptureHelpVertical = 0x7f0a01fa;

    public static int idPhoto = 0x7f0a01fb;

    public static int image = 0x7f0a01ff;

    public static int imagePreview = 0x7f0a0200;

    public static int imageView = 0x7f0a0201;

    public static int imgActiveRecording = 0x7f0a0202;

    public static int imgAudioPermissionTutorial = 0x7f0a0203;

    public static int imgAudioPermissionWarning = 0x7f0a0204;

    public static int imgFail = 0x7f0a0205;

    public static int imgPermissionDesc = 0x7f0a0206;

    public static int imgScreenRecordingPermissionTutorial = 0x7f0a0207;

    public static int imgSettings = 0x7f0a0208;

    public static int imgSuccess = 0x7f0a0209;

    public static int imgSwitchToggle = 0x7f0a020a;

    public static int indicatorNumber1 = 0x7f0a020e;

    public static int indicatorNumber2 = 0x7f0a020f;

    public static int indicatorNumber3 = 0x7f0a0210;

    public static int interviewStatus = 0x7f0a0213;

    public static int interviewerContainer = 0x7f0a0214;

    public static int interviewerName = 0x7f0a0215;

    public static int ivArrow = 0x7f0a021c;

    public static int ivAvatar = 0x7f0a021d;

    public static int ivAvatarStatus = 0x7f0a021e;

    public static int ivBaseGrayCircleCameraOutline = 0x7f0a021f;

    public static int ivBlurFrame = 0x7f0a0220;

    public static int ivCameraSwitch = 0x7f0a0221;

    public static int ivCameraSwitchOverlay = 0x7f0a0222;

    public static int ivCountdown = 0x7f0a0223;

    public static int ivDataProtection = 0x7f0a0224;

    public static int ivDetectingCameraOutline = 0x7f0a0225;

    public static int ivDocumentIcon = 0x7f0a0226;

    public static int ivDocumentOverlay = 0x7f0a0227;

    public static int ivFailCameraOutline = 0x7f0a0228;

    public static int ivFailCircleCameraOutline = 0x7f0a0229;

    public static int ivFailContinueCircleCameraOutline = 0x7f0a022a;

    public static int ivFeedbackIcon = 0x7f0a022b;

    public static int ivGetReadyCameraOutline = 0x7f0a022c;

    public static int ivGovtIncode = 0x7f0a022d;

    public static int ivGrayCircleCameraOutline = 0x7f0a022e;

    public static int ivIcon = 0x7f0a022f;

    public static int ivIdBack = 0x7f0a0230;

    public static int ivIdFront = 0x7f0a0231;

    public static int ivIdFrontOverlay = 0x7f0a0232;

    public static int ivIdPhoto = 0x7f0a0233;

    public static int ivImage = 0x7f0a0234;

    public static int ivInePhoto = 0x7f0a0235;

    public static int ivInterviewerAvatar = 0x7f0a0236;

    public static int ivIssue1 = 0x7f0a0237;

    public static int ivIssue2 = 0x7f0a0238;

    public static int ivIssue3 = 0x7f0a0239;

    public static int ivIssue4 = 0x7f0a023a;

    public static int ivLocation = 0x7f0a023b;

    public static int ivLogoTop = 0x7f0a023c;

    public static int ivMicrophone = 0x7f0a023d;

    public static int ivNoConnection = 0x7f0a023e;

    public static int ivNoInternet = 0x7f0a023f;

    public static int ivOvalFaceFrame = 0x7f0a0240;

    public static int ivOverallStatus = 0x7f0a0241;

    public static int ivPassportOverlay = 0x7f0a0242;

    public static int ivResult = 0x7f0a0243;

    public static int ivSelfie = 0x7f0a0244;

    public static int ivSelfieLogoTop = 0x7f0a0245;

    public static int ivState = 0x7f0a0246;

    public static int ivStateContainer = 0x7f0a0247;

    public static int ivStatus = 0x7f0a0248;

    public static int ivSuccessCameraOutline = 0x7f0a0249;

    public static int ivTitleIcon = 0x7f0a024a;

    public static int ivVSLogoTop = 0x7f0a024b;

    public static int ivVsChecks = 0x7f0a024c;

    public static int ivVsChecksIcon = 0x7f0a024d;

    public static int ivVsProgressBar = 0x7f0a024e;

    public static int ivVsProgressItemIcon = 0x7f0a024f;

    public static int iv_loader = 0x7f0a0250;

    public static int iv_tap_to_answer_result = 0x7f0a0251;

    public static int layoutAddress = 0x7f0a0257;

    public static int layoutFeedbackTop = 0x7f0a0258;

    public static int layoutFeedbackTopLenses = 0x7f0a0259;

    public static int layoutFeedbackTopMask = 0x7f0a025a;

    public static int layoutForm = 0x7f0a025b;

    public static int layoutHeader = 0x7f0a025c;

    public static int layoutIssue1 = 0x7f0a025d;

    public static int layoutIssue2 = 0x7f0a025e;

    public static int layoutIssue3 = 0x7f0a025f;

    public static int layoutIssue4 = 0x7f0a0260;

    public static int layoutProgressItem = 0x7f0a0261;

    public static int layoutTapToAnswer = 0x7f0a0262;

    public static int layoutTapToAnswerProcessing = 0x7f0a0263;

    public static int layoutTapToAnswerResult = 0x7f0a0264;

    public static int layoutTitleContainer = 0x7f0a0265;

    public static int layoutUploadSuccess = 0x7f0a0266;

    public static int layoutVideoSelfieProgress = 0x7f0a0267;

    public static int layoutWaveform = 0x7f0a0268;

    public static int leftAlignGuideline = 0x7f0a026a;

    public static int leftContainer = 0x7f0a026b;

    public static int leftHeader = 0x7f0a026c;

    public static int leftPhoto = 0x7f0a026d;

    public static int leftUnknown = 0x7f0a026f;

    public static int loader = 0x7f0a0278;

    public static int loader_inside_circle = 0x7f0a0279;

    public static int loading_layout = 0x7f0a027a;

    public static int locationDisabledGroup = 0x7f0a027b;

    public static int locationEnabledGroup = 0x7f0a027c;

    public static int lottieAnimationView = 0x7f0a027d;

    public static int manualCaptureInstructions = 0x7f0a0280;

    public static int modalScreensContainer = 0x7f0a02a1;

    public static int myContainer = 0x7f0a02c1;

    public static int nationalitySelector = 0x7f0a02c2;

    public static int noConnectionIndicator = 0x7f0a02cd;

    public static int none = 0x7f0a02d0;

    public static int off = 0x7f0a02da;

    public static int on = 0x7f0a02db;

    public static int onboard_sdk_guideline = 0x7f0a02dd;

    public static int onboard_sdk_guideline2 = 0x7f0a02de;

    public static int onboard_sdk_guideline3 = 0x7f0a02df;

    public static int onboard_sdk_nestedscrollview = 0x7f0a02e0;

    public static int onboard_sdk_textview = 0x7f0a02e1;

    public static int onlineIndicator = 0x7f0a02e3;

    public static int otpCaptcha = 0x7f0a02e4;

    public static int otpInput = 0x7f0a02e5;

    public static int overlay = 0x7f0a02e8;

    public static int overlayContainer = 0x7f0a02e9;

    public static int pageIndicatorView = 0x7f0a02ec;

    public static int passportCaptureError = 0x7f0a02f2;

    public static int passportOverlay = 0x7f0a02f3;

    public static int pb_preparing = 0x7f0a02f7;

    public static int placeHolderLabel = 0x7f0a02fb;

    public static int placeholderFace = 0x7f0a02fc;

    public static int placeholderId = 0x7f0a02fd;

    public static int placeholderIdBack = 0x7f0a02fe;

    public static int placeholderIdFront = 0x7f0a02ff;

    public static int placeholderPassport = 0x7f0a0300;

    public static int preview = 0x7f0a0306;

    public static int previewContainer = 0x7f0a0307;

    public static int previewIdBack = 0x7f0a0308;

    public static int previewIdFront = 0x7f0a0309;

    public static int proceed = 0x7f0a030a;

    public static int progressBar = 0x7f0a030b;

    public static int progressBarContainer = 0x7f0a030c;

    public static int progressBarIdScanBackCamera = 0x7f0a030d;

    public static int progressBarIdScanFrontCamera = 0x7f0a030e;

    public static int progressContainer = 0x7f0a030f;

    public static int progressText = 0x7f0a0310;

    public static int pvLivenessScore = 0x7f0a0313;

    public static int pvPhotoQuality = 0x7f0a0314;

    public static int pvRecognitionConfidence = 0x7f0a0315;

    public static int pvUserAlreadyInDatabase = 0x7f0a0316;

    public static int qrScanHelp = 0x7f0a0317;

    public static int rbFemale = 0x7f0a031b;

    public static int rbMale = 0x7f0a031c;

    public static int rgSex = 0x7f0a0324;

    public static int rightAlignGuideline = 0x7f0a0326;

    public static int rightContainer = 0x7f0a0327;

    public static int rightHeader = 0x7f0a0328;

    public static int rightPhoto = 0x7f0a0329;

    public static int rightResultMark = 0x7f0a032a;

    public static int rightUnknown = 0x7f0a032c;

    public static int root = 0x7f0a033a;

    public static int rvChat = 0x7f0a033d;

    public static int rvDocuments = 0x7f0a033e;

    public static int rvIntroModulesItems = 0x7f0a033f;

    public static int rvProgressBar = 0x7f0a0340;

    public static int rvVsChecks = 0x7f0a0341;

    public static int scale = 0x7f0a0346;

    public static int scale_down = 0x7f0a0347;

    public static int scanWindowBackground = 0x7f0a0348;

    public static int scanWindowOverlay = 0x7f0a0349;

    public static int scrollContent = 0x7f0a034c;

    public static int selfie = 0x7f0a036c;

    public static int selfieProgressBar = 0x7f0a036d;

    public static int separator = 0x7f0a036e;

    public static int sexLabel = 0x7f0a036f;

    public static int shimmer = 0x7f0a0372;

    public static int signature = 0x7f0a0377;

    public static int signature_layout = 0x7f0a0378;

    public static int simple = 0x7f0a0379;

    public static int slide = 0x7f0a037d;

    public static int speechToTextInstructions = 0x7f0a0386;

    public static int spinnerCountry = 0x7f0a0388;

    public static int spoofWarning = 0x7f0a038b;

    public static int spoofWarningContainer = 0x7f0a038c;

    public static int submitOnlyState = 0x7f0a039f;

    public static int subtitle = 0x7f0a03a1;

    public static int success_layout = 0x7f0a03a2;

    public static int svFeedback = 0x7f0a03a5;

    public static int svForm = 0x7f0a03a6;

    public static int swap = 0x7f0a03a7;

    public static int switchLenses = 0x7f0a03a8;

    public static int tabLayout = 0x7f0a03a9;

    public static int tapToAnswerContent = 0x7f0a03b8;

    public static int text = 0x7f0a03ba;

    public static int textViewBirthDate = 0x7f0a03c2;

    public static int textViewConsent = 0x7f0a03c3;

    public static int textViewDesc = 0x7f0a03c4;

    public static int textViewTitle = 0x7f0a03c5;

    public static int thinWorm = 0x7f0a03d0;

    public static int title = 0x7f0a03d2;

    public static int toolBox = 0x7f0a03d6;

    public static int topHeader = 0x7f0a03d8;

    public static int totalFailureBackIdStatusIcon = 0x7f0a03db;

    public static int totalFailureFrontIdStatusIcon = 0x7f0a03dc;

    public static int tvAttemptsRemaining = 0x7f0a03e8;

    public static int tvAudioPermissionTitle = 0x7f0a03e9;

    public static int tvBottom = 0x7f0a03ea;

    public static int tvCameraSwitchTitle = 0x7f0a03eb;

    public static int tvCommonIssues = 0x7f0a03ec;

    public static int tvContainerTransparentContinue = 0x7f0a03ed;

    public static int tvContent = 0x7f0a03ee;

    public static int tvContractName = 0x7f0a03ef;

    public static int tvCountdown = 0x7f0a03f0;

    public static int tvCustom = 0x7f0a03f1;

    public static int tvDataProtectedLabel = 0x7f0a03f2;

    public static int tvDate = 0x7f0a03f3;

    public static int tvDescription = 0x7f0a03f4;

    public static int tvDisclaimer = 0x7f0a03f5;

    public static int tvDocumentIssueSubtext1 = 0x7f0a03f6;

    public static int tvDocumentIssueSubtext2 = 0x7f0a03f7;

    public static int tvDocumentIssueSubtext3 = 0x7f0a03f8;

    public static int tvDocumentIssueSubtext4 = 0x7f0a03f9;

    public static int tvError = 0x7f0a03fa;

    public static int tvFeedback = 0x7f0a03fb;

    public static int tvFeedbackBottom = 0x7f0a03fc;

    public static int tvFeedbackCenter = 0x7f0a03fd;

    public static int tvFeedbackIdBackCamera = 0x7f0a03fe;

    public static int tvFeedbackIdFrontCamera = 0x7f0a03ff;

    public static int tvFeedbackTopLenses = 0x7f0a0400;

    public static int tvFeedbackTopMask = 0x7f0a0401;

    public static int tvIdScanTitle = 0x7f0a0402;

    public static int tvIndex = 0x7f0a0403;

    public static int tvInstructionsListItem1 = 0x7f0a0404;

    public static int tvInstructionsListItem2 = 0x7f0a0405;

    public static int tvInstructionsListItem3 = 0x7f0a0406;

    public static int tvInstructionsListItem4 = 0x7f0a0407;

    public static int tvInstructionsListItem5 = 0x7f0a0408;

    public static int tvInstructionsListItemOrderNumber1 = 0x7f0a0409;

    public static int tvInstructionsListItemOrderNumber2 = 0x7f0a040a;

    public static int tvInstructionsListItemOrderNumber3 = 0x7f0a040b;

    public static int tvInstructionsListItemOrderNumber4 = 0x7f0a040c;

    public static int tvInstructionsListItemOrderNumber5 = 0x7f0a040d;

    public static int tvInstructionsListTitle = 0x7f0a040e;

    public static int tvInterviewerName = 0x7f0a040f;

    public static int tvIssue1 = 0x7f0a0410;

    public static int tvIssue2 = 0x7f0a0411;

    public static int tvIssue3 = 0x7f0a0412;

    public static int tvIssue4 = 0x7f0a0413;

    public static int tvIssueSubtext1 = 0x7f0a0414;

    public static int tvIssueSubtext2 = 0x7f0a0415;

    public static int tvIssueSubtext3 = 0x7f0a0416;

    public static int tvLabelIdPhoto = 0x7f0a0417;

    public static int tvLabelInePhoto = 0x7f0a0418;

    public static int tvLabelMatchingResults = 0x7f0a0419;

    public static int tvLabelSelfie = 0x7f0a041a;

    public static int tvLoadingSubtitle = 0x7f0a041b;

    public static int tvLoadingTitle = 0x7f0a041c;

    public static int tvLocationDisabledLabel = 0x7f0a041d;

    public static int tvLocationEnabledLabel = 0x7f0a041e;

    public static int tvLocationValue = 0x7f0a041f;

    public static int tvManualCheckNeeded = 0x7f0a0420;

    public static int tvMessage = 0x7f0a0421;

    public static int tvName = 0x7f0a0422;

    public static int tvNoCurp = 0x7f0a0423;

    public static int tvNoInternet = 0x7f0a0424;

    public static int tvNoInternetDescription = 0x7f0a0425;

    public static int tvOverallStatus = 0x7f0a0426;

    public static int tvProcessing = 0x7f0a0427;

    public static int tvProcessingResult = 0x7f0a0428;

    public static int tvProcessingResultDescription = 0x7f0a0429;

    public static int tvRecording = 0x7f0a042a;

    public static int tvScore = 0x7f0a042b;

    public static int tvScreenRecordingPermissionSubtitle = 0x7f0a042c;

    public static int tvScreenRecordingPermissionTitle = 0x7f0a042d;

    public static int tvSignHere = 0x7f0a042e;

    public static int tvSpeechInstructions = 0x7f0a042f;

    public static int tvStatus = 0x7f0a0430;

    public static int tvSubtitle = 0x7f0a0431;

    public static int tvSubtitle1 = 0x7f0a0432;

    public static int tvSubtitle2 = 0x7f0a0433;

    public static int tvTime = 0x7f0a0434;

    public static int tvTitle = 0x7f0a0435;

    public static int tvTitleIdSpecific = 0x7f0a0436;

    public static int tvTitleOcrValidation = 0x7f0a0437;

    public static int tvTitlePhotoSecurityAndQuality = 0x7f0a0438;

    public static int tvTotalFailureBackIdStatus = 0x7f0a0439;

    public static int tvTotalFailureFrontIdStatus = 0x7f0a043a;

    public static int tvValue = 0x7f0a043b;

    public static int tvViewDoc = 0x7f0a043c;

    public static int tvVoiceConsentDialogDescription = 0x7f0a043d;

    public static int tvVoiceConsentDialogTitle = 0x7f0a043e;

    public static int tvVsCheckDescription = 0x7f0a043f;

    public static int tvVsChecksItemTitle = 0x7f0a0440;

    public static int tvVsChecksTitle = 0x7f0a0441;

    public static int tv_progress = 0x7f0a0442;

    public static int tv_tap_to_answer_result = 0x7f0a0443;

    public static int txtActiveRecordingLabel = 0x7f0a0444;

    public static int txtAesConfirmDocumentsListTitle = 0x7f0a0445;

    public static int txtAesConfirmTitle = 0x7f0a0446;

    public static int txtAesFail = 0x7f0a0447;

    public static int txtAesSuccess = 0x7f0a0448;

    public static int txtBlurriness = 0x7f0a0449;

    public static int txtBottom = 0x7f0a044a;

    public static int txtBrightness = 0x7f0a044b;

    public static int txtCaptcha = 0x7f0a044c;

    public static int txtCaptchaTitle = 0x7f0a044d;

    public static int txtCardUnknown = 0x7f0a044e;

    public static int txtDialogSubtitle = 0x7f0a044f;

    public static int txtDialogTitle = 0x7f0a0450;

    public static int txtEKYCFail = 0x7f0a0451;

    public static int txtEKYCSuccess = 0x7f0a0452;

    public static int txtError = 0x7f0a0453;

    public static int txtErrorMessage = 0x7f0a0454;

    public static int txtFeedback = 0x7f0a0455;

    public static int txtOnlineIndicator = 0x7f0a0456;

    public static int txtProgress = 0x7f0a0457;

    public static int txtShowDocumentLabel = 0x7f0a0458;

    public static int txtSigning = 0x7f0a0459;

    public static int txtSpoofConfidence = 0x7f0a045a;

    public static int txtSpoofWarning = 0x7f0a045b;

    public static int txtSubtitle = 0x7f0a045c;

    public static int txtTitle = 0x7f0a045d;

    public static int txtTopMessage = 0x7f0a045e;

    public static int txtUnreadChatMessagesNumber = 0x7f0a045f;

    public static int txtUploadDesc = 0x7f0a0460;

    public static int txtUploadFailedDesc = 0x7f0a0461;

    public static int txtUploadFailedSubtitle = 0x7f0a0462;

    public static int uploadProgress = 0x7f0a0467;

    public static int uploadProgressContainer = 0x7f0a0468;

    public static int upload_layout = 0x7f0a0469;

    public static int userAlreadyExistsBalloon = 0x7f0a046b;

    public static int userAlreadyExistsText = 0x7f0a046c;

    public static int vertical = 0x7f0a046d;

    public static int verticalLine1 = 0x7f0a046e;

    public static int verticalLine2 = 0x7f0a046f;

    public static int verticalLine3 = 0x7f0a0470;

    public static int viewConnectorBottom = 0x7f0a0473;

    public static int viewConnectorBottom2 = 0x7f0a0474;

    public static int viewPager = 0x7f0a0475;

    public static int vignette = 0x7f0a047e;

    public static int vignetteFlashingBorder = 0x7f0a047f;

    public static int waveformAnimation = 0x7f0a0482;

    public static int webView = 0x7f0a0483;

    public static int worm = 0x7f0a048c;

    private id() {}
  }

  public static final class integer {
    public static int onboard_sdk_ButtonPrimaryAlt_LineSpacingMultiplier = 0x7f0b003f;

    public static int onboard_sdk_ButtonPrimaryAlt_MaxLines = 0x7f0b0040;

    public static int onboard_sdk_ButtonPrimary_MaxLines = 0x7f0b0041;

    public static int onboard_sdk_ButtonSecondary_MaxLines = 0x7f0b0042;

    public static int onboard_sdk_ButtonText_MaxLines = 0x7f0b0043;

    public static int onboard_sdk_Headline1_MaxLines = 0x7f0b0044;

    public static int onboard_sdk_Headline2_MaxLines = 0x7f0b0045;

    public static int onboard_sdk_Headline3_MaxLines = 0x7f0b0046;

    public static int onboard_sdk_Headline4_MaxLines = 0x7f0b0047;

    public static int onboard_sdk_IncodeSnackbar_Action_FontWeight = 0x7f0b0048;

    public static int onboard_sdk_IncodeSnackbar_Content_FontWeight = 0x7f0b0049;

    public static int onboard_sdk_InputBig_MaxLines = 0x7f0b004a;

    public static int onboard_sdk_InputSpecial_MaxLines = 0x7f0b004b;

    private integer() {}
  }

  public static final class layout {
    public static int onboard_sdk_activity_accept_video_selfie = 0x7f0d0086;

    public static int onboard_sdk_activity_aes = 0x7f0d0087;

    public static int onboard_sdk_activity_antifraud = 0x7f0d0088;

    public static int onboard_sdk_activity_approve = 0x7f0d0089;

    public static int onboard_sdk_activity_biometric_consent = 0x7f0d008a;

    public static int onboard_sdk_activity_captcha = 0x7f0d008b;

    public static int onboard_sdk_activity_container = 0x7f0d008c;

    public static int onboard_sdk_activity_custom_watchlist = 0x7f0d008d;

    public static int onboard_sdk_activity_delayed_onboarding_intro = 0x7f0d008e;

    public static int onboard_sdk_activity_ekyb = 0x7f0d008f;

    public static int onboard_sdk_activity_ekyc = 0x7f0d0090;

    public static int onboard_sdk_activity_fixed_size_camera = 0x7f0d0091;

    public static int onboard_sdk_activity_fullscreen_camera = 0x7f0d0092;

    public static int onboard_sdk_activity_geolocation = 0x7f0d0093;

    public static int onboard_sdk_activity_global_watchlist = 0x7f0d0094;

    public static int onboard_sdk_activity_government_validation = 0x7f0d0095;

    public static int onboard_sdk_activity_id_info = 0x7f0d0096;

    public static int onboard_sdk_activity_idtype_chooser = 0x7f0d0097;

    public static int onboard_sdk_activity_intro = 0x7f0d0098;

    public static int onboard_sdk_activity_machine_learning_consent = 0x7f0d0099;

    public static int onboard_sdk_activity_name = 0x7f0d009a;

    public static int onboard_sdk_activity_process_id = 0x7f0d009b;

    public static int onboard_sdk_activity_qr_scan = 0x7f0d009c;

    public static int onboard_sdk_activity_qr_tip = 0x7f0d009d;

    public static int onboard_sdk_activity_referred_to_executive = 0x7f0d009e;

    public static int onboard_sdk_activity_results = 0x7f0d009f;

    public static int onboard_sdk_activity_review_photo = 0x7f0d00a0;

    public static int onboard_sdk_activity_select_address_statement_source = 0x7f0d00a1;

    public static int onboard_sdk_activity_select_medical_doc_source = 0x7f0d00a2;

    public static int onboard_sdk_activity_select_other_document_1_source = 0x7f0d00a3;

    public static int onboard_sdk_activity_select_other_document_2_source = 0x7f0d00a4;

    public static int onboard_sdk_activity_select_other_document_3_source = 0x7f0d00a5;

    public static int onboard_sdk_activity_select_payment_proof_source = 0x7f0d00a6;

    public static int onboard_sdk_activity_selfie_circle_camera = 0x7f0d00a7;

    public static int onboard_sdk_activity_selfie_result = 0x7f0d00a8;

    public static int onboard_sdk_activity_signature_form = 0x7f0d00a9;

    public static int onboard_sdk_activity_tutorial_back = 0x7f0d00aa;

    public static int onboard_sdk_activity_tutorial_document_scan = 0x7f0d00ab;

    public static int onboard_sdk_activity_tutorial_front = 0x7f0d00ac;

    public static int onboard_sdk_activity_tutorial_passport = 0x7f0d00ad;

    public static int onboard_sdk_activity_tutorial_selfie = 0x7f0d00ae;

    public static int onboard_sdk_activity_tutorial_video_selfie = 0x7f0d00af;

    public static int onboard_sdk_activity_user_consent = 0x7f0d00b0;

    public static int onboard_sdk_activity_video_selfie_b = 0x7f0d00b1;

    public static int onboard_sdk_aes_docs_rv_item = 0x7f0d00b2;

    public static int onboard_sdk_aes_upload_layout = 0x7f0d00b3;

    public static int onboard_sdk_audio_permissions_mandatory = 0x7f0d00b4;

    public static int onboard_sdk_bottom_sheet_select_document_source_options = 0x7f0d00b5;

    public static int onboard_sdk_camera_feedback_and_photo_preview = 0x7f0d00b6;

    public static int onboard_sdk_checkbox_list_item = 0x7f0d00b7;

    public static int onboard_sdk_conference_chat_message_interviewer = 0x7f0d00b8;

    public static int onboard_sdk_conference_chat_message_user = 0x7f0d00b9;

    public static int onboard_sdk_data_protected_by_incode = 0x7f0d00ba;

    public static int onboard_sdk_dialog_permissions_mandatory = 0x7f0d00bb;

    public static int onboard_sdk_dialog_recog_data = 0x7f0d00bc;

    public static int onboard_sdk_dialog_voice_consent = 0x7f0d00bd;

    public static int onboard_sdk_document_scan_help_screen = 0x7f0d00be;

    public static int onboard_sdk_fragment_email_address = 0x7f0d00bf;

    public static int onboard_sdk_fragment_enter_curp = 0x7f0d00c0;

    public static int onboard_sdk_fragment_enter_tax_id = 0x7f0d00c1;

    public static int onboard_sdk_fragment_generate_curp = 0x7f0d00c2;

    public static int onboard_sdk_fragment_generating_curp = 0x7f0d00c3;

    public static int onboard_sdk_fragment_input_phone_number = 0x7f0d00c4;

    public static int onboard_sdk_fragment_otp = 0x7f0d00c5;

    public static int onboard_sdk_fragment_tutorial_front_1 = 0x7f0d00c6;

    public static int onboard_sdk_fragment_tutorial_front_2 = 0x7f0d00c7;

    public static int onboard_sdk_fragment_tutorial_front_3 = 0x7f0d00c8;

    public static int onboard_sdk_fragment_tutorial_front_4 = 0x7f0d00c9;

    public static int onboard_sdk_fragment_tutorial_passport_1 = 0x7f0d00ca;

    public static int onboard_sdk_fragment_tutorial_passport_2 = 0x7f0d00cb;

    public static int onboard_sdk_fragment_tutorial_passport_3 = 0x7f0d00cc;

    public static int onboard_sdk_fragment_tutorial_passport_4 = 0x7f0d00cd;

    public static int onboard_sdk_fragment_validating_curp = 0x7f0d00ce;

    public static int onboard_sdk_fragment_validating_tax_id = 0x7f0d00cf;

    public static int onboard_sdk_fragment_video_conference_chat = 0x7f0d00d0;

    public static int onboard_sdk_fragment_video_recording = 0x7f0d00d1;

    public static int onboard_sdk_fragment_video_recording_b = 0x7f0d00d2;

    public static int onboard_sdk_fragment_video_upload = 0x7f0d00d3;

    public static int onboard_sdk_fragment_video_upload_b = 0x7f0d00d4;

    public static int onboard_sdk_id_capture_error_graphics = 0x7f0d00d5;

    public static int onboard_sdk_id_capture_fragment = 0x7f0d00d6;

    public static int onboard_sdk_id_capture_help_screen = 0x7f0d00d7;

    public static int onboard_sdk_id_capture_help_screen_vertical = 0x7f0d00d8;

    public static int onboard_sdk_id_document_selection_fragment = 0x7f0d00d9;

    public static int onboard_sdk_item_ekyc_form = 0x7f0d00da;

    public static int onboard_sdk_layout_close_button = 0x7f0d00db;

    public static int onboard_sdk_layout_compose_view = 0x7f0d00dc;

    public static int onboard_sdk_no_connection_indicator = 0x7f0d00dd;

    public static int onboard_sdk_passport_capture_error_graphics = 0x7f0d00de;

    public static int onboard_sdk_permission_onboarding_fragment = 0x7f0d00df;

    public static int onboard_sdk_qr_scan_help_screen = 0x7f0d00e0;

    public static int onboard_sdk_results_fragment_facial_recognition = 0x7f0d00e1;

    public static int onboard_sdk_results_fragment_government_validation = 0x7f0d00e2;

    public static int onboard_sdk_results_fragment_id_verification = 0x7f0d00e3;

    public static int onboard_sdk_results_fragment_liveness_check = 0x7f0d00e4;

    public static int onboard_sdk_results_property_view = 0x7f0d00e5;

    public static int onboard_sdk_results_property_view_bold = 0x7f0d00e6;

    public static int onboard_sdk_results_property_view_icon = 0x7f0d00e7;

    public static int onboard_sdk_speech_to_text_instructions = 0x7f0d00e8;

    public static int onboard_sdk_speech_to_text_instructions_video_selfie_b = 0x7f0d00e9;

    public static int onboard_sdk_spinner_drop_down_view = 0x7f0d00ea;

    public static int onboard_sdk_spinner_view = 0x7f0d00eb;

    public static int onboard_sdk_video_conference = 0x7f0d00ec;

    public static int onboard_sdk_video_selfie_checks = 0x7f0d00ed;

    public static int onboard_sdk_video_selfie_checks_item = 0x7f0d00ee;

    public static int onboard_sdk_video_selfie_progress_item = 0x7f0d00ef;

    private layout() {}
  }

  public static final class plurals {
    public static int onboard_sdk_captcha_x_seconds_left = 0x7f100003;

    public static int onboard_sdk_validation_attempts_remaining = 0x7f100004;

    private plurals() {}
  }

  public static final class raw {
    public static int onboard_sdk_country_list_iso2 = 0x7f110003;

    public static int onboard_sdk_lottie_id_processing = 0x7f110004;

    public static int onboard_sdk_lottie_tutorial_id_back = 0x7f110005;

    public static int onboard_sdk_lottie_tutorial_id_front = 0x7f110006;

    public static int onboard_sdk_lottie_tutorial_passport = 0x7f110007;

    public static int onboard_sdk_lottie_tutorial_qr_scan = 0x7f110008;

    public static int onboard_sdk_lottie_tutorial_selfie = 0x7f110009;

    public static int onboard_sdk_lottie_tutorial_video_selfie = 0x7f11000a;

    private raw() {}
  }

  public static final class string {
    public static int default_web_client_id = 0x7f120079;

    public static int firebase_database_url = 0x7f1200c2;

    public static int gcm_defaultSenderId = 0x7f1200c3;

    public static int google_api_key = 0x7f1200c4;

    public static int google_app_id = 0x7f1200c5;

    public static int google_crash_reporting_api_key = 0x7f1200c6;

    public static int google_storage_bucket = 0x7f1200c7;

    public static int onboard_sdk_accept_video_selfie_accept = 0x7f12014f;

    public static int onboard_sdk_accept_video_selfie_title = 0x7f120150;

    public static int onboard_sdk_aes_btn_continue = 0x7f120151;

    public static int onboard_sdk_aes_btn_continue_and_finish = 0x7f120152;

    public static int onboard_sdk_aes_checkbox_generate_certificate = 0x7f120153;

    public static int onboard_sdk_aes_checkbox_legal_binding = 0x7f120154;

    public static int onboard_sdk_aes_checkbox_terms_and_condtions = 0x7f120155;

    public static int onboard_sdk_aes_confirmed_signature_documents_list_title = 0x7f120156;

    public static int onboard_sdk_aes_confirmed_signature_title = 0x7f120157;

    public static int onboard_sdk_aes_documents_list_item_title = 0x7f120158;

    public static int onboard_sdk_aes_documents_list_item_view_doc = 0x7f120159;

    public static int onboard_sdk_aes_documents_list_title = 0x7f12015a;

    public static int onboard_sdk_aes_open_pdf_error = 0x7f12015b;

    public static int onboard_sdk_aes_signing_title = 0x7f12015c;

    public static int onboard_sdk_aes_something_went_wrong = 0x7f12015d;

    public static int onboard_sdk_aes_success = 0x7f12015e;

    public static int onboard_sdk_aes_title = 0x7f12015f;

    public static int onboard_sdk_aes_upload_screen_add_document_label = 0x7f120160;

    public static int onboard_sdk_aes_upload_screen_continue = 0x7f120161;

    public static int onboard_sdk_aes_upload_screen_empty_label = 0x7f120162;

    public static int onboard_sdk_aes_upload_screen_remove_label = 0x7f120163;

    public static int onboard_sdk_aes_upload_screen_subtitle = 0x7f120164;

    public static int onboard_sdk_aes_upload_screen_title = 0x7f120165;

    public static int onboard_sdk_antifraud_process = 0x7f120166;

    public static int onboard_sdk_approve_fail = 0x7f120167;

    public static int onboard_sdk_approve_success = 0x7f120168;

    public static int onboard_sdk_bio_consent_default_text = 0x7f120169;

    public static int onboard_sdk_bio_consent_default_title = 0x7f12016a;

    public static int onboard_sdk_bio_consent_desc = 0x7f12016b;

    public static int onboard_sdk_blurriness = 0x7f12016c;

    public static int onboard_sdk_brightness = 0x7f12016d;

    public static int onboard_sdk_btn_cancel = 0x7f12016e;

    public static int onboard_sdk_btn_continue = 0x7f12016f;

    public static int onboard_sdk_btn_finish = 0x7f120170;

    public static int onboard_sdk_btn_generate = 0x7f120171;

    public static int onboard_sdk_btn_generate_curp = 0x7f120172;

    public static int onboard_sdk_btn_id = 0x7f120173;

    public static int onboard_sdk_btn_next = 0x7f120174;

    public static int onboard_sdk_btn_passport = 0x7f120175;

    public static int onboard_sdk_btn_reports = 0x7f120176;

    public static int onboard_sdk_btn_skip = 0x7f120177;

    public static int onboard_sdk_btn_start = 0x7f120178;

    public static int onboard_sdk_btn_submit = 0x7f120179;

    public static int onboard_sdk_captcha_general_error = 0x7f12017a;

    public static int onboard_sdk_captcha_generating_code = 0x7f12017b;

    public static int onboard_sdk_captcha_incorect_code = 0x7f12017c;

    public static int onboard_sdk_captcha_title = 0x7f12017d;

    public static int onboard_sdk_chat_hint = 0x7f12017e;

    public static int onboard_sdk_chat_with = 0x7f12017f;

    public static int onboard_sdk_choose_provider = 0x7f120180;

    public static int onboard_sdk_conference_average_waiting_time_msg = 0x7f120181;

    public static int onboard_sdk_conference_chat_send = 0x7f120182;

    public static int onboard_sdk_conference_hang_on = 0x7f120183;

    public static int onboard_sdk_conference_hang_on_subtitle = 0x7f120184;

    public static int onboard_sdk_conference_interviewer_connected = 0x7f120185;

    public static int onboard_sdk_conference_interviewer_name = 0x7f120186;

    public static int onboard_sdk_curp = 0x7f120187;

    public static int onboard_sdk_curp_birth_date = 0x7f120188;

    public static int onboard_sdk_curp_btn_continue = 0x7f120189;

    public static int onboard_sdk_curp_first_last_name = 0x7f12018a;

    public static int onboard_sdk_curp_first_name = 0x7f12018b;

    public static int onboard_sdk_curp_gender = 0x7f12018c;

    public static int onboard_sdk_curp_generate_title = 0x7f12018d;

    public static int onboard_sdk_curp_generating_failure_subtitle = 0x7f12018e;

    public static int onboard_sdk_curp_generating_failure_title = 0x7f12018f;

    public static int onboard_sdk_curp_generating_in_progress = 0x7f120190;

    public static int onboard_sdk_curp_not_valid = 0x7f120191;

    public static int onboard_sdk_curp_not_verified = 0x7f120192;

    public static int onboard_sdk_curp_second_last_name = 0x7f120193;

    public static int onboard_sdk_curp_state = 0x7f120194;

    public static int onboard_sdk_curp_validation_in_progress = 0x7f120195;

    public static int onboard_sdk_curp_verified = 0x7f120196;

    public static int onboard_sdk_current_location_label = 0x7f120197;

    public static int onboard_sdk_custom_watchlist_result_fail = 0x7f120198;

    public static int onboard_sdk_custom_watchlist_result_success = 0x7f120199;

    public static int onboard_sdk_custom_watchlist_uploading_information = 0x7f12019a;

    public static int onboard_sdk_determine_location = 0x7f12019b;

    public static int onboard_sdk_dialog_camera_permissions_mandatory_subtitle = 0x7f12019c;

    public static int onboard_sdk_dialog_camera_permissions_mandatory_title = 0x7f12019d;

    public static int onboard_sdk_dialog_location_permissions_mandatory_subtitle = 0x7f12019e;

    public static int onboard_sdk_dialog_location_permissions_mandatory_title = 0x7f12019f;

    public static int onboard_sdk_dialog_microphone_permissions_mandatory_subtitle = 0x7f1201a0;

    public static int onboard_sdk_dialog_microphone_permissions_mandatory_title = 0x7f1201a1;

    public static int onboard_sdk_dialog_permission_btn_open_settings = 0x7f1201a2;

    public static int onboard_sdk_document_scan_help_btn_ok = 0x7f1201a3;

    public static int onboard_sdk_document_scan_help_common_issue_1 = 0x7f1201a4;

    public static int onboard_sdk_document_scan_help_common_issue_2 = 0x7f1201a5;

    public static int onboard_sdk_document_scan_help_common_issue_3 = 0x7f1201a6;

    public static int onboard_sdk_document_scan_help_common_issue_4 = 0x7f1201a7;

    public static int onboard_sdk_document_scan_help_common_issue_subtext_1 = 0x7f1201a8;

    public static int onboard_sdk_document_scan_help_common_issue_subtext_2 = 0x7f1201a9;

    public static int onboard_sdk_document_scan_help_common_issue_subtext_3 = 0x7f1201aa;

    public static int onboard_sdk_document_scan_help_common_issue_subtext_4 = 0x7f1201ab;

    public static int onboard_sdk_document_scan_help_common_issues = 0x7f1201ac;

    public static int onboard_sdk_ekyb_btn_confirm = 0x7f1201ad;

    public static int onboard_sdk_ekyb_business = 0x7f1201ae;

    public static int onboard_sdk_ekyb_business_address_2 = 0x7f1201af;

    public static int onboard_sdk_ekyb_business_failure = 0x7f1201b0;

    public static int onboard_sdk_ekyb_city = 0x7f1201b1;

    public static int onboard_sdk_ekyb_city_form_error_message = 0x7f1201b2;

    public static int onboard_sdk_ekyb_country = 0x7f1201b3;

    public static int onboard_sdk_ekyb_country_form_error_message = 0x7f1201b4;

    public static int onboard_sdk_ekyb_error_name_mandatory = 0x7f1201b5;

    public static int onboard_sdk_ekyb_house_number = 0x7f1201b6;

    public static int onboard_sdk_ekyb_house_number_form_error_message = 0x7f1201b7;

    public static int onboard_sdk_ekyb_state = 0x7f1201b8;

    public static int onboard_sdk_ekyb_state_form_error_message = 0x7f1201b9;

    public static int onboard_sdk_ekyb_street = 0x7f1201ba;

    public static int onboard_sdk_ekyb_street_form_error_message = 0x7f1201bb;

    public static int onboard_sdk_ekyb_tax_id = 0x7f1201bc;

    public static int onboard_sdk_ekyb_title = 0x7f1201bd;

    public static int onboard_sdk_ekyb_zipcode = 0x7f1201be;

    public static int onboard_sdk_ekyb_zipcode_form_error_message = 0x7f1201bf;

    public static int onboard_sdk_ekyc_btn_confirm = 0x7f1201c0;

    public static int onboard_sdk_ekyc_city_form_error_message = 0x7f1201c1;

    public static int onboard_sdk_ekyc_city_form_hint = 0x7f1201c2;

    public static int onboard_sdk_ekyc_city_form_title = 0x7f1201c3;

    public static int onboard_sdk_ekyc_country_br_string = 0x7f1201c4;

    public static int onboard_sdk_ekyc_country_form_error_message = 0x7f1201c5;

    public static int onboard_sdk_ekyc_country_form_title = 0x7f1201c6;

    public static int onboard_sdk_ekyc_country_us_key = 0x7f1201c7;

    public static int onboard_sdk_ekyc_country_us_string = 0x7f1201c8;

    public static int onboard_sdk_ekyc_dob_form_error_message = 0x7f1201c9;

    public static int onboard_sdk_ekyc_dob_form_hint = 0x7f1201ca;

    public static int onboard_sdk_ekyc_dob_form_title = 0x7f1201cb;

    public static int onboard_sdk_ekyc_email_form_error_message = 0x7f1201cc;

    public static int onboard_sdk_ekyc_email_form_hint = 0x7f1201cd;

    public static int onboard_sdk_ekyc_email_form_title = 0x7f1201ce;

    public static int onboard_sdk_ekyc_email_format_not_valid_message = 0x7f1201cf;

    public static int onboard_sdk_ekyc_fail_message = 0x7f1201d0;

    public static int onboard_sdk_ekyc_house_number_form_error_message = 0x7f1201d1;

    public static int onboard_sdk_ekyc_house_number_form_hint = 0x7f1201d2;

    public static int onboard_sdk_ekyc_house_number_form_title = 0x7f1201d3;

    public static int onboard_sdk_ekyc_invalid_text_error_message = 0x7f1201d4;

    public static int onboard_sdk_ekyc_last_name_form_error_message = 0x7f1201d5;

    public static int onboard_sdk_ekyc_last_name_form_hint = 0x7f1201d6;

    public static int onboard_sdk_ekyc_last_name_form_title = 0x7f1201d7;

    public static int onboard_sdk_ekyc_loading_message = 0x7f1201d8;

    public static int onboard_sdk_ekyc_main_title = 0x7f1201d9;

    public static int onboard_sdk_ekyc_name_form_error_message = 0x7f1201da;

    public static int onboard_sdk_ekyc_name_form_hint = 0x7f1201db;

    public static int onboard_sdk_ekyc_name_form_title = 0x7f1201dc;

    public static int onboard_sdk_ekyc_nationality_brazilian_born_abroad_string = 0x7f1201dd;

    public static int onboard_sdk_ekyc_nationality_brazilian_string = 0x7f1201de;

    public static int onboard_sdk_ekyc_nationality_foreigner_key = 0x7f1201df;

    public static int onboard_sdk_ekyc_nationality_foreigner_string = 0x7f1201e0;

    public static int onboard_sdk_ekyc_nationality_form_error_message = 0x7f1201e1;

    public static int onboard_sdk_ekyc_nationality_form_title = 0x7f1201e2;

    public static int onboard_sdk_ekyc_nationality_naturalized_brazilian_string = 0x7f1201e3;

    public static int onboard_sdk_ekyc_phone_form_error_message = 0x7f1201e4;

    public static int onboard_sdk_ekyc_phone_form_title = 0x7f1201e5;

    public static int onboard_sdk_ekyc_phone_format_not_valid_message = 0x7f1201e6;

    public static int onboard_sdk_ekyc_postal_form_error_message = 0x7f1201e7;

    public static int onboard_sdk_ekyc_postal_form_title = 0x7f1201e8;

    public static int onboard_sdk_ekyc_postal_format_not_valid_message_br = 0x7f1201e9;

    public static int onboard_sdk_ekyc_postal_format_not_valid_message_us = 0x7f1201ea;

    public static int onboard_sdk_ekyc_state_form_error_message = 0x7f1201eb;

    public static int onboard_sdk_ekyc_state_form_hint = 0x7f1201ec;

    public static int onboard_sdk_ekyc_state_form_title = 0x7f1201ed;

    public static int onboard_sdk_ekyc_street_form_error_message = 0x7f1201ee;

    public static int onboard_sdk_ekyc_street_form_hint = 0x7f1201ef;

    public static int onboard_sdk_ekyc_street_form_title = 0x7f1201f0;

    public static int onboard_sdk_ekyc_street_house_number_missing_message = 0x7f1201f1;

    public static int onboard_sdk_ekyc_success_message = 0x7f1201f2;

    public static int onboard_sdk_ekyc_tax_id_form_br_error_message = 0x7f1201f3;

    public static int onboard_sdk_ekyc_tax_id_form_br_title = 0x7f1201f4;

    public static int onboard_sdk_ekyc_tax_id_form_us_error_message = 0x7f1201f5;

    public static int onboard_sdk_ekyc_tax_id_form_us_title = 0x7f1201f6;

    public static int onboard_sdk_ekyc_tax_id_format_not_valid_message_us = 0x7f1201f7;

    public static int onboard_sdk_email_address_btn_continue = 0x7f1201f8;

    public static int onboard_sdk_email_otp_change_email = 0x7f1201f9;

    public static int onboard_sdk_email_otp_subtitle = 0x7f1201fa;

    public static int onboard_sdk_email_otp_title = 0x7f1201fb;

    public static int onboard_sdk_email_otp_try_again = 0x7f1201fc;

    public static int onboard_sdk_email_otp_try_again_or_change_email = 0x7f1201fd;

    public static int onboard_sdk_enroll_success = 0x7f1201fe;

    public static int onboard_sdk_enter_curp = 0x7f1201ff;

    public static int onboard_sdk_enter_email_address = 0x7f120200;

    public static int onboard_sdk_enter_name = 0x7f120201;

    public static int onboard_sdk_enter_phone_number = 0x7f120202;

    public static int onboard_sdk_enter_tax_id = 0x7f120203;

    public static int onboard_sdk_error_retry = 0x7f120204;

    public static int onboard_sdk_error_token_expired = 0x7f120205;

    public static int onboard_sdk_error_unknown_error = 0x7f120206;

    public static int onboard_sdk_exit_dialog_message = 0x7f120207;

    public static int onboard_sdk_exit_dialog_negative_button = 0x7f120208;

    public static int onboard_sdk_exit_dialog_positive_button = 0x7f120209;

    public static int onboard_sdk_exit_dialog_title = 0x7f12020a;

    public static int onboard_sdk_face_scan_custom_message = 0x7f12020b;

    public static int onboard_sdk_face_scan_error_1003 = 0x7f12020c;

    public static int onboard_sdk_face_scan_error_3004 = 0x7f12020d;

    public static int onboard_sdk_face_scan_error_3005 = 0x7f12020e;

    public static int onboard_sdk_face_scan_error_3006 = 0x7f12020f;

    public static int onboard_sdk_face_scan_error_3007 = 0x7f120210;

    public static int onboard_sdk_face_scan_error_3008 = 0x7f120211;

    public static int onboard_sdk_face_scan_error_3009 = 0x7f120212;

    public static int onboard_sdk_face_scan_error_3010 = 0x7f120213;

    public static int onboard_sdk_face_scan_error_4010 = 0x7f120214;

    public static int onboard_sdk_face_scan_error_4019 = 0x7f120215;

    public static int onboard_sdk_face_scan_get_ready = 0x7f120216;

    public static int onboard_sdk_face_scan_manual_capture_instructions = 0x7f120217;

    public static int onboard_sdk_face_scan_no_network = 0x7f120218;

    public static int onboard_sdk_face_scan_not_operational = 0x7f120219;

    public static int onboard_sdk_face_scan_warn_selfie_too_dark = 0x7f12021a;

    public static int onboard_sdk_facial_recognition_label_id = 0x7f12021b;

    public static int onboard_sdk_facial_recognition_label_selfie = 0x7f12021c;

    public static int onboard_sdk_facial_recognition_match = 0x7f12021d;

    public static int onboard_sdk_facial_recognition_mismatch = 0x7f12021e;

    public static int onboard_sdk_feedback_align_face = 0x7f12021f;

    public static int onboard_sdk_feedback_blurred_crop = 0x7f120220;

    public static int onboard_sdk_feedback_face_mask_detected = 0x7f120221;

    public static int onboard_sdk_feedback_face_rotated_left = 0x7f120222;

    public static int onboard_sdk_feedback_face_rotated_right = 0x7f120223;

    public static int onboard_sdk_feedback_face_tilted = 0x7f120224;

    public static int onboard_sdk_feedback_face_too_close = 0x7f120225;

    public static int onboard_sdk_feedback_face_too_far = 0x7f120226;

    public static int onboard_sdk_feedback_multiple_faces_detected = 0x7f120227;

    public static int onboard_sdk_feedback_open_eyes = 0x7f120228;

    public static int onboard_sdk_feedback_position_your_face = 0x7f120229;

    public static int onboard_sdk_feedback_remove_lenses = 0x7f12022a;

    public static int onboard_sdk_feedback_taking_photo = 0x7f12022b;

    public static int onboard_sdk_generic_otp_incorrect_code = 0x7f12022c;

    public static int onboard_sdk_generic_otp_try_again = 0x7f12022d;

    public static int onboard_sdk_generic_otp_try_again_in_x_seconds = 0x7f12022e;

    public static int onboard_sdk_generic_otp_veryfing = 0x7f12022f;

    public static int onboard_sdk_geolocation_btn_continue = 0x7f120230;

    public static int onboard_sdk_global_watchlist_country_form_error_message = 0x7f120231;

    public static int onboard_sdk_global_watchlist_country_form_title = 0x7f120232;

    public static int onboard_sdk_global_watchlist_dob_form_error_message = 0x7f120233;

    public static int onboard_sdk_global_watchlist_dob_form_hint = 0x7f120234;

    public static int onboard_sdk_global_watchlist_dob_form_title = 0x7f120235;

    public static int onboard_sdk_global_watchlist_hint_nationality = 0x7f120236;

    public static int onboard_sdk_global_watchlist_last_name_form_error_message = 0x7f120237;

    public static int onboard_sdk_global_watchlist_last_name_form_hint = 0x7f120238;

    public static int onboard_sdk_global_watchlist_last_name_form_title = 0x7f120239;

    public static int onboard_sdk_global_watchlist_name_form_error_message = 0x7f12023a;

    public static int onboard_sdk_global_watchlist_name_form_hint = 0x7f12023b;

    public static int onboard_sdk_global_watchlist_name_form_title = 0x7f12023c;

    public static int onboard_sdk_global_watchlist_process_result_description = 0x7f12023d;

    public static int onboard_sdk_global_watchlist_something_went_wrong = 0x7f12023e;

    public static int onboard_sdk_global_watchlist_title = 0x7f12023f;

    public static int onboard_sdk_government_face_match = 0x7f120240;

    public static int onboard_sdk_government_face_mismatch = 0x7f120241;

    public static int onboard_sdk_government_label_ine = 0x7f120242;

    public static int onboard_sdk_government_label_selfie = 0x7f120243;

    public static int onboard_sdk_id_info_address = 0x7f120244;

    public static int onboard_sdk_id_info_date_of_birth = 0x7f120245;

    public static int onboard_sdk_id_info_document_number = 0x7f120246;

    public static int onboard_sdk_id_info_error_message = 0x7f120247;

    public static int onboard_sdk_id_info_expiry_date = 0x7f120248;

    public static int onboard_sdk_id_info_female = 0x7f120249;

    public static int onboard_sdk_id_info_full_name = 0x7f12024a;

    public static int onboard_sdk_id_info_male = 0x7f12024b;

    public static int onboard_sdk_id_info_retake = 0x7f12024c;

    public static int onboard_sdk_id_info_sex = 0x7f12024d;

    public static int onboard_sdk_id_info_title = 0x7f12024e;

    public static int onboard_sdk_id_scan_failed_common_issue_1 = 0x7f12024f;

    public static int onboard_sdk_id_scan_failed_common_issue_2 = 0x7f120250;

    public static int onboard_sdk_id_scan_failed_common_issue_3 = 0x7f120251;

    public static int onboard_sdk_id_scan_failed_common_issues = 0x7f120252;

    public static int onboard_sdk_id_scan_help_btn = 0x7f120253;

    public static int onboard_sdk_id_scan_help_btn_manual_capture = 0x7f120254;

    public static int onboard_sdk_id_scan_help_btn_ok = 0x7f120255;

    public static int onboard_sdk_id_scan_help_common_issue_1 = 0x7f120256;

    public static int onboard_sdk_id_scan_help_common_issue_2 = 0x7f120257;

    public static int onboard_sdk_id_scan_help_common_issue_3 = 0x7f120258;

    public static int onboard_sdk_id_scan_help_common_issue_subtext_1 = 0x7f120259;

    public static int onboard_sdk_id_scan_help_common_issue_subtext_2 = 0x7f12025a;

    public static int onboard_sdk_id_scan_help_common_issue_subtext_3 = 0x7f12025b;

    public static int onboard_sdk_id_scan_help_common_issues = 0x7f12025c;

    public static int onboard_sdk_id_type_chooser_title = 0x7f12025d;

    public static int onboard_sdk_id_verification_manual_check_needed = 0x7f12025e;

    public static int onboard_sdk_ine_validation_async = 0x7f12025f;

    public static int onboard_sdk_ine_validation_connection_error = 0x7f120260;

    public static int onboard_sdk_ine_validation_failure = 0x7f120261;

    public static int onboard_sdk_ine_validation_in_progress = 0x7f120262;

    public static int onboard_sdk_ine_validation_ine_infrastructure_error = 0x7f120263;

    public static int onboard_sdk_ine_validation_insufficient_lookup_data = 0x7f120264;

    public static int onboard_sdk_ine_validation_missing_document_identifier_error = 0x7f120265;

    public static int onboard_sdk_ine_validation_missing_selfie_error = 0x7f120266;

    public static int onboard_sdk_ine_validation_module_not_supported_error = 0x7f120267;

    public static int onboard_sdk_ine_validation_success = 0x7f120268;

    public static int onboard_sdk_ine_validation_user_not_found_error = 0x7f120269;

    public static int onboard_sdk_ine_validation_user_not_in_database = 0x7f12026a;

    public static int onboard_sdk_intro_btn_continue = 0x7f12026b;

    public static int onboard_sdk_intro_check_address = 0x7f12026c;

    public static int onboard_sdk_intro_check_id = 0x7f12026d;

    public static int onboard_sdk_intro_check_id_or_passport = 0x7f12026e;

    public static int onboard_sdk_intro_check_medical_doc = 0x7f12026f;

    public static int onboard_sdk_intro_check_other_doc = 0x7f120270;

    public static int onboard_sdk_intro_check_passport = 0x7f120271;

    public static int onboard_sdk_intro_check_selfie = 0x7f120272;

    public static int onboard_sdk_intro_confirm_btn = 0x7f120273;

    public static int onboard_sdk_intro_data_protected_highlighted_text = 0x7f120274;

    public static int onboard_sdk_intro_data_protected_label = 0x7f120275;

    public static int onboard_sdk_intro_title = 0x7f120276;

    public static int onboard_sdk_location_unavailable = 0x7f120277;

    public static int onboard_sdk_login_failed = 0x7f120278;

    public static int onboard_sdk_login_success = 0x7f120279;

    public static int onboard_sdk_lorem_ipsum = 0x7f12027a;

    public static int onboard_sdk_mask_check_failed = 0x7f12027b;

    public static int onboard_sdk_mask_check_info = 0x7f12027c;

    public static int onboard_sdk_mask_check_success = 0x7f12027d;

    public static int onboard_sdk_ml_consent_checkbox = 0x7f12027e;

    public static int onboard_sdk_ml_consent_title = 0x7f12027f;

    public static int onboard_sdk_no_connection = 0x7f120280;

    public static int onboard_sdk_no_curp = 0x7f120281;

    public static int onboard_sdk_no_internet_connection = 0x7f120282;

    public static int onboard_sdk_no_network_snackbar_action_text = 0x7f120283;

    public static int onboard_sdk_no_network_snackbar_content_text = 0x7f120284;

    public static int onboard_sdk_no_network_snackbar_warning_icon_content_description = 0x7f120285;

    public static int onboard_sdk_offline_onboarding_description = 0x7f120286;

    public static int onboard_sdk_ok = 0x7f120287;

    public static int onboard_sdk_phone_number_btn_continue = 0x7f120288;

    public static int onboard_sdk_phone_number_check_box_description = 0x7f120289;

    public static int onboard_sdk_process_id_loading_subtitle = 0x7f12028a;

    public static int onboard_sdk_process_id_loading_title = 0x7f12028b;

    public static int onboard_sdk_processing = 0x7f12028c;

    public static int onboard_sdk_property_2DBarcodeRead = 0x7f12028d;

    public static int onboard_sdk_property_alignment = 0x7f12028e;

    public static int onboard_sdk_property_balancedLightBack = 0x7f12028f;

    public static int onboard_sdk_property_balancedLightFront = 0x7f120290;

    public static int onboard_sdk_property_birthDateCheckDigit = 0x7f120291;

    public static int onboard_sdk_property_birthDateCrosscheck = 0x7f120292;

    public static int onboard_sdk_property_birthDateValidity = 0x7f120293;

    public static int onboard_sdk_property_compositeCheckDigit = 0x7f120294;

    public static int onboard_sdk_property_documentClassification = 0x7f120295;

    public static int onboard_sdk_property_documentCrosscheckAggregation = 0x7f120296;

    public static int onboard_sdk_property_documentExpired = 0x7f120297;

    public static int onboard_sdk_property_documentIdCheck = 0x7f120298;

    public static int onboard_sdk_property_documentNumberCheckDigit = 0x7f120299;

    public static int onboard_sdk_property_documentNumberCrosscheck = 0x7f12029a;

    public static int onboard_sdk_property_documentSeriesExpired = 0x7f12029b;

    public static int onboard_sdk_property_documentTypeSideCrosscheck = 0x7f12029c;

    public static int onboard_sdk_property_electorsKey = 0x7f12029d;

    public static int onboard_sdk_property_emissionNumber = 0x7f12029e;

    public static int onboard_sdk_property_emissionNumberCrosscheck = 0x7f12029f;

    public static int onboard_sdk_property_expirationDateCheckDigit = 0x7f1202a0;

    public static int onboard_sdk_property_expirationDateCrosscheck = 0x7f1202a1;

    public static int onboard_sdk_property_expirationDateValidity = 0x7f1202a2;

    public static int onboard_sdk_property_fakeCheck = 0x7f1202a3;

    public static int onboard_sdk_property_firstName = 0x7f1202a4;

    public static int onboard_sdk_property_fullNameCrosscheck = 0x7f1202a5;

    public static int onboard_sdk_property_idLiveness = 0x7f1202a6;

    public static int onboard_sdk_property_imageTamperingCheck = 0x7f1202a7;

    public static int onboard_sdk_property_incodeCrossCheck = 0x7f1202a8;

    public static int onboard_sdk_property_incodeFakeCheck = 0x7f1202a9;

    public static int onboard_sdk_property_incodeIdLiveness = 0x7f1202aa;

    public static int onboard_sdk_property_incodeTamperCheck = 0x7f1202ab;

    public static int onboard_sdk_property_issueDate = 0x7f1202ac;

    public static int onboard_sdk_property_issueDateCheck = 0x7f1202ad;

    public static int onboard_sdk_property_issueDateValidity = 0x7f1202ae;

    public static int onboard_sdk_property_issuingStateValidity = 0x7f1202af;

    public static int onboard_sdk_property_liveness_score = 0x7f1202b0;

    public static int onboard_sdk_property_maternalLastName = 0x7f1202b1;

    public static int onboard_sdk_property_ocr = 0x7f1202b2;

    public static int onboard_sdk_property_paperIdLiveness = 0x7f1202b3;

    public static int onboard_sdk_property_paternalLastName = 0x7f1202b4;

    public static int onboard_sdk_property_personalId = 0x7f1202b5;

    public static int onboard_sdk_property_personalNumberCrosscheck = 0x7f1202b6;

    public static int onboard_sdk_property_photoPrinting = 0x7f1202b7;

    public static int onboard_sdk_property_photo_comparison = 0x7f1202b8;

    public static int onboard_sdk_property_photo_quality = 0x7f1202b9;

    public static int onboard_sdk_property_postitCheck = 0x7f1202ba;

    public static int onboard_sdk_property_qrCheck = 0x7f1202bb;

    public static int onboard_sdk_property_qrScan = 0x7f1202bc;

    public static int onboard_sdk_property_readabilityCheck = 0x7f1202bd;

    public static int onboard_sdk_property_registrationDate = 0x7f1202be;

    public static int onboard_sdk_property_screenIdLiveness = 0x7f1202bf;

    public static int onboard_sdk_property_sexCrosscheck = 0x7f1202c0;

    public static int onboard_sdk_property_sharpnessBack = 0x7f1202c1;

    public static int onboard_sdk_property_sharpnessFront = 0x7f1202c2;

    public static int onboard_sdk_property_tamperCheck = 0x7f1202c3;

    public static int onboard_sdk_property_underageCheck = 0x7f1202c4;

    public static int onboard_sdk_property_user_already_in_database = 0x7f1202c5;

    public static int onboard_sdk_property_visibleColorResponse = 0x7f1202c6;

    public static int onboard_sdk_property_visiblePattern = 0x7f1202c7;

    public static int onboard_sdk_property_visiblePhotoFeatures = 0x7f1202c8;

    public static int onboard_sdk_provider_incode = 0x7f1202c9;

    public static int onboard_sdk_provider_nom151 = 0x7f1202ca;

    public static int onboard_sdk_qr_scan_failed = 0x7f1202cb;

    public static int onboard_sdk_qr_scan_feedback_top = 0x7f1202cc;

    public static int onboard_sdk_qr_scan_help_btn = 0x7f1202cd;

    public static int onboard_sdk_qr_scan_help_btn_ok = 0x7f1202ce;

    public static int onboard_sdk_qr_scan_help_common_issue_1 = 0x7f1202cf;

    public static int onboard_sdk_qr_scan_help_common_issue_2 = 0x7f1202d0;

    public static int onboard_sdk_qr_scan_help_common_issue_3 = 0x7f1202d1;

    public static int onboard_sdk_qr_scan_help_common_issue_4 = 0x7f1202d2;

    public static int onboard_sdk_qr_scan_help_common_issues = 0x7f1202d3;

    public static int onboard_sdk_qr_scan_not_operational = 0x7f1202d4;

    public static int onboard_sdk_qr_scan_processing = 0x7f1202d5;

    public static int onboard_sdk_qr_scan_success = 0x7f1202d6;

    public static int onboard_sdk_qr_tip_btn_continue = 0x7f1202d7;

    public static int onboard_sdk_qr_tip_subtitle = 0x7f1202d8;

    public static int onboard_sdk_qr_tip_title = 0x7f1202d9;

    public static int onboard_sdk_questionmark = 0x7f1202da;

    public static int onboard_sdk_recognition_result_fail = 0x7f1202db;

    public static int onboard_sdk_recognition_result_fail_id = 0x7f1202dc;

    public static int onboard_sdk_recognition_result_fail_nfc = 0x7f1202dd;

    public static int onboard_sdk_recognition_result_first_id = 0x7f1202de;

    public static int onboard_sdk_recognition_result_id = 0x7f1202df;

    public static int onboard_sdk_recognition_result_liveness_failed = 0x7f1202e0;

    public static int onboard_sdk_recognition_result_liveness_success = 0x7f1202e1;

    public static int onboard_sdk_recognition_result_nfc = 0x7f1202e2;

    public static int onboard_sdk_recognition_result_second_id = 0x7f1202e3;

    public static int onboard_sdk_recognition_result_selfie = 0x7f1202e4;

    public static int onboard_sdk_recognition_result_success = 0x7f1202e5;

    public static int onboard_sdk_recognition_result_title = 0x7f1202e6;

    public static int onboard_sdk_recognition_result_user_already_exists = 0x7f1202e7;

    public static int onboard_sdk_report_not_available = 0x7f1202e8;

    public static int onboard_sdk_results_btn_done = 0x7f1202e9;

    public static int onboard_sdk_results_fetching_in_progress = 0x7f1202ea;

    public static int onboard_sdk_results_fragment_title_facial_recognition = 0x7f1202eb;

    public static int onboard_sdk_results_fragment_title_government_validation = 0x7f1202ec;

    public static int onboard_sdk_results_fragment_title_id_verification = 0x7f1202ed;

    public static int onboard_sdk_results_fragment_title_liveness_check = 0x7f1202ee;

    public static int onboard_sdk_results_needs_review = 0x7f1202ef;

    public static int onboard_sdk_results_no = 0x7f1202f0;

    public static int onboard_sdk_results_yes = 0x7f1202f1;

    public static int onboard_sdk_review_your_photo = 0x7f1202f2;

    public static int onboard_sdk_review_your_photo_btn_continue = 0x7f1202f3;

    public static int onboard_sdk_review_your_photo_btn_scan_again = 0x7f1202f4;

    public static int onboard_sdk_review_your_photo_subtitle = 0x7f1202f5;

    public static int onboard_sdk_section_title_id_specific = 0x7f1202f6;

    public static int onboard_sdk_section_title_ocr_validation = 0x7f1202f7;

    public static int onboard_sdk_section_title_photo_security_and_quality = 0x7f1202f8;

    public static int onboard_sdk_select_address_statement_source_bottom_text = 0x7f1202f9;

    public static int onboard_sdk_select_address_statement_source_btn_continue = 0x7f1202fa;

    public static int onboard_sdk_select_address_statement_source_subtitle = 0x7f1202fb;

    public static int onboard_sdk_select_address_statement_source_title = 0x7f1202fc;

    public static int onboard_sdk_select_document_source_browse = 0x7f1202fd;

    public static int onboard_sdk_select_document_source_error_opening_file = 0x7f1202fe;

    public static int onboard_sdk_select_document_source_photo_library = 0x7f1202ff;

    public static int onboard_sdk_select_document_source_take_photo = 0x7f120300;

    public static int onboard_sdk_select_medical_doc_source_bottom_text = 0x7f120301;

    public static int onboard_sdk_select_medical_doc_source_btn_continue = 0x7f120302;

    public static int onboard_sdk_select_medical_doc_source_subtitle = 0x7f120303;

    public static int onboard_sdk_select_medical_doc_source_title = 0x7f120304;

    public static int onboard_sdk_select_other_document_1_source_bottom_text = 0x7f120305;

    public static int onboard_sdk_select_other_document_1_source_btn_continue = 0x7f120306;

    public static int onboard_sdk_select_other_document_1_source_subtitle = 0x7f120307;

    public static int onboard_sdk_select_other_document_1_source_title = 0x7f120308;

    public static int onboard_sdk_select_other_document_2_source_bottom_text = 0x7f120309;

    public static int onboard_sdk_select_other_document_2_source_btn_continue = 0x7f12030a;

    public static int onboard_sdk_select_other_document_2_source_subtitle = 0x7f12030b;

    public static int onboard_sdk_select_other_document_2_source_title = 0x7f12030c;

    public static int onboard_sdk_select_other_document_3_source_bottom_text = 0x7f12030d;

    public static int onboard_sdk_select_other_document_3_source_btn_continue = 0x7f12030e;

    public static int onboard_sdk_select_other_document_3_source_subtitle = 0x7f12030f;

    public static int onboard_sdk_select_other_document_3_source_title = 0x7f120310;

    public static int onboard_sdk_select_payment_proof_source_bottom_text = 0x7f120311;

    public static int onboard_sdk_select_payment_proof_source_btn_continue = 0x7f120312;

    public static int onboard_sdk_select_payment_proof_source_subtitle = 0x7f120313;

    public static int onboard_sdk_select_payment_proof_source_title = 0x7f120314;

    public static int onboard_sdk_selfie_uploading = 0x7f120315;

    public static int onboard_sdk_show_report_app_unavailable = 0x7f120316;

    public static int onboard_sdk_signature_btn_clear_canvas = 0x7f120317;

    public static int onboard_sdk_signature_btn_done = 0x7f120318;

    public static int onboard_sdk_signature_description = 0x7f120319;

    public static int onboard_sdk_signature_sign_here = 0x7f12031a;

    public static int onboard_sdk_signature_title = 0x7f12031b;

    public static int onboard_sdk_sms_otp_change_phone_number = 0x7f12031c;

    public static int onboard_sdk_sms_otp_subtitle = 0x7f12031d;

    public static int onboard_sdk_sms_otp_title = 0x7f12031e;

    public static int onboard_sdk_sms_otp_try_again = 0x7f12031f;

    public static int onboard_sdk_sms_otp_try_again_or_change_number = 0x7f120320;

    public static int onboard_sdk_speech_to_text_btn_try_again = 0x7f120321;

    public static int onboard_sdk_spoof_confidence = 0x7f120322;

    public static int onboard_sdk_spoof_detected = 0x7f120323;

    public static int onboard_sdk_success = 0x7f120324;

    public static int onboard_sdk_task_affinity = 0x7f120325;

    public static int onboard_sdk_tax_id = 0x7f120326;

    public static int onboard_sdk_tax_id_not_verified = 0x7f120327;

    public static int onboard_sdk_tax_id_validation_in_progress = 0x7f120328;

    public static int onboard_sdk_tax_id_verified = 0x7f120329;

    public static int onboard_sdk_try_again = 0x7f12032a;

    public static int onboard_sdk_tutorial_back_btn_continue = 0x7f12032b;

    public static int onboard_sdk_tutorial_back_subtitle_1 = 0x7f12032c;

    public static int onboard_sdk_tutorial_back_subtitle_2 = 0x7f12032d;

    public static int onboard_sdk_tutorial_back_title = 0x7f12032e;

    public static int onboard_sdk_tutorial_back_title_highlighted_part = 0x7f12032f;

    public static int onboard_sdk_tutorial_back_voice_over = 0x7f120330;

    public static int onboard_sdk_tutorial_document_btn_continue = 0x7f120331;

    public static int onboard_sdk_tutorial_document_scan_title = 0x7f120332;

    public static int onboard_sdk_tutorial_front_1_title = 0x7f120333;

    public static int onboard_sdk_tutorial_front_2_title = 0x7f120334;

    public static int onboard_sdk_tutorial_front_3_title = 0x7f120335;

    public static int onboard_sdk_tutorial_front_4_title = 0x7f120336;

    public static int onboard_sdk_tutorial_front_voice_over = 0x7f120337;

    public static int onboard_sdk_tutorial_passport_1_title = 0x7f120338;

    public static int onboard_sdk_tutorial_passport_2_title = 0x7f120339;

    public static int onboard_sdk_tutorial_passport_3_title = 0x7f12033a;

    public static int onboard_sdk_tutorial_passport_4_title = 0x7f12033b;

    public static int onboard_sdk_tutorial_passport_voice_over = 0x7f12033c;

    public static int onboard_sdk_tutorial_selfie_animation_content_description = 0x7f12033d;

    public static int onboard_sdk_tutorial_selfie_subtitle = 0x7f12033e;

    public static int onboard_sdk_tutorial_selfie_title = 0x7f12033f;

    public static int onboard_sdk_unknown_server_error = 0x7f120340;

    public static int onboard_sdk_user_consent_btn_finish = 0x7f120341;

    public static int onboard_sdk_user_consent_cancel_dialog_button_negative = 0x7f120342;

    public static int onboard_sdk_user_consent_cancel_dialog_button_positive = 0x7f120343;

    public static int onboard_sdk_user_consent_cancel_dialog_message = 0x7f120344;

    public static int onboard_sdk_user_consent_cancel_dialog_title = 0x7f120345;

    public static int onboard_sdk_user_consent_checkbox = 0x7f120346;

    public static int onboard_sdk_user_consent_description = 0x7f120347;

    public static int onboard_sdk_user_consent_title = 0x7f120348;

    public static int onboard_sdk_validation_address_btn_scan_again = 0x7f120349;

    public static int onboard_sdk_validation_autocapture_hold_still = 0x7f12034a;

    public static int onboard_sdk_validation_back_id_scan_failure = 0x7f12034b;

    public static int onboard_sdk_validation_back_id_scan_success = 0x7f12034c;

    public static int onboard_sdk_validation_back_id_validated = 0x7f12034d;

    public static int onboard_sdk_validation_btn_continue = 0x7f12034e;

    public static int onboard_sdk_validation_btn_retake_photo = 0x7f12034f;

    public static int onboard_sdk_validation_btn_try_again = 0x7f120350;

    public static int onboard_sdk_validation_btn_use_another_id = 0x7f120351;

    public static int onboard_sdk_validation_capture_failed_title = 0x7f120352;

    public static int onboard_sdk_validation_classification_failed = 0x7f120353;

    public static int onboard_sdk_validation_fill_rectangle_with_id = 0x7f120354;

    public static int onboard_sdk_validation_fill_rectangle_with_passport = 0x7f120355;

    public static int onboard_sdk_validation_front_id_no_face = 0x7f120356;

    public static int onboard_sdk_validation_front_id_scan_failure = 0x7f120357;

    public static int onboard_sdk_validation_front_id_scan_success = 0x7f120358;

    public static int onboard_sdk_validation_front_id_validated = 0x7f120359;

    public static int onboard_sdk_validation_glare_detected = 0x7f12035a;

    public static int onboard_sdk_validation_id_readability_failed = 0x7f12035b;

    public static int onboard_sdk_validation_id_type_unacceptable = 0x7f12035c;

    public static int onboard_sdk_validation_manual_capture_instructions = 0x7f12035d;

    public static int onboard_sdk_validation_no_document_detected_title = 0x7f12035e;

    public static int onboard_sdk_validation_on_server_in_progress = 0x7f12035f;

    public static int onboard_sdk_validation_passport_classification_failed = 0x7f120360;

    public static int onboard_sdk_validation_passport_readability_failed = 0x7f120361;

    public static int onboard_sdk_validation_passport_scan_failure = 0x7f120362;

    public static int onboard_sdk_validation_passport_sharpness_failed = 0x7f120363;

    public static int onboard_sdk_validation_passport_validated = 0x7f120364;

    public static int onboard_sdk_validation_referred_to_executive_btn_continue = 0x7f120365;

    public static int onboard_sdk_validation_shadow_failed = 0x7f120366;

    public static int onboard_sdk_validation_sharpness_failed = 0x7f120367;

    public static int onboard_sdk_validation_show_back = 0x7f120368;

    public static int onboard_sdk_validation_show_back_secondary_text = 0x7f120369;

    public static int onboard_sdk_validation_show_front = 0x7f12036a;

    public static int onboard_sdk_validation_show_front_secondary_text = 0x7f12036b;

    public static int onboard_sdk_validation_show_passport = 0x7f12036c;

    public static int onboard_sdk_validation_success = 0x7f12036d;

    public static int onboard_sdk_validation_validation_referred_subtitle = 0x7f12036e;

    public static int onboard_sdk_validation_validation_referred_title = 0x7f12036f;

    public static int onboard_sdk_validation_voice_over_autocapture_capturing = 0x7f120370;

    public static int onboard_sdk_validation_voice_over_autocapture_success = 0x7f120371;

    public static int onboard_sdk_validation_voice_over_back_camera_started = 0x7f120372;

    public static int onboard_sdk_validation_voice_over_enter_manual_mode = 0x7f120373;

    public static int onboard_sdk_validation_voice_over_id_too_close = 0x7f120374;

    public static int onboard_sdk_validation_voice_over_id_too_far = 0x7f120375;

    public static int onboard_sdk_validation_voice_over_warn_id_glare_detected = 0x7f120376;

    public static int onboard_sdk_validation_warn_id_glare_detected = 0x7f120377;

    public static int onboard_sdk_validation_warn_id_out_of_focus = 0x7f120378;

    public static int onboard_sdk_validation_warn_id_too_dark = 0x7f120379;

    public static int onboard_sdk_validation_warn_passport_glare_detected = 0x7f12037a;

    public static int onboard_sdk_validation_warn_passport_out_of_focus = 0x7f12037b;

    public static int onboard_sdk_validation_warn_passport_too_dark = 0x7f12037c;

    public static int onboard_sdk_validation_warn_show_back = 0x7f12037d;

    public static int onboard_sdk_validation_warn_show_front = 0x7f12037e;

    public static int onboard_sdk_video_selfie = 0x7f12037f;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_disclaimer = 0x7f120380;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_instructions_item_1 = 0x7f120381;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_instructions_item_2 = 0x7f120382;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_instructions_item_3 = 0x7f120383;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_instructions_item_4 = 0x7f120384;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_instructions_item_5 = 0x7f120385;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_instructions_list_title = 0x7f120386;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_subtitle = 0x7f120387;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_mandatory_dialog_title = 0x7f120388;

    public static int onboard_sdk_video_selfie_allow_audio_permissions_title = 0x7f120389;

    public static int onboard_sdk_video_selfie_allow_permissions = 0x7f12038a;

    public static int onboard_sdk_video_selfie_allow_screen_recording_subtitle = 0x7f12038b;

    public static int onboard_sdk_video_selfie_allow_screen_recording_subtitle_highlight = 0x7f12038c;

    public static int onboard_sdk_video_selfie_allow_screen_recording_title = 0x7f12038d;

    public static int onboard_sdk_video_selfie_answer_out_loud = 0x7f12038e;

    public static int onboard_sdk_video_selfie_bottom_feedback_questions = 0x7f12038f;

    public static int onboard_sdk_video_selfie_bottom_feedback_voice_consent = 0x7f120390;

    public static int onboard_sdk_video_selfie_btn_quit_process = 0x7f120391;

    public static int onboard_sdk_video_selfie_check_back_id_scan = 0x7f120392;

    public static int onboard_sdk_video_selfie_check_front_id_scan = 0x7f120393;

    public static int onboard_sdk_video_selfie_check_random_questions = 0x7f120394;

    public static int onboard_sdk_video_selfie_check_recording_permission = 0x7f120395;

    public static int onboard_sdk_video_selfie_check_selfie_scan = 0x7f120396;

    public static int onboard_sdk_video_selfie_check_voice_consent = 0x7f120397;

    public static int onboard_sdk_video_selfie_checks_description = 0x7f120398;

    public static int onboard_sdk_video_selfie_default_answer_1 = 0x7f120399;

    public static int onboard_sdk_video_selfie_default_answer_2 = 0x7f12039a;

    public static int onboard_sdk_video_selfie_default_answer_3 = 0x7f12039b;

    public static int onboard_sdk_video_selfie_default_consent = 0x7f12039c;

    public static int onboard_sdk_video_selfie_default_question_1 = 0x7f12039d;

    public static int onboard_sdk_video_selfie_default_question_2 = 0x7f12039e;

    public static int onboard_sdk_video_selfie_default_question_3 = 0x7f12039f;

    public static int onboard_sdk_video_selfie_feedback_final_id_name_verification_failed = 0x7f1203a0;

    public static int onboard_sdk_video_selfie_feedback_final_id_photo_verification_failed = 0x7f1203a1;

    public static int onboard_sdk_video_selfie_feedback_id_name_verification_failed = 0x7f1203a2;

    public static int onboard_sdk_video_selfie_feedback_id_photo_verification_failed = 0x7f1203a3;

    public static int onboard_sdk_video_selfie_feedback_id_processing = 0x7f1203a4;

    public static int onboard_sdk_video_selfie_feedback_id_scan_failed = 0x7f1203a5;

    public static int onboard_sdk_video_selfie_feedback_id_type_match_failed = 0x7f1203a6;

    public static int onboard_sdk_video_selfie_feedback_no_network = 0x7f1203a7;

    public static int onboard_sdk_video_selfie_feedback_passport_name_verification_failed = 0x7f1203a8;

    public static int onboard_sdk_video_selfie_feedback_passport_photo_verification_failed = 0x7f1203a9;

    public static int onboard_sdk_video_selfie_feedback_passport_scan_failed = 0x7f1203aa;

    public static int onboard_sdk_video_selfie_feedback_passport_type_match_failed = 0x7f1203ab;

    public static int onboard_sdk_video_selfie_feedback_selfie = 0x7f1203ac;

    public static int onboard_sdk_video_selfie_feedback_selfie_error_continue = 0x7f1203ad;

    public static int onboard_sdk_video_selfie_feedback_selfie_lenses_detected = 0x7f1203ae;

    public static int onboard_sdk_video_selfie_feedback_selfie_mask_detected = 0x7f1203af;

    public static int onboard_sdk_video_selfie_feedback_selfie_no_match = 0x7f1203b0;

    public static int onboard_sdk_video_selfie_feedback_selfie_processing = 0x7f1203b1;

    public static int onboard_sdk_video_selfie_feedback_selfie_spoof_detected = 0x7f1203b2;

    public static int onboard_sdk_video_selfie_feedback_selfie_success = 0x7f1203b3;

    public static int onboard_sdk_video_selfie_feedback_voice_consent = 0x7f1203b4;

    public static int onboard_sdk_video_selfie_final_feedback_id_scan_failed = 0x7f1203b5;

    public static int onboard_sdk_video_selfie_final_feedback_id_type_match_failed = 0x7f1203b6;

    public static int onboard_sdk_video_selfie_final_feedback_passport_name_verification_failed = 0x7f1203b7;

    public static int onboard_sdk_video_selfie_final_feedback_passport_photo_verification_failed = 0x7f1203b8;

    public static int onboard_sdk_video_selfie_final_feedback_passport_scan_failed = 0x7f1203b9;

    public static int onboard_sdk_video_selfie_final_feedback_passport_type_match_failed = 0x7f1203ba;

    public static int onboard_sdk_video_selfie_improving_resolution = 0x7f1203bb;

    public static int onboard_sdk_video_selfie_instructions_questions = 0x7f1203bc;

    public static int onboard_sdk_video_selfie_press_to_continue = 0x7f1203bd;

    public static int onboard_sdk_video_selfie_question_error_suggestion_1 = 0x7f1203be;

    public static int onboard_sdk_video_selfie_question_error_suggestion_2 = 0x7f1203bf;

    public static int onboard_sdk_video_selfie_question_error_suggestion_3 = 0x7f1203c0;

    public static int onboard_sdk_video_selfie_question_error_title = 0x7f1203c1;

    public static int onboard_sdk_video_selfie_recording_btn_continue = 0x7f1203c2;

    public static int onboard_sdk_video_selfie_say_out_loud = 0x7f1203c3;

    public static int onboard_sdk_video_selfie_show_document_label = 0x7f1203c4;

    public static int onboard_sdk_video_selfie_show_document_label_highlighted_part = 0x7f1203c5;

    public static int onboard_sdk_video_selfie_start = 0x7f1203c6;

    public static int onboard_sdk_video_selfie_switch_to_back_camera = 0x7f1203c7;

    public static int onboard_sdk_video_selfie_switch_to_front_camera = 0x7f1203c8;

    public static int onboard_sdk_video_selfie_tap_to_answer = 0x7f1203c9;

    public static int onboard_sdk_video_selfie_tap_to_speak = 0x7f1203ca;

    public static int onboard_sdk_video_selfie_tap_when_done = 0x7f1203cb;

    public static int onboard_sdk_video_selfie_tip_btn_continue = 0x7f1203cc;

    public static int onboard_sdk_video_selfie_tip_subtitle = 0x7f1203cd;

    public static int onboard_sdk_video_selfie_tip_title = 0x7f1203ce;

    public static int onboard_sdk_video_selfie_upload_failed = 0x7f1203cf;

    public static int onboard_sdk_video_selfie_upload_failed_subtitle = 0x7f1203d0;

    public static int onboard_sdk_video_selfie_upload_modules_partially_complete = 0x7f1203d1;

    public static int onboard_sdk_video_selfie_upload_processing = 0x7f1203d2;

    public static int onboard_sdk_video_selfie_upload_processing_retry = 0x7f1203d3;

    public static int onboard_sdk_video_selfie_upload_success = 0x7f1203d4;

    public static int onboard_sdk_video_selfie_uploading = 0x7f1203d5;

    public static int onboard_sdk_video_selfie_voice_consent_dialog_description = 0x7f1203d6;

    public static int onboard_sdk_video_selfie_voice_consent_dialog_title = 0x7f1203d7;

    public static int onboard_sdk_video_selfie_voice_consent_success = 0x7f1203d8;

    public static int onboard_sdk_voice_consent_dialog_button_done = 0x7f1203d9;

    public static int onboard_sdk_voice_consent_dialog_button_try_again = 0x7f1203da;

    public static int onboard_sdk_voice_over_face_scan_enter_manual_mode = 0x7f1203db;

    public static int onboard_sdk_voice_over_feedback_align_face = 0x7f1203dc;

    public static int onboard_sdk_voice_over_feedback_blurred_crop = 0x7f1203dd;

    public static int onboard_sdk_voice_over_feedback_camera_activated = 0x7f1203de;

    public static int onboard_sdk_voice_over_feedback_face_mask_detected = 0x7f1203df;

    public static int onboard_sdk_voice_over_feedback_face_rotated_left = 0x7f1203e0;

    public static int onboard_sdk_voice_over_feedback_face_rotated_right = 0x7f1203e1;

    public static int onboard_sdk_voice_over_feedback_face_scan_not_operational = 0x7f1203e2;

    public static int onboard_sdk_voice_over_feedback_face_tilted = 0x7f1203e3;

    public static int onboard_sdk_voice_over_feedback_face_too_close = 0x7f1203e4;

    public static int onboard_sdk_voice_over_feedback_face_too_far = 0x7f1203e5;

    public static int onboard_sdk_voice_over_feedback_multiple_faces_detected = 0x7f1203e6;

    public static int onboard_sdk_voice_over_feedback_open_eyes = 0x7f1203e7;

    public static int onboard_sdk_voice_over_feedback_remove_lenses = 0x7f1203e8;

    public static int onboard_sdk_voice_over_feedback_too_dark = 0x7f1203e9;

    public static int onboard_sdk_voice_over_shutter_button = 0x7f1203ea;

    public static int onboard_sdk_vs_custom_message = 0x7f1203eb;

    public static int onboard_sdk_vs_improving_resolution = 0x7f1203ec;

    public static int onboard_sdk_vs_switch_to_back_camera = 0x7f1203ed;

    public static int onboard_sdk_vs_switch_to_front_camera = 0x7f1203ee;

    public static int onboard_sdk_you_are_offline = 0x7f1203ef;

    public static int project_id = 0x7f1203f6;

    private string() {}
  }

  public static final class style {
    public static int onboard_sdk_BaseBodyBig = 0x7f130494;

    public static int onboard_sdk_BaseBodyLead = 0x7f130495;

    public static int onboard_sdk_BaseBodyLongText = 0x7f130496;

    public static int onboard_sdk_BaseBodyQuote = 0x7f130497;

    public static int onboard_sdk_BaseBottomSheetItem = 0x7f130498;

    public static int onboard_sdk_BaseButtonNeedHelp = 0x7f130499;

    public static int onboard_sdk_BaseButtonNeedHelpManualCapture = 0x7f13049a;

    public static int onboard_sdk_BaseButtonPrimary = 0x7f13049b;

    public static int onboard_sdk_BaseButtonPrimaryBig = 0x7f13049c;

    public static int onboard_sdk_BaseButtonPrimaryBigAlt = 0x7f13049d;

    public static int onboard_sdk_BaseButtonPrimaryMedium = 0x7f13049e;

    public static int onboard_sdk_BaseButtonPrimarySmall = 0x7f13049f;

    public static int onboard_sdk_BaseButtonSecondary = 0x7f1304a0;

    public static int onboard_sdk_BaseButtonSecondaryBig = 0x7f1304a1;

    public static int onboard_sdk_BaseButtonSecondaryMedium = 0x7f1304a2;

    public static int onboard_sdk_BaseButtonSecondarySmall = 0x7f1304a3;

    public static int onboard_sdk_BaseButtonText = 0x7f1304a4;

    public static int onboard_sdk_BaseButtonTextBig = 0x7f1304a5;

    public static int onboard_sdk_BaseButtonTextMedium = 0x7f1304a6;

    public static int onboard_sdk_BaseButtonTextSmall = 0x7f1304a7;

    public static int onboard_sdk_BaseCountdownAnimationBackground = 0x7f1304a8;

    public static int onboard_sdk_BaseCountdownAnimationText = 0x7f1304a9;

    public static int onboard_sdk_BaseDivider = 0x7f1304aa;

    public static int onboard_sdk_BaseExitDialog = 0x7f1304ab;

    public static int onboard_sdk_BaseExitDialog_NegativeButton = 0x7f1304ac;

    public static int onboard_sdk_BaseExitDialog_PositiveButton = 0x7f1304ad;

    public static int onboard_sdk_BaseHeadline1 = 0x7f1304ae;

    public static int onboard_sdk_BaseHeadline2 = 0x7f1304af;

    public static int onboard_sdk_BaseHeadline3 = 0x7f1304b0;

    public static int onboard_sdk_BaseHeadline4 = 0x7f1304b1;

    public static int onboard_sdk_BaseInputBig = 0x7f1304b2;

    public static int onboard_sdk_BaseInputEditText = 0x7f1304b3;

    public static int onboard_sdk_BaseInputEditTextError = 0x7f1304b4;

    public static int onboard_sdk_BaseInputSmall = 0x7f1304b5;

    public static int onboard_sdk_BaseInputSpecial = 0x7f1304b6;

    public static int onboard_sdk_BaseInputSpinner = 0x7f1304b7;

    public static int onboard_sdk_BaseLabelBig = 0x7f1304b8;

    public static int onboard_sdk_BaseLabelSmall = 0x7f1304b9;

    public static int onboard_sdk_BaseManualCaptureInstructionsText = 0x7f1304ba;

    public static int onboard_sdk_BaseProgressBar = 0x7f1304bb;

    public static int onboard_sdk_BaseProgressBarIndeterminate = 0x7f1304bc;

    public static int onboard_sdk_BaseScanFeedbackText = 0x7f1304bd;

    public static int onboard_sdk_BodyBig = 0x7f1304be;

    public static int onboard_sdk_BodyLead = 0x7f1304bf;

    public static int onboard_sdk_BodyLongText = 0x7f1304c0;

    public static int onboard_sdk_BodyQuote = 0x7f1304c1;

    public static int onboard_sdk_BottomSheetItem = 0x7f1304c2;

    public static int onboard_sdk_ButtonNeedHelp = 0x7f1304c3;

    public static int onboard_sdk_ButtonNeedHelpManualCapture = 0x7f1304c4;

    public static int onboard_sdk_ButtonPrimary = 0x7f1304c5;

    public static int onboard_sdk_ButtonPrimaryBig = 0x7f1304c6;

    public static int onboard_sdk_ButtonPrimaryBigAlt = 0x7f1304c7;

    public static int onboard_sdk_ButtonPrimaryMedium = 0x7f1304c8;

    public static int onboard_sdk_ButtonPrimarySmall = 0x7f1304c9;

    public static int onboard_sdk_ButtonSecondary = 0x7f1304ca;

    public static int onboard_sdk_ButtonSecondaryBig = 0x7f1304cb;

    public static int onboard_sdk_ButtonSecondaryMedium = 0x7f1304cc;

    public static int onboard_sdk_ButtonSecondarySmall = 0x7f1304cd;

    public static int onboard_sdk_ButtonText = 0x7f1304ce;

    public static int onboard_sdk_ButtonTextBig = 0x7f1304cf;

    public static int onboard_sdk_ButtonTextMedium = 0x7f1304d0;

    public static int onboard_sdk_ButtonTextSmall = 0x7f1304d1;

    public static int onboard_sdk_CountdownAnimationBackground = 0x7f1304d2;

    public static int onboard_sdk_CountdownAnimationText = 0x7f1304d3;

    public static int onboard_sdk_DefaultTheme = 0x7f1304d4;

    public static int onboard_sdk_Divider = 0x7f1304d5;

    public static int onboard_sdk_ExitDialog = 0x7f1304d6;

    public static int onboard_sdk_ExitDialog_NegativeButton = 0x7f1304d7;

    public static int onboard_sdk_ExitDialog_PositiveButton = 0x7f1304d8;

    public static int onboard_sdk_FaceMatchHeader = 0x7f1304d9;

    public static int onboard_sdk_FullScreenDialog = 0x7f1304da;

    public static int onboard_sdk_Headline1 = 0x7f1304db;

    public static int onboard_sdk_Headline2 = 0x7f1304dc;

    public static int onboard_sdk_Headline3 = 0x7f1304dd;

    public static int onboard_sdk_Headline4 = 0x7f1304de;

    public static int onboard_sdk_ImageViewDefault = 0x7f1304df;

    public static int onboard_sdk_IncodeSnackbar_Action = 0x7f1304e0;

    public static int onboard_sdk_IncodeSnackbar_Background = 0x7f1304e1;

    public static int onboard_sdk_IncodeSnackbar_BaseAction = 0x7f1304e2;

    public static int onboard_sdk_IncodeSnackbar_BaseBackground = 0x7f1304e3;

    public static int onboard_sdk_IncodeSnackbar_BaseContent = 0x7f1304e4;

    public static int onboard_sdk_IncodeSnackbar_Content = 0x7f1304e5;

    public static int onboard_sdk_InputBig = 0x7f1304e6;

    public static int onboard_sdk_InputEditText = 0x7f1304e7;

    public static int onboard_sdk_InputEditTextError = 0x7f1304e8;

    public static int onboard_sdk_InputEditTextStart = 0x7f1304e9;

    public static int onboard_sdk_InputSmall = 0x7f1304ea;

    public static int onboard_sdk_InputSpecial = 0x7f1304eb;

    public static int onboard_sdk_InputSpinner = 0x7f1304ec;

    public static int onboard_sdk_Label = 0x7f1304ed;

    public static int onboard_sdk_LabelBig = 0x7f1304ee;

    public static int onboard_sdk_LabelSmall = 0x7f1304ef;

    public static int onboard_sdk_ManualCaptureInstructionsText = 0x7f1304f0;

    public static int onboard_sdk_ProgressBar = 0x7f1304f1;

    public static int onboard_sdk_ProgressBarIndeterminate = 0x7f1304f2;

    public static int onboard_sdk_ProgressBarIndeterminate_VideoSelfieProcessing = 0x7f1304f3;

    public static int onboard_sdk_ScanFeedbackText = 0x7f1304f4;

    public static int onboard_sdk_Spinner = 0x7f1304f5;

    private style() {}
  }

  public static final class styleable {
    public static int[] onboard_sdk_IncodeButton = new int[] { 0x010100af };

    public static int onboard_sdk_IncodeButton_android_gravity = 0;

    public static int[] onboard_sdk_IncodeEditText = new int[] { 0x010100af, 0x01010220 };

    public static int onboard_sdk_IncodeEditText_android_gravity = 0;

    public static int onboard_sdk_IncodeEditText_android_inputType = 1;

    public static int[] onboard_sdk_IncodeFormItem = new int[] { 0x0101014f, 0x01010150, 2130969478, 2130969483, 2130969514 };

    public static int onboard_sdk_IncodeFormItem_android_hint = 1;

    public static int onboard_sdk_IncodeFormItem_android_text = 0;

    public static int onboard_sdk_IncodeFormItem_onboard_sdk_error_message = 2;

    public static int onboard_sdk_IncodeFormItem_onboard_sdk_is_optional = 3;

    public static int onboard_sdk_IncodeFormItem_onboard_sdk_title_message = 4;

    public static int[] onboard_sdk_IncodeTextView = new int[] { 0x01010098, 0x010100af, 0x01010153, 2130969512 };

    public static int onboard_sdk_IncodeTextView_android_gravity = 1;

    public static int onboard_sdk_IncodeTextView_android_maxLines = 2;

    public static int onboard_sdk_IncodeTextView_android_textColor = 0;

    public static int onboard_sdk_IncodeTextView_onboard_sdk_textColor = 3;

    public static int[] onboard_sdk_OtpTextView = new int[] { 0x01010098, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969479, 2130969480, 2130969481, 2130969484, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969513, 2130969515 };

    public static int onboard_sdk_OtpTextView_android_textColor = 0;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_active_color = 1;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_enabled = 2;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_error_color = 3;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_height = 4;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color = 5;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin = 6;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom = 7;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left = 8;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right = 9;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top = 10;

    public static int onboard_sdk_OtpTextView_onboard_sdk_bar_success_color = 11;

    public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin = 12;

    public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom = 13;

    public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_left = 14;

    public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_right = 15;

    public static int onboard_sdk_OtpTextView_onboard_sdk_box_margin_top = 16;

    public static int onboard_sdk_OtpTextView_onboard_sdk_height = 17;

    public static int onboard_sdk_OtpTextView_onboard_sdk_hide_otp = 18;

    public static int onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable = 19;

    public static int onboard_sdk_OtpTextView_onboard_sdk_length = 20;

    public static int onboard_sdk_OtpTextView_onboard_sdk_otp = 21;

    public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background = 22;

    public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active = 23;

    public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error = 24;

    public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive = 25;

    public static int onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success = 26;

    public static int onboard_sdk_OtpTextView_onboard_sdk_otp_text_size = 27;

    public static int onboard_sdk_OtpTextView_onboard_sdk_text_typeface = 28;

    public static int onboard_sdk_OtpTextView_onboard_sdk_width = 29;

    public static int[] onboard_sdk_OverlayWithHoleImageView = new int[] { 2130969458, 2130969475, 2130969476, 2130969477, 2130969485 };

    public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_backgroundColor = 0;

    public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleDiameter = 1;

    public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_circleReference = 2;

    public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_currentCircleDiameter = 3;

    public static int onboard_sdk_OverlayWithHoleImageView_onboard_sdk_mode = 4;

    public static int[] onboard_sdk_PageIndicatorView = new int[] { 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511 };

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationDuration = 0;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_animationType = 1;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_autoVisibility = 2;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_count = 3;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_dynamicCount = 4;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_fadeOnIdle = 5;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_idleDuration = 6;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_interactiveAnimation = 7;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_orientation = 8;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_padding = 9;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_radius = 10;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_rtl_mode = 11;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_scaleFactor = 12;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_select = 13;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_selectedColor = 14;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_strokeWidth = 15;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_unselectedColor = 16;

    public static int onboard_sdk_PageIndicatorView_onboard_sdk_piv_viewPager = 17;

    public static int[] onboard_sdk_PropertyView = new int[] { 2130969482, 2130969486 };

    public static int onboard_sdk_PropertyViewBold_onboard_sdk_name = 0;

    public static int onboard_sdk_PropertyViewIcon_onboard_sdk_index = 0;

    public static int onboard_sdk_PropertyViewIcon_onboard_sdk_name = 1;

    public static int[] onboard_sdk_PropertyViewBold = new int[] { 2130969486 };

    public static int onboard_sdk_PropertyView_onboard_sdk_index = 0;

    public static int[] onboard_sdk_PropertyViewIcon = new int[] { 2130969482, 2130969486 };

    public static int onboard_sdk_PropertyView_onboard_sdk_name = 1;

    private styleable() {}
  }

  public static final class transition {
    public static int onboard_sdk_feedback_appear_transition = 0x7f150000;

    private transition() {}
  }

  public static final class xml {
    public static int onboard_sdk_file_provider_paths = 0x7f160005;

    private xml() {}
  }
}
