package com.selvidex.ewan;

public final class R {
    public static final class anim {
        public static final int ewan_supersdk_anim_fake_progress = 0x7f040000;
        public static final int ewan_supersdk_anim_real_progress = 0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int ewan_supersdk_background=0x7f050000;
        public static final int ewan_supersdk_bindrole_font_color=0x7f050001;
        public static final int ewan_supersdk_black=0x7f050002;
        public static final int ewan_supersdk_blue=0x7f050003;
        public static final int ewan_supersdk_blue_shadow=0x7f050004;
        public static final int ewan_supersdk_blue_text=0x7f050005;
        public static final int ewan_supersdk_convert_account_bg = 0x7f050006;
        public static final int ewan_supersdk_convert_btn_forbidden = 0x7f050007;
        public static final int ewan_supersdk_convert_btn_pressed_yellow = 0x7f050008;
        public static final int ewan_supersdk_convert_font_gray = 0x7f050009;
        public static final int ewan_supersdk_convert_font_red = 0x7f05000a;
        public static final int ewan_supersdk_convert_font_yellow = 0x7f05000b;
        public static final int ewan_supersdk_convert_input_bar_bg = 0x7f05000c;
        public static final int ewan_supersdk_convert_input_bg = 0x7f05000d;
        public static final int ewan_supersdk_convert_line = 0x7f05000e;
        public static final int ewan_supersdk_convert_ring_in = 0x7f05000f;
        public static final int ewan_supersdk_convert_text_btn_pressed_bg = 0x7f050010;
        public static final int ewan_supersdk_exit_dialog_left_btn = 0x7f050011;
        public static final int ewan_supersdk_exit_dialog_right_btn = 0x7f050012;
        public static final int ewan_supersdk_exit_dialog_title_bg = 0x7f050013;
        public static final int ewan_supersdk_grey=0x7f050014;
        public static final int ewan_supersdk_logo_text=0x7f050015;
        public static final int ewan_supersdk_recharge_bg = 0x7f050016;
        public static final int ewan_supersdk_reg_title_text = 0x7f050017;
        public static final int ewan_supersdk_transparent = 0x7f050018;
        public static final int ewan_supersdk_web_progress = 0x7f050019;
        public static final int ewan_supersdk_white=0x7f05001a;
        public static final int myou_background=0x7f050026;
        public static final int myou_balance_color=0x7f050025;
        public static final int myou_black=0x7f05001c;
        public static final int myou_blue=0x7f05001d;
        public static final int myou_blue_nor = 0x7f05002f;
        public static final int myou_blue_shadow = 0x7f05002d;
        public static final int myou_blue_text = 0x7f05002e;
        public static final int myou_btn_font_color=0x7f050022;
        public static final int myou_color_3f9bf7 = 0x7f050041;
        public static final int myou_custom_center = 0x7f050032;
        public static final int myou_custom_end = 0x7f050031;
        public static final int myou_custom_start = 0x7f050033;
        public static final int myou_dark_blue=0x7f05001e;
        public static final int myou_del_bg = 0x7f05002c;
        public static final int myou_double_item=0x7f050027;
        public static final int myou_font_color=0x7f050021;
        public static final int myou_grey=0x7f050028;
        public static final int myou_list_view_divider=0x7f050024;
        public static final int myou_pay_center_voucher_text = 0x7f05003b;
        public static final int myou_pay_net_type_line = 0x7f05003f;
        public static final int myou_pay_voucher_bg_color = 0x7f050040;
        public static final int myou_progress=0x7f050035;
        public static final int myou_query_voucher_balance_text = 0x7f050039;
        public static final int myou_query_voucher_text = 0x7f05003a;
        public static final int myou_recharge_pay_record_bg_color=0x7f050020;
        public static final int myou_red=0x7f050023;
        public static final int myou_red_shadow = 0x7f050038;
        public static final int myou_tip_color=0x7f05002a;
        public static final int myou_tip_shadow=0x7f050036;
        public static final int myou_title_map=0x7f050030;
        public static final int myou_title_text=0x7f050034;
        public static final int myou_translucent=0x7f050029;
        public static final int myou_translucent_n=0x7f05002b;
        public static final int myou_user_setting_hint_color=0x7f05001f;
        public static final int myou_voucher_btn_text_nor = 0x7f05003e;
        public static final int myou_voucher_list_bill_text = 0x7f05003c;
        public static final int myou_voucher_list_tip_text = 0x7f05003d;
        public static final int myou_white=0x7f05001b;
        public static final int myou_yellow_shadow = 0x7f050037;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090006;
        public static final int activity_vertical_margin=0x7f090007;
        public static final int myou_bottom_tab_font_size=0x7f090001;
        public static final int myou_btn_height=0x7f090005;
        public static final int myou_dim_one_dip = 0x7f090000;
        public static final int myou_margin_between = 0x7f090003;
        public static final int myou_margin_top = 0x7f090002;
        public static final int myou_text_size = 0x7f090004;
    }
    public static final class drawable {
        public static final int back=0x7f02006f;
        public static final int cw_account_down_nor=0x7f020070;
        public static final int cw_account_down_sel=0x7f020071;
        public static final int cw_account_top_nor=0x7f020072;
        public static final int cw_account_top_sel=0x7f020073;
        public static final int drawable_login=0x7f020074;
        public static final int drawable_phone=0x7f020075;
        public static final int drawable_register=0x7f020076;
        public static final int drawable_sms=0x7f020077;
        public static final int ewan_supersdk_back_iv = 0x7f020000;
        public static final int ewan_supersdk_back_nor = 0x7f020001;
        public static final int ewan_supersdk_back_sel = 0x7f020002;
        public static final int ewan_supersdk_bindrole_bg_btn_forbidden = 0x7f020003;
        public static final int ewan_supersdk_bindrole_bg_btn_normal = 0x7f020004;
        public static final int ewan_supersdk_bindrole_bg_btn_pressed = 0x7f020005;
        public static final int ewan_supersdk_bindrole_bg_input = 0x7f020006;
        public static final int ewan_supersdk_bindrole_bg_main = 0x7f020007;
        public static final int ewan_supersdk_bindrole_bg_title = 0x7f020008;
        public static final int ewan_supersdk_bindrole_btn_close = 0x7f020009;
        public static final int ewan_supersdk_bindrole_btn_selector = 0x7f02000a;
        public static final int ewan_supersdk_bottom_logo = 0x7f02000b;
        public static final int ewan_supersdk_card_tip_dialog_bg = 0x7f02000c;
        public static final int ewan_supersdk_check_chk = 0x7f02000d;
        public static final int ewan_supersdk_close_btn_iv = 0x7f02000e;
        public static final int ewan_supersdk_close_nor = 0x7f02000f;
        public static final int ewan_supersdk_close_sel = 0x7f020010;
        public static final int ewan_supersdk_cw_account_tip = 0x7f020011;
        public static final int ewan_supersdk_cw_back_btn = 0x7f020012;
        public static final int ewan_supersdk_cw_card_tip_dialog_bg = 0x7f020013;
        public static final int ewan_supersdk_cw_chk_click = 0x7f020014;
        public static final int ewan_supersdk_cw_chk_unclick = 0x7f020015;
        public static final int ewan_supersdk_cw_delete_btn = 0x7f020016;
        public static final int ewan_supersdk_cw_edit_account = 0x7f020017;
        public static final int ewan_supersdk_cw_game_center_nor = 0x7f020018;
        public static final int ewan_supersdk_cw_input_et = 0x7f020019;
        public static final int ewan_supersdk_cw_logo = 0x7f02001a;
        public static final int ewan_supersdk_cw_platform_bg = 0x7f02001b;
        public static final int ewan_supersdk_cw_pwd_tip = 0x7f02001c;
        public static final int ewan_supersdk_cw_red_nor = 0x7f02001d;
        public static final int ewan_supersdk_cw_red_sel = 0x7f02001e;
        public static final int ewan_supersdk_cw_tip_dialog_btn_nor = 0x7f02001f;
        public static final int ewan_supersdk_cw_tip_dialog_btn_sel = 0x7f020020;
        public static final int ewan_supersdk_cw_title_tip_bg = 0x7f020021;
        public static final int ewan_supersdk_cw_yellow_nor = 0x7f020022;
        public static final int ewan_supersdk_cw_yellow_sel = 0x7f020023;
        public static final int ewan_supersdk_dialog_for_pay_exit_cancel_nor = 0x7f020024;
        public static final int ewan_supersdk_dialog_for_pay_exit_cancel_sel = 0x7f020025;
        public static final int ewan_supersdk_dialog_for_pay_exit_sure_nor = 0x7f020026;
        public static final int ewan_supersdk_dialog_for_pay_exit_sure_sel = 0x7f020027;
        public static final int ewan_supersdk_dialog_pay_exit_cancel_btn = 0x7f020028;
        public static final int ewan_supersdk_dialog_pay_exit_sure_btn = 0x7f020029;
        public static final int ewan_supersdk_exit_dialog_bg = 0x7f02002a;
        public static final int ewan_supersdk_hide_password_iv = 0x7f02002b;
        public static final int ewan_supersdk_info = 0x7f02002c;
        public static final int ewan_supersdk_loading_icon_1 = 0x7f02002d;
        public static final int ewan_supersdk_loading_icon_2 = 0x7f02002e;
        public static final int ewan_supersdk_loading_progressdialog = 0x7f02002f;
        public static final int ewan_supersdk_newupdate_bg = 0x7f020030;
        public static final int ewan_supersdk_notice_frame = 0x7f020031;
        public static final int ewan_supersdk_orange_btn = 0x7f020032;
        public static final int ewan_supersdk_orange_nor = 0x7f020033;
        public static final int ewan_supersdk_orange_sel = 0x7f020034;
        public static final int ewan_supersdk_pay_activity_bg = 0x7f020035;
        public static final int ewan_supersdk_pay_alipay_nor = 0x7f020036;
        public static final int ewan_supersdk_pay_alipay_sel = 0x7f020037;
        public static final int ewan_supersdk_pay_creditcard_nor = 0x7f020038;
        public static final int ewan_supersdk_pay_creditcard_sel = 0x7f020039;
        public static final int ewan_supersdk_pay_sel_type = 0x7f02003a;
        public static final int ewan_supersdk_pay_type_bg = 0x7f02003b;
        public static final int ewan_supersdk_pay_unionpay_nor = 0x7f02003c;
        public static final int ewan_supersdk_pay_unionpay_sel = 0x7f02003d;
        public static final int ewan_supersdk_pay_wx_sel = 0x7f02003e;
        public static final int ewan_supersdk_platform_close_btn = 0x7f02003f;
        public static final int ewan_supersdk_platform_close_nor = 0x7f020040;
        public static final int ewan_supersdk_platform_close_sel = 0x7f020041;
        public static final int ewan_supersdk_platform_title_back_btn = 0x7f020042;
        public static final int ewan_supersdk_platform_title_back_nor = 0x7f020043;
        public static final int ewan_supersdk_platform_title_back_sel = 0x7f020044;
        public static final int ewan_supersdk_popup_window_tip_bg = 0x7f020045;
        public static final int ewan_supersdk_progress_dialog_bg = 0x7f020046;
        public static final int ewan_supersdk_progress_icon_1 = 0x7f020047;
        public static final int ewan_supersdk_progress_icon_2 = 0x7f020048;
        public static final int ewan_supersdk_progress_icon_3 = 0x7f020049;
        public static final int ewan_supersdk_progress_icon_4 = 0x7f02004a;
        public static final int ewan_supersdk_progress_icon_5 = 0x7f02004b;
        public static final int ewan_supersdk_progress_icon_6 = 0x7f02004c;
        public static final int ewan_supersdk_progress_icon_7 = 0x7f02004d;
        public static final int ewan_supersdk_progress_icon_8 = 0x7f02004e;
        public static final int ewan_supersdk_progressdialog = 0x7f02004f;
        public static final int ewan_supersdk_selector_checked_round_iv = 0x7f020050;
        public static final int ewan_supersdk_selector_convert_round_cb = 0x7f020051;
        public static final int ewan_supersdk_selector_convert_show_password_btn = 0x7f020052;
        public static final int ewan_supersdk_selector_convert_text_btn = 0x7f020053;
        public static final int ewan_supersdk_selector_convert_text_btn_bg = 0x7f020054;
        public static final int ewan_supersdk_selector_convert_yellow_btn = 0x7f020055;
        public static final int ewan_supersdk_selector_unchecked_round_iv = 0x7f020056;
        public static final int ewan_supersdk_shape_convert_account_bg = 0x7f020057;
        public static final int ewan_supersdk_shape_convert_btn_forbidden = 0x7f020058;
        public static final int ewan_supersdk_shape_convert_dialog_input_bg = 0x7f020059;
        public static final int ewan_supersdk_shape_convert_dialog_normal_bg = 0x7f02005a;
        public static final int ewan_supersdk_shape_convert_input_bar = 0x7f02005b;
        public static final int ewan_supersdk_shape_convert_steps_line = 0x7f02005c;
        public static final int ewan_supersdk_shape_convert_steps_ring = 0x7f02005d;
        public static final int ewan_supersdk_shape_convert_text_bottom_line = 0x7f02005e;
        public static final int ewan_supersdk_show_password_iv = 0x7f02005f;
        public static final int ewan_supersdk_suspension_left_window_nor = 0x7f020060;
        public static final int ewan_supersdk_suspension_right_window_nor = 0x7f020061;
        public static final int ewan_supersdk_third_platfom_nor = 0x7f020062;
        public static final int ewan_supersdk_third_platform_btn = 0x7f020063;
        public static final int ewan_supersdk_third_switch_account_btn = 0x7f020064;
        public static final int ewan_supersdk_third_switch_account_nor = 0x7f020065;
        public static final int ewan_supersdk_title_bg = 0x7f020066;
        public static final int ewan_supersdk_title_left_icon = 0x7f020067;
        public static final int ewan_supersdk_title_right_icon = 0x7f020068;
        public static final int ewan_supersdk_top_logo = 0x7f020069;
        public static final int ewan_supersdk_window_bg_left = 0x7f02006a;
        public static final int ewan_supersdk_window_bg_right = 0x7f02006b;
        public static final int game_bg = 0x7f02006c;
        public static final int game_loading = 0x7f02006d;
        public static final int ic_launcher = 0x7f02006e;
        public static final int login_pb = 0x7f020078;
        public static final int myou_account_content_bg = 0x7f020079;
        public static final int myou_account_down_btn = 0x7f02007a;
        public static final int myou_account_down_nor = 0x7f02007b;
        public static final int myou_account_down_sel = 0x7f02007c;
        public static final int myou_account_down_un = 0x7f02007d;
        public static final int myou_account_item_nor = 0x7f02007e;
        public static final int myou_account_pointer_down = 0x7f02007f;
        public static final int myou_account_pointer_up = 0x7f020080;
        public static final int myou_account_tip = 0x7f020081;
        public static final int myou_account_top_btn = 0x7f020082;
        public static final int myou_account_top_nor = 0x7f020083;
        public static final int myou_account_top_sel = 0x7f020084;
        public static final int myou_account_top_un = 0x7f020085;
        public static final int myou_apk_install_btn = 0x7f020086;
        public static final int myou_apk_install_nor = 0x7f020087;
        public static final int myou_apk_install_sel = 0x7f020088;
        public static final int myou_back_btn = 0x7f020089;
        public static final int myou_bar_nor = 0x7f02008a;
        public static final int myou_bar_sel = 0x7f02008b;
        public static final int myou_bind_phone = 0x7f02008c;
        public static final int myou_blue_big_btn = 0x7f02008d;
        public static final int myou_blue_big_btn_ = 0x7f02008e;
        public static final int myou_blue_big_nor = 0x7f02008f;
        public static final int myou_blue_big_sel = 0x7f020090;
        public static final int myou_bottom_slide_in_left = 0x7f020091;
        public static final int myou_bottom_slide_in_right = 0x7f020092;
        public static final int myou_bottom_slide_out_left = 0x7f020093;
        public static final int myou_bottom_slide_out_right = 0x7f020094;
        public static final int myou_center_btn_line = 0x7f020095;
        public static final int myou_change_avatar = 0x7f020096;
        public static final int myou_change_avatar_nor = 0x7f020097;
        public static final int myou_change_avatar_sel = 0x7f020098;
        public static final int myou_change_pwd = 0x7f020099;
        public static final int myou_channel_list_bg = 0x7f02009a;
        public static final int myou_channel_title = 0x7f02009b;
        public static final int myou_check_chk = 0x7f02009c;
        public static final int myou_chk_click = 0x7f02009d;
        public static final int myou_chk_unclick = 0x7f02009e;
        public static final int myou_close_btn = 0x7f02009f;
        public static final int myou_close_nor = 0x7f0200a0;
        public static final int myou_close_sel = 0x7f0200a1;
        public static final int myou_custom_bg = 0x7f0200a2;
        public static final int myou_custom_bt_bg = 0x7f0200a3;
        public static final int myou_custom_pb = 0x7f0200a4;
        public static final int myou_dailog_bg = 0x7f0200a5;
        public static final int myou_deep_red_btn = 0x7f0200a6;
        public static final int myou_deep_red_nor = 0x7f0200a7;
        public static final int myou_deep_red_sel = 0x7f0200a8;
        public static final int myou_default_app = 0x7f0200a9;
        public static final int myou_default_red_nor = 0x7f0200aa;
        public static final int myou_default_red_sel = 0x7f0200ab;
        public static final int myou_dialog_back = 0x7f0200ac;
        public static final int myou_dialog_shape = 0x7f0200ad;
        public static final int myou_disable_button_bg = 0x7f0200ae;
        public static final int myou_down_btn = 0x7f0200af;
        public static final int myou_down_del_bg = 0x7f0200b0;
        public static final int myou_down_del_btn = 0x7f0200b1;
        public static final int myou_down_del_nor = 0x7f0200b2;
        public static final int myou_down_del_sel = 0x7f0200b3;
        public static final int myou_down_fail_nor = 0x7f0200b4;
        public static final int myou_down_fail_sel = 0x7f0200b5;
        public static final int myou_down_item_bg = 0x7f0200b6;
        public static final int myou_down_nor = 0x7f0200b7;
        public static final int myou_down_sel = 0x7f0200b8;
        public static final int myou_down_start_btn = 0x7f0200b9;
        public static final int myou_down_start_nor = 0x7f0200ba;
        public static final int myou_down_start_sel = 0x7f0200bb;
        public static final int myou_down_stop_btn = 0x7f0200bc;
        public static final int myou_down_stop_nor = 0x7f0200bd;
        public static final int myou_down_stop_sel = 0x7f0200be;
        public static final int myou_down_wait_btn = 0x7f0200bf;
        public static final int myou_down_wait_nor = 0x7f0200c0;
        public static final int myou_down_wait_sel = 0x7f0200c1;
        public static final int myou_download_finished = 0x7f0200c2;
        public static final int myou_download_ing = 0x7f0200c3;
        public static final int myou_exit_dialog_close2_nor = 0x7f0200c4;
        public static final int myou_exit_dialog_close_nor = 0x7f0200c5;
        public static final int myou_floatview_mg = 0x7f0200c6;
        public static final int myou_game_center_btn = 0x7f0200c7;
        public static final int myou_game_center_nor = 0x7f0200c8;
        public static final int myou_game_center_nor_l = 0x7f0200c9;
        public static final int myou_game_center_nor_r = 0x7f0200ca;
        public static final int myou_game_center_sel = 0x7f0200cb;
        public static final int myou_green_btn = 0x7f0200cc;
        public static final int myou_green_nor = 0x7f0200cd;
        public static final int myou_green_sel = 0x7f0200ce;
        public static final int myou_grey_bg = 0x7f0200cf;
        public static final int myou_grey_btn = 0x7f0200d0;
        public static final int myou_grey_btn_statu = 0x7f0200d1;
        public static final int myou_grey_sel = 0x7f0200d2;
        public static final int myou_ic_action_search = 0x7f0200d3;
        public static final int myou_ic_launcher = 0x7f0200d4;
        public static final int myou_info = 0x7f0200d5;
        public static final int myou_input_bg = 0x7f0200d6;
        public static final int myou_input_et = 0x7f0200d7;
        public static final int myou_login_loaddialog_pb = 0x7f0200d8;
        public static final int myou_logo = 0x7f0200d9;
        public static final int myou_pay_alipay = 0x7f0200da;
        public static final int myou_pay_alipay_nor = 0x7f0200db;
        public static final int myou_pay_alipay_sel = 0x7f0200dc;
        public static final int myou_pay_center_voucher_bg = 0x7f0200dd;
        public static final int myou_pay_cmcc = 0x7f0200de;
        public static final int myou_pay_cneter_arrow_down = 0x7f0200df;
        public static final int myou_pay_creditcard_nor = 0x7f0200e0;
        public static final int myou_pay_creditcard_sel = 0x7f0200e1;
        public static final int myou_pay_creditcardpay = 0x7f0200e2;
        public static final int myou_pay_ctcc = 0x7f0200e3;
        public static final int myou_pay_cucc = 0x7f0200e4;
        public static final int myou_pay_item_bg = 0x7f0200e5;
        public static final int myou_pay_item_sel = 0x7f0200e6;
        public static final int myou_pay_jcard = 0x7f0200e7;
        public static final int myou_pay_jcard_nor = 0x7f0200e8;
        public static final int myou_pay_jcard_sel = 0x7f0200e9;
        public static final int myou_pay_manualpay = 0x7f0200ea;
        public static final int myou_pay_phonecard_btn_nor = 0x7f0200eb;
        public static final int myou_pay_phonecard_btn_sel = 0x7f0200ec;
        public static final int myou_pay_phonecard_nor = 0x7f0200ed;
        public static final int myou_pay_phonecard_sel = 0x7f0200ee;
        public static final int myou_pay_sel_type = 0x7f0200ef;
        public static final int myou_pay_serial_tip = 0x7f0200f0;
        public static final int myou_pay_tenpay = 0x7f0200f1;
        public static final int myou_pay_tenpay_nor = 0x7f0200f2;
        public static final int myou_pay_tenpay_sel = 0x7f0200f3;
        public static final int myou_pay_title_bg = 0x7f0200f4;
        public static final int myou_pay_unionpay = 0x7f0200f5;
        public static final int myou_pay_unionpay_nor = 0x7f0200f6;
        public static final int myou_pay_unionpay_sel = 0x7f0200f7;
        public static final int myou_person_avatar_defalut = 0x7f0200f8;
        public static final int myou_phone_code_tip = 0x7f0200f9;
        public static final int myou_phone_tip = 0x7f0200fa;
        public static final int myou_pl_top_bg = 0x7f0200fb;
        public static final int myou_pwd_tip = 0x7f0200fc;
        public static final int myou_query_nothing_data_logo = 0x7f0200fd;
        public static final int myou_query_voucher_expired_logo = 0x7f0200fe;
        public static final int myou_query_voucher_list_bg = 0x7f0200ff;
        public static final int myou_query_voucher_list_unused_bg = 0x7f020100;
        public static final int myou_query_voucher_rmb_icon = 0x7f020101;
        public static final int myou_query_voucher_time_logo = 0x7f020102;
        public static final int myou_query_voucher_used_logo = 0x7f020103;
        public static final int myou_radio = 0x7f020104;
        public static final int myou_radio_nor = 0x7f020105;
        public static final int myou_radio_sel = 0x7f020106;
        public static final int myou_rb_login_bg = 0x7f020107;
        public static final int myou_red_default_btn = 0x7f020108;
        public static final int myou_repwd_tip = 0x7f020109;
        public static final int myou_sdk_edit_modify = 0x7f02010a;
        public static final int myou_sdk_logo = 0x7f02010b;
        public static final int myou_selector_button_background = 0x7f02010c;
        public static final int myou_server_btn = 0x7f02010d;
        public static final int myou_server_nor = 0x7f02010e;
        public static final int myou_server_sel = 0x7f02010f;
        public static final int myou_service_bg = 0x7f020110;
        public static final int myou_service_bg_nor = 0x7f020111;
        public static final int myou_service_bg_sel = 0x7f020112;
        public static final int myou_service_channel = 0x7f020113;
        public static final int myou_service_tip = 0x7f020114;
        public static final int myou_shape_dialog_background = 0x7f020115;
        public static final int myou_shape_input_background = 0x7f020116;
        public static final int myou_spliteline = 0x7f020117;
        public static final int myou_tab_about_nor = 0x7f020118;
        public static final int myou_tab_about_sel = 0x7f020119;
        public static final int myou_tab_account_nor = 0x7f02011a;
        public static final int myou_tab_account_sel = 0x7f02011b;
        public static final int myou_tab_bg = 0x7f02011c;
        public static final int myou_tab_btn = 0x7f02011d;
        public static final int myou_tab_down_nor = 0x7f02011e;
        public static final int myou_tab_down_sel = 0x7f02011f;
        public static final int myou_tab_exit_btn = 0x7f020120;
        public static final int myou_tab_exit_nor = 0x7f020121;
        public static final int myou_tab_exit_sel = 0x7f020122;
        public static final int myou_tab_exit_sel_bg = 0x7f020123;
        public static final int myou_tab_ingame_nor = 0x7f020124;
        public static final int myou_tab_ingame_sel = 0x7f020125;
        public static final int myou_tab_into_game = 0x7f020126;
        public static final int myou_tab_item_bg = 0x7f020127;
        public static final int myou_tab_item_nor = 0x7f020128;
        public static final int myou_tab_item_sel = 0x7f020129;
        public static final int myou_tab_login_nor = 0x7f02012a;
        public static final int myou_tab_login_sel = 0x7f02012b;
        public static final int myou_tab_logo = 0x7f02012c;
        public static final int myou_tab_logo_bg = 0x7f02012d;
        public static final int myou_tab_rcd_game_nor = 0x7f02012e;
        public static final int myou_tab_rcd_game_sel = 0x7f02012f;
        public static final int myou_tab_repeat_bg = 0x7f020130;
        public static final int myou_third_iaround = 0x7f020131;
        public static final int myou_third_iaround_nor = 0x7f020132;
        public static final int myou_third_iaround_sel = 0x7f020133;
        public static final int myou_third_qq = 0x7f020134;
        public static final int myou_third_qq_nor = 0x7f020135;
        public static final int myou_third_qq_sel = 0x7f020136;
        public static final int myou_third_weibo = 0x7f020137;
        public static final int myou_third_weibo_nor = 0x7f020138;
        public static final int myou_third_weibo_sel = 0x7f020139;
        public static final int myou_tip_count = 0x7f02013a;
        public static final int myou_title_bg = 0x7f02013b;
        public static final int myou_title_blue_nor = 0x7f02013c;
        public static final int myou_title_blue_sel = 0x7f02013d;
        public static final int myou_title_full_bg = 0x7f02013e;
        public static final int myou_top_logo = 0x7f02013f;
        public static final int myou_triange_right = 0x7f020140;
        public static final int myou_triangle_down = 0x7f020141;
        public static final int myou_triangle_right_nor = 0x7f020142;
        public static final int myou_triangle_right_sel = 0x7f020143;
        public static final int myou_triangle_up = 0x7f020144;
        public static final int myou_verify_tip = 0x7f020145;
        public static final int myou_voucher_btn_text_color = 0x7f020146;
        public static final int myou_voucher_check_chk = 0x7f020147;
        public static final int myou_voucher_chk_click = 0x7f020148;
        public static final int myou_voucher_chk_unclick = 0x7f020149;
        public static final int myou_voucher_tip_ic = 0x7f02014a;
        public static final int myou_white_bg = 0x7f02014b;
        public static final int myou_yellow_btn = 0x7f02014c;
        public static final int myou_yellow_nor = 0x7f02014d;
        public static final int myou_yellow_sel = 0x7f02014e;
        public static final int myou_yuan = 0x7f02014f;
        public static final int pointer_down = 0x7f020150;
    }
    public static final class id {
        public static final int action_settings = 0x7f08018f;
        public static final int button2 = 0x7f080087;

        public static final int button_switchaccount = 0x7f080084;
        public static final int chatting_load_progress = 0x7f080121;
        public static final int collectGameCreateRoleDataBtn = 0x7f0800ac;

        public static final int collectGameRoleEntryDataBtn = 0x7f0800ad;

        public static final int cw_activity_recharge_done_icon_layout = 0x7f080081;
        public static final int entryplatformBtn = 0x7f0800a7;

        public static final int ewan_game_webview = 0x7f080000;
        public static final int ewan_layout_suspension_menu_left = 0x7f080091;
        public static final int ewan_layout_suspension_menu_right = 0x7f080098;
        public static final int ewan_layout_suspension_platform_left = 0x7f080092;

        public static final int ewan_layout_suspension_platform_right = 0x7f08009c;

        public static final int ewan_layout_suspension_switchaccount_left = 0x7f080095;
        public static final int ewan_layout_suspension_switchaccount_right = 0x7f080099;

        public static final int ewan_supersdk_activity_login_areaid_tv = 0x7f080085;

        public static final int ewan_supersdk_activity_login_bottom_logo_iv = 0x7f080090;

        public static final int ewan_supersdk_activity_login_bottom_logo_layout = 0x7f08008f;
        public static final int ewan_supersdk_activity_login_btn_layout = 0x7f080088;

        public static final int ewan_supersdk_activity_login_center_btn = 0x7f08008a;

        public static final int ewan_supersdk_activity_login_content_layout = 0x7f08007d;

        public static final int ewan_supersdk_activity_login_info_layout = 0x7f08008d;

        public static final int ewan_supersdk_activity_login_left_btn = 0x7f080089;

        public static final int ewan_supersdk_activity_login_pwd_et = 0x7f080086;

        public static final int ewan_supersdk_activity_login_right_btn = 0x7f08008b;

        public static final int ewan_supersdk_activity_login_tip_layout = 0x7f080080;

        public static final int ewan_supersdk_activity_login_tip_tv = 0x7f080082;

        public static final int ewan_supersdk_activity_login_top_logo_iv = 0x7f08007f;

        public static final int ewan_supersdk_activity_login_top_logo_layout = 0x7f08007e;

        public static final int ewan_supersdk_activity_login_username_et = 0x7f080083;

        public static final int ewan_supersdk_activity_sdkversion = 0x7f08008e;

        public static final int ewan_supersdk_activity_switch_accout_btn = 0x7f08008c;

        public static final int ewan_supersdk_bindrole_background = 0x7f080001;

        public static final int ewan_supersdk_bindrole_btn_bind = 0x7f08000e;

        public static final int ewan_supersdk_bindrole_btn_close = 0x7f08000f;

        public static final int ewan_supersdk_bindrole_btn_confirm = 0x7f080023;

        public static final int ewan_supersdk_bindrole_btn_get_verification_code = 0x7f08000a;

        public static final int ewan_supersdk_bindrole_et_code = 0x7f08000d;

        public static final int ewan_supersdk_bindrole_et_old_phone = 0x7f080006;

        public static final int ewan_supersdk_bindrole_et_phone = 0x7f080009;

        public static final int ewan_supersdk_bindrole_get_code_iv_title = 0x7f080021;

        public static final int ewan_supersdk_bindrole_get_code_tv_title = 0x7f080020;

        public static final int ewan_supersdk_bindrole_iv_title = 0x7f080003;

        public static final int ewan_supersdk_bindrole_ll_code_line = 0x7f08000b;

        public static final int ewan_supersdk_bindrole_ll_old_phone = 0x7f080004;

        public static final int ewan_supersdk_bindrole_ll_phone_line = 0x7f080007;

        public static final int ewan_supersdk_bindrole_tv_code_tip = 0x7f08000c;

        public static final int ewan_supersdk_bindrole_tv_get_code_tips = 0x7f080022;

        public static final int ewan_supersdk_bindrole_tv_old_phone_tip = 0x7f080005;

        public static final int ewan_supersdk_bindrole_tv_phone_tip = 0x7f080008;

        public static final int ewan_supersdk_bindrole_tv_title = 0x7f080002;

        public static final int ewan_supersdk_checkbindrole_background = 0x7f080010;

        public static final int ewan_supersdk_checkbindrole_btn_check = 0x7f08001a;

        public static final int ewan_supersdk_checkbindrole_btn_close = 0x7f08001b;

        public static final int ewan_supersdk_checkbindrole_btn_get_verification_code = 0x7f080016;

        public static final int ewan_supersdk_checkbindrole_et_code = 0x7f080019;

        public static final int ewan_supersdk_checkbindrole_et_phone = 0x7f080015;

        public static final int ewan_supersdk_checkbindrole_iv_title = 0x7f080012;

        public static final int ewan_supersdk_checkbindrole_ll_code_line = 0x7f080017;

        public static final int ewan_supersdk_checkbindrole_ll_phone_line = 0x7f080013;

        public static final int ewan_supersdk_checkbindrole_tv_code_tip = 0x7f080018;

        public static final int ewan_supersdk_checkbindrole_tv_phone_tip = 0x7f080014;

        public static final int ewan_supersdk_checkbindrole_tv_title = 0x7f080011;

        public static final int ewan_supersdk_common_web_back_btn = 0x7f08005a;

        public static final int ewan_supersdk_common_web_close_btn = 0x7f08005c;

        public static final int ewan_supersdk_common_web_progress_bar = 0x7f08005e;

        public static final int ewan_supersdk_common_web_title_tv = 0x7f08005b;

        public static final int ewan_supersdk_common_webview = 0x7f08005d;

        public static final int ewan_supersdk_convert_bind_phone_bind_btn = 0x7f080033;

        public static final int ewan_supersdk_convert_bind_phone_code_et = 0x7f080031;

        public static final int ewan_supersdk_convert_bind_phone_et = 0x7f080030;

        public static final int ewan_supersdk_convert_bind_phone_get_code_btn = 0x7f080032;

        public static final int ewan_supersdk_convert_bind_phone_skip_btn = 0x7f08002f;

        public static final int ewan_supersdk_convert_choose_back_btn = 0x7f080034;

        public static final int ewan_supersdk_convert_choose_other_btn = 0x7f080036;

        public static final int ewan_supersdk_convert_choose_start_btn = 0x7f080035;

        public static final int ewan_supersdk_convert_dialog_input_delete_btn = 0x7f080061;

        public static final int ewan_supersdk_convert_dialog_input_et = 0x7f080060;

        public static final int ewan_supersdk_convert_dialog_input_left_btn = 0x7f080063;

        public static final int ewan_supersdk_convert_dialog_input_right_btn = 0x7f080062;

        public static final int ewan_supersdk_convert_dialog_input_tip_tv = 0x7f08005f;

        public static final int ewan_supersdk_convert_dialog_left_btn = 0x7f080067;

        public static final int ewan_supersdk_convert_dialog_msg = 0x7f080065;

        public static final int ewan_supersdk_convert_dialog_right_btn = 0x7f080066;

        public static final int ewan_supersdk_convert_dialog_title = 0x7f080064;

        public static final int ewan_supersdk_convert_line1 = 0x7f08003d;

        public static final int ewan_supersdk_convert_line2 = 0x7f08003f;

        public static final int ewan_supersdk_convert_notice_btn = 0x7f080038;

        public static final int ewan_supersdk_convert_notice_switch_account_btn = 0x7f080037;

        public static final int ewan_supersdk_convert_notice_tv = 0x7f08003a;

        public static final int ewan_supersdk_convert_register_account_back_btn = 0x7f080045;

        public static final int ewan_supersdk_convert_register_account_delete_btn = 0x7f080047;

        public static final int ewan_supersdk_convert_register_account_et = 0x7f080046;

        public static final int ewan_supersdk_convert_register_account_psw_et = 0x7f080048;

        public static final int ewan_supersdk_convert_register_account_register_btn = 0x7f080049;

        public static final int ewan_supersdk_convert_register_account_user_agreement_btn = 0x7f08004c;

        public static final int ewan_supersdk_convert_register_account_user_agreement_cb = 0x7f08004a;

        public static final int ewan_supersdk_convert_register_account_user_agreement_tv = 0x7f08004b;

        public static final int ewan_supersdk_convert_register_phone_back_btn = 0x7f08004d;

        public static final int ewan_supersdk_convert_register_phone_code_et = 0x7f08004f;

        public static final int ewan_supersdk_convert_register_phone_et = 0x7f08004e;

        public static final int ewan_supersdk_convert_register_phone_get_code_btn = 0x7f080050;

        public static final int ewan_supersdk_convert_register_phone_submit_btn = 0x7f080051;

        public static final int ewan_supersdk_convert_register_phone_user_agreement_btn = 0x7f080054;

        public static final int ewan_supersdk_convert_register_phone_user_agreement_cb = 0x7f080052;

        public static final int ewan_supersdk_convert_register_phone_user_agreement_tv = 0x7f080053;

        public static final int ewan_supersdk_convert_ring1 = 0x7f08003c;

        public static final int ewan_supersdk_convert_ring2 = 0x7f08003e;

        public static final int ewan_supersdk_convert_ring3 = 0x7f080040;

        public static final int ewan_supersdk_convert_set_psw_edit_username_btn = 0x7f080056;

        public static final int ewan_supersdk_convert_set_psw_et = 0x7f080057;

        public static final int ewan_supersdk_convert_set_psw_show_cb = 0x7f080058;

        public static final int ewan_supersdk_convert_set_psw_submit_btn = 0x7f080059;

        public static final int ewan_supersdk_convert_set_psw_username_tv = 0x7f080055;

        public static final int ewan_supersdk_convert_start_btn = 0x7f080044;

        public static final int ewan_supersdk_convert_step1_tv = 0x7f080041;

        public static final int ewan_supersdk_convert_step2_tv = 0x7f080042;

        public static final int ewan_supersdk_convert_step3_tv = 0x7f080043;

        public static final int ewan_supersdk_convert_step_btn = 0x7f080039;

        public static final int ewan_supersdk_convert_steps_content_sv = 0x7f08003b;

        public static final int ewan_supersdk_custom_dialog_btn_layout = 0x7f08002c;

        public static final int ewan_supersdk_custom_dialog_message = 0x7f08002b;

        public static final int ewan_supersdk_custom_dialog_negativeButton = 0x7f08002e;

        public static final int ewan_supersdk_custom_dialog_positiveButton = 0x7f08002d;

        public static final int ewan_supersdk_custom_dialog_text_layout = 0x7f08002a;

        public static final int ewan_supersdk_custom_dialog_title = 0x7f080025;

        public static final int ewan_supersdk_custom_dialog_title_layout = 0x7f080024;

        public static final int ewan_supersdk_dialog_cancel_message = 0x7f080027;

        public static final int ewan_supersdk_dialog_cancel_message_layout = 0x7f080026;

        public static final int ewan_supersdk_dialog_cancel_negativeButton = 0x7f080029;

        public static final int ewan_supersdk_dialog_cancel_positiveButton = 0x7f080028;

        public static final int ewan_supersdk_layout_loading_tip_tv = 0x7f080068;

        public static final int ewan_supersdk_pay_center_title = 0x7f08001d;

        public static final int ewan_supersdk_pay_load_type_layout = 0x7f08001f;

        public static final int ewan_supersdk_pay_net_arrow_iv = 0x7f08006d;

        public static final int ewan_supersdk_pay_net_arrow_layout = 0x7f08006c;

        public static final int ewan_supersdk_pay_net_choose_type_tip_tv = 0x7f08006e;

        public static final int ewan_supersdk_pay_net_go_pay_btn = 0x7f080076;

        public static final int ewan_supersdk_pay_net_module_version_tv = 0x7f08007b;

        public static final int ewan_supersdk_pay_net_no_radio_btn_layout = 0x7f080075;

        public static final int ewan_supersdk_pay_net_no_radio_tip_layout = 0x7f080077;

        public static final int ewan_supersdk_pay_net_no_radio_tip_tv = 0x7f080078;

        public static final int ewan_supersdk_pay_net_pay_money_tv = 0x7f08006f;

        public static final int ewan_supersdk_pay_net_pay_note_tv = 0x7f080074;

        public static final int ewan_supersdk_pay_net_pay_product_tv = 0x7f080073;

        public static final int ewan_supersdk_pay_net_pay_voucher_need_recharge_tv = 0x7f080072;

        public static final int ewan_supersdk_pay_net_pay_voucher_text_layout = 0x7f080070;

        public static final int ewan_supersdk_pay_net_pay_voucher_text_tv = 0x7f080071;

        public static final int ewan_supersdk_pay_net_tel_layout = 0x7f080079;

        public static final int ewan_supersdk_pay_net_tel_tv = 0x7f08007a;

        public static final int ewan_supersdk_pay_net_voucher_layout = 0x7f080069;

        public static final int ewan_supersdk_pay_net_voucher_tip_tv = 0x7f08006b;

        public static final int ewan_supersdk_pay_net_voucher_tv = 0x7f08006a;

        public static final int ewan_supersdk_pay_select_type_lv = 0x7f08001e;

        public static final int ewan_supersdk_popup_window_tip_tv = 0x7f08007c;

        public static final int ewan_supersdk_transform_main_fl = 0x7f08001c;

        public static final int ewan_sus_account_left_iv = 0x7f080093;
        public static final int ewan_sus_account_right_iv = 0x7f08009d;

        public static final int ewan_sus_account_right_tv = 0x7f08009e;
        public static final int ewan_sus_account_tv = 0x7f080094;

        public static final int ewan_sus_message_left_iv = 0x7f080096;

        public static final int ewan_sus_message_left_tv = 0x7f080097;

        public static final int ewan_sus_message_right_iv = 0x7f08009a;
        public static final int ewan_sus_message_right_tv = 0x7f08009b;

        public static final int exitBtn = 0x7f0800b2;

        public static final int loginButton = 0x7f0800a1;

        public static final int mainContentLayout = 0x7f0800a5;
        public static final int myou_account_exit_bt = 0x7f0800b9;
        public static final int myou_account_name_tv = 0x7f0800b3;

        public static final int myou_activity_query_content_layout = 0x7f0800ff;

        public static final int myou_activity_query_data_layout = 0x7f080102;

        public static final int myou_activity_query_pay_btn = 0x7f080101;

        public static final int myou_activity_query_recharge_btn = 0x7f080100;

        public static final int myou_activity_query_title_layout = 0x7f0800fe;

        public static final int myou_activity_recharge_done_icon_iv = 0x7f080174;

        public static final int myou_activity_recharge_done_icon_tip_tv = 0x7f080175;

        public static final int myou_bind_phone_layout = 0x7f0800b6;

        public static final int myou_bind_phone_state_tv = 0x7f0800b7;

        public static final int myou_bind_phone_tip_tv = 0x7f0800ba;

        public static final int myou_change_pwd_layout = 0x7f0800b5;

        public static final int myou_change_pwd_new_et = 0x7f0800cf;

        public static final int myou_change_pwd_old_et = 0x7f0800ce;

        public static final int myou_change_pwd_renew_et = 0x7f0800d0;

        public static final int myou_custom_dialog_1_et = 0x7f080123;

        public static final int myou_custom_dialog_2_et = 0x7f080124;

        public static final int myou_custom_dialog_3_et = 0x7f08012b;

        public static final int myou_custom_dialog_account_layout = 0x7f080128;

        public static final int myou_custom_dialog_ad_tv = 0x7f080111;

        public static final int myou_custom_dialog_btn_layout = 0x7f080114;

        public static final int myou_custom_dialog_close = 0x7f080105;

        public static final int myou_custom_dialog_close_iv = 0x7f080110;

        public static final int myou_custom_dialog_close_layout = 0x7f08010f;

        public static final int myou_custom_dialog_close_tv = 0x7f08012e;

        public static final int myou_custom_dialog_exit_ad_layout = 0x7f080108;

        public static final int myou_custom_dialog_gv = 0x7f080113;

        public static final int myou_custom_dialog_negativeButton = 0x7f080115;

        public static final int myou_custom_dialog_ok_bt = 0x7f08010d;

        public static final int myou_custom_dialog_psw_layout = 0x7f080129;

        public static final int myou_custom_dialog_repeate_psw_layout = 0x7f08012c;

        public static final int myou_custom_dialog_text_layout = 0x7f080112;

        public static final int myou_custom_dialog_title = 0x7f08010e;

        public static final int myou_custom_dialog_title_layout = 0x7f080104;

        public static final int myou_custom_dialog_title_tv = 0x7f08012f;

        public static final int myou_custom_get_code_bt = 0x7f080149;

        public static final int myou_custom_get_code_tv = 0x7f080125;

        public static final int myou_custom_service_phone = 0x7f080180;
        public static final int myou_custom_service_phone_ly = 0x7f08017f;

        public static final int myou_custom_service_qq = 0x7f080182;

        public static final int myou_custom_service_qq_ly = 0x7f080181;

        public static final int myou_custom_service_time = 0x7f080184;

        public static final int myou_custom_service_time_ly = 0x7f080183;

        public static final int myou_down_progress = 0x7f080186;

        public static final int myou_item_pay_del_cb = 0x7f080139;

        public static final int myou_item_pay_icon_iv = 0x7f08013a;

        public static final int myou_item_pay_name_tv = 0x7f08013b;

        public static final int myou_item_pay_record_bill_tv = 0x7f080137;

        public static final int myou_item_pay_record_ordernum_tv = 0x7f080136;

        public static final int myou_item_pay_record_paytime_tv = 0x7f080134;

        public static final int myou_item_pay_record_paytype_tv = 0x7f080138;

        public static final int myou_item_pay_record_status_tv = 0x7f080135;

        public static final int myou_item_query_content_layout = 0x7f08013d;

        public static final int myou_item_query_voucher_balance_tv = 0x7f08013e;

        public static final int myou_item_query_voucher_dec_tv = 0x7f080140;

        public static final int myou_item_query_voucher_layout = 0x7f08013c;

        public static final int myou_item_query_voucher_time_tv = 0x7f080141;

        public static final int myou_item_query_voucher_title_tv = 0x7f080142;

        public static final int myou_item_query_voucher_tv = 0x7f08013f;

        public static final int myou_item_query_voucher_used_iv = 0x7f080144;

        public static final int myou_item_query_voucher_used_layout = 0x7f080143;

        public static final int myou_item_select_voucher_checkBox = 0x7f080145;

        public static final int myou_login_account_btn = 0x7f08011a;

        public static final int myou_login_account_et = 0x7f080117;

        public static final int myou_login_account_forget_psw_tv = 0x7f08011b;

        public static final int myou_login_account_psw = 0x7f080119;

        public static final int myou_login_account_register_tv = 0x7f08011c;

        public static final int myou_login_account_remeber_tv = 0x7f08009f;

        public static final int myou_login_account_sms_tv = 0x7f08011d;

        public static final int myou_login_account_spinner_lv = 0x7f080185;

        public static final int myou_login_account_tv = 0x7f08011f;

        public static final int myou_login_dialog_llayout = 0x7f080116;

        public static final int myou_login_pb_rl = 0x7f08011e;

        public static final int myou_login_pb_switch_acc = 0x7f080120;

        public static final int myou_login_spinner = 0x7f080118;

        public static final int myou_login_third_item_layout = 0x7f0800a0;

        public static final int myou_my_voucher_layout = 0x7f0800b4;

        public static final int myou_pay_card_1000_rb = 0x7f0800c3;

        public static final int myou_pay_card_100_rb = 0x7f0800bf;

        public static final int myou_pay_card_10_rb = 0x7f0800bb;

        public static final int myou_pay_card_1500_rb = 0x7f0800c4;

        public static final int myou_pay_card_2000_rb = 0x7f0800c5;

        public static final int myou_pay_card_300_rb = 0x7f0800c0;

        public static final int myou_pay_card_30_rb = 0x7f0800bc;

        public static final int myou_pay_card_500_rb = 0x7f0800c1;

        public static final int myou_pay_card_50_rb = 0x7f0800bd;

        public static final int myou_pay_card_arrow_iv = 0x7f08014f;

        public static final int myou_pay_card_arrow_layout = 0x7f08014e;

        public static final int myou_pay_card_cardno_layout = 0x7f08015c;

        public static final int myou_pay_card_cardpsd_layout = 0x7f08015d;

        public static final int myou_pay_card_choose_tip_tv = 0x7f080154;

        public static final int myou_pay_card_choose_type_tip_tv = 0x7f08014a;

        public static final int myou_pay_card_first_group_rg = 0x7f080150;

        public static final int myou_pay_card_go_pay_btn = 0x7f0800ca;

        public static final int myou_pay_card_intro_tv = 0x7f0800c9;

        public static final int myou_pay_card_nofo_tv = 0x7f08015b;

        public static final int myou_pay_card_pay_money_tv = 0x7f080155;

        public static final int myou_pay_card_pay_note_tv = 0x7f08015a;

        public static final int myou_pay_card_pay_product_tv = 0x7f080159;

        public static final int myou_pay_card_pay_voucher_need_recharge_tv = 0x7f080158;

        public static final int myou_pay_card_pay_voucher_text_layout = 0x7f080156;

        public static final int myou_pay_card_pay_voucher_text_tv = 0x7f080157;

        public static final int myou_pay_card_pwd_et = 0x7f0800c8;

        public static final int myou_pay_card_rate_tip_tv = 0x7f080153;

        public static final int myou_pay_card_rate_tv = 0x7f0800c6;

        public static final int myou_pay_card_second_group_rg = 0x7f080151;

        public static final int myou_pay_card_second_layout = 0x7f0800be;

        public static final int myou_pay_card_serial_et = 0x7f0800c7;

        public static final int myou_pay_card_third_group_rg = 0x7f080152;

        public static final int myou_pay_card_third_layout = 0x7f0800c2;

        public static final int myou_pay_card_voucher_layout = 0x7f08014b;

        public static final int myou_pay_card_voucher_tip_tv = 0x7f08014d;

        public static final int myou_pay_card_voucher_tv = 0x7f08014c;

        public static final int myou_pay_center_title = 0x7f0800e0;

        public static final int myou_pay_load_type_layout = 0x7f0800e2;

        public static final int myou_pay_net_1000_rb = 0x7f0800da;

        public static final int myou_pay_net_100_rb = 0x7f0800d6;

        public static final int myou_pay_net_10_rb = 0x7f0800d2;

        public static final int myou_pay_net_1500_rb = 0x7f0800db;

        public static final int myou_pay_net_2000_rb = 0x7f0800dc;

        public static final int myou_pay_net_200_rb = 0x7f0800d7;

        public static final int myou_pay_net_20_rb = 0x7f0800d3;

        public static final int myou_pay_net_300_rb = 0x7f0800d8;

        public static final int myou_pay_net_30_rb = 0x7f0800d4;

        public static final int myou_pay_net_500_rb = 0x7f0800d9;

        public static final int myou_pay_net_50_rb = 0x7f0800d5;

        public static final int myou_pay_net_5_rb = 0x7f0800d1;

        public static final int myou_pay_net_account_tv = 0x7f080163;

        public static final int myou_pay_net_arrow_iv = 0x7f080168;

        public static final int myou_pay_net_arrow_layout = 0x7f080167;

        public static final int myou_pay_net_choose_type_tip_tv = 0x7f080169;

        public static final int myou_pay_net_custom_et = 0x7f0800dd;

        public static final int myou_pay_net_first_layout = 0x7f08016a;

        public static final int myou_pay_net_getfoods_tv = 0x7f080161;

        public static final int myou_pay_net_go_pay_btn = 0x7f0800df;

        public static final int myou_pay_net_info_layout = 0x7f08015e;

        public static final int myou_pay_net_info_line_layout = 0x7f080162;

        public static final int myou_pay_net_info_tip_layout = 0x7f08015f;

        public static final int myou_pay_net_pay_money_tv = 0x7f08016e;

        public static final int myou_pay_net_pay_note_tv = 0x7f080173;

        public static final int myou_pay_net_pay_product_tv = 0x7f080172;

        public static final int myou_pay_net_pay_voucher_need_recharge_tv = 0x7f080171;

        public static final int myou_pay_net_pay_voucher_text_layout = 0x7f08016f;

        public static final int myou_pay_net_pay_voucher_text_tv = 0x7f080170;

        public static final int myou_pay_net_rate_tip_tv = 0x7f08016d;

        public static final int myou_pay_net_rate_tv = 0x7f0800de;

        public static final int myou_pay_net_recharge_tv = 0x7f080160;

        public static final int myou_pay_net_second_layout = 0x7f08016b;

        public static final int myou_pay_net_third_layout = 0x7f08016c;

        public static final int myou_pay_net_voucher_layout = 0x7f080164;

        public static final int myou_pay_net_voucher_tip_tv = 0x7f080166;

        public static final int myou_pay_net_voucher_tv = 0x7f080165;

        public static final int myou_pay_record_del_btn = 0x7f0800e7;

        public static final int myou_pay_record_del_layout = 0x7f0800e5;

        public static final int myou_pay_record_lv = 0x7f0800e4;

        public static final int myou_pay_record_mark_btn = 0x7f0800e6;

        public static final int myou_pay_record_title = 0x7f0800e3;

        public static final int myou_pay_select_type_lv = 0x7f0800e1;

        public static final int myou_paycard_paynote_charge = 0x7f0800cb;

        public static final int myou_paycard_paynote_note = 0x7f0800cc;

        public static final int myou_paycard_paynote_product = 0x7f0800cd;

        public static final int myou_paycenter_gv = 0x7f0800eb;

        public static final int myou_paycenter_paynote_charge = 0x7f0800e8;

        public static final int myou_paycenter_paynote_note = 0x7f0800e9;

        public static final int myou_paycenter_paynote_product = 0x7f0800ea;

        public static final int myou_psw_dialog_del = 0x7f08012a;

        public static final int myou_real_name_close_bt_id = 0x7f080178;

        public static final int myou_real_name_commit_bt_id = 0x7f08017e;

        public static final int myou_real_name_desc_id = 0x7f080179;

        public static final int myou_real_name_identity_card_Tip_id = 0x7f08017c;

        public static final int myou_real_name_identity_card_input_id = 0x7f08017d;

        public static final int myou_real_name_identity_name_Tip_id = 0x7f08017a;

        public static final int myou_real_name_name_input_id = 0x7f08017b;

        public static final int myou_real_name_title_id = 0x7f080177;

        public static final int myou_recommend_lv = 0x7f080103;

        public static final int myou_register_account_tv = 0x7f080122;

        public static final int myou_register_back_tv = 0x7f080127;

        public static final int myou_tips_find_psw_layout = 0x7f080130;

        public static final int myou_title_content_tv = 0x7f08018a;

        public static final int myou_title_full_content_tv = 0x7f08018d;

        public static final int myou_title_full_left_btn = 0x7f08018c;

        public static final int myou_title_full_right_btn = 0x7f08018e;

        public static final int myou_title_left_btn = 0x7f080189;

        public static final int myou_title_right_btn = 0x7f08018b;

        public static final int myou_verify_layout = 0x7f0800b8;

        public static final int nearbyUserBtn = 0x7f0800af;

        public static final int payBtn = 0x7f0800ab;

        public static final int payinfoTips = 0x7f0800a9;

        public static final int priceEt = 0x7f0800aa;

        public static final int progressBar1 = 0x7f0800a3;

        public static final int progressBarLayout = 0x7f0800a2;

        public static final int registerYaoUserBtn = 0x7f0800b0;

        public static final int register_agreement = 0x7f08012d;

        public static final int scrollView1 = 0x7f0800a6;

        public static final int shareBtn = 0x7f0800ae;

        public static final int switchaccountBtn = 0x7f0800a8;

        public static final int tab_th = 0x7f0800ec;

        public static final int text1 = 0x7f080188;
        public static final int textView1 = 0x7f0800a4;

        public static final int unregisterYaoUserBtn = 0x7f0800b1;

        public static final int yt_ads_push_image = 0x7f08010a;
        public static final int yt_ads_push_text = 0x7f08010c;
        public static final int yt_ads_push_title = 0x7f08010b;
        public static final int yt_file_percent = 0x7f080187;
        public static final int yt_logo_hint = 0x7f080133;
        public static final int yt_logo_iv = 0x7f080132;
        public static final int yt_main_icon = 0x7f080131;
        public static final int yt_myspinner_delImage = 0x7f080148;

        public static final int yt_myspinner_dropdown_layout = 0x7f080146;

        public static final int yt_myspinner_dropdown_tv = 0x7f080147;

        public static final int yt_pl_close_iv = 0x7f0800ed;
        public static final int yt_pl_game_iv = 0x7f0800ee;
        public static final int yt_pl_tab_about_iv = 0x7f0800fc;

        public static final int yt_pl_tab_about_layout = 0x7f0800fb;

        public static final int yt_pl_tab_about_tv = 0x7f0800fd;

        public static final int yt_pl_tab_count_layout = 0x7f0800f6;

        public static final int yt_pl_tab_count_tv = 0x7f0800f7;

        public static final int yt_pl_tab_down_iv = 0x7f0800f4;

        public static final int yt_pl_tab_down_layout = 0x7f0800f3;

        public static final int yt_pl_tab_down_tv = 0x7f0800f5;

        public static final int yt_pl_tab_manager_iv = 0x7f0800f9;

        public static final int yt_pl_tab_manager_layout = 0x7f0800f8;

        public static final int yt_pl_tab_manager_tv = 0x7f0800fa;

        public static final int yt_pl_tab_rcd_iv = 0x7f0800f1;

        public static final int yt_pl_tab_rcd_layout = 0x7f0800f0;

        public static final int yt_pl_tab_rcd_tv = 0x7f0800f2;

        public static final int yt_plat_tab_layout = 0x7f0800ef;

        public static final int yt_query_gv = 0x7f080176;

        public static final int yt_text_tips_dialog = 0x7f080106;

        public static final int yt_text_tips_dialog_tv = 0x7f080107;

        public static final int yt_user_agreement = 0x7f080126;

        public static final int yt_webview = 0x7f080109;
    }
    public static final class layout {
        public static final int activity_ewan_game = 0x7f030000;

        public static final int ewan_supersdk_activity_bind_role = 0x7f030001;

        public static final int ewan_supersdk_activity_check_bind_role = 0x7f030002;

        public static final int ewan_supersdk_activity_convert_main = 0x7f030003;

        public static final int ewan_supersdk_activity_pay_center = 0x7f030004;

        public static final int ewan_supersdk_dialog_bind_role_get_code = 0x7f030005;

        public static final int ewan_supersdk_dialog_for_cancel = 0x7f030006;

        public static final int ewan_supersdk_dialog_for_pay_exit = 0x7f030007;

        public static final int ewan_supersdk_dialog_normal = 0x7f030008;

        public static final int ewan_supersdk_fragment_convert_bind_phone = 0x7f030009;

        public static final int ewan_supersdk_fragment_convert_choose_register = 0x7f03000a;

        public static final int ewan_supersdk_fragment_convert_notice = 0x7f03000b;

        public static final int ewan_supersdk_fragment_convert_register_account = 0x7f03000c;

        public static final int ewan_supersdk_fragment_convert_register_phone = 0x7f03000d;

        public static final int ewan_supersdk_fragment_convert_set_psw = 0x7f03000e;

        public static final int ewan_supersdk_layout_activity_common_web = 0x7f03000f;

        public static final int ewan_supersdk_layout_convert_dialog_input = 0x7f030010;

        public static final int ewan_supersdk_layout_convert_dialog_normal = 0x7f030011;

        public static final int ewan_supersdk_layout_loading_progressdialog = 0x7f030012;

        public static final int ewan_supersdk_layout_pay_net_no_radio = 0x7f030013;

        public static final int ewan_supersdk_layout_popup_window_convert_alert = 0x7f030014;

        public static final int ewan_supersdk_login_activity = 0x7f030015;

        public static final int ewan_supersdk_suspension_window_left_view = 0x7f030016;

        public static final int ewan_supersdk_suspension_window_right_view = 0x7f030017;

        public static final int myou_activity_account = 0x7f030018;

        public static final int myou_activity_bing_phone = 0x7f030019;

        public static final int myou_activity_card = 0x7f03001a;

        public static final int myou_activity_card_no_radio = 0x7f03001b;

        public static final int myou_activity_change_pwd = 0x7f03001c;

        public static final int myou_activity_net = 0x7f03001d;

        public static final int myou_activity_pay_center = 0x7f03001e;

        public static final int myou_activity_pay_record = 0x7f03001f;

        public static final int myou_activity_paycenter = 0x7f030020;

        public static final int myou_activity_platform = 0x7f030021;

        public static final int myou_activity_query_voucher = 0x7f030022;

        public static final int myou_activity_recommend = 0x7f030023;

        public static final int myou_activity_webview = 0x7f030024;

        public static final int myou_ads_push_view = 0x7f030025;

        public static final int myou_button_sure = 0x7f030026;

        public static final int myou_dialog_for_select_voucher = 0x7f030027;

        public static final int myou_dialog_login = 0x7f030028;

        public static final int myou_dialog_notice = 0x7f030029;

        public static final int myou_dialog_register = 0x7f03002a;

        public static final int myou_dialog_register_acc = 0x7f03002b;

        public static final int myou_dialog_reset_psw = 0x7f03002c;

        public static final int myou_dialog_set_psw = 0x7f03002d;

        public static final int myou_dialog_simple = 0x7f03002e;

        public static final int myou_dialog_sms_login = 0x7f03002f;

        public static final int myou_floatview = 0x7f030030;

        public static final int myou_item_pay_record = 0x7f030031;

        public static final int myou_item_paycenter = 0x7f030032;

        public static final int myou_item_query_voucher = 0x7f030033;

        public static final int myou_item_select_voucher = 0x7f030034;

        public static final int myou_layout_account_list_spinner_items = 0x7f030035;

        public static final int myou_layout_get_code = 0x7f030036;

        public static final int myou_layout_input_et = 0x7f030037;

        public static final int myou_layout_pay_card = 0x7f030038;

        public static final int myou_layout_pay_card_no_radio = 0x7f030039;

        public static final int myou_layout_pay_net = 0x7f03003a;

        public static final int myou_layout_pay_net_no_radio = 0x7f03003b;

        public static final int myou_layout_query_nothing_data = 0x7f03003c;

        public static final int myou_layout_query_voucher = 0x7f03003d;

        public static final int myou_layout_real_name_verify = 0x7f03003e;

        public static final int myou_layout_server_msg = 0x7f03003f;

        public static final int myou_layout_spinner_account = 0x7f030040;

        public static final int myou_layout_tab = 0x7f030041;

        public static final int myou_layout_update = 0x7f030042;

        public static final int myou_spinner_dropdown = 0x7f030043;

        public static final int myou_title_bar = 0x7f030044;

        public static final int myou_title_full_bar = 0x7f030045;
    }
    public static final class menu {
        public static final int main = 0x7f0a0000;
    }
    public static final class string {
        public static final int action_settings = 0x7f0600a8;

        public static final int app_init_loading = 0x7f06001b;

        public static final int app_name = 0x7f06001a;

        public static final int cw_pl_packet = 0x7f060000;

        public static final int cw_pl_platform = 0x7f060001;

        public static final int cw_pl_switchaccount = 0x7f060002;

        public static final int ewan_supersdk_cancel = 0x7f060003;

        public static final int ewan_supersdk_cw_pl_packet = 0x7f060004;

        public static final int ewan_supersdk_cw_pl_platform = 0x7f060005;

        public static final int ewan_supersdk_cw_pl_switchaccount = 0x7f060006;

        public static final int ewan_supersdk_limit_account = 0x7f060007;

        public static final int ewan_supersdk_loading_tip = 0x7f060008;

        public static final int ewan_supersdk_login_cancel_btn = 0x7f060009;

        public static final int ewan_supersdk_login_fail_btn = 0x7f06000a;

        public static final int ewan_supersdk_login_pwd = 0x7f06000b;

        public static final int ewan_supersdk_login_success_btn = 0x7f06000c;

        public static final int ewan_supersdk_login_tip = 0x7f06000d;

        public static final int ewan_supersdk_login_title = 0x7f06000e;

        public static final int ewan_supersdk_login_username = 0x7f06000f;

        public static final int ewan_supersdk_logo_tel_tip = 0x7f060010;

        public static final int ewan_supersdk_pay = 0x7f060011;

        public static final int ewan_supersdk_pay_alipay = 0x7f060012;

        public static final int ewan_supersdk_pay_creditcard = 0x7f060013;

        public static final int ewan_supersdk_pay_savecard = 0x7f060014;

        public static final int ewan_supersdk_pay_unionpay = 0x7f060015;

        public static final int ewan_supersdk_pay_wx = 0x7f060016;

        public static final int ewan_supersdk_promt = 0x7f060017;

        public static final int ewan_supersdk_sure = 0x7f060018;

        public static final int ewan_supersdk_switch_account_btn = 0x7f060019;

        public static final int hello_world = 0x7f0600a9;

        public static final int myou_1000_yuan = 0x7f060089;

        public static final int myou_100_yuan = 0x7f060085;

        public static final int myou_10_yuan = 0x7f060081;

        public static final int myou_1500_yuan = 0x7f06008a;

        public static final int myou_2000_yuan = 0x7f06008b;

        public static final int myou_200_yuan = 0x7f060086;

        public static final int myou_20_yuan = 0x7f060082;

        public static final int myou_3000_yuan = 0x7f06008c;

        public static final int myou_300_yuan = 0x7f060087;

        public static final int myou_30_yuan = 0x7f060083;

        public static final int myou_5000_yuan = 0x7f06008d;

        public static final int myou_500_yuan = 0x7f060088;

        public static final int myou_50_yuan = 0x7f060084;

        public static final int myou_5_yuan = 0x7f060080;

        public static final int myou_about = 0x7f06007b;

        public static final int myou_about_detail = 0x7f06004e;

        public static final int myou_account = 0x7f060020;

        public static final int myou_account_login = 0x7f06007a;

        public static final int myou_account_set_account = 0x7f06004c;

        public static final int myou_all_mark = 0x7f06007d;

        public static final int myou_app_name = 0x7f06001c;

        public static final int myou_area = 0x7f060044;

        public static final int myou_back = 0x7f06001d;

        public static final int myou_bind_phone_account = 0x7f060051;

        public static final int myou_bind_phone_account_text = 0x7f060099;

        public static final int myou_bind_phone_btn = 0x7f0600a6;

        public static final int myou_bind_phone_content = 0x7f0600a5;

        public static final int myou_bind_phone_title = 0x7f0600a4;

        public static final int myou_bind_tip_detail = 0x7f06004f;

        public static final int myou_cancel = 0x7f060047;

        public static final int myou_channel = 0x7f060045;

        public static final int myou_choose_image = 0x7f06006b;

        public static final int myou_choose_pay_method = 0x7f060053;

        public static final int myou_choose_pay_type = 0x7f06004d;

        public static final int myou_del = 0x7f06007e;

        public static final int myou_download = 0x7f060079;

        public static final int myou_download_finish = 0x7f06006a;

        public static final int myou_downloading = 0x7f060069;

        public static final int myou_edit = 0x7f06006f;

        public static final int myou_finish = 0x7f060070;

        public static final int myou_forget_pwd = 0x7f060027;

        public static final int myou_from_camera = 0x7f06006d;

        public static final int myou_from_local_pic = 0x7f06006c;

        public static final int myou_get_code = 0x7f060075;

        public static final int myou_hint_amount = 0x7f060094;

        public static final int myou_input_card = 0x7f06008e;

        public static final int myou_input_card_info = 0x7f06003d;

        public static final int myou_input_card_no = 0x7f060091;

        public static final int myou_input_code = 0x7f060076;

        public static final int myou_input_login_hint = 0x7f060029;

        public static final int myou_input_modify_account_hint = 0x7f060032;

        public static final int myou_input_phone = 0x7f060073;

        public static final int myou_input_phone_hint = 0x7f060033;

        public static final int myou_input_pwd = 0x7f060092;

        public static final int myou_into_game = 0x7f060049;

        public static final int myou_left_time_tip = 0x7f060052;

        public static final int myou_limit_account = 0x7f060021;

        public static final int myou_login = 0x7f06001e;

        public static final int myou_login_btn = 0x7f06002d;

        public static final int myou_login_iaround_err = 0x7f060066;

        public static final int myou_login_iaround_err_desc = 0x7f060067;

        public static final int myou_login_sms = 0x7f060028;

        public static final int myou_login_sms_title = 0x7f06002e;

        public static final int myou_mark_all = 0x7f060071;

        public static final int myou_mark_cancel = 0x7f060072;

        public static final int myou_mine_voucher = 0x7f060096;

        public static final int myou_new_pwd = 0x7f060090;

        public static final int myou_notice_title = 0x7f0600a7;

        public static final int myou_old_pwd = 0x7f06008f;

        public static final int myou_operation_canceled = 0x7f060068;

        public static final int myou_pay = 0x7f060095;

        public static final int myou_pay_alipay = 0x7f060057;

        public static final int myou_pay_center_select_voucher_bill_tip = 0x7f0600a1;

        public static final int myou_pay_center_select_voucher_btn_tip = 0x7f0600a2;

        public static final int myou_pay_center_select_voucher_tip = 0x7f0600a0;

        public static final int myou_pay_center_voucher_tip = 0x7f06009f;

        public static final int myou_pay_cmcc = 0x7f060054;

        public static final int myou_pay_creditcard = 0x7f06005c;

        public static final int myou_pay_ctcc = 0x7f060056;

        public static final int myou_pay_cucc = 0x7f060055;

        public static final int myou_pay_epay_pay_immediately_btn_text = 0x7f0600a3;

        public static final int myou_pay_getecoin_tip = 0x7f06009d;

        public static final int myou_pay_getgoods_tip = 0x7f06009c;

        public static final int myou_pay_input_tip = 0x7f06009a;

        public static final int myou_pay_intro = 0x7f06004b;

        public static final int myou_pay_jcard = 0x7f060059;

        public static final int myou_pay_rate_bill = 0x7f060063;

        public static final int myou_pay_recharge = 0x7f06009b;

        public static final int myou_pay_record_bill = 0x7f060060;

        public static final int myou_pay_record_ordernum = 0x7f06005f;

        public static final int myou_pay_record_pay_type = 0x7f060061;

        public static final int myou_pay_record_status = 0x7f06005e;

        public static final int myou_pay_record_time = 0x7f06005d;

        public static final int myou_pay_savecard = 0x7f06005b;

        public static final int myou_pay_tenpay = 0x7f060058;

        public static final int myou_pay_tip_detail = 0x7f060062;

        public static final int myou_pay_unionpay = 0x7f06005a;

        public static final int myou_pay_voucher_record = 0x7f060097;

        public static final int myou_person_name = 0x7f060064;

        public static final int myou_person_nickname = 0x7f060065;

        public static final int myou_phone_time = 0x7f060074;

        public static final int myou_preson_account = 0x7f060048;

        public static final int myou_pwd = 0x7f060024;

        public static final int myou_query_default_tip = 0x7f060098;

        public static final int myou_quick_register = 0x7f060042;

        public static final int myou_real_name_commit_button_text = 0x7f06003a;

        public static final int myou_real_name_identity_tip_text = 0x7f06003c;

        public static final int myou_real_name_name_tip_text = 0x7f06003b;

        public static final int myou_real_name_verify_disc_text = 0x7f060039;

        public static final int myou_real_name_verify_title_text = 0x7f060038;

        public static final int myou_recommend = 0x7f060078;

        public static final int myou_recommend_game = 0x7f06004a;

        public static final int myou_register = 0x7f06001f;

        public static final int myou_register_acc_psw = 0x7f06002a;

        public static final int myou_register_agreement = 0x7f060036;

        public static final int myou_register_btn = 0x7f06002c;

        public static final int myou_register_phone_btn = 0x7f06002b;

        public static final int myou_register_user_tips = 0x7f060035;

        public static final int myou_remeber_pwd = 0x7f060023;

        public static final int myou_repeat_input_psw = 0x7f060026;

        public static final int myou_repeat_pwd = 0x7f060040;

        public static final int myou_reset_input_psw = 0x7f060030;

        public static final int myou_reset_psw = 0x7f06002f;

        public static final int myou_reset_repeat_input_psw = 0x7f060031;

        public static final int myou_sd_not_exists = 0x7f06006e;

        public static final int myou_select_money = 0x7f06007f;

        public static final int myou_select_pay_method = 0x7f06007c;

        public static final int myou_submit_reg = 0x7f060043;

        public static final int myou_sure = 0x7f060046;

        public static final int myou_tip_account_litmit = 0x7f06003e;

        public static final int myou_tip_input_account = 0x7f060022;

        public static final int myou_tip_input_pwd = 0x7f060025;

        public static final int myou_tip_input_set_pwd = 0x7f060034;

        public static final int myou_tip_pwd_litmit = 0x7f06003f;

        public static final int myou_tip_repeat_pwd = 0x7f060041;

        public static final int myou_tip_uses_third_account_login = 0x7f060037;

        public static final int myou_unbind_phone_account = 0x7f060050;

        public static final int myou_updateing = 0x7f060093;

        public static final int myou_vouchers_tip = 0x7f06009e;

        public static final int myou_warm_tip = 0x7f060077;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070015;

        public static final int AppTheme = 0x7f070008;

        public static final int MyTranslucent = 0x7f070006;

        public static final int Theme_UPPay = 0x7f070011;

        public static final int ewan_supersdk_CustomProgessBarStyle = 0x7f070000;

        public static final int ewan_supersdk_Dialog = 0x7f070001;

        public static final int ewan_supersdk_button_blod_white_text = 0x7f070002;

        public static final int ewan_supersdk_loading_dialog = 0x7f070003;

        public static final int ewan_supersdk_normal_textview = 0x7f070004;

        public static final int loading_style = 0x7f070007;

        public static final int myou_Dialog = 0x7f070013;

        public static final int myou_TransparentTheme = 0x7f070012;

        public static final int myou_blod_channel_textview = 0x7f07000d;

        public static final int myou_blod_textview = 0x7f07000c;

        public static final int myou_button_blod_white_text = 0x7f07000e;

        public static final int myou_cus_Dialog = 0x7f070014;

        public static final int myou_normal_textview = 0x7f07000a;

        public static final int myou_pay_type_textview = 0x7f07000b;

        public static final int myou_platform_tab_bottom = 0x7f070010;

        public static final int myou_radio = 0x7f07000f;

        public static final int myou_sixteen_bold_textview = 0x7f070009;

        public static final int supersdk_dialog = 0x7f070005;
    }
}
