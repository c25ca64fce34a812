package com.garterex.right_core;

/**
 * Every field below is a static final int with a literal initializer, so it is a compile-time
 * constant. Such constants can be used as annotation arguments and as switch case labels, and they
 * are copied into each class that reads them. Changing a value therefore has no effect on code
 * that was compiled against the old value until that code is compiled again.
 */
public final class R2 {

    /**
     * Style identifiers form one unbroken run of consecutive ints, from 1977 for
     * AlertDialog_AppCompat to 2030 for the last Base_TextAppearance entry. The run contains no
     * gaps and no repeats. A new entry has to take a value outside every range already used in
     * this class, or it will clash with an existing identifier.
     */
    public static final class style {
        /**
         * The run is in name order, and each name's value is one more than the previous one. For
         * example, AlertDialog_AppCompat_Light is 1977 + 1 = 1978.
         */
        public static final int AlertDialog_AppCompat=1977;
        public static final int AlertDialog_AppCompat_Light=1978;
        public static final int Animation_AppCompat_Dialog=1979;
        public static final int Animation_AppCompat_DropDownUp=1980;
        public static final int Animation_AppCompat_Tooltip=1981;
        public static final int Animation_Design_BottomSheetDialog=1982;
        public static final int AppTheme=1983;
        public static final int AppTheme_AppBarOverlay=1984;
        public static final int AppTheme_Base=1985;
        public static final int AppTheme_PopupOverlay=1986;
        public static final int AppTheme_TranslucentStatusBar=1987;
        public static final int AppTheme_Translucent_NoTitleBar=1988;
        public static final int AppTheme_Translucent_NoTitleBar_Fullscreen=1989;
        public static final int Base_AlertDialog_AppCompat=1990;
        public static final int Base_AlertDialog_AppCompat_Light=1991;
        public static final int Base_Animation_AppCompat_Dialog=1992;
        public static final int Base_Animation_AppCompat_DropDownUp=1993;
        public static final int Base_Animation_AppCompat_Tooltip=1994;
        public static final int Base_CardView=1995;
        public static final int Base_DialogWindowTitleBackground_AppCompat=1996;
        public static final int Base_DialogWindowTitle_AppCompat=1997;
        public static final int Base_TextAppearance_AppCompat=1998;
        public static final int Base_TextAppearance_AppCompat_Body1=1999;
        public static final int Base_TextAppearance_AppCompat_Body2=2000;
        public static final int Base_TextAppearance_AppCompat_Button=2001;
        public static final int Base_TextAppearance_AppCompat_Caption=2002;
        public static final int Base_TextAppearance_AppCompat_Display1=2003;
        public static final int Base_TextAppearance_AppCompat_Display2=2004;
        public static final int Base_TextAppearance_AppCompat_Display3=2005;
        public static final int Base_TextAppearance_AppCompat_Display4=2006;
        public static final int Base_TextAppearance_AppCompat_Headline=2007;
        public static final int Base_TextAppearance_AppCompat_Inverse=2008;
        public static final int Base_TextAppearance_AppCompat_Large=2009;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=2010;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2011;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2012;
        public static final int Base_TextAppearance_AppCompat_Medium=2013;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2014;
        public static final int Base_TextAppearance_AppCompat_Menu=2015;
        public static final int Base_TextAppearance_AppCompat_SearchResult=2016;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2017;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2018;
        public static final int Base_TextAppearance_AppCompat_Small=2019;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=2020;
        public static final int Base_TextAppearance_AppCompat_Subhead=2021;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2022;
        public static final int Base_TextAppearance_AppCompat_Title=2023;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=2024;
        public static final int Base_TextAppearance_AppCompat_Tooltip=2025;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2026;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2027;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2028;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2029;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2030;
    }

    /**
     * Styleable identifiers cover every int from 3173 to 3469 exactly once, which is 297 values.
     * Declaration order does not follow numeric order. Entries are grouped by prefix, and some
     * groups sit below the groups whose numbers surround them. Code must not assume that a later
     * field holds a larger value.
     */
    public static final class styleable {

        /**
         * The MaterialComponentsTheme entries start the styleable range at 3173. This is well
         * clear of the style range, which ends at 2030, so a style value and a styleable value
         * never coincide.
         */
        public static final int MaterialComponentsTheme_textAppearanceHeadline4=3173;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5=3174;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6=3175;
        public static final int MaterialComponentsTheme_textAppearanceOverline=3176;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1=3177;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2=3178;
        public static final int MaterialComponentsTheme_textInputStyle=3179;
        /**
         * The FlexboxLayout layout entries continue straight on from 3179, running from 3180 to
         * 3188. The MenuGroup entries then resume at 3189.
         */
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_flexBasisPercent=3180;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_flexGrow=3181;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_flexShrink=3182;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_maxHeight=3183;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_maxWidth=3184;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_minHeight=3185;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_minWidth=3186;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_order=3187;
        public static final int MaterialComponents_FlexboxLayout_Layout_layout_wrapBefore=3188;

        /**
         * From 3189 to 3274 the values rise by one per line in declaration order. The run ends at
         * SearchView_voiceIcon. The next 24 values, 3275 to 3298, are held by the SegmentItem
         * group declared further down.
         */
        public static final int MenuGroup_android_checkableBehavior=3189;
        public static final int MenuGroup_android_enabled=3190;
        public static final int MenuGroup_android_id=3191;
        public static final int MenuGroup_android_menuCategory=3192;
        public static final int MenuGroup_android_orderInCategory=3193;
        public static final int MenuGroup_android_visible=3194;
        public static final int MenuItem_actionLayout=3195;
        public static final int MenuItem_actionProviderClass=3196;
        public static final int MenuItem_actionViewClass=3197;
        public static final int MenuItem_alphabeticModifiers=3198;
        public static final int MenuItem_android_alphabeticShortcut=3199;
        public static final int MenuItem_android_checkable=3200;
        public static final int MenuItem_android_checked=3201;
        public static final int MenuItem_android_enabled=3202;
        public static final int MenuItem_android_icon=3203;
        public static final int MenuItem_android_id=3204;
        public static final int MenuItem_android_menuCategory=3205;
        public static final int MenuItem_android_numericShortcut=3206;
        public static final int MenuItem_android_onClick=3207;
        public static final int MenuItem_android_orderInCategory=3208;
        public static final int MenuItem_android_title=3209;
        public static final int MenuItem_android_titleCondensed=3210;
        public static final int MenuItem_android_visible=3211;
        public static final int MenuItem_contentDescription=3212;
        public static final int MenuItem_iconTint=3213;
        public static final int MenuItem_iconTintMode=3214;
        public static final int MenuItem_numericModifiers=3215;
        public static final int MenuItem_showAsAction=3216;
        public static final int MenuItem_tooltipText=3217;
        public static final int MenuView_android_headerBackground=3218;
        public static final int MenuView_android_horizontalDivider=3219;
        public static final int MenuView_android_itemBackground=3220;
        public static final int MenuView_android_itemIconDisabledAlpha=3221;
        public static final int MenuView_android_itemTextAppearance=3222;
        public static final int MenuView_android_verticalDivider=3223;
        public static final int MenuView_android_windowAnimationStyle=3224;
        public static final int MenuView_preserveIconSpacing=3225;
        public static final int MenuView_subMenuArrow=3226;
        public static final int NavigationView_android_background=3227;
        public static final int NavigationView_android_fitsSystemWindows=3228;
        public static final int NavigationView_android_maxWidth=3229;
        public static final int NavigationView_elevation=3230;
        public static final int NavigationView_headerLayout=3231;
        public static final int NavigationView_itemBackground=3232;
        public static final int NavigationView_itemHorizontalPadding=3233;
        public static final int NavigationView_itemIconPadding=3234;
        public static final int NavigationView_itemIconTint=3235;
        public static final int NavigationView_itemTextAppearance=3236;
        public static final int NavigationView_itemTextColor=3237;
        public static final int NavigationView_menu=3238;
        public static final int PopupWindow_android_popupAnimationStyle=3239;
        public static final int PopupWindow_android_popupBackground=3240;
        public static final int PopupWindow_overlapAnchor=3241;
        public static final int PopupWindowBackgroundState_state_above_anchor=3242;
        public static final int RecycleListView_paddingBottomNoButtons=3243;
        public static final int RecycleListView_paddingTopNoTitle=3244;
        public static final int RecyclerView_android_descendantFocusability=3245;
        public static final int RecyclerView_android_orientation=3246;
        public static final int RecyclerView_fastScrollEnabled=3247;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=3248;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=3249;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=3250;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=3251;
        public static final int RecyclerView_layoutManager=3252;
        public static final int RecyclerView_reverseLayout=3253;
        public static final int RecyclerView_spanCount=3254;
        public static final int RecyclerView_stackFromEnd=3255;
        public static final int ScrimInsetsFrameLayout_insetForeground=3256;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=3257;
        public static final int SearchView_android_focusable=3258;
        public static final int SearchView_android_imeOptions=3259;
        public static final int SearchView_android_inputType=3260;
        public static final int SearchView_android_maxWidth=3261;
        public static final int SearchView_closeIcon=3262;
        public static final int SearchView_commitIcon=3263;
        public static final int SearchView_defaultQueryHint=3264;
        public static final int SearchView_goIcon=3265;
        public static final int SearchView_iconifiedByDefault=3266;
        public static final int SearchView_layout=3267;
        public static final int SearchView_queryBackground=3268;
        public static final int SearchView_queryHint=3269;
        public static final int SearchView_searchHintIcon=3270;
        public static final int SearchView_searchIcon=3271;
        public static final int SearchView_submitBackground=3272;
        public static final int SearchView_suggestionRowLayout=3273;
        public static final int SearchView_voiceIcon=3274;
        /**
         * The SnackbarLayout entries, 3300 to 3302, are listed before Snackbar_snackbarButtonStyle
         * even though that entry holds the lower value, 3299. Reordering these lines must keep
         * each name paired with its own value.
         */
        public static final int SnackbarLayout_android_maxWidth=3300;
        public static final int SnackbarLayout_elevation=3301;
        public static final int SnackbarLayout_maxActionInlineWidth=3302;
        /**
         * 3299 fills the slot between the last SegmentItem value, 3298, and the first
         * SnackbarLayout value, 3300.
         */
        public static final int Snackbar_snackbarButtonStyle=3299;
        public static final int Spinner_android_dropDownWidth=3303;
        public static final int Spinner_android_entries=3304;
        public static final int Spinner_android_popupBackground=3305;
        public static final int Spinner_android_prompt=3306;
        public static final int Spinner_popupTheme=3307;
        /**
         * StateListDrawableItem_android_drawable, at 3314, comes after the six StateListDrawable
         * entries, 3308 to 3313, in numeric order. It is declared above them, so neither
         * declaration order nor name order matches the numbers here.
         */
        public static final int StateListDrawableItem_android_drawable=3314;
        public static final int StateListDrawable_android_constantSize=3308;
        public static final int StateListDrawable_android_dither=3309;
        public static final int StateListDrawable_android_enterFadeDuration=3310;
        public static final int StateListDrawable_android_exitFadeDuration=3311;
        public static final int StateListDrawable_android_variablePadding=3312;
        public static final int StateListDrawable_android_visible=3313;
        /**
         * The SwipeRefreshLoadLayout entries take 3315 to 3318, directly after the
         * StateListDrawable group. SwitchCompat then continues at 3319.
         */
        public static final int SwipeRefreshLoadLayout_footer=3315;
        public static final int SwipeRefreshLoadLayout_give=3316;
        public static final int SwipeRefreshLoadLayout_header=3317;
        public static final int SwipeRefreshLoadLayout_type=3318;
        public static final int SwitchCompat_android_textOff=3319;
        public static final int SwitchCompat_android_textOn=3320;
        public static final int SwitchCompat_android_thumb=3321;
        public static final int SwitchCompat_showText=3322;
        public static final int SwitchCompat_splitTrack=3323;
        public static final int SwitchCompat_switchMinWidth=3324;
        public static final int SwitchCompat_switchPadding=3325;
        public static final int SwitchCompat_switchTextAppearance=3326;
        public static final int SwitchCompat_thumbTextPadding=3327;
        public static final int SwitchCompat_thumbTint=3328;
        public static final int SwitchCompat_thumbTintMode=3329;
        public static final int SwitchCompat_track=3330;
        public static final int SwitchCompat_trackTint=3331;
        public static final int SwitchCompat_trackTintMode=3332;
        public static final int TabItem_android_icon=3333;
        public static final int TabItem_android_layout=3334;
        public static final int TabItem_android_text=3335;
        public static final int TabLayout_tabBackground=3336;
        public static final int TabLayout_tabContentStart=3337;
        public static final int TabLayout_tabGravity=3338;
        public static final int TabLayout_tabIconTint=3339;
        public static final int TabLayout_tabIconTintMode=3340;
        public static final int TabLayout_tabIndicator=3341;
        public static final int TabLayout_tabIndicatorAnimationDuration=3342;
        public static final int TabLayout_tabIndicatorColor=3343;
        public static final int TabLayout_tabIndicatorFullWidth=3344;
        public static final int TabLayout_tabIndicatorGravity=3345;
        public static final int TabLayout_tabIndicatorHeight=3346;
        public static final int TabLayout_tabInlineLabel=3347;
        public static final int TabLayout_tabMaxWidth=3348;
        public static final int TabLayout_tabMinWidth=3349;
        public static final int TabLayout_tabMode=3350;
        public static final int TabLayout_tabPadding=3351;
        public static final int TabLayout_tabPaddingBottom=3352;
        public static final int TabLayout_tabPaddingEnd=3353;
        public static final int TabLayout_tabPaddingStart=3354;
        public static final int TabLayout_tabPaddingTop=3355;
        public static final int TabLayout_tabRippleColor=3356;
        public static final int TabLayout_tabSelectedTextColor=3357;
        public static final int TabLayout_tabTextAppearance=3358;
        public static final int TabLayout_tabTextColor=3359;
        public static final int TabLayout_tabUnboundedRipple=3360;
        public static final int TextAppearance_android_fontFamily=3361;
        public static final int TextAppearance_android_shadowColor=3362;
        public static final int TextAppearance_android_shadowDx=3363;
        public static final int TextAppearance_android_shadowDy=3364;
        public static final int TextAppearance_android_shadowRadius=3365;
        public static final int TextAppearance_android_textColor=3366;
        public static final int TextAppearance_android_textColorHint=3367;
        public static final int TextAppearance_android_textColorLink=3368;
        public static final int TextAppearance_android_textFontWeight=3369;
        public static final int TextAppearance_android_textSize=3370;
        public static final int TextAppearance_android_textStyle=3371;
        public static final int TextAppearance_android_typeface=3372;
        public static final int TextAppearance_fontFamily=3373;
        public static final int TextAppearance_fontVariationSettings=3374;
        public static final int TextAppearance_textAllCaps=3375;
        public static final int TextAppearance_textLocale=3376;
        public static final int TextInputLayout_android_hint=3377;
        public static final int TextInputLayout_android_textColorHint=3378;
        public static final int TextInputLayout_boxBackgroundColor=3379;
        public static final int TextInputLayout_boxBackgroundMode=3380;
        public static final int TextInputLayout_boxCollapsedPaddingTop=3381;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd=3382;
        public static final int TextInputLayout_boxCornerRadiusBottomStart=3383;
        public static final int TextInputLayout_boxCornerRadiusTopEnd=3384;
        public static final int TextInputLayout_boxCornerRadiusTopStart=3385;
        public static final int TextInputLayout_boxStrokeColor=3386;
        public static final int TextInputLayout_boxStrokeWidth=3387;
        public static final int TextInputLayout_counterEnabled=3388;
        public static final int TextInputLayout_counterMaxLength=3389;
        public static final int TextInputLayout_counterOverflowTextAppearance=3390;
        public static final int TextInputLayout_counterTextAppearance=3391;
        public static final int TextInputLayout_errorEnabled=3392;
        public static final int TextInputLayout_errorTextAppearance=3393;
        public static final int TextInputLayout_helperText=3394;
        public static final int TextInputLayout_helperTextEnabled=3395;
        public static final int TextInputLayout_helperTextTextAppearance=3396;
        public static final int TextInputLayout_hintAnimationEnabled=3397;
        public static final int TextInputLayout_hintEnabled=3398;
        public static final int TextInputLayout_hintTextAppearance=3399;
        public static final int TextInputLayout_passwordToggleContentDescription=3400;
        public static final int TextInputLayout_passwordToggleDrawable=3401;
        public static final int TextInputLayout_passwordToggleEnabled=3402;
        public static final int TextInputLayout_passwordToggleTint=3403;
        public static final int TextInputLayout_passwordToggleTintMode=3404;
        /**
         * ThemeEnforcement ends at 3407, but the Toolbar entries below start at 3423. The 15
         * values between them, 3408 to 3422, belong to the TitleBar group declared at the end of
         * this class.
         */
        public static final int ThemeEnforcement_android_textAppearance=3405;
        public static final int ThemeEnforcement_enforceMaterialTheme=3406;
        public static final int ThemeEnforcement_enforceTextAppearance=3407;
        public static final int Toolbar_android_gravity=3423;
        public static final int Toolbar_android_minHeight=3424;
        public static final int Toolbar_buttonGravity=3425;
        public static final int Toolbar_collapseContentDescription=3426;
        public static final int Toolbar_collapseIcon=3427;
        public static final int Toolbar_contentInsetEnd=3428;
        public static final int Toolbar_contentInsetEndWithActions=3429;
        public static final int Toolbar_contentInsetLeft=3430;
        public static final int Toolbar_contentInsetRight=3431;
        public static final int Toolbar_contentInsetStart=3432;
        public static final int Toolbar_contentInsetStartWithNavigation=3433;
        public static final int Toolbar_logo=3434;
        public static final int Toolbar_logoDescription=3435;
        public static final int Toolbar_maxButtonHeight=3436;
        public static final int Toolbar_menu=3437;
        public static final int Toolbar_navigationContentDescription=3438;
        public static final int Toolbar_navigationIcon=3439;
        public static final int Toolbar_popupTheme=3440;
        public static final int Toolbar_subtitle=3441;
        public static final int Toolbar_subtitleTextAppearance=3442;
        public static final int Toolbar_subtitleTextColor=3443;
        public static final int Toolbar_title=3444;
        public static final int Toolbar_titleMargin=3445;
        public static final int Toolbar_titleMarginBottom=3446;
        public static final int Toolbar_titleMarginEnd=3447;
        public static final int Toolbar_titleMarginStart=3448;
        public static final int Toolbar_titleMarginTop=3449;
        public static final int Toolbar_titleMargins=3450;
        public static final int Toolbar_titleTextAppearance=3451;
        public static final int Toolbar_titleTextColor=3452;
        /**
         * The View entries, 3459 to 3463, are declared before the VerifyEditView entries, which
         * hold the lower values 3453 to 3458. Those six values fill the gap between
         * Toolbar_titleTextColor at 3452 and this line.
         */
        public static final int View_android_focusable=3459;
        public static final int View_android_theme=3460;
        public static final int View_paddingEnd=3461;
        public static final int View_paddingStart=3462;
        public static final int View_theme=3463;
        public static final int ViewBackgroundHelper_android_background=3464;
        public static final int ViewBackgroundHelper_backgroundTint=3465;
        public static final int ViewBackgroundHelper_backgroundTintMode=3466;
        /**
         * The six VerifyEditView values, 3453 to 3458, come right after Toolbar and right before
         * View in numeric order.
         */
        public static final int VerifyEditView_VerifyBorderColor=3453;
        public static final int VerifyEditView_VerifyBorderRadius=3454;
        public static final int VerifyEditView_VerifyBorderWidth=3455;
        public static final int VerifyEditView_VerifyCodeLength=3456;
        public static final int VerifyEditView_VerifyCodeTextColor=3457;
        public static final int VerifyEditView_VerifyCodeTextSize=3458;
        /**
         * The ViewStubCompat entries hold the highest styleable values, 3467 to 3469. They follow
         * ViewBackgroundHelper, which ends at 3466.
         */
        public static final int ViewStubCompat_android_id=3467;
        public static final int ViewStubCompat_android_inflatedId=3468;
        public static final int ViewStubCompat_android_layout=3469;

        /**
         * The SegmentItem group is declared apart from the others but sits numerically between
         * SearchView, which ends at 3274, and Snackbar, which is 3299. It covers 3275 to 3298,
         * which is 24 entries: 3298 − 3275 + 1 = 24. Adding an entry here without moving the
         * following groups would reuse 3299, which Snackbar_snackbarButtonStyle already holds.
         */
        public static final int SegmentItem_segmentArrow=3275;
        public static final int SegmentItem_segmentEditable=3276;
        public static final int SegmentItem_segmentHasBottomLine=3277;
        public static final int SegmentItem_segmentHasTopLine=3278;
        public static final int SegmentItem_segmentLeftImage=3279;
        public static final int SegmentItem_segmentLeftImageWidth=3280;
        public static final int SegmentItem_segmentLeftText=3281;
        public static final int SegmentItem_segmentLeftTextColor=3282;
        public static final int SegmentItem_segmentLeftTextHint=3283;
        public static final int SegmentItem_segmentLeftTextHintColor=3284;
        public static final int SegmentItem_segmentLeftTextSize=3285;
        public static final int SegmentItem_segmentLeftTextWidth=3286;
        public static final int SegmentItem_segmentPaddingBottom=3287;
        public static final int SegmentItem_segmentPaddingLeft=3288;
        public static final int SegmentItem_segmentPaddingRight=3289;
        public static final int SegmentItem_segmentPaddingTop=3290;
        public static final int SegmentItem_segmentRightImage=3291;
        public static final int SegmentItem_segmentRightImageWidth=3292;
        public static final int SegmentItem_segmentRightText=3293;
        public static final int SegmentItem_segmentRightTextColor=3294;
        public static final int SegmentItem_segmentRightTextGravity=3295;
        public static final int SegmentItem_segmentRightTextHint=3296;
        public static final int SegmentItem_segmentRightTextHintColor=3297;
        public static final int SegmentItem_segmentRightTextSize=3298;
        /**
         * The TitleBar group covers 3408 to 3422, which is 15 entries. This fills exactly the gap
         * between ThemeEnforcement, ending at 3407, and Toolbar, starting at 3423. Any extra entry
         * would collide with Toolbar_android_gravity at 3423. If these constants are used as case
         * labels in one switch, a collision would stop that switch from compiling because of the
         * duplicate label.
         */
        public static final int TitleBar_tb_centerText=3408;
        public static final int TitleBar_tb_centerTextColor=3409;
        public static final int TitleBar_tb_centerTextDrawable=3410;
        public static final int TitleBar_tb_centerTextSize=3411;
        public static final int TitleBar_tb_has_bottom_line=3412;
        public static final int TitleBar_tb_leftText=3413;
        public static final int TitleBar_tb_leftTextColor=3414;
        public static final int TitleBar_tb_leftTextDrawable=3415;
        public static final int TitleBar_tb_leftTextSize=3416;
        public static final int TitleBar_tb_left_drawable_padding=3417;
        public static final int TitleBar_tb_rightText=3418;
        public static final int TitleBar_tb_rightTextColor=3419;
        public static final int TitleBar_tb_rightTextDrawable=3420;
        public static final int TitleBar_tb_rightTextSize=3421;
        public static final int TitleBar_tb_right_drawable_padding=3422;
    }
}
