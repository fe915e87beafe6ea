package com.torbelor.jiakao;

public final class R {
	public static final class styleable {

		public static final int[] AbsListView = { 0x7f010022, 0x7f010023,
				0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
				0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c };
		public static final int AbsListView_cacheColorHint = 6;
		public static final int AbsListView_choiceMode = 9;
		public static final int AbsListView_drawSelectorOnTop = 1;
		public static final int AbsListView_fastScrollAlwaysVisible = 10;
		public static final int AbsListView_fastScrollEnabled = 7;
		public static final int AbsListView_listSelector = 0;
		public static final int AbsListView_scrollingCache = 3;
		public static final int AbsListView_smoothScrollbar = 8;
		public static final int AbsListView_stackFromBottom = 2;
		public static final int AbsListView_textFilterEnabled = 4;
		public static final int AbsListView_transcriptMode = 5;
		public static final int[] CircleImageView = { 0x7f01002d, 0x7f01002e };
		public static final int CircleImageView_border_color = 1;
		public static final int CircleImageView_border_width = 0;
		public static final int[] CirclePageIndicator = { 0x010100c4,
				0x010100d4, 0x7f010001, 0x7f010004, 0x7f01002f, 0x7f010030,
				0x7f010031, 0x7f010032, 0x7f010033 };
		public static final int CirclePageIndicator_android_background = 1;
		public static final int CirclePageIndicator_android_orientation = 0;
		public static final int CirclePageIndicator_centered = 2;
		public static final int CirclePageIndicator_fillColor = 4;
		public static final int CirclePageIndicator_pageColor = 5;
		public static final int CirclePageIndicator_radius = 6;
		public static final int CirclePageIndicator_snap = 7;
		public static final int CirclePageIndicator_strokeColour = 8;
		public static final int CirclePageIndicator_strokeWidth = 3;
		public static final int[] CommonTabLayout = { 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
				0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
				0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010016,
				0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
				0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
				0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038 };
		public static final int CommonTabLayout_tl_divider_color = 0;
		public static final int CommonTabLayout_tl_divider_padding = 1;
		public static final int CommonTabLayout_tl_divider_width = 2;
		public static final int CommonTabLayout_tl_iconGravity = 30;
		public static final int CommonTabLayout_tl_iconHeight = 28;
		public static final int CommonTabLayout_tl_iconMargin = 31;
		public static final int CommonTabLayout_tl_iconVisible = 29;
		public static final int CommonTabLayout_tl_iconWidth = 27;
		public static final int CommonTabLayout_tl_indicator_anim_duration = 3;
		public static final int CommonTabLayout_tl_indicator_anim_enable = 4;
		public static final int CommonTabLayout_tl_indicator_bounce_enable = 5;
		public static final int CommonTabLayout_tl_indicator_color = 6;
		public static final int CommonTabLayout_tl_indicator_corner_radius = 7;
		public static final int CommonTabLayout_tl_indicator_gravity = 8;
		public static final int CommonTabLayout_tl_indicator_height = 9;
		public static final int CommonTabLayout_tl_indicator_margin_bottom = 10;
		public static final int CommonTabLayout_tl_indicator_margin_left = 11;
		public static final int CommonTabLayout_tl_indicator_margin_right = 12;
		public static final int CommonTabLayout_tl_indicator_margin_top = 13;
		public static final int CommonTabLayout_tl_indicator_style = 14;
		public static final int CommonTabLayout_tl_indicator_width = 15;
		public static final int CommonTabLayout_tl_tab_padding = 16;
		public static final int CommonTabLayout_tl_tab_space_equal = 17;
		public static final int CommonTabLayout_tl_tab_width = 18;
		public static final int CommonTabLayout_tl_textAllCaps = 19;
		public static final int CommonTabLayout_tl_textBold = 20;
		public static final int CommonTabLayout_tl_textSelectColor = 21;
		public static final int CommonTabLayout_tl_textUnselectColor = 22;
		public static final int CommonTabLayout_tl_textsize = 23;
		public static final int CommonTabLayout_tl_underline_color = 24;
		public static final int CommonTabLayout_tl_underline_gravity = 25;
		public static final int CommonTabLayout_tl_underline_height = 26;
		public static final int[] FlowLayout = { 0x7f010039, 0x7f01003a,
				0x7f01003b, 0x7f01003c };
		public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
		public static final int FlowLayout_LayoutParams_layout_newLine = 0;
		public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 2;
		public static final int FlowLayout_debugDraw = 3;
		public static final int FlowLayout_horizontalSpacing = 0;
		public static final int FlowLayout_orientation = 2;
		public static final int[] FlowLayout_LayoutParams = { 0x7f01003d, 0x7f01003e,
				0x7f01003f };
		public static final int FlowLayout_verticalSpacing = 1;
		public static final int[] ListView = { 0x7f010040, 0x7f010041,
				0x7f010042, 0x7f010043, 0x7f010044 };
		public static final int ListView_dividerHeight = 0;
		public static final int ListView_footerDividersEnabled = 2;
		public static final int ListView_headerDividersEnabled = 1;
		public static final int ListView_overScrollFooter = 4;
		public static final int ListView_overScrollHeader = 3;
		public static final int[] MsgView = { 0x7f010045, 0x7f010046,
				0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a };
		public static final int MsgView_mv_backgroundColor = 0;
		public static final int MsgView_mv_cornerRadius = 1;
		public static final int MsgView_mv_isRadiusHalfHeight = 4;
		public static final int MsgView_mv_isWidthHeightEqual = 5;
		public static final int MsgView_mv_strokeColor = 3;
		public static final int MsgView_mv_strokeWidth = 2;
		public static final int[] PinterestLikeAdapterView = { 0x7f01004b,
				0x7f01004c, 0x7f01004d, 0x7f01004e };
		public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
		public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
		public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
		public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
		public static final int[] SegmentTabLayout = { 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
				0x7f01000c, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
				0x7f010012, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
				0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01004f,
				0x7f010050, 0x7f010051 };
		public static final int SegmentTabLayout_tl_bar_color = 21;
		public static final int SegmentTabLayout_tl_bar_stroke_color = 22;
		public static final int SegmentTabLayout_tl_bar_stroke_width = 23;
		public static final int SegmentTabLayout_tl_divider_color = 0;
		public static final int SegmentTabLayout_tl_divider_padding = 1;
		public static final int SegmentTabLayout_tl_divider_width = 2;
		public static final int SegmentTabLayout_tl_indicator_anim_duration = 3;
		public static final int SegmentTabLayout_tl_indicator_anim_enable = 4;
		public static final int SegmentTabLayout_tl_indicator_bounce_enable = 5;
		public static final int SegmentTabLayout_tl_indicator_color = 6;
		public static final int SegmentTabLayout_tl_indicator_corner_radius = 7;
		public static final int SegmentTabLayout_tl_indicator_height = 8;
		public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9;
		public static final int SegmentTabLayout_tl_indicator_margin_left = 10;
		public static final int SegmentTabLayout_tl_indicator_margin_right = 11;
		public static final int SegmentTabLayout_tl_indicator_margin_top = 12;
		public static final int SegmentTabLayout_tl_tab_padding = 13;
		public static final int SegmentTabLayout_tl_tab_space_equal = 14;
		public static final int SegmentTabLayout_tl_tab_width = 15;
		public static final int SegmentTabLayout_tl_textAllCaps = 16;
		public static final int SegmentTabLayout_tl_textBold = 17;
		public static final int SegmentTabLayout_tl_textSelectColor = 18;
		public static final int SegmentTabLayout_tl_textUnselectColor = 19;
		public static final int SegmentTabLayout_tl_textsize = 20;
		public static final int[] SingleTouchView = { 0x7f010052, 0x7f010053,
				0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058,
				0x7f010059, 0x7f01005a };
		public static final int SingleTouchView_controlDrawable = 7;
		public static final int SingleTouchView_controlLocation = 8;
		public static final int SingleTouchView_degree = 5;
		public static final int SingleTouchView_editable = 1;
		public static final int SingleTouchView_frameColor = 2;
		public static final int SingleTouchView_framePadding = 4;
		public static final int SingleTouchView_frameWidth = 3;
		public static final int SingleTouchView_scale = 6;
		public static final int SingleTouchView_src = 0;
		public static final int[] SlidingMenu = { 0x7f01005b, 0x7f01005c,
				0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061,
				0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066,
				0x7f010067, 0x7f010068 };
		public static final int SlidingMenu_behindOffset = 3;
		public static final int SlidingMenu_behindScrollScale = 5;
		public static final int SlidingMenu_behindWidth = 4;
		public static final int SlidingMenu_fadeDegree = 11;
		public static final int SlidingMenu_fadeEnabled = 10;
		public static final int SlidingMenu_mode = 0;
		public static final int SlidingMenu_selectorDrawable = 13;
		public static final int SlidingMenu_selectorEnabled = 12;
		public static final int SlidingMenu_shadowDrawable = 8;
		public static final int SlidingMenu_shadowWidth = 9;
		public static final int SlidingMenu_touchModeAbove = 6;
		public static final int SlidingMenu_touchModeBehind = 7;
		public static final int SlidingMenu_viewAbove = 1;
		public static final int SlidingMenu_viewBehind = 2;
		public static final int[] SlidingTabLayout = { 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
				0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
				0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
				0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
				0x7f01001e, 0x7f01001f, 0x7f010020 };
		public static final int SlidingTabLayout_tl_divider_color = 0;
		public static final int SlidingTabLayout_tl_divider_padding = 1;
		public static final int SlidingTabLayout_tl_divider_width = 2;
		public static final int SlidingTabLayout_tl_indicator_color = 3;
		public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
		public static final int SlidingTabLayout_tl_indicator_gravity = 5;
		public static final int SlidingTabLayout_tl_indicator_height = 6;
		public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
		public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
		public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
		public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
		public static final int SlidingTabLayout_tl_indicator_style = 11;
		public static final int SlidingTabLayout_tl_indicator_width = 12;
		public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
		public static final int SlidingTabLayout_tl_tab_padding = 14;
		public static final int SlidingTabLayout_tl_tab_space_equal = 15;
		public static final int SlidingTabLayout_tl_tab_width = 16;
		public static final int SlidingTabLayout_tl_textAllCaps = 17;
		public static final int SlidingTabLayout_tl_textBold = 18;
		public static final int SlidingTabLayout_tl_textSelectColor = 19;
		public static final int SlidingTabLayout_tl_textUnselectColor = 20;
		public static final int SlidingTabLayout_tl_textsize = 21;
		public static final int SlidingTabLayout_tl_underline_color = 22;
		public static final int SlidingTabLayout_tl_underline_gravity = 23;
		public static final int SlidingTabLayout_tl_underline_height = 24;
		public static final int[] SlidingTextView = { 0x7f010069, 0x7f01006a,
				0x7f01006b };
		public static final int SlidingTextView_circleMargin = 2;
		public static final int SlidingTextView_circleMarginTop = 1;
		public static final int SlidingTextView_circleRadius = 0;
		public static final int[] View = { 0x7f01006c, 0x7f01006d, 0x7f01006e,
				0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073,
				0x7f010074, 0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078,
				0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d,
				0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082,
				0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086, 0x7f010087,
				0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b, 0x7f01008c,
				0x7f01008d, 0x7f01008e, 0x7f01008f, 0x7f010090, 0x7f010091,
				0x7f010092, 0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096,
				0x7f010097, 0x7f010098, 0x7f010099, 0x7f01009a, 0x7f01009b,
				0x7f01009c, 0x7f01009d, 0x7f01009e, 0x7f01009f, 0x7f0100a0,
				0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5,
				0x7f0100a6, 0x7f0100a7, 0x7f0100a8, 0x7f0100a9, 0x7f0100aa,
				0x7f0100ab, 0x7f0100ac };
		public static final int View_accessibilityFocusable = 64;
		public static final int View_alpha = 48;
		public static final int View_clickable = 34;
		public static final int View_contentDescription = 45;
		public static final int View_drawingCacheQuality = 38;
		public static final int View_duplicateParentState = 40;
		public static final int View_fadeScrollbars = 16;
		public static final int View_fadingEdge = 26;
		public static final int View_fadingEdgeLength = 28;
		public static final int View_filterTouchesWhenObscured = 37;
		public static final int View_fitsSystemWindows = 12;
		public static final int View_focusable = 9;
		public static final int View_focusableInTouchMode = 10;
		public static final int View_hapticFeedbackEnabled = 44;
		public static final int View_id = 0;
		public static final int View_importantForAccessibility = 63;
		public static final int View_isScrollContainer = 15;
		public static final int View_keepScreenOn = 39;
		public static final int View_layerType = 59;
		public static final int View_layoutDirection = 60;
		public static final int View_longClickable = 35;
		public static final int View_minHeight = 41;
		public static final int View_minWidth = 42;
		public static final int View_nextFocusDown = 32;
		public static final int View_nextFocusForward = 33;
		public static final int View_nextFocusLeft = 29;
		public static final int View_nextFocusRight = 30;
		public static final int View_nextFocusUp = 31;
		public static final int View_onClick = 46;
		public static final int View_overScrollMode = 47;
		public static final int View_padding = 4;
		public static final int View_paddingBottom = 8;
		public static final int View_paddingLeft = 5;
		public static final int View_paddingRight = 7;
		public static final int View_paddingTop = 6;
		public static final int View_requiresFadingEdge = 27;
		public static final int View_rotation = 53;
		public static final int View_rotationX = 54;
		public static final int View_rotationY = 55;
		public static final int View_saveEnabled = 36;
		public static final int View_scaleX = 56;
		public static final int View_scaleY = 57;
		public static final int View_scrollX = 2;
		public static final int View_scrollY = 3;
		public static final int View_scrollbarAlwaysDrawHorizontalTrack = 24;
		public static final int View_scrollbarAlwaysDrawVerticalTrack = 25;
		public static final int View_scrollbarDefaultDelayBeforeFade = 18;
		public static final int View_scrollbarFadeDuration = 17;
		public static final int View_scrollbarSize = 19;
		public static final int View_scrollbarStyle = 14;
		public static final int View_scrollbarThumbHorizontal = 20;
		public static final int View_scrollbarThumbVertical = 21;
		public static final int View_scrollbarTrackHorizontal = 22;
		public static final int View_scrollbarTrackVertical = 23;
		public static final int View_scrollbars = 13;
		public static final int View_soundEffectsEnabled = 43;
		public static final int View_tag = 1;
		public static final int View_textAlignment = 62;
		public static final int View_textDirection = 61;
		public static final int View_transformPivotX = 51;
		public static final int View_transformPivotY = 52;
		public static final int View_translationX = 49;
		public static final int View_translationY = 50;
		public static final int View_verticalScrollbarPosition = 58;
		public static final int View_visibility = 11;
		public static final int[] ViewGroup = { 0x7f0100ad, 0x7f0100ae,
				0x7f0100af, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2, 0x7f0100b3,
				0x7f0100b4, 0x7f0100b5, 0x7f0100b6 };
		public static final int ViewGroup_addStatesFromChildren = 7;
		public static final int ViewGroup_alwaysDrawnWithCache = 6;
		public static final int ViewGroup_animateLayoutChanges = 0;
		public static final int ViewGroup_animationCache = 4;
		public static final int ViewGroup_clipChildren = 1;
		public static final int ViewGroup_clipToPadding = 2;
		public static final int ViewGroup_descendantFocusability = 8;
		public static final int ViewGroup_layoutAnimation = 3;
		public static final int ViewGroup_persistentDrawingCache = 5;
		public static final int ViewGroup_splitMotionEvents = 9;
		public static final int[] ViewPagerIndicator = { 0x7f0100b7, 0x7f0100b8,
				0x7f0100b9, 0x7f0100ba, 0x7f0100bb, 0x7f0100bc };
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
		public static final int[] rectangleImageView = { 0x7f0100bd, 0x7f0100be };
		public static final int rectangleImageView_rect_height = 1;
		public static final int rectangleImageView_rect_width = 0;
		public static final int[] sexangleImageView = { 0x7f0100bf, 0x7f0100c0,
				0x7f0100c1, 0x7f0100c2, 0x7f0100c3 };
		public static final int sexangleImageView_backcolor = 0;
		public static final int sexangleImageView_big = 2;
		public static final int sexangleImageView_home = 3;
		public static final int sexangleImageView_textSize = 1;
		public static final int sexangleImageView_texts = 4;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f050000;
		public static final int AppTheme = 0x7f050001;
		public static final int AppTheme2 = 0x7f050002;
		public static final int CommonDialog = 0x7f050003;
		public static final int DialogLayoutStyle = 0x7f050004;
		public static final int DialogTheme = 0x7f050005;
		public static final int Dialog_Fullscreen = 0x7f050006;
		public static final int TextShadow = 0x7f050007;
		public static final int Theme_UMDefault = 0x7f050008;
		public static final int Theme_UMDialog = 0x7f050009;
		public static final int UmengCheckboxStyle = 0x7f05000a;
		public static final int WhiteDialog = 0x7f05000b;
		public static final int customDialog = 0x7f05000c;
		public static final int textview_menubox_operate = 0x7f05000d;
		public static final int umeng_comm_action_dialog_fullscreen = 0x7f05000e;
		public static final int umeng_comm_dialog_fullscreen = 0x7f05000f;
		public static final int umeng_comm_dialog_wrap_content = 0x7f050010;
		public static final int umeng_comm_image_browser = 0x7f050011;
		public static final int umeng_comm_segment_radioButton = 0x7f050012;
		public static final int umeng_comm_share_dialog_style = 0x7f050013;
		public static final int umeng_fb_image_dialog_anim = 0x7f050014;
		public static final int umeng_fb_speech_dialog_style = 0x7f050015;
		public static final int umeng_socialize_action_bar_item_im = 0x7f050016;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f050017;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f050018;
		public static final int umeng_socialize_dialog_anim_fade = 0x7f050019;
		public static final int umeng_socialize_dialog_animations = 0x7f05001a;
		public static final int umeng_socialize_divider = 0x7f05001b;
		public static final int umeng_socialize_edit_padding = 0x7f05001c;
		public static final int umeng_socialize_list_item = 0x7f05001d;
		public static final int umeng_socialize_popup_dialog = 0x7f05001e;
		public static final int umeng_socialize_popup_dialog_anim = 0x7f05001f;
		public static final int umeng_socialize_shareboard_animation = 0x7f050020;
	}

	public static final class string {
		public static final int RMB = 0x7f0c0000;
		public static final int UMAppUpdate = 0x7f0c0001;
		public static final int UMBreak_Network = 0x7f0c0002;
		public static final int UMDialog_InstallAPK = 0x7f0c0003;
		public static final int UMGprsCondition = 0x7f0c0004;
		public static final int UMIgnore = 0x7f0c0005;
		public static final int UMNewVersion = 0x7f0c0006;
		public static final int UMNotNow = 0x7f0c0007;
		public static final int UMTargetSize = 0x7f0c0008;
		public static final int UMToast_IsUpdating = 0x7f0c0009;
		public static final int UMUpdateCheck = 0x7f0c000a;
		public static final int UMUpdateContent = 0x7f0c000b;
		public static final int UMUpdateNow = 0x7f0c000c;
		public static final int UMUpdateSize = 0x7f0c000d;
		public static final int UMUpdateTitle = 0x7f0c000e;
		public static final int action_settings = 0x7f0c000f;
		public static final int after_auth = 0x7f0c0010;
		public static final int app_name = 0x7f0c0011;
		public static final int auth_cancel = 0x7f0c0012;
		public static final int auth_complete = 0x7f0c0013;
	}
}
