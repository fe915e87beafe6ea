package com.torbelor.jiakao;

/**
 * Auto-generated file.
 */
public final class R {
    public static final class drawable {
        public static final int umeng_comm_image_save_bg=0x7f020205;
        
        public static final int umeng_comm_imagepicker_back_bt=0x7f020206;
        
        public static final int umeng_comm_level_1=0x7f020207;
        
        public static final int umeng_comm_level_2=0x7f020208;
        
        public static final int umeng_comm_level_3=0x7f020209;
        
        public static final int umeng_comm_level_4=0x7f02020a;
        
        public static final int umeng_comm_like=0x7f02020b;
        
        public static final int umeng_comm_like_bg=0x7f02020c;
        
        public static final int umeng_comm_like_bt=0x7f02020d;
        
        public static final int umeng_comm_like_icon=0x7f02020e;
        
        public static final int umeng_comm_like_more_user=0x7f02020f;
        
        public static final int umeng_comm_like_more_user_normal=0x7f020210;
        
        public static final int umeng_comm_like_more_user_pressed=0x7f020211;
        
        public static final int umeng_comm_like_normal=0x7f020212;
        
        public static final int umeng_comm_like_pressed=0x7f020213;
        
        public static final int umeng_comm_like_white=0x7f020214;
        
        public static final int umeng_comm_loc=0x7f020215;
        
        public static final int umeng_comm_loc_pressed=0x7f020216;
        
        public static final int umeng_comm_location_bt=0x7f020217;
        
        public static final int umeng_comm_male=0x7f020218;
        
        public static final int umeng_comm_more=0x7f020219;
        
        public static final int umeng_comm_more_radius_bottom=0x7f02021a;
        
        public static final int umeng_comm_more_radius_none=0x7f02021b;
        
        public static final int umeng_comm_more_radius_top=0x7f02021c;
        
        public static final int umeng_comm_more_users=0x7f02021d;
        
        public static final int umeng_comm_nearby_recommend=0x7f02021e;
        
        public static final int umeng_comm_new_post=0x7f02021f;
        
        public static final int umeng_comm_new_post_btn_style=0x7f020220;
        
        public static final int umeng_comm_new_post_pressed=0x7f020221;
        
        public static final int umeng_comm_not_found=0x7f020222;
        
        public static final int umeng_comm_notification=0x7f020223;
        
        public static final int umeng_comm_notify=0x7f020224;
        
        public static final int umeng_comm_photo=0x7f020225;
        
        public static final int umeng_comm_photo_pick_bt=0x7f020226;
        
        public static final int umeng_comm_photo_pressed=0x7f020227;
        
        public static final int umeng_comm_qq_bt=0x7f020228;
        
        public static final int umeng_comm_qq_normal=0x7f020229;
        
        public static final int umeng_comm_qq_pressed=0x7f02022a;
        
        public static final int umeng_comm_radio_shape=0x7f02022b;
        
        public static final int umeng_comm_radius_bg=0x7f02022c;
        
        public static final int umeng_comm_realtime_icon=0x7f02022d;
        
        public static final int umeng_comm_recommend_friends=0x7f02022e;
        
        public static final int umeng_comm_refresh=0x7f02022f;
        
        public static final int umeng_comm_refresh_pressed=0x7f020230;
        
        public static final int umeng_comm_remove=0x7f020231;
        
        public static final int umeng_comm_reply=0x7f020232;
        
        public static final int umeng_comm_report=0x7f020233;
        
        public static final int umeng_comm_round_image=0x7f020234;
        
        public static final int umeng_comm_search=0x7f020235;
        
        public static final int umeng_comm_search_button_style=0x7f020236;
        
        public static final int umeng_comm_search_frame_style=0x7f020237;
        
        public static final int umeng_comm_segment_shape=0x7f020238;
        
        public static final int umeng_comm_segment_shape_middle=0x7f020239;
        
        public static final int umeng_comm_selector_switch_slider=0x7f02023a;
        
        public static final int umeng_comm_selector_switch_state=0x7f02023b;
        
        public static final int umeng_comm_send=0x7f02023c;
        
        public static final int umeng_comm_send_bt=0x7f02023d;
        
        public static final int umeng_comm_send_btn_style=0x7f02023e;
        
        public static final int umeng_comm_send_pressed=0x7f02023f;
        
        public static final int umeng_comm_setting=0x7f020240;
        
        public static final int umeng_comm_setting_bt=0x7f020241;
        
        public static final int umeng_comm_setting_logout_bg=0x7f020242;
        
        public static final int umeng_comm_setting_pressed=0x7f020243;
        
        public static final int umeng_comm_share=0x7f020244;
        
        public static final int umeng_comm_share_normal=0x7f020245;
        
        public static final int umeng_comm_share_pressed=0x7f020246;
        
        public static final int umeng_comm_sina=0x7f020247;
        
        public static final int umeng_comm_sina_bt=0x7f020248;
        
        public static final int umeng_comm_sina_pressed=0x7f020249;
        
        public static final int umeng_comm_switch_frame=0x7f02024a;
        
        public static final int umeng_comm_switch_slider_disable=0x7f02024b;
        
        public static final int umeng_comm_switch_slider_normal=0x7f02024c;
        
        public static final int umeng_comm_switch_state_disable=0x7f02024d;
        
        public static final int umeng_comm_switch_state_mask=0x7f02024e;
        
        public static final int umeng_comm_switch_state_normal=0x7f02024f;
        
        public static final int umeng_comm_tick=0x7f020250;
        
        public static final int umeng_comm_top=0x7f020251;
        
        public static final int umeng_comm_top_announce=0x7f020252;
        
        public static final int umeng_comm_topic=0x7f020253;
        
        public static final int umeng_comm_topic_bt=0x7f020254;
        
        public static final int umeng_comm_topic_icon=0x7f020255;
        
        public static final int umeng_comm_topic_pressed=0x7f020256;
        
        public static final int umeng_comm_topic_recommend=0x7f020257;
        
        public static final int umeng_comm_topic_search=0x7f020258;
        
        public static final int umeng_comm_topic_search_bt=0x7f020259;
        
        public static final int umeng_comm_topic_search_pressed=0x7f02025a;
        
        public static final int umeng_comm_triangle=0x7f02025b;
        
        public static final int umeng_comm_triangle_btn_style=0x7f02025c;
        
        public static final int umeng_comm_triangle_pressed=0x7f02025d;
        
        public static final int umeng_comm_tv_style=0x7f02025e;
        
        public static final int umeng_comm_uncheck=0x7f02025f;
        
        public static final int umeng_comm_user_center=0x7f020260;
        
        public static final int umeng_comm_user_recommend=0x7f020261;
        
        public static final int umeng_comm_user_topic=0x7f020262;
        
        public static final int umeng_comm_wechat_bt=0x7f020263;
        
        public static final int umeng_comm_wechat_normal=0x7f020264;
        
        public static final int umeng_comm_wechat_pressed=0x7f020265;
        
        public static final int umeng_common_gradient_green=0x7f020266;
        
        public static final int umeng_common_gradient_orange=0x7f020267;
        
        public static final int umeng_common_gradient_red=0x7f020268;
        
        public static final int umeng_community_location=0x7f020269;
        
        public static final int umeng_community_topic_bg=0x7f02026a;
        
        public static final int umeng_fb_action_replay=0x7f02026b;
        
        public static final int umeng_fb_arrow_right=0x7f02026c;
        
        public static final int umeng_fb_audio_dialog_cancel=0x7f02026d;
        
        public static final int umeng_fb_audio_dialog_content=0x7f02026e;
        
        public static final int umeng_fb_audio_play_01=0x7f02026f;
        
        public static final int umeng_fb_audio_play_02=0x7f020270;
        
        public static final int umeng_fb_audio_play_03=0x7f020271;
        
        public static final int umeng_fb_audio_play_bg=0x7f020272;
        
        public static final int umeng_fb_keyboard=0x7f020273;
        
        public static final int umeng_fb_plus=0x7f020274;
        
        public static final int umeng_fb_record=0x7f020275;
        
        public static final int umeng_socialize_action_back=0x7f020276;
        
        public static final int umeng_socialize_action_back_normal=0x7f020277;
        
        public static final int umeng_socialize_action_back_selected=0x7f020278;
        
        public static final int umeng_socialize_at_button=0x7f020279;
        
        public static final int umeng_socialize_at_normal=0x7f02027a;
        
        public static final int umeng_socialize_at_selected=0x7f02027b;
        
        public static final int umeng_socialize_bind_bg=0x7f02027c;
        
        public static final int umeng_socialize_button_blue=0x7f02027d;
        
        public static final int umeng_socialize_button_grey=0x7f02027e;
        
        public static final int umeng_socialize_button_grey_blue=0x7f02027f;
        
        public static final int umeng_socialize_button_login=0x7f020280;
        
        public static final int umeng_socialize_button_login_normal=0x7f020281;
        
        public static final int umeng_socialize_button_login_pressed=0x7f020282;
        
        public static final int umeng_socialize_button_red=0x7f020283;
        
        public static final int umeng_socialize_button_red_blue=0x7f020284;
        
        public static final int umeng_socialize_button_white=0x7f020285;
        
        public static final int umeng_socialize_button_white_blue=0x7f020286;
        
        public static final int umeng_socialize_default_avatar=0x7f020287;
        
        public static final int umeng_socialize_douban_off=0x7f020288;
        
        public static final int umeng_socialize_douban_on=0x7f020289;
        
        public static final int umeng_socialize_facebook=0x7f02028a;
        
        public static final int umeng_socialize_fetch_image=0x7f02028b;
        
        public static final int umeng_socialize_follow_check=0x7f02028c;
        
        public static final int umeng_socialize_follow_off=0x7f02028d;
        
        public static final int umeng_socialize_follow_on=0x7f02028e;
        
        public static final int umeng_socialize_google=0x7f02028f;
        
        public static final int umeng_socialize_light_bar_bg=0x7f020290;
        
        public static final int umeng_socialize_light_bar_bg_pad=0x7f020291;
        
        public static final int umeng_socialize_location_ic=0x7f020292;
        
        public static final int umeng_socialize_location_off=0x7f020293;
        
        public static final int umeng_socialize_location_on=0x7f020294;
        
        public static final int umeng_socialize_nav_bar_bg=0x7f020295;
        
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f020296;
        
        public static final int umeng_socialize_oauth_check=0x7f020297;
        
        public static final int umeng_socialize_oauth_check_off=0x7f020298;
        
        public static final int umeng_socialize_oauth_check_on=0x7f020299;
        
        public static final int umeng_socialize_pulltorefresh_arrow=0x7f02029a;
        
        public static final int umeng_socialize_qq_off=0x7f02029b;
        
        public static final int umeng_socialize_qq_on=0x7f02029c;
        
        public static final int umeng_socialize_qzone_off=0x7f02029d;
        
        public static final int umeng_socialize_qzone_on=0x7f02029e;
        
        public static final int umeng_socialize_refersh=0x7f02029f;
        
        public static final int umeng_socialize_renren_off=0x7f0202a0;
        
        public static final int umeng_socialize_renren_on=0x7f0202a1;
        
        public static final int umeng_socialize_search_icon=0x7f0202a2;
        
        public static final int umeng_socialize_shape_solid_black=0x7f0202a3;
        
        public static final int umeng_socialize_shape_solid_grey=0x7f0202a4;
        
        public static final int umeng_socialize_share_music=0x7f0202a5;
        
        public static final int umeng_socialize_share_pic=0x7f0202a6;
        
        public static final int umeng_socialize_share_to_button=0x7f0202a7;
        
        public static final int umeng_socialize_share_transparent_corner=0x7f0202a8;
        
        public static final int umeng_socialize_share_video=0x7f0202a9;
        
        public static final int umeng_socialize_shareboard_item_background=0x7f0202aa;
        
        public static final int umeng_socialize_sidebar_normal=0x7f0202ab;
        
        public static final int umeng_socialize_sidebar_selected=0x7f0202ac;
        
        public static final int umeng_socialize_sidebar_selector=0x7f0202ad;
        
        public static final int umeng_socialize_sina_off=0x7f0202ae;
        
        public static final int umeng_socialize_sina_on=0x7f0202af;
        
        public static final int umeng_socialize_title_back_bt=0x7f0202b0;
        
        public static final int umeng_socialize_title_back_bt_normal=0x7f0202b1;
        
        public static final int umeng_socialize_title_back_bt_selected=0x7f0202b2;
        
        public static final int umeng_socialize_title_right_bt=0x7f0202b3;
        
        public static final int umeng_socialize_title_right_bt_normal=0x7f0202b4;
        
        public static final int umeng_socialize_title_right_bt_selected=0x7f0202b5;
        
        public static final int umeng_socialize_title_tab_button_left=0x7f0202b6;
        
        public static final int umeng_socialize_title_tab_button_right=0x7f0202b7;
        
        public static final int umeng_socialize_title_tab_left_normal=0x7f0202b8;
        
        public static final int umeng_socialize_title_tab_left_pressed=0x7f0202b9;
        
        public static final int umeng_socialize_title_tab_right_normal=0x7f0202ba;
        
        public static final int umeng_socialize_title_tab_right_pressed=0x7f0202bb;
        
        public static final int umeng_socialize_twitter=0x7f0202bc;
        
        public static final int umeng_socialize_tx_off=0x7f0202bd;
        
        public static final int umeng_socialize_tx_on=0x7f0202be;
        
        public static final int umeng_socialize_wechat=0x7f0202bf;
        
        public static final int umeng_socialize_wechat_gray=0x7f0202c0;
        
        public static final int umeng_socialize_window_shadow_pad=0x7f0202c1;
        
        public static final int umeng_socialize_wxcircle=0x7f0202c2;
        
        public static final int umeng_socialize_wxcircle_gray=0x7f0202c3;
        
        public static final int umeng_socialize_x_button=0x7f0202c4;
        
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0202c5;
        
        public static final int umeng_update_btn_check_off_holo_light=0x7f0202c6;
        
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0202c7;
        
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0202c8;
        
        public static final int umeng_update_btn_check_on_holo_light=0x7f0202c9;
        
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0202ca;
        
        public static final int umeng_update_button_cancel_bg_focused=0x7f0202cb;
        
        public static final int umeng_update_button_cancel_bg_normal=0x7f0202cc;
        
        public static final int umeng_update_button_cancel_bg_selector=0x7f0202cd;
        
        public static final int umeng_update_button_cancel_bg_tap=0x7f0202ce;
        
        public static final int umeng_update_button_check_selector=0x7f0202cf;
        
        public static final int umeng_update_button_close_bg_selector=0x7f0202d0;
        
        public static final int umeng_update_button_ok_bg_focused=0x7f0202d1;
        
        public static final int umeng_update_button_ok_bg_normal=0x7f0202d2;
        
        public static final int umeng_update_button_ok_bg_selector=0x7f0202d3;
        
        public static final int umeng_update_button_ok_bg_tap=0x7f0202d4;
        
        public static final int umeng_update_close_bg_normal=0x7f0202d5;
        
        public static final int umeng_update_close_bg_tap=0x7f0202d6;
        
        public static final int umeng_update_dialog_bg=0x7f0202d7;
        
        public static final int umeng_update_title_bg=0x7f0202d8;
        
        public static final int umeng_update_wifi_disable=0x7f0202d9;
        
        public static final int user_icon=0x7f0202da;
        
        /**
         * wechat login icon
         */
        public static final int wechat_login=0x7f0202db;
        
        /**
         * weibo login icon
         */
        public static final int weibo_login=0x7f0202dc;
        
        /**
         * xlistview arrow icon
         */
        public static final int xlistview_arrow=0x7f0202dd;
        
        public static final int white=0x7f0202df;
        
    }

    public static final class dimen {
        /**
         * 默认的横向外边间距
         */
        public static final int activity_horizontal_margin=0x7f090000;
        /**
         * 默认的纵向外边间距
         */
        public static final int activity_vertical_margin=0x7f090001;
        public static final int albumitem_content_height=0x7f090002;
        public static final int albumitem_height=0x7f090003;
        public static final int albumitem_image_height=0x7f090004;
        /**
         * 字母表侧边索引的大小
         */
        public static final int alphabet_size=0x7f090005;
        /**
         * 底部栏目的高度
         */
        public static final int bottombar_height=0x7f090006;
        /**
         * 较大按钮的大小
         */
        public static final int button_larger_size=0x7f090007;
        /**
         * 稍大按钮的大小
         */
        public static final int button_medium_size=0x7f090008;
        public static final int button_normal_size=0x7f090009;
        /**
         * 聊天输入区域的高度
         */
        public static final int chat_input_pane_height=0x7f09000a;
        /**
         * checkbox大小
         */
        public static final int checkbox_height=0x7f09000b;
        /**
         * collection photo toolbar
         */
        public static final int collection_photo_toolbar_height=0x7f09000c;
        public static final int commend_grid_image_height=0x7f09000d;
        /**
         * The size of the default circle indicator radius.
         * 环形指示器默认半径
         */
        public static final int default_circle_indicator_radius=0x7f09000e;
        /**
         * The width of the default circle indicator stroke.
         * 环形指示器默认边框的宽度
         */
        public static final int default_circle_indicator_stroke_width=0x7f09000f;
        /**
         * 较大字体的大小
         */
        public static final int font_larger=0x7f090010;
        /**
         * 中等字体的大小
         */
        public static final int font_medium=0x7f090011;
        /**
         * 较小的字体大小
         */
        public static final int font_micro=0x7f090012;
        /**
         * 默认字体大小
         */
        public static final int font_normal=0x7f090013;
        /**
         * 较小的字体大小
         */
        public static final int font_small=0x7f090014;
        /**
         * 头像大小
         */
        public static final int head_image_height=0x7f090015;
        /**
         * 大头像大小
         */
        public static final int head_larger_image_height=0x7f090016;
        /**
         * 最大头像大小
         */
        public static final int head_largest_image_height=0x7f090017;
        /**
         * 中等头像大小
         */
        public static final int head_middle_image_height=0x7f090018;
        /**
         * 小头像大小
         */
        public static final int head_small_image_height=0x7f090019;
        /**
         * 较大图标的大小
         */
        public static final int icon_larger_size=0x7f09001a;
        /**
         * 稍大图标的大小
         */
        public static final int icon_medium_size=0x7f09001b;
        /**
         * 小图标的大小
         */
        public static final int icon_micro_size=0x7f09001c;
        /**
         * 默认图标的大小
         */
        public static final int icon_normal_size=0x7f09001d;
        /**
         * 较小图标的大小
         */
        public static final int icon_small_size=0x7f09001e;
        /**
         * 在聊天中显示的图片大小
         */
        public static final int image_chat_size=0x7f09001f;
        public static final int image_item_heght=0x7f090020;
        public static final int image_item_padding=0x7f090021;
        public static final int image_item_space=0x7f090022;
        /**
         * 默认标题框内容的高度
         */
        public static final int layout_title_content_heigh=0x7f090023;
        /**
         * 默认标题栏的高度
         */
        public static final int layout_title_heigh=0x7f090024;
        /**
         * 标题的迷你大小
         */
        public static final int layout_title_mini_textsize=0x7f090025;
        public static final int photo_larger_height=0x7f090026;
        /**
         * 顶部搜索区域的高度
         */
        public static final int searchbar_height=0x7f090027;
        public static final int sticky_item_horizontalSpacing=0x7f090028;
        public static final int sticky_item_verticalSpacing=0x7f090029;
        /**
         * 大字体的大小
         */
        public static final int text_big12_size=0x7f09002a;
        /**
         * 大字体的大小
         */
        public static final int text_big13_size=0x7f09002b;
        /**
         * 大字体的大小
         */
        public static final int text_big14_size=0x7f09002c;
        /**
         * 大字体的大小
         */
        public static final int text_big15_size=0x7f09002d;
        /**
         * 大字体的大小
         */
        public static final int text_big16_size=0x7f09002e;
        /**
         * 大字体的大小
         */
        public static final int text_big18_size=0x7f09002f;
        /**
         * 顶部标题的高度
         */
        public static final int titlebar_height=0x7f090030;
        public static final int titlebar_icon_height=0x7f090031;
        public static final int umeng_fb_item_content_size=0x7f090032;
        public static final int umeng_fb_item_height=0x7f090033;
        public static final int umeng_fb_item_line_height=0x7f090034;
        public static final int umeng_fb_item_time_size=0x7f090035;
        public static final int umeng_fb_record_btn_text_size=0x7f090036;
        public static final int umeng_fb_spinner_padding_left=0x7f090037;
        public static final int umeng_socialize_pad_window_height=0x7f090038;
        public static final int umeng_socialize_pad_window_width=0x7f090039;
    }

}
