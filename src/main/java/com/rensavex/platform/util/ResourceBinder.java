/*
 * Looks up the SDK's resource ids at runtime, by name, through Android's Resources.getIdentifier
 * in the host application's package. Each id is stored in a public static int field of a nested
 * holder class, so other code reads a field such as Layout.dialogLogin instead of a generated R
 * constant. init first stores the Resources and the package name in shared static state, then runs
 * six lookup passes, one per resource type, and each pass reads that state. Before init runs, the
 * holders expose their literal initial values, or 0 for the Id fields declared without one. After
 * init, every field a pass touches holds whatever the lookup returned, which is 0 for a name the
 * package lacks.
 */
package com.rensavex.platform.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resolves the SDK's resource ids by name against the host application's package,
 * overwriting the compiled-in defaults held by the nested classes.
 */
public class ResourceBinder {

    /**
     * Resource type names passed as the second argument of getIdentifier. They must spell
     * Android's resource type names exactly ("layout", "color", "drawable", "style", "id",
     * "string"), or every lookup of that kind returns 0. They are mutable statics, so changing one
     * before init would send a whole pass to a different type.
     */
    private static String layoutType = "layout";
    /**
     * Each type name is read by exactly one pass: layoutType by initLayouts, COLOR by initColors,
     * drawableType by initDrawables, styleType by initStyles, ID by initIds and STRING by
     * initStrings. The mixed naming styles have no effect on behaviour.
     */
    private static String COLOR = "color";
    private static String drawableType = "drawable";
    private static String styleType = "style";
    private static String ID = "id";
    private static String STRING = "string";

    /**
     * Shared by all six passes. It stays null until init assigns it, so calling any initX method
     * directly before init throws a NullPointerException at its first getIdentifier call. Nothing
     * here is volatile or synchronized, so a thread other than the one that ran init has no
     * language guarantee of seeing the new ids unless something else orders the two threads.
     */
    private static Resources resources;
    /**
     * Package whose resource table every lookup searches. It comes from Context.getPackageName, so
     * it names the running application, not the Java package this class lives in; every name below
     * must exist in that application's resources to resolve.
     */
    private static String packageName;

    /**
     * Must run before any holder field is trusted as a real id. The two assignments come first
     * because all six passes read them. Each call repeats every lookup and overwrites the fields,
     * so a later call with a different Context rebinds all of them to that Context's package.
     */
    public static void init(Context context) {
        // A null context throws a NullPointerException here, before any state changes, so the
        // holders keep their previous values and none of the passes run.
        resources = context.getResources();
        packageName = context.getPackageName();
        // The passes are independent: each one writes only its own holder class and reads only
        // resources and packageName, so their order among themselves does not change any result.
        // Dimen and Attr have no pass and are not touched by init.
        initColors();
        initDrawables();
        initIds();
        initLayouts();
        initStyles();
        initStrings();
    }

    /**
     * Rebinds each Style field to the style of the named resource in the host package. Names are
     * matched exactly, including case, so the host must declare styles with precisely these
     * spellings.
     */
    static void initStyles(){
        // AppTheme has no myou_ prefix, so it resolves against whatever style the host declares
        // under that bare name. getIdentifier returns 0 when no style of that name exists, and
        // that 0 replaces the initial value, so readers should treat 0 as "not found".
        Style.appTheme = resources.getIdentifier("AppTheme", styleType, packageName);
        // The name mixes case (myou_TransparentTheme), and a host style named
        // myou_transparentTheme or myou_transparent_theme would not match; the field would become
        // 0.
        Style.transparentTheme = resources.getIdentifier("myou_TransparentTheme", styleType, packageName);
        // Another name without the myou_ prefix; Theme_UPPay must exist in the host package with
        // this exact capitalisation and underscore.
        Style.themeUPPay = resources.getIdentifier("Theme_UPPay", styleType, packageName);
        // Upper-case D in myou_Dialog is part of the name; resource names are matched
        // case-sensitively.
        Style.dialog = resources.getIdentifier("myou_Dialog", styleType, packageName);
        Style.blodChannelTextview = resources.getIdentifier("myou_blod_channel_textview", styleType, packageName);
        Style.blodTextview = resources.getIdentifier("myou_blod_textview", styleType, packageName);
        Style.buttonBlodWhiteText = resources.getIdentifier("myou_button_blod_white_text", styleType, packageName);
        Style.normalTextview = resources.getIdentifier("myou_normal_textview", styleType, packageName);
        Style.payTypeTextview = resources.getIdentifier("myou_pay_type_textview", styleType, packageName);
        Style.platformTabBottom = resources.getIdentifier("myou_platform_tab_bottom", styleType, packageName);
        // Drawable2.radio is looked up with the same name myou_radio. The two lookups do not
        // collide because getIdentifier also matches on type, so one name can resolve to a style
        // here and a drawable in initDrawables.
        Style.radio = resources.getIdentifier("myou_radio", styleType, packageName);
        Style.sixteenBoldTextview = resources.getIdentifier("myou_sixteen_bold_textview", styleType, packageName);
    }

    /**
     * Binds every Strings field by name. The usual rule is the field name written in snake_case
     * after a myou_ prefix, for example payRecordOrdernum from myou_pay_record_ordernum. Adding a
     * string therefore needs a field in Strings, a line here and a host string resource with the
     * matching name. Assignment order inside the pass has no effect on the result.
     */
    static void initStrings(){
        // The yuan fields reverse the word order of their resource names. yuan1000 reads
        // myou_1000_yuan and yuan5 reads myou_5_yuan, so the amount comes first in the resource
        // name and last in the field name.
        Strings.yuan1000 = resources.getIdentifier("myou_1000_yuan", STRING, packageName);
        Strings.yuan100 = resources.getIdentifier("myou_100_yuan", STRING, packageName);
        Strings.yuan10 = resources.getIdentifier("myou_10_yuan", STRING, packageName);
        Strings.yuan1500 = resources.getIdentifier("myou_1500_yuan", STRING, packageName);
        Strings.yuan2000 = resources.getIdentifier("myou_2000_yuan", STRING, packageName);
        Strings.yuan200 = resources.getIdentifier("myou_200_yuan", STRING, packageName);
        Strings.yuan20 = resources.getIdentifier("myou_20_yuan", STRING, packageName);
        Strings.yuan3000 = resources.getIdentifier("myou_3000_yuan", STRING, packageName);
        Strings.yuan300 = resources.getIdentifier("myou_300_yuan", STRING, packageName);
        Strings.yuan30 = resources.getIdentifier("myou_30_yuan", STRING, packageName);
        Strings.yuan5000 = resources.getIdentifier("myou_5000_yuan", STRING, packageName);
        Strings.yuan500 = resources.getIdentifier("myou_500_yuan", STRING, packageName);
        Strings.yuan50 = resources.getIdentifier("myou_50_yuan", STRING, packageName);
        // Closes the amount group. A host that defines only some of these amounts leaves the
        // missing fields at 0 after init rather than at their initial literals.
        Strings.yuan5 = resources.getIdentifier("myou_5_yuan", STRING, packageName);
        Strings.about = resources.getIdentifier("myou_about", STRING, packageName);
        Strings.aboutDetail = resources.getIdentifier("myou_about_detail", STRING, packageName);
        Strings.account = resources.getIdentifier("myou_account", STRING, packageName);
        Strings.accountLogin = resources.getIdentifier("myou_account_login", STRING, packageName);
        Strings.accountSetAccount = resources.getIdentifier("myou_account_set_account", STRING, packageName);
        // myou_all_mark and Strings.markAll's myou_mark_all are two distinct names, so they
        // resolve to two separate resources, and each must exist on its own.
        Strings.allMark = resources.getIdentifier("myou_all_mark", STRING, packageName);
        // The field is appName, but the lookup uses myou_app_name, not a bare app_name, so the
        // host's own application label is not picked up here.
        Strings.appName = resources.getIdentifier("myou_app_name", STRING, packageName);
        Strings.area = resources.getIdentifier("myou_area", STRING, packageName);
        Strings.back = resources.getIdentifier("myou_back", STRING, packageName);
        Strings.bindPhoneAccount = resources.getIdentifier("myou_bind_phone_account", STRING, packageName);
        Strings.bindPhoneAccountText = resources.getIdentifier("myou_bind_phone_account_text", STRING, packageName);
        Strings.bindPhoneBtn = resources.getIdentifier("myou_bind_phone_btn", STRING, packageName);
        Strings.bindPhoneContent = resources.getIdentifier("myou_bind_phone_content", STRING, packageName);
        Strings.bindPhoneTitle = resources.getIdentifier("myou_bind_phone_title", STRING, packageName);
        Strings.bindTipDetail = resources.getIdentifier("myou_bind_tip_detail", STRING, packageName);
        Strings.cancel = resources.getIdentifier("myou_cancel", STRING, packageName);
        Strings.channel = resources.getIdentifier("myou_channel", STRING, packageName);
        Strings.chooseImage = resources.getIdentifier("myou_choose_image", STRING, packageName);
        Strings.choosePayMethod = resources.getIdentifier("myou_choose_pay_method", STRING, packageName);
        Strings.choosePayType = resources.getIdentifier("myou_choose_pay_type", STRING, packageName);
        Strings.del = resources.getIdentifier("myou_del", STRING, packageName);
        Strings.download = resources.getIdentifier("myou_download", STRING, packageName);
        Strings.downloadFinish = resources.getIdentifier("myou_download_finish", STRING, packageName);
        Strings.downloading = resources.getIdentifier("myou_downloading", STRING, packageName);
        Strings.edit = resources.getIdentifier("myou_edit", STRING, packageName);
        Strings.finish = resources.getIdentifier("myou_finish", STRING, packageName);
        Strings.forgetPwd = resources.getIdentifier("myou_forget_pwd", STRING, packageName);
        Strings.fromCamera = resources.getIdentifier("myou_from_camera", STRING, packageName);
        Strings.fromLocalPic = resources.getIdentifier("myou_from_local_pic", STRING, packageName);
        Strings.getCode = resources.getIdentifier("myou_get_code", STRING, packageName);
        Strings.hintAmount = resources.getIdentifier("myou_hint_amount", STRING, packageName);
        Strings.inputCard = resources.getIdentifier("myou_input_card", STRING, packageName);
        Strings.inputCardInfo = resources.getIdentifier("myou_input_card_info", STRING, packageName);
        Strings.inputCardNo = resources.getIdentifier("myou_input_card_no", STRING, packageName);
        Strings.inputCode = resources.getIdentifier("myou_input_code", STRING, packageName);
        Strings.inputLoginHint = resources.getIdentifier("myou_input_login_hint", STRING, packageName);
        Strings.inputModifyAccountHint = resources.getIdentifier("myou_input_modify_account_hint", STRING, packageName);
        Strings.inputPhone = resources.getIdentifier("myou_input_phone", STRING, packageName);
        Strings.inputPhoneHint = resources.getIdentifier("myou_input_phone_hint", STRING, packageName);
        Strings.inputPwd = resources.getIdentifier("myou_input_pwd", STRING, packageName);
        Strings.intoGame = resources.getIdentifier("myou_into_game", STRING, packageName);
        Strings.leftTimeTip = resources.getIdentifier("myou_left_time_tip", STRING, packageName);
        Strings.limitAccount = resources.getIdentifier("myou_limit_account", STRING, packageName);
        Strings.login = resources.getIdentifier("myou_login", STRING, packageName);
        // Both this name and the next must be defined separately; the _desc variant is a different
        // resource, not derived from this one.
        Strings.loginIaroundErr = resources.getIdentifier("myou_login_iaround_err", STRING, packageName);
        Strings.loginIaroundErrDesc = resources.getIdentifier("myou_login_iaround_err_desc", STRING, packageName);
        Strings.markAll = resources.getIdentifier("myou_mark_all", STRING, packageName);
        Strings.markCancel = resources.getIdentifier("myou_mark_cancel", STRING, packageName);
        Strings.mineVoucher = resources.getIdentifier("myou_mine_voucher", STRING, packageName);
        Strings.newPwd = resources.getIdentifier("myou_new_pwd", STRING, packageName);
        Strings.noticeTitle = resources.getIdentifier("myou_notice_title", STRING, packageName);
        Strings.oldPwd = resources.getIdentifier("myou_old_pwd", STRING, packageName);
        Strings.operationCanceled = resources.getIdentifier("myou_operation_canceled", STRING, packageName);
        Strings.pay = resources.getIdentifier("myou_pay", STRING, packageName);
        Strings.payAlipay = resources.getIdentifier("myou_pay_alipay", STRING, packageName);
        Strings.payCenterSelectVoucherBillTip = resources.getIdentifier("myou_pay_center_select_voucher_bill_tip", STRING, packageName);
        Strings.payCenterSelectVoucherBtnTip = resources.getIdentifier("myou_pay_center_select_voucher_btn_tip", STRING, packageName);
        Strings.payCenterSelectVoucherTip = resources.getIdentifier("myou_pay_center_select_voucher_tip", STRING, packageName);
        Strings.payCenterVoucherTip = resources.getIdentifier("myou_pay_center_voucher_tip", STRING, packageName);
        // Several pay names here, such as myou_pay_cmcc, myou_pay_jcard and myou_pay_tenpay, are
        // also looked up in initDrawables. The shared name is fine because the STRING and drawable
        // types are searched separately, so each holder gets its own id.
        Strings.payCmcc = resources.getIdentifier("myou_pay_cmcc", STRING, packageName);
        Strings.payCreditcard = resources.getIdentifier("myou_pay_creditcard", STRING, packageName);
        Strings.payCtcc = resources.getIdentifier("myou_pay_ctcc", STRING, packageName);
        Strings.payCucc = resources.getIdentifier("myou_pay_cucc", STRING, packageName);
        Strings.payEpayPayImmediatelyBtnText = resources.getIdentifier("myou_pay_epay_pay_immediately_btn_text", STRING, packageName);
        Strings.payGetecoinTip = resources.getIdentifier("myou_pay_getecoin_tip", STRING, packageName);
        Strings.payGetgoodsTip = resources.getIdentifier("myou_pay_getgoods_tip", STRING, packageName);
        Strings.payInputTip = resources.getIdentifier("myou_pay_input_tip", STRING, packageName);
        Strings.payIntro = resources.getIdentifier("myou_pay_intro", STRING, packageName);
        Strings.payJcard = resources.getIdentifier("myou_pay_jcard", STRING, packageName);
        Strings.payRateBill = resources.getIdentifier("myou_pay_rate_bill", STRING, packageName);
        Strings.payRecharge = resources.getIdentifier("myou_pay_recharge", STRING, packageName);
        Strings.payRecordBill = resources.getIdentifier("myou_pay_record_bill", STRING, packageName);
        Strings.payRecordOrdernum = resources.getIdentifier("myou_pay_record_ordernum", STRING, packageName);
        Strings.payRecordPayType = resources.getIdentifier("myou_pay_record_pay_type", STRING, packageName);
        Strings.payRecordStatus = resources.getIdentifier("myou_pay_record_status", STRING, packageName);
        Strings.payRecordTime = resources.getIdentifier("myou_pay_record_time", STRING, packageName);
        Strings.paySavecard = resources.getIdentifier("myou_pay_savecard", STRING, packageName);
        Strings.payTenpay = resources.getIdentifier("myou_pay_tenpay", STRING, packageName);
        Strings.payTipDetail = resources.getIdentifier("myou_pay_tip_detail", STRING, packageName);
        Strings.payUnionpay = resources.getIdentifier("myou_pay_unionpay", STRING, packageName);
        Strings.payVoucherRecord = resources.getIdentifier("myou_pay_voucher_record", STRING, packageName);
        Strings.personName = resources.getIdentifier("myou_person_name", STRING, packageName);
        Strings.personNickname = resources.getIdentifier("myou_person_nickname", STRING, packageName);
        Strings.phoneTime = resources.getIdentifier("myou_phone_time", STRING, packageName);
        // Lookup is by exact spelling, so the host string must be named myou_preson_account as
        // written. Changing the spelling on only one side makes presonAccount 0 after init.
        Strings.presonAccount = resources.getIdentifier("myou_preson_account", STRING, packageName);
        Strings.pwd = resources.getIdentifier("myou_pwd", STRING, packageName);
        Strings.queryDefaultTip = resources.getIdentifier("myou_query_default_tip", STRING, packageName);
        Strings.quickRegister = resources.getIdentifier("myou_quick_register", STRING, packageName);
        Strings.realNameCommitButtonText = resources.getIdentifier("myou_real_name_commit_button_text", STRING, packageName);
        Strings.realNameIdentityTipText = resources.getIdentifier("myou_real_name_identity_tip_text", STRING, packageName);
        Strings.realNameNameTipText = resources.getIdentifier("myou_real_name_name_tip_text", STRING, packageName);
        Strings.realNameVerifyDiscText = resources.getIdentifier("myou_real_name_verify_disc_text", STRING, packageName);
        Strings.realNameVerifyTitleText = resources.getIdentifier("myou_real_name_verify_title_text", STRING, packageName);
        Strings.recommend = resources.getIdentifier("myou_recommend", STRING, packageName);
        Strings.recommendGame = resources.getIdentifier("myou_recommend_game", STRING, packageName);
        Strings.register = resources.getIdentifier("myou_register", STRING, packageName);
        Strings.registerAccPsw = resources.getIdentifier("myou_register_acc_psw", STRING, packageName);
        Strings.registerAgreement = resources.getIdentifier("myou_register_agreement", STRING, packageName);
        Strings.registerUserTips = resources.getIdentifier("myou_register_user_tips", STRING, packageName);
        // Same exact-spelling rule: myou_remeber_pwd must match the host resource name character
        // for character.
        Strings.remeberPwd = resources.getIdentifier("myou_remeber_pwd", STRING, packageName);
        // repeatInputPsw (myou_repeat_input_psw) and repeatPwd (myou_repeat_pwd) are separate
        // resources; one does not fall back to the other when missing.
        Strings.repeatInputPsw = resources.getIdentifier("myou_repeat_input_psw", STRING, packageName);
        Strings.repeatPwd = resources.getIdentifier("myou_repeat_pwd", STRING, packageName);
        // The three reset names are independent lookups. A host missing
        // myou_reset_repeat_input_psw leaves only resetRepeatInputPsw at 0, and the other two
        // still resolve.
        Strings.resetInputPsw = resources.getIdentifier("myou_reset_input_psw", STRING, packageName);
        Strings.resetPsw = resources.getIdentifier("myou_reset_psw", STRING, packageName);
        Strings.resetRepeatInputPsw = resources.getIdentifier("myou_reset_repeat_input_psw", STRING, packageName);
        Strings.sdNotExists = resources.getIdentifier("myou_sd_not_exists", STRING, packageName);
        Strings.selectMoney = resources.getIdentifier("myou_select_money", STRING, packageName);
        Strings.selectPayMethod = resources.getIdentifier("myou_select_pay_method", STRING, packageName);
        // loginSms and loginSmsTitle sit outside the alphabetical run, but position inside the
        // pass has no effect on which id either field receives.
        Strings.loginSms = resources.getIdentifier("myou_login_sms", STRING, packageName);
        Strings.loginSmsTitle = resources.getIdentifier("myou_login_sms_title", STRING, packageName);
        Strings.submitReg = resources.getIdentifier("myou_submit_reg", STRING, packageName);
        Strings.sure = resources.getIdentifier("myou_sure", STRING, packageName);
        // myou_tip_account_litmit and myou_tip_pwd_litmit, below, must match the host names
        // exactly as spelled here.
        Strings.tipAccountLitmit = resources.getIdentifier("myou_tip_account_litmit", STRING, packageName);
        Strings.tipInputAccount = resources.getIdentifier("myou_tip_input_account", STRING, packageName);
        Strings.tipInputPwd = resources.getIdentifier("myou_tip_input_pwd", STRING, packageName);
        Strings.tipInputSetPwd = resources.getIdentifier("myou_tip_input_set_pwd", STRING, packageName);
        Strings.tipPwdLitmit = resources.getIdentifier("myou_tip_pwd_litmit", STRING, packageName);
        Strings.tipRepeatPwd = resources.getIdentifier("myou_tip_repeat_pwd", STRING, packageName);
        Strings.tipUsesThirdAccountLogin = resources.getIdentifier("myou_tip_uses_third_account_login", STRING, packageName);
        Strings.unbindPhoneAccount = resources.getIdentifier("myou_unbind_phone_account", STRING, packageName);
        // myou_updateing is matched literally; a host string spelled differently leaves updateing
        // at 0.
        Strings.updateing = resources.getIdentifier("myou_updateing", STRING, packageName);
        Strings.vouchersTip = resources.getIdentifier("myou_vouchers_tip", STRING, packageName);
        Strings.warmTip = resources.getIdentifier("myou_warm_tip", STRING, packageName);
    }

    /**
     * Resolves color resource ids, not color values. A Color2 field holds an id that still has to
     * be passed to a Resources color getter to obtain the actual color.
     */
    static void initColors() {
        Color2.background = resources.getIdentifier("myou_background", COLOR, packageName);
        Color2.balanceColor = resources.getIdentifier("myou_balance_color", COLOR, packageName);
        Color2.black = resources.getIdentifier("myou_black", COLOR, packageName);
        Color2.blue = resources.getIdentifier("myou_blue", COLOR, packageName);
        Color2.blueNor = resources.getIdentifier("myou_blue_nor", COLOR, packageName);
        Color2.blueShadow = resources.getIdentifier("myou_blue_shadow", COLOR, packageName);
        Color2.blueText = resources.getIdentifier("myou_blue_text", COLOR, packageName);
        Color2.btnFontColor = resources.getIdentifier("myou_btn_font_color", COLOR, packageName);
        // The hex-looking suffix is simply part of the resource name and is matched as literal
        // text; nothing here parses it as a color.
        Color2.color3f9bf7 = resources.getIdentifier("myou_color_3f9bf7", COLOR, packageName);
        Color2.customCenter = resources.getIdentifier("myou_custom_center", COLOR, packageName);
        Color2.customEnd = resources.getIdentifier("myou_custom_end", COLOR, packageName);
        Color2.customStart = resources.getIdentifier("myou_custom_start", COLOR, packageName);
        Color2.darkBlue = resources.getIdentifier("myou_dark_blue", COLOR, packageName);
        Color2.delBg = resources.getIdentifier("myou_del_bg", COLOR, packageName);
        Color2.doubleItem = resources.getIdentifier("myou_double_item", COLOR, packageName);
        Color2.fontColor = resources.getIdentifier("myou_font_color", COLOR, packageName);
        Color2.grey = resources.getIdentifier("myou_grey", COLOR, packageName);
        Color2.listViewDivider = resources.getIdentifier("myou_list_view_divider", COLOR, packageName);
        Color2.payCenterVoucherText = resources.getIdentifier("myou_pay_center_voucher_text", COLOR, packageName);
        Color2.payNetTypeLine = resources.getIdentifier("myou_pay_net_type_line", COLOR, packageName);
        Color2.payVoucherBgColor = resources.getIdentifier("myou_pay_voucher_bg_color", COLOR, packageName);
        Color2.progress = resources.getIdentifier("myou_progress", COLOR, packageName);
        Color2.queryVoucherBalanceText = resources.getIdentifier("myou_query_voucher_balance_text", COLOR, packageName);
        Color2.queryVoucherText = resources.getIdentifier("myou_query_voucher_text", COLOR, packageName);
        Color2.rechargePayRecordBgColor = resources.getIdentifier("myou_recharge_pay_record_bg_color", COLOR, packageName);
        Color2.red = resources.getIdentifier("myou_red", COLOR, packageName);
        Color2.redShadow = resources.getIdentifier("myou_red_shadow", COLOR, packageName);
        Color2.tipColor = resources.getIdentifier("myou_tip_color", COLOR, packageName);
        Color2.tipShadow = resources.getIdentifier("myou_tip_shadow", COLOR, packageName);
        Color2.titleMap = resources.getIdentifier("myou_title_map", COLOR, packageName);
        Color2.titleText = resources.getIdentifier("myou_title_text", COLOR, packageName);
        // translucent and translucentN come from two distinct names, myou_translucent and
        // myou_translucent_n, so each must be declared by the host.
        Color2.translucent = resources.getIdentifier("myou_translucent", COLOR, packageName);
        Color2.translucentN = resources.getIdentifier("myou_translucent_n", COLOR, packageName);
        Color2.userSettingHintColor = resources.getIdentifier("myou_user_setting_hint_color", COLOR, packageName);
        Color2.voucherBtnTextNor = resources.getIdentifier("myou_voucher_btn_text_nor", COLOR, packageName);
        Color2.voucherListBillText = resources.getIdentifier("myou_voucher_list_bill_text", COLOR, packageName);
        Color2.voucherListTipText = resources.getIdentifier("myou_voucher_list_tip_text", COLOR, packageName);
        Color2.white = resources.getIdentifier("myou_white", COLOR, packageName);
        Color2.yellowShadow = resources.getIdentifier("myou_yellow_shadow", COLOR, packageName);
    }

    /**
     * Binds each Layout field to the layout resource of the matching name. A field left at 0 means
     * the host package has no layout under that name.
     */
    static void initLayouts() {
        // The plain and _no_radio variants, here and for the pay card and pay net layouts below,
        // are separate layout files. Defining only one of a pair leaves the other field 0.
        Layout.activityCard = resources.getIdentifier("myou_activity_card", layoutType, packageName);
        Layout.activityCardNoRadio = resources.getIdentifier("myou_activity_card_no_radio", layoutType, packageName);
        Layout.activityChangePwd = resources.getIdentifier("myou_activity_change_pwd", layoutType, packageName);
        Layout.activityNet = resources.getIdentifier("myou_activity_net", layoutType, packageName);
        // myou_activity_pay_center and myou_activity_paycenter, two lines down, differ only by an
        // underscore and are looked up as two different layouts. Swapping them changes which file
        // each field refers to.
        Layout.activityPayCenter = resources.getIdentifier("myou_activity_pay_center", layoutType, packageName);
        Layout.activityPayRecord = resources.getIdentifier("myou_activity_pay_record", layoutType, packageName);
        Layout.activityPaycenter = resources.getIdentifier("myou_activity_paycenter", layoutType, packageName);
        Layout.activityPlatform = resources.getIdentifier("myou_activity_platform", layoutType, packageName);
        Layout.activityQueryVoucher = resources.getIdentifier("myou_activity_query_voucher", layoutType, packageName);
        Layout.activityRecommend = resources.getIdentifier("myou_activity_recommend", layoutType, packageName);
        Layout.activityWebview = resources.getIdentifier("myou_activity_webview", layoutType, packageName);
        Layout.adsPushView = resources.getIdentifier("myou_ads_push_view", layoutType, packageName);
        Layout.dialogForSelectVoucher = resources.getIdentifier("myou_dialog_for_select_voucher", layoutType, packageName);
        Layout.dialogLogin = resources.getIdentifier("myou_dialog_login", layoutType, packageName);
        Layout.dialogNotice = resources.getIdentifier("myou_dialog_notice", layoutType, packageName);
        Layout.dialogRegister = resources.getIdentifier("myou_dialog_register", layoutType, packageName);
        Layout.dialogRegisterAcc = resources.getIdentifier("myou_dialog_register_acc", layoutType, packageName);
        Layout.dialogResetPsw = resources.getIdentifier("myou_dialog_reset_psw", layoutType, packageName);
        Layout.dialogSetPsw = resources.getIdentifier("myou_dialog_set_psw", layoutType, packageName);
        Layout.dialogSimple = resources.getIdentifier("myou_dialog_simple", layoutType, packageName);
        Layout.dialogSmsLogin = resources.getIdentifier("myou_dialog_sms_login", layoutType, packageName);
        Layout.itemPayRecord = resources.getIdentifier("myou_item_pay_record", layoutType, packageName);
        // myou_item_paycenter has no underscore between pay and center, unlike the activity name
        // above; it has to be spelled that way in the host.
        Layout.itemPaycenter = resources.getIdentifier("myou_item_paycenter", layoutType, packageName);
        Layout.itemQueryVoucher = resources.getIdentifier("myou_item_query_voucher", layoutType, packageName);
        Layout.itemSelectVoucher = resources.getIdentifier("myou_item_select_voucher", layoutType, packageName);
        Layout.layoutInputEt = resources.getIdentifier("myou_layout_input_et", layoutType, packageName);
        Layout.layoutPayCard = resources.getIdentifier("myou_layout_pay_card", layoutType, packageName);
        Layout.layoutPayCardNoRadio = resources.getIdentifier("myou_layout_pay_card_no_radio", layoutType, packageName);
        Layout.layoutPayNet = resources.getIdentifier("myou_layout_pay_net", layoutType, packageName);
        Layout.layoutPayNetNoRadio = resources.getIdentifier("myou_layout_pay_net_no_radio", layoutType, packageName);
        Layout.layoutQueryNothingData = resources.getIdentifier("myou_layout_query_nothing_data", layoutType, packageName);
        Layout.layoutQueryVoucher = resources.getIdentifier("myou_layout_query_voucher", layoutType, packageName);
        Layout.layoutRealNameVerify = resources.getIdentifier("myou_layout_real_name_verify", layoutType, packageName);
        Layout.layoutServerMsg = resources.getIdentifier("myou_layout_server_msg", layoutType, packageName);
        Layout.layoutTab = resources.getIdentifier("myou_layout_tab", layoutType, packageName);
        Layout.layoutUpdate = resources.getIdentifier("myou_layout_update", layoutType, packageName);
        // titleBar and titleFullBar are independent lookups. Their view ids, such as titleLeftBtn
        // and titleFullLeftBtn, are resolved separately in initIds.
        Layout.titleBar = resources.getIdentifier("myou_title_bar", layoutType, packageName);
        Layout.titleFullBar = resources.getIdentifier("myou_title_full_bar", layoutType, packageName);
    }

    /**
     * Binds each Drawable2 field to the drawable resource of the matching name. Because the type
     * is fixed to drawable, a resource declared under another type with the same name, such as
     * color or anim, does not match and leaves the field at 0.
     */
    static void initDrawables() {
        Drawable2.accountContentBg = resources.getIdentifier("myou_account_content_bg", drawableType, packageName);
        Drawable2.accountDownBtn = resources.getIdentifier("myou_account_down_btn", drawableType, packageName);
        Drawable2.accountDownNor = resources.getIdentifier("myou_account_down_nor", drawableType, packageName);
        Drawable2.accountDownSel = resources.getIdentifier("myou_account_down_sel", drawableType, packageName);
        Drawable2.accountDownUn = resources.getIdentifier("myou_account_down_un", drawableType, packageName);
        Drawable2.accountItemNor = resources.getIdentifier("myou_account_item_nor", drawableType, packageName);
        Drawable2.accountTip = resources.getIdentifier("myou_account_tip", drawableType, packageName);
        Drawable2.accountTopBtn = resources.getIdentifier("myou_account_top_btn", drawableType, packageName);
        Drawable2.accountTopNor = resources.getIdentifier("myou_account_top_nor", drawableType, packageName);
        Drawable2.accountTopSel = resources.getIdentifier("myou_account_top_sel", drawableType, packageName);
        Drawable2.accountTopUn = resources.getIdentifier("myou_account_top_un", drawableType, packageName);
        Drawable2.apkInstallBtn = resources.getIdentifier("myou_apk_install_btn", drawableType, packageName);
        Drawable2.apkInstallNor = resources.getIdentifier("myou_apk_install_nor", drawableType, packageName);
        Drawable2.apkInstallSel = resources.getIdentifier("myou_apk_install_sel", drawableType, packageName);
        // Many entries come in btn/nor/sel groups, for example downDelBtn, downDelNor and
        // downDelSel. Each member is its own lookup, so a missing nor or sel image zeroes only
        // that field and leaves its siblings intact.
        Drawable2.backBtn = resources.getIdentifier("myou_back_btn", drawableType, packageName);
        Drawable2.barNor = resources.getIdentifier("myou_bar_nor", drawableType, packageName);
        Drawable2.barSel = resources.getIdentifier("myou_bar_sel", drawableType, packageName);
        Drawable2.bindPhone = resources.getIdentifier("myou_bind_phone", drawableType, packageName);
        Drawable2.blueBigBtn = resources.getIdentifier("myou_blue_big_btn", drawableType, packageName);
        Drawable2.blueBigNor = resources.getIdentifier("myou_blue_big_nor", drawableType, packageName);
        Drawable2.blueBigSel = resources.getIdentifier("myou_blue_big_sel", drawableType, packageName);
        // These four slide resources are resolved under the drawable type. They resolve only if
        // the host declares them as drawables; the same names under another resource type give 0.
        Drawable2.bottomSlideInLeft = resources.getIdentifier("myou_bottom_slide_in_left", drawableType, packageName);
        Drawable2.bottomSlideInRight = resources.getIdentifier("myou_bottom_slide_in_right", drawableType, packageName);
        Drawable2.bottomSlideOutLeft = resources.getIdentifier("myou_bottom_slide_out_left", drawableType, packageName);
        Drawable2.bottomSlideOutRight = resources.getIdentifier("myou_bottom_slide_out_right", drawableType, packageName);
        Drawable2.centerBtnLine = resources.getIdentifier("myou_center_btn_line", drawableType, packageName);
        Drawable2.changeAvatar = resources.getIdentifier("myou_change_avatar", drawableType, packageName);
        Drawable2.changeAvatarNor = resources.getIdentifier("myou_change_avatar_nor", drawableType, packageName);
        Drawable2.changeAvatarSel = resources.getIdentifier("myou_change_avatar_sel", drawableType, packageName);
        Drawable2.changePwd = resources.getIdentifier("myou_change_pwd", drawableType, packageName);
        Drawable2.channelListBg = resources.getIdentifier("myou_channel_list_bg", drawableType, packageName);
        Drawable2.channelTitle = resources.getIdentifier("myou_channel_title", drawableType, packageName);
        Drawable2.checkChk = resources.getIdentifier("myou_check_chk", drawableType, packageName);
        Drawable2.chkClick = resources.getIdentifier("myou_chk_click", drawableType, packageName);
        Drawable2.chkUnclick = resources.getIdentifier("myou_chk_unclick", drawableType, packageName);
        Drawable2.closeBtn = resources.getIdentifier("myou_close_btn", drawableType, packageName);
        Drawable2.closeNor = resources.getIdentifier("myou_close_nor", drawableType, packageName);
        Drawable2.closeSel = resources.getIdentifier("myou_close_sel", drawableType, packageName);
        Drawable2.customBg = resources.getIdentifier("myou_custom_bg", drawableType, packageName);
        Drawable2.customPb = resources.getIdentifier("myou_custom_pb", drawableType, packageName);
        // myou_dailog_bg and myou_dialog_back, seven lines down, are different names. The lookup
        // uses each spelling exactly as written.
        Drawable2.dailogBg = resources.getIdentifier("myou_dailog_bg", drawableType, packageName);
        Drawable2.deepRedBtn = resources.getIdentifier("myou_deep_red_btn", drawableType, packageName);
        Drawable2.deepRedNor = resources.getIdentifier("myou_deep_red_nor", drawableType, packageName);
        Drawable2.deepRedSel = resources.getIdentifier("myou_deep_red_sel", drawableType, packageName);
        Drawable2.defaultApp = resources.getIdentifier("myou_default_app", drawableType, packageName);
        Drawable2.defaultRedNor = resources.getIdentifier("myou_default_red_nor", drawableType, packageName);
        Drawable2.defaultRedSel = resources.getIdentifier("myou_default_red_sel", drawableType, packageName);
        Drawable2.dialogBack = resources.getIdentifier("myou_dialog_back", drawableType, packageName);
        Drawable2.dialogShape = resources.getIdentifier("myou_dialog_shape", drawableType, packageName);
        // This name uses the yt_ prefix instead of myou_, so the host drawable must be named
        // yt_disable_button_bg.
        Drawable2.ytDisableButtonBg = resources.getIdentifier("yt_disable_button_bg", drawableType, packageName);
        Drawable2.downBtn = resources.getIdentifier("myou_down_btn", drawableType, packageName);
        Drawable2.downDelBg = resources.getIdentifier("myou_down_del_bg", drawableType, packageName);
        Drawable2.downDelBtn = resources.getIdentifier("myou_down_del_btn", drawableType, packageName);
        Drawable2.downDelNor = resources.getIdentifier("myou_down_del_nor", drawableType, packageName);
        Drawable2.downDelSel = resources.getIdentifier("myou_down_del_sel", drawableType, packageName);
        Drawable2.downFailNor = resources.getIdentifier("myou_down_fail_nor", drawableType, packageName);
        Drawable2.downFailSel = resources.getIdentifier("myou_down_fail_sel", drawableType, packageName);
        Drawable2.downItemBg = resources.getIdentifier("myou_down_item_bg", drawableType, packageName);
        Drawable2.downNor = resources.getIdentifier("myou_down_nor", drawableType, packageName);
        Drawable2.downSel = resources.getIdentifier("myou_down_sel", drawableType, packageName);
        Drawable2.downStartBtn = resources.getIdentifier("myou_down_start_btn", drawableType, packageName);
        Drawable2.downStartNor = resources.getIdentifier("myou_down_start_nor", drawableType, packageName);
        Drawable2.downStartSel = resources.getIdentifier("myou_down_start_sel", drawableType, packageName);
        Drawable2.downStopBtn = resources.getIdentifier("myou_down_stop_btn", drawableType, packageName);
        Drawable2.downStopNor = resources.getIdentifier("myou_down_stop_nor", drawableType, packageName);
        Drawable2.downStopSel = resources.getIdentifier("myou_down_stop_sel", drawableType, packageName);
        Drawable2.downWaitBtn = resources.getIdentifier("myou_down_wait_btn", drawableType, packageName);
        Drawable2.downWaitNor = resources.getIdentifier("myou_down_wait_nor", drawableType, packageName);
        Drawable2.downWaitSel = resources.getIdentifier("myou_down_wait_sel", drawableType, packageName);
        Drawable2.downloadFinished = resources.getIdentifier("myou_download_finished", drawableType, packageName);
        Drawable2.downloadIng = resources.getIdentifier("myou_download_ing", drawableType, packageName);
        Drawable2.exitDialogClose2Nor = resources.getIdentifier("myou_exit_dialog_close2_nor", drawableType, packageName);
        Drawable2.exitDialogCloseNor = resources.getIdentifier("myou_exit_dialog_close_nor", drawableType, packageName);
        // Assignment order within the group does not matter; gameCenterBtn is looked up after its
        // nor and sel images, but no lookup depends on another's result.
        Drawable2.gameCenterNor = resources.getIdentifier("myou_game_center_nor", drawableType, packageName);
        Drawable2.gameCenterSel = resources.getIdentifier("myou_game_center_sel", drawableType, packageName);
        Drawable2.gameCenterBtn = resources.getIdentifier("myou_game_center_btn", drawableType, packageName);
        Drawable2.greenBtn = resources.getIdentifier("myou_green_btn", drawableType, packageName);
        Drawable2.greenNor = resources.getIdentifier("myou_green_nor", drawableType, packageName);
        Drawable2.greenSel = resources.getIdentifier("myou_green_sel", drawableType, packageName);
        Drawable2.greyBg = resources.getIdentifier("myou_grey_bg", drawableType, packageName);
        Drawable2.greyBtn = resources.getIdentifier("myou_grey_btn", drawableType, packageName);
        // The trailing statu is part of the resource name; myou_grey_btn_statu must be present
        // under exactly that name.
        Drawable2.greyBtnStatu = resources.getIdentifier("myou_grey_btn_statu", drawableType, packageName);
        Drawable2.greySel = resources.getIdentifier("myou_grey_sel", drawableType, packageName);
        Drawable2.icActionSearch = resources.getIdentifier("myou_ic_action_search", drawableType, packageName);
        Drawable2.icLauncher = resources.getIdentifier("myou_ic_launcher", drawableType, packageName);
        Drawable2.info = resources.getIdentifier("myou_info", drawableType, packageName);
        Drawable2.inputBg = resources.getIdentifier("myou_input_bg", drawableType, packageName);
        Drawable2.inputEt = resources.getIdentifier("myou_input_et", drawableType, packageName);
        Drawable2.logo = resources.getIdentifier("myou_logo", drawableType, packageName);
        Drawable2.payAlipay = resources.getIdentifier("myou_pay_alipay", drawableType, packageName);
        Drawable2.payAlipayNor = resources.getIdentifier("myou_pay_alipay_nor", drawableType, packageName);
        Drawable2.payAlipaySel = resources.getIdentifier("myou_pay_alipay_sel", drawableType, packageName);
        Drawable2.payCenterVoucherBg = resources.getIdentifier("myou_pay_center_voucher_bg", drawableType, packageName);
        Drawable2.payCmcc = resources.getIdentifier("myou_pay_cmcc", drawableType, packageName);
        // myou_pay_cneter_arrow_down is matched exactly as spelled; it is not normalised to any
        // other spelling.
        Drawable2.payCneterArrowDown = resources.getIdentifier("myou_pay_cneter_arrow_down", drawableType, packageName);
        Drawable2.payCreditcardNor = resources.getIdentifier("myou_pay_creditcard_nor", drawableType, packageName);
        Drawable2.payCreditcardSel = resources.getIdentifier("myou_pay_creditcard_sel", drawableType, packageName);
        Drawable2.payCreditcardpay = resources.getIdentifier("myou_pay_creditcardpay", drawableType, packageName);
        Drawable2.payCtcc = resources.getIdentifier("myou_pay_ctcc", drawableType, packageName);
        Drawable2.payCucc = resources.getIdentifier("myou_pay_cucc", drawableType, packageName);
        Drawable2.payItemBg = resources.getIdentifier("myou_pay_item_bg", drawableType, packageName);
        Drawable2.payItemSel = resources.getIdentifier("myou_pay_item_sel", drawableType, packageName);
        Drawable2.payJcard = resources.getIdentifier("myou_pay_jcard", drawableType, packageName);
        Drawable2.payJcardNor = resources.getIdentifier("myou_pay_jcard_nor", drawableType, packageName);
        Drawable2.payJcardSel = resources.getIdentifier("myou_pay_jcard_sel", drawableType, packageName);
        Drawable2.payManualpay = resources.getIdentifier("myou_pay_manualpay", drawableType, packageName);
        Drawable2.payPhonecardBtnNor = resources.getIdentifier("myou_pay_phonecard_btn_nor", drawableType, packageName);
        Drawable2.payPhonecardBtnSel = resources.getIdentifier("myou_pay_phonecard_btn_sel", drawableType, packageName);
        Drawable2.payPhonecardNor = resources.getIdentifier("myou_pay_phonecard_nor", drawableType, packageName);
        Drawable2.payPhonecardSel = resources.getIdentifier("myou_pay_phonecard_sel", drawableType, packageName);
        Drawable2.paySelType = resources.getIdentifier("myou_pay_sel_type", drawableType, packageName);
        Drawable2.paySerialTip = resources.getIdentifier("myou_pay_serial_tip", drawableType, packageName);
        Drawable2.payTenpay = resources.getIdentifier("myou_pay_tenpay", drawableType, packageName);
        Drawable2.payTenpayNor = resources.getIdentifier("myou_pay_tenpay_nor", drawableType, packageName);
        Drawable2.payTenpaySel = resources.getIdentifier("myou_pay_tenpay_sel", drawableType, packageName);
        Drawable2.payTitleBg = resources.getIdentifier("myou_pay_title_bg", drawableType, packageName);
        Drawable2.payUnionpay = resources.getIdentifier("myou_pay_unionpay", drawableType, packageName);
        Drawable2.payUnionpayNor = resources.getIdentifier("myou_pay_unionpay_nor", drawableType, packageName);
        Drawable2.payUnionpaySel = resources.getIdentifier("myou_pay_unionpay_sel", drawableType, packageName);
        // myou_person_avatar_defalut is looked up verbatim, so the host drawable must carry this
        // spelling.
        Drawable2.personAvatarDefalut = resources.getIdentifier("myou_person_avatar_defalut", drawableType, packageName);
        Drawable2.phoneCodeTip = resources.getIdentifier("myou_phone_code_tip", drawableType, packageName);
        Drawable2.phoneTip = resources.getIdentifier("myou_phone_tip", drawableType, packageName);
        Drawable2.plTopBg = resources.getIdentifier("myou_pl_top_bg", drawableType, packageName);
        Drawable2.pwdTip = resources.getIdentifier("myou_pwd_tip", drawableType, packageName);
        Drawable2.queryNothingDataLogo = resources.getIdentifier("myou_query_nothing_data_logo", drawableType, packageName);
        Drawable2.queryVoucherExpiredLogo = resources.getIdentifier("myou_query_voucher_expired_logo", drawableType, packageName);
        Drawable2.queryVoucherListBg = resources.getIdentifier("myou_query_voucher_list_bg", drawableType, packageName);
        Drawable2.queryVoucherListUnusedBg = resources.getIdentifier("myou_query_voucher_list_unused_bg", drawableType, packageName);
        Drawable2.queryVoucherRmbIcon = resources.getIdentifier("myou_query_voucher_rmb_icon", drawableType, packageName);
        Drawable2.queryVoucherTimeLogo = resources.getIdentifier("myou_query_voucher_time_logo", drawableType, packageName);
        Drawable2.queryVoucherUsedLogo = resources.getIdentifier("myou_query_voucher_used_logo", drawableType, packageName);
        // Same name as Style.radio; the drawable type keeps the two apart, so both fields can
        // resolve from one name.
        Drawable2.radio = resources.getIdentifier("myou_radio", drawableType, packageName);
        Drawable2.radioNor = resources.getIdentifier("myou_radio_nor", drawableType, packageName);
        Drawable2.radioSel = resources.getIdentifier("myou_radio_sel", drawableType, packageName);
        Drawable2.rbLoginBg = resources.getIdentifier("myou_rb_login_bg", drawableType, packageName);
        Drawable2.redDefaultBtn = resources.getIdentifier("myou_red_default_btn", drawableType, packageName);
        Drawable2.repwdTip = resources.getIdentifier("myou_repwd_tip", drawableType, packageName);
        Drawable2.sdkEditModify = resources.getIdentifier("myou_sdk_edit_modify", drawableType, packageName);
        Drawable2.sdkLogo = resources.getIdentifier("myou_sdk_logo", drawableType, packageName);
        Drawable2.selectorButtonBackground = resources.getIdentifier("myou_selector_button_background", drawableType, packageName);
        Drawable2.serverBtn = resources.getIdentifier("myou_server_btn", drawableType, packageName);
        Drawable2.serverNor = resources.getIdentifier("myou_server_nor", drawableType, packageName);
        Drawable2.serverSel = resources.getIdentifier("myou_server_sel", drawableType, packageName);
        Drawable2.serviceBg = resources.getIdentifier("myou_service_bg", drawableType, packageName);
        Drawable2.serviceBgNor = resources.getIdentifier("myou_service_bg_nor", drawableType, packageName);
        Drawable2.serviceBgSel = resources.getIdentifier("myou_service_bg_sel", drawableType, packageName);
        Drawable2.serviceChannel = resources.getIdentifier("myou_service_channel", drawableType, packageName);
        Drawable2.serviceTip = resources.getIdentifier("myou_service_tip", drawableType, packageName);
        Drawable2.shapeDialogBackground = resources.getIdentifier("myou_shape_dialog_background", drawableType, packageName);
        Drawable2.shapeInputBackground = resources.getIdentifier("myou_shape_input_background", drawableType, packageName);
        Drawable2.spliteline = resources.getIdentifier("myou_spliteline", drawableType, packageName);
        Drawable2.tabAboutNor = resources.getIdentifier("myou_tab_about_nor", drawableType, packageName);
        Drawable2.tabAboutSel = resources.getIdentifier("myou_tab_about_sel", drawableType, packageName);
        Drawable2.tabAccountNor = resources.getIdentifier("myou_tab_account_nor", drawableType, packageName);
        Drawable2.tabAccountSel = resources.getIdentifier("myou_tab_account_sel", drawableType, packageName);
        Drawable2.tabBg = resources.getIdentifier("myou_tab_bg", drawableType, packageName);
        Drawable2.tabBtn = resources.getIdentifier("myou_tab_btn", drawableType, packageName);
        Drawable2.tabDownNor = resources.getIdentifier("myou_tab_down_nor", drawableType, packageName);
        Drawable2.tabDownSel = resources.getIdentifier("myou_tab_down_sel", drawableType, packageName);
        Drawable2.tabExitBtn = resources.getIdentifier("myou_tab_exit_btn", drawableType, packageName);
        Drawable2.tabExitNor = resources.getIdentifier("myou_tab_exit_nor", drawableType, packageName);
        Drawable2.tabExitSel = resources.getIdentifier("myou_tab_exit_sel", drawableType, packageName);
        Drawable2.tabExitSelBg = resources.getIdentifier("myou_tab_exit_sel_bg", drawableType, packageName);
        Drawable2.tabIngameNor = resources.getIdentifier("myou_tab_ingame_nor", drawableType, packageName);
        Drawable2.tabIngameSel = resources.getIdentifier("myou_tab_ingame_sel", drawableType, packageName);
        Drawable2.tabIntoGame = resources.getIdentifier("myou_tab_into_game", drawableType, packageName);
        Drawable2.tabItemBg = resources.getIdentifier("myou_tab_item_bg", drawableType, packageName);
        Drawable2.tabItemNor = resources.getIdentifier("myou_tab_item_nor", drawableType, packageName);
        Drawable2.tabItemSel = resources.getIdentifier("myou_tab_item_sel", drawableType, packageName);
        Drawable2.tabLoginNor = resources.getIdentifier("myou_tab_login_nor", drawableType, packageName);
        Drawable2.tabLoginSel = resources.getIdentifier("myou_tab_login_sel", drawableType, packageName);
        Drawable2.tabLogo = resources.getIdentifier("myou_tab_logo", drawableType, packageName);
        Drawable2.tabLogoBg = resources.getIdentifier("myou_tab_logo_bg", drawableType, packageName);
        Drawable2.tabRcdGameNor = resources.getIdentifier("myou_tab_rcd_game_nor", drawableType, packageName);
        Drawable2.tabRcdGameSel = resources.getIdentifier("myou_tab_rcd_game_sel", drawableType, packageName);
        Drawable2.tabRepeatBg = resources.getIdentifier("myou_tab_repeat_bg", drawableType, packageName);
        Drawable2.thirdIaround = resources.getIdentifier("myou_third_iaround", drawableType, packageName);
        Drawable2.thirdIaroundNor = resources.getIdentifier("myou_third_iaround_nor", drawableType, packageName);
        Drawable2.thirdIaroundSel = resources.getIdentifier("myou_third_iaround_sel", drawableType, packageName);
        Drawable2.thirdQq = resources.getIdentifier("myou_third_qq", drawableType, packageName);
        Drawable2.thirdQqNor = resources.getIdentifier("myou_third_qq_nor", drawableType, packageName);
        Drawable2.thirdQqSel = resources.getIdentifier("myou_third_qq_sel", drawableType, packageName);
        Drawable2.thirdWeibo = resources.getIdentifier("myou_third_weibo", drawableType, packageName);
        Drawable2.thirdWeiboNor = resources.getIdentifier("myou_third_weibo_nor", drawableType, packageName);
        Drawable2.thirdWeiboSel = resources.getIdentifier("myou_third_weibo_sel", drawableType, packageName);
        Drawable2.tipCount = resources.getIdentifier("myou_tip_count", drawableType, packageName);
        Drawable2.titleBg = resources.getIdentifier("myou_title_bg", drawableType, packageName);
        Drawable2.titleBlueNor = resources.getIdentifier("myou_title_blue_nor", drawableType, packageName);
        Drawable2.titleBlueSel = resources.getIdentifier("myou_title_blue_sel", drawableType, packageName);
        Drawable2.titleFullBg = resources.getIdentifier("myou_title_full_bg", drawableType, packageName);
        Drawable2.topLogo = resources.getIdentifier("myou_top_logo", drawableType, packageName);
        // triangeRight reads myou_triange_right, while the two fields below read
        // myou_triangle_right_nor and _sel. These are three unrelated names, not one base name
        // with suffixes.
        Drawable2.triangeRight = resources.getIdentifier("myou_triange_right", drawableType, packageName);
        Drawable2.triangleDown = resources.getIdentifier("myou_triangle_down", drawableType, packageName);
        Drawable2.triangleRightNor = resources.getIdentifier("myou_triangle_right_nor", drawableType, packageName);
        Drawable2.triangleRightSel = resources.getIdentifier("myou_triangle_right_sel", drawableType, packageName);
        Drawable2.triangleUp = resources.getIdentifier("myou_triangle_up", drawableType, packageName);
        Drawable2.verifyTip = resources.getIdentifier("myou_verify_tip", drawableType, packageName);
        // Despite the color-sounding name, this is resolved as a drawable. A color resource named
        // myou_voucher_btn_text_color would not match, and the field would become 0.
        Drawable2.voucherBtnTextColor = resources.getIdentifier("myou_voucher_btn_text_color", drawableType, packageName);
        Drawable2.voucherCheckChk = resources.getIdentifier("myou_voucher_check_chk", drawableType, packageName);
        Drawable2.voucherChkClick = resources.getIdentifier("myou_voucher_chk_click", drawableType, packageName);
        Drawable2.voucherChkUnclick = resources.getIdentifier("myou_voucher_chk_unclick", drawableType, packageName);
        Drawable2.voucherTipIc = resources.getIdentifier("myou_voucher_tip_ic", drawableType, packageName);
        Drawable2.whiteBg = resources.getIdentifier("myou_white_bg", drawableType, packageName);
        Drawable2.yellowBtn = resources.getIdentifier("myou_yellow_btn", drawableType, packageName);
        Drawable2.yellowNor = resources.getIdentifier("myou_yellow_nor", drawableType, packageName);
        Drawable2.yellowSel = resources.getIdentifier("myou_yellow_sel", drawableType, packageName);
        // A single drawable named myou_yuan; it is unrelated to the Strings yuan-amount fields,
        // which read differently named string resources.
        Drawable2.yuan = resources.getIdentifier("myou_yuan", drawableType, packageName);
    }

    /**
     * Binds view ids used with findViewById. Most names carry the myou_ prefix, some use yt_ and
     * one has none, and a few keep upper-case letters. Each must equal the host's android:id name
     * exactly, because a near match yields 0 and a later view lookup with that id finds nothing
     * useful.
     */
    static void initIds() {
        // tab_th carries no prefix, so it resolves against whatever id of that bare name exists in
        // the host package.
        Id.tabTh = resources.getIdentifier("tab_th", ID, packageName);
        Id.activityQueryContentLayout = resources.getIdentifier("myou_activity_query_content_layout", ID, packageName);
        Id.activityQueryDataLayout = resources.getIdentifier("myou_activity_query_data_layout", ID, packageName);
        Id.activityQueryPayBtn = resources.getIdentifier("myou_activity_query_pay_btn", ID, packageName);
        Id.activityQueryRechargeBtn = resources.getIdentifier("myou_activity_query_recharge_btn", ID, packageName);
        Id.activityQueryTitleLayout = resources.getIdentifier("myou_activity_query_title_layout", ID, packageName);
        Id.activityRechargeDoneIconIv = resources.getIdentifier("myou_activity_recharge_done_icon_iv", ID, packageName);
        Id.activityRechargeDoneIconTipTv = resources.getIdentifier("myou_activity_recharge_done_icon_tip_tv", ID, packageName);
        // The ads push ids use the yt_ prefix. A host layout that declares them as
        // myou_ads_push_image and so on leaves these three fields at 0.
        Id.adsPushImage = resources.getIdentifier("yt_ads_push_image", ID, packageName);
        Id.adsPushText = resources.getIdentifier("yt_ads_push_text", ID, packageName);
        Id.adsPushTitle = resources.getIdentifier("yt_ads_push_title", ID, packageName);
        Id.changePwdNewEt = resources.getIdentifier("myou_change_pwd_new_et", ID, packageName);
        Id.changePwdOldEt = resources.getIdentifier("myou_change_pwd_old_et", ID, packageName);
        Id.changePwdRenewEt = resources.getIdentifier("myou_change_pwd_renew_et", ID, packageName);
        Id.customDialog1Et = resources.getIdentifier("myou_custom_dialog_1_et", ID, packageName);
        Id.customDialog2Et = resources.getIdentifier("myou_custom_dialog_2_et", ID, packageName);
        Id.customDialog3Et = resources.getIdentifier("myou_custom_dialog_3_et", ID, packageName);
        Id.customDialogAccountLayout = resources.getIdentifier("myou_custom_dialog_account_layout", ID, packageName);
        Id.customDialogAdTv = resources.getIdentifier("myou_custom_dialog_ad_tv", ID, packageName);
        Id.customDialogBtnLayout = resources.getIdentifier("myou_custom_dialog_btn_layout", ID, packageName);
        Id.customDialogClose = resources.getIdentifier("myou_custom_dialog_close", ID, packageName);
        Id.customDialogCloseIv = resources.getIdentifier("myou_custom_dialog_close_iv", ID, packageName);
        Id.customDialogCloseLayout = resources.getIdentifier("myou_custom_dialog_close_layout", ID, packageName);
        Id.customDialogCloseTv = resources.getIdentifier("myou_custom_dialog_close_tv", ID, packageName);
        Id.customDialogExitAdLayout = resources.getIdentifier("myou_custom_dialog_exit_ad_layout", ID, packageName);
        Id.customDialogGv = resources.getIdentifier("myou_custom_dialog_gv", ID, packageName);
        // The upper-case B in negativeButton is part of the name, and a lower-case negativebutton
        // id in the host would not match.
        Id.customDialogNegativeButton = resources.getIdentifier("myou_custom_dialog_negativeButton", ID, packageName);
        Id.customDialogOkBt = resources.getIdentifier("myou_custom_dialog_ok_bt", ID, packageName);
        Id.customDialogPswLayout = resources.getIdentifier("myou_custom_dialog_psw_layout", ID, packageName);
        Id.customDialogRepeatePswLayout = resources.getIdentifier("myou_custom_dialog_repeate_psw_layout", ID, packageName);
        Id.customDialogTextLayout = resources.getIdentifier("myou_custom_dialog_text_layout", ID, packageName);
        Id.customDialogTitle = resources.getIdentifier("myou_custom_dialog_title", ID, packageName);
        Id.customDialogTitleLayout = resources.getIdentifier("myou_custom_dialog_title_layout", ID, packageName);
        // This field and the six customService ones below, plus downProgress, filePercent,
        // itemPayDelCb, itemPayIconIv, itemPayNameTv and itemQueryVoucherDecTv, have no initial
        // value in Id. They read 0 until this pass runs, and this lookup is their only source of a
        // non-zero id.
        Id.customGetCodeTv = resources.getIdentifier("myou_custom_get_code_tv", ID, packageName);
        Id.customServicePhone = resources.getIdentifier("myou_custom_service_phone", ID, packageName);
        Id.customServiceQq = resources.getIdentifier("myou_custom_service_qq", ID, packageName);
        Id.customServiceTime = resources.getIdentifier("myou_custom_service_time", ID, packageName);
        Id.customServicePhoneLy = resources.getIdentifier("myou_custom_service_phone_ly", ID, packageName);
        Id.customServiceQqLy = resources.getIdentifier("myou_custom_service_qq_ly", ID, packageName);
        Id.customServiceTimeLy = resources.getIdentifier("myou_custom_service_time_ly", ID, packageName);
        Id.downProgress = resources.getIdentifier("myou_down_progress", ID, packageName);
        // filePercent reads a yt_ name, unlike downProgress just above, which reads a myou_ name.
        Id.filePercent = resources.getIdentifier("yt_file_percent", ID, packageName);
        Id.itemPayDelCb = resources.getIdentifier("myou_item_pay_del_cb", ID, packageName);
        Id.itemPayIconIv = resources.getIdentifier("myou_item_pay_icon_iv", ID, packageName);
        Id.itemPayNameTv = resources.getIdentifier("myou_item_pay_name_tv", ID, packageName);
        Id.itemPayRecordBillTv = resources.getIdentifier("myou_item_pay_record_bill_tv", ID, packageName);
        Id.itemPayRecordOrdernumTv = resources.getIdentifier("myou_item_pay_record_ordernum_tv", ID, packageName);
        Id.itemPayRecordPaytimeTv = resources.getIdentifier("myou_item_pay_record_paytime_tv", ID, packageName);
        Id.itemPayRecordPaytypeTv = resources.getIdentifier("myou_item_pay_record_paytype_tv", ID, packageName);
        Id.itemPayRecordStatusTv = resources.getIdentifier("myou_item_pay_record_status_tv", ID, packageName);
        Id.itemQueryContentLayout = resources.getIdentifier("myou_item_query_content_layout", ID, packageName);
        Id.itemQueryVoucherBalanceTv = resources.getIdentifier("myou_item_query_voucher_balance_tv", ID, packageName);
        Id.itemQueryVoucherLayout = resources.getIdentifier("myou_item_query_voucher_layout", ID, packageName);
        Id.itemQueryVoucherTimeTv = resources.getIdentifier("myou_item_query_voucher_time_tv", ID, packageName);
        Id.itemQueryVoucherDecTv = resources.getIdentifier("myou_item_query_voucher_dec_tv", ID, packageName);
        Id.itemQueryVoucherTitleTv = resources.getIdentifier("myou_item_query_voucher_title_tv", ID, packageName);
        Id.itemQueryVoucherTv = resources.getIdentifier("myou_item_query_voucher_tv", ID, packageName);
        Id.itemQueryVoucherUsedIv = resources.getIdentifier("myou_item_query_voucher_used_iv", ID, packageName);
        Id.itemQueryVoucherUsedLayout = resources.getIdentifier("myou_item_query_voucher_used_layout", ID, packageName);
        // checkBox keeps its capital B in the resource name, so the host id must be
        // myou_item_select_voucher_checkBox.
        Id.itemSelectVoucherCheckBox = resources.getIdentifier("myou_item_select_voucher_checkBox", ID, packageName);
        Id.loginAccountBtn = resources.getIdentifier("myou_login_account_btn", ID, packageName);
        Id.loginAccountEt = resources.getIdentifier("myou_login_account_et", ID, packageName);
        Id.loginAccountForgetPswTv = resources.getIdentifier("myou_login_account_forget_psw_tv", ID, packageName);
        Id.loginAccountPsw = resources.getIdentifier("myou_login_account_psw", ID, packageName);
        Id.loginAccountRegisterTv = resources.getIdentifier("myou_login_account_register_tv", ID, packageName);
        Id.loginAccountRemeberTv = resources.getIdentifier("myou_login_account_remeber_tv", ID, packageName);
        Id.loginAccountSmsTv = resources.getIdentifier("myou_login_account_sms_tv", ID, packageName);
        Id.loginThirdItemLayout = resources.getIdentifier("myou_login_third_item_layout", ID, packageName);
        // One lookup per amount button in the card layout; each field gets its own id and they are
        // not computed from one another.
        Id.payCard1000Rb = resources.getIdentifier("myou_pay_card_1000_rb", ID, packageName);
        Id.payCard100Rb = resources.getIdentifier("myou_pay_card_100_rb", ID, packageName);
        Id.payCard10Rb = resources.getIdentifier("myou_pay_card_10_rb", ID, packageName);
        Id.payCard1500Rb = resources.getIdentifier("myou_pay_card_1500_rb", ID, packageName);
        Id.payCard2000Rb = resources.getIdentifier("myou_pay_card_2000_rb", ID, packageName);
        Id.payCard300Rb = resources.getIdentifier("myou_pay_card_300_rb", ID, packageName);
        Id.payCard30Rb = resources.getIdentifier("myou_pay_card_30_rb", ID, packageName);
        Id.payCard500Rb = resources.getIdentifier("myou_pay_card_500_rb", ID, packageName);
        Id.payCard50Rb = resources.getIdentifier("myou_pay_card_50_rb", ID, packageName);
        Id.payCardArrowIv = resources.getIdentifier("myou_pay_card_arrow_iv", ID, packageName);
        Id.payCardArrowLayout = resources.getIdentifier("myou_pay_card_arrow_layout", ID, packageName);
        Id.payCardCardnoLayout = resources.getIdentifier("myou_pay_card_cardno_layout", ID, packageName);
        Id.payCardCardpsdLayout = resources.getIdentifier("myou_pay_card_cardpsd_layout", ID, packageName);
        Id.payCardChooseTipTv = resources.getIdentifier("myou_pay_card_choose_tip_tv", ID, packageName);
        Id.payCardChooseTypeTipTv = resources.getIdentifier("myou_pay_card_choose_type_tip_tv", ID, packageName);
        Id.payCardFirstGroupRg = resources.getIdentifier("myou_pay_card_first_group_rg", ID, packageName);
        Id.payCardGoPayBtn = resources.getIdentifier("myou_pay_card_go_pay_btn", ID, packageName);
        Id.payCardIntroTv = resources.getIdentifier("myou_pay_card_intro_tv", ID, packageName);
        Id.payCardNofoTv = resources.getIdentifier("myou_pay_card_nofo_tv", ID, packageName);
        Id.payCardPayMoneyTv = resources.getIdentifier("myou_pay_card_pay_money_tv", ID, packageName);
        Id.payCardPayNoteTv = resources.getIdentifier("myou_pay_card_pay_note_tv", ID, packageName);
        Id.payCardPayProductTv = resources.getIdentifier("myou_pay_card_pay_product_tv", ID, packageName);
        Id.payCardPayVoucherNeedRechargeTv = resources.getIdentifier("myou_pay_card_pay_voucher_need_recharge_tv", ID, packageName);
        Id.payCardPayVoucherTextLayout = resources.getIdentifier("myou_pay_card_pay_voucher_text_layout", ID, packageName);
        Id.payCardPayVoucherTextTv = resources.getIdentifier("myou_pay_card_pay_voucher_text_tv", ID, packageName);
        Id.payCardPwdEt = resources.getIdentifier("myou_pay_card_pwd_et", ID, packageName);
        Id.payCardRateTipTv = resources.getIdentifier("myou_pay_card_rate_tip_tv", ID, packageName);
        Id.payCardRateTv = resources.getIdentifier("myou_pay_card_rate_tv", ID, packageName);
        Id.payCardSecondGroupRg = resources.getIdentifier("myou_pay_card_second_group_rg", ID, packageName);
        Id.payCardSecondLayout = resources.getIdentifier("myou_pay_card_second_layout", ID, packageName);
        Id.payCardSerialEt = resources.getIdentifier("myou_pay_card_serial_et", ID, packageName);
        Id.payCardThirdGroupRg = resources.getIdentifier("myou_pay_card_third_group_rg", ID, packageName);
        Id.payCardThirdLayout = resources.getIdentifier("myou_pay_card_third_layout", ID, packageName);
        Id.payCardVoucherLayout = resources.getIdentifier("myou_pay_card_voucher_layout", ID, packageName);
        Id.payCardVoucherTipTv = resources.getIdentifier("myou_pay_card_voucher_tip_tv", ID, packageName);
        Id.payCardVoucherTv = resources.getIdentifier("myou_pay_card_voucher_tv", ID, packageName);
        Id.payCenterTitle = resources.getIdentifier("myou_pay_center_title", ID, packageName);
        Id.payLoadTypeLayout = resources.getIdentifier("myou_pay_load_type_layout", ID, packageName);
        // The net layout has its own set of amount ids with a pay_net prefix, separate from the
        // pay_card set above. The two sets do not list the same amounts, so a field from one set
        // cannot stand in for the other.
        Id.payNet1000Rb = resources.getIdentifier("myou_pay_net_1000_rb", ID, packageName);
        Id.payNet100Rb = resources.getIdentifier("myou_pay_net_100_rb", ID, packageName);
        Id.payNet10Rb = resources.getIdentifier("myou_pay_net_10_rb", ID, packageName);
        Id.payNet1500Rb = resources.getIdentifier("myou_pay_net_1500_rb", ID, packageName);
        Id.payNet2000Rb = resources.getIdentifier("myou_pay_net_2000_rb", ID, packageName);
        Id.payNet200Rb = resources.getIdentifier("myou_pay_net_200_rb", ID, packageName);
        Id.payNet20Rb = resources.getIdentifier("myou_pay_net_20_rb", ID, packageName);
        Id.payNet300Rb = resources.getIdentifier("myou_pay_net_300_rb", ID, packageName);
        Id.payNet30Rb = resources.getIdentifier("myou_pay_net_30_rb", ID, packageName);
        Id.payNet500Rb = resources.getIdentifier("myou_pay_net_500_rb", ID, packageName);
        Id.payNet50Rb = resources.getIdentifier("myou_pay_net_50_rb", ID, packageName);
        Id.payNet5Rb = resources.getIdentifier("myou_pay_net_5_rb", ID, packageName);
        Id.payNetAccountTv = resources.getIdentifier("myou_pay_net_account_tv", ID, packageName);
        Id.payNetArrowIv = resources.getIdentifier("myou_pay_net_arrow_iv", ID, packageName);
        Id.payNetArrowLayout = resources.getIdentifier("myou_pay_net_arrow_layout", ID, packageName);
        Id.payNetChooseTypeTipTv = resources.getIdentifier("myou_pay_net_choose_type_tip_tv", ID, packageName);
        Id.payNetCustomEt = resources.getIdentifier("myou_pay_net_custom_et", ID, packageName);
        Id.payNetFirstLayout = resources.getIdentifier("myou_pay_net_first_layout", ID, packageName);
        Id.payNetGetfoodsTv = resources.getIdentifier("myou_pay_net_getfoods_tv", ID, packageName);
        Id.payNetGoPayBtn = resources.getIdentifier("myou_pay_net_go_pay_btn", ID, packageName);
        Id.payNetInfoLayout = resources.getIdentifier("myou_pay_net_info_layout", ID, packageName);
        Id.payNetInfoLineLayout = resources.getIdentifier("myou_pay_net_info_line_layout", ID, packageName);
        Id.payNetInfoTipLayout = resources.getIdentifier("myou_pay_net_info_tip_layout", ID, packageName);
        Id.payNetPayMoneyTv = resources.getIdentifier("myou_pay_net_pay_money_tv", ID, packageName);
        Id.payNetPayNoteTv = resources.getIdentifier("myou_pay_net_pay_note_tv", ID, packageName);
        Id.payNetPayProductTv = resources.getIdentifier("myou_pay_net_pay_product_tv", ID, packageName);
        Id.payNetPayVoucherNeedRechargeTv = resources.getIdentifier("myou_pay_net_pay_voucher_need_recharge_tv", ID, packageName);
        Id.payNetPayVoucherTextLayout = resources.getIdentifier("myou_pay_net_pay_voucher_text_layout", ID, packageName);
        Id.payNetPayVoucherTextTv = resources.getIdentifier("myou_pay_net_pay_voucher_text_tv", ID, packageName);
        Id.payNetRateTipTv = resources.getIdentifier("myou_pay_net_rate_tip_tv", ID, packageName);
        Id.payNetRateTv = resources.getIdentifier("myou_pay_net_rate_tv", ID, packageName);
        Id.payNetRechargeTv = resources.getIdentifier("myou_pay_net_recharge_tv", ID, packageName);
        Id.payNetSecondLayout = resources.getIdentifier("myou_pay_net_second_layout", ID, packageName);
        Id.payNetThirdLayout = resources.getIdentifier("myou_pay_net_third_layout", ID, packageName);
        Id.payNetVoucherLayout = resources.getIdentifier("myou_pay_net_voucher_layout", ID, packageName);
        Id.payNetVoucherTipTv = resources.getIdentifier("myou_pay_net_voucher_tip_tv", ID, packageName);
        Id.payNetVoucherTv = resources.getIdentifier("myou_pay_net_voucher_tv", ID, packageName);
        Id.payRecordDelBtn = resources.getIdentifier("myou_pay_record_del_btn", ID, packageName);
        Id.payRecordDelLayout = resources.getIdentifier("myou_pay_record_del_layout", ID, packageName);
        Id.payRecordLv = resources.getIdentifier("myou_pay_record_lv", ID, packageName);
        Id.payRecordMarkBtn = resources.getIdentifier("myou_pay_record_mark_btn", ID, packageName);
        Id.payRecordTitle = resources.getIdentifier("myou_pay_record_title", ID, packageName);
        Id.paySelectTypeLv = resources.getIdentifier("myou_pay_select_type_lv", ID, packageName);
        Id.paycardPaynoteCharge = resources.getIdentifier("myou_paycard_paynote_charge", ID, packageName);
        Id.paycardPaynoteNote = resources.getIdentifier("myou_paycard_paynote_note", ID, packageName);
        Id.paycardPaynoteProduct = resources.getIdentifier("myou_paycard_paynote_product", ID, packageName);
        Id.paycenterGv = resources.getIdentifier("myou_paycenter_gv", ID, packageName);
        Id.paycenterPaynoteCharge = resources.getIdentifier("myou_paycenter_paynote_charge", ID, packageName);
        Id.paycenterPaynoteNote = resources.getIdentifier("myou_paycenter_paynote_note", ID, packageName);
        Id.paycenterPaynoteProduct = resources.getIdentifier("myou_paycenter_paynote_product", ID, packageName);
        // The platform tab ids all use the yt_pl or yt_plat prefix, each as its own lookup. A host
        // that renames one leaves only that field at 0.
        Id.plCloseIv = resources.getIdentifier("yt_pl_close_iv", ID, packageName);
        Id.plGameIv = resources.getIdentifier("yt_pl_game_iv", ID, packageName);
        Id.plTabAboutIv = resources.getIdentifier("yt_pl_tab_about_iv", ID, packageName);
        Id.plTabAboutLayout = resources.getIdentifier("yt_pl_tab_about_layout", ID, packageName);
        Id.plTabAboutTv = resources.getIdentifier("yt_pl_tab_about_tv", ID, packageName);
        Id.plTabCountLayout = resources.getIdentifier("yt_pl_tab_count_layout", ID, packageName);
        Id.plTabCountTv = resources.getIdentifier("yt_pl_tab_count_tv", ID, packageName);
        Id.plTabDownIv = resources.getIdentifier("yt_pl_tab_down_iv", ID, packageName);
        Id.plTabDownLayout = resources.getIdentifier("yt_pl_tab_down_layout", ID, packageName);
        Id.plTabDownTv = resources.getIdentifier("yt_pl_tab_down_tv", ID, packageName);
        Id.plTabManagerIv = resources.getIdentifier("yt_pl_tab_manager_iv", ID, packageName);
        Id.plTabManagerLayout = resources.getIdentifier("yt_pl_tab_manager_layout", ID, packageName);
        Id.plTabManagerTv = resources.getIdentifier("yt_pl_tab_manager_tv", ID, packageName);
        Id.plTabRcdIv = resources.getIdentifier("yt_pl_tab_rcd_iv", ID, packageName);
        Id.plTabRcdLayout = resources.getIdentifier("yt_pl_tab_rcd_layout", ID, packageName);
        Id.plTabRcdTv = resources.getIdentifier("yt_pl_tab_rcd_tv", ID, packageName);
        Id.platTabLayout = resources.getIdentifier("yt_plat_tab_layout", ID, packageName);
        Id.queryGv = resources.getIdentifier("yt_query_gv", ID, packageName);
        Id.realNameCloseBtId = resources.getIdentifier("myou_real_name_close_bt_id", ID, packageName);
        Id.realNameCommitBtId = resources.getIdentifier("myou_real_name_commit_bt_id", ID, packageName);
        Id.realNameDescId = resources.getIdentifier("myou_real_name_desc_id", ID, packageName);
        // Tip_ with a capital T appears in this name and in the identity name tip id two lines
        // down, while the input ids use lower case. Each must match the host name exactly.
        Id.realNameIdentityCardTipId = resources.getIdentifier("myou_real_name_identity_card_Tip_id", ID, packageName);
        Id.realNameIdentityCardInputId = resources.getIdentifier("myou_real_name_identity_card_input_id", ID, packageName);
        Id.realNameIdentityNameTipId = resources.getIdentifier("myou_real_name_identity_name_Tip_id", ID, packageName);
        Id.realNameNameInputId = resources.getIdentifier("myou_real_name_name_input_id", ID, packageName);
        Id.realNameTitleId = resources.getIdentifier("myou_real_name_title_id", ID, packageName);
        Id.recommendLv = resources.getIdentifier("myou_recommend_lv", ID, packageName);
        Id.registerAccountTv = resources.getIdentifier("myou_register_account_tv", ID, packageName);
        Id.registerBackTv = resources.getIdentifier("myou_register_back_tv", ID, packageName);
        Id.textTipsDialog = resources.getIdentifier("yt_text_tips_dialog", ID, packageName);
        Id.textTipsDialogTv = resources.getIdentifier("yt_text_tips_dialog_tv", ID, packageName);
        Id.titleContentTv = resources.getIdentifier("myou_title_content_tv", ID, packageName);
        Id.titleFullContentTv = resources.getIdentifier("myou_title_full_content_tv", ID, packageName);
        Id.titleFullLeftBtn = resources.getIdentifier("myou_title_full_left_btn", ID, packageName);
        Id.titleFullRightBtn = resources.getIdentifier("myou_title_full_right_btn", ID, packageName);
        Id.titleLeftBtn = resources.getIdentifier("myou_title_left_btn", ID, packageName);
        Id.titleRightBtn = resources.getIdentifier("myou_title_right_btn", ID, packageName);
        // The last two ids use the yt_ prefix. Like every other entry, a missing name sets the
        // field to 0 rather than keeping its literal.
        Id.userAgreement = resources.getIdentifier("yt_user_agreement", ID, packageName);
        Id.webview = resources.getIdentifier("yt_webview", ID, packageName);
    }

    /**
     * Holds string resource ids. The fields are public, static and not final, so readers see
     * whatever value was last written. Code that copies a field into its own variable before init
     * keeps the literal, and code that reads the field after init gets the looked-up id.
     */
    public static final class Strings {
        /**
         * Callers see this literal only until initStrings runs. After that, the field holds the
         * host lookup result, which can differ from the literal or be 0.
         */
        public static int yuan1000 = 2131230826;
        public static int yuan100 = 2131230822;
        public static int yuan10 = 2131230818;
        public static int yuan1500 = 2131230827;
        public static int yuan2000 = 2131230828;
        public static int yuan200 = 2131230823;
        public static int yuan20 = 2131230819;
        public static int yuan3000 = 2131230829;
        public static int yuan300 = 2131230824;
        public static int yuan30 = 2131230820;
        public static int yuan5000 = 2131230830;
        public static int yuan500 = 2131230825;
        public static int yuan50 = 2131230821;
        public static int yuan5 = 2131230817;
        public static int about = 2131230812;
        public static int aboutDetail = 2131230767;
        public static int account = 2131230724;
        public static int accountLogin = 2131230811;
        public static int accountSetAccount = 2131230765;
        public static int allMark = 2131230814;
        public static int appName = 2131230720;
        public static int area = 2131230757;
        public static int back = 2131230721;
        public static int bindPhoneAccount = 2131230770;
        public static int bindPhoneAccountText = 2131230842;
        public static int bindPhoneBtn = 2131230855;
        public static int bindPhoneContent = 2131230854;
        public static int bindPhoneTitle = 2131230853;
        public static int bindTipDetail = 2131230768;
        public static int cancel = 2131230760;
        public static int channel = 2131230758;
        public static int chooseImage = 2131230796;
        public static int choosePayMethod = 2131230772;
        public static int choosePayType = 2131230766;
        public static int del = 2131230815;
        public static int download = 2131230810;
        public static int downloadFinish = 2131230795;
        public static int downloading = 2131230794;
        public static int edit = 2131230800;
        public static int finish = 2131230801;
        public static int forgetPwd = 2131230731;
        public static int fromCamera = 2131230798;
        public static int fromLocalPic = 2131230797;
        public static int getCode = 2131230806;
        public static int hintAmount = 2131230837;
        public static int inputCard = 2131230831;
        public static int inputCardInfo = 2131230750;
        public static int inputCardNo = 2131230834;
        public static int inputCode = 2131230807;
        public static int inputLoginHint = 2131230733;
        public static int inputModifyAccountHint = 2131230739;
        public static int inputPhone = 2131230804;
        public static int inputPhoneHint = 2131230740;
        public static int inputPwd = 2131230835;
        public static int intoGame = 2131230762;
        public static int leftTimeTip = 2131230771;
        public static int limitAccount = 2131230725;
        public static int login = 2131230722;
        public static int loginIaroundErr = 2131230791;
        public static int loginIaroundErrDesc = 2131230792;
        public static int markAll = 2131230802;
        public static int markCancel = 2131230803;
        public static int mineVoucher = 2131230839;
        public static int newPwd = 2131230833;
        public static int noticeTitle = 2131230856;
        public static int oldPwd = 2131230832;
        public static int operationCanceled = 2131230793;
        public static int pay = 2131230838;
        public static int payAlipay = 2131230776;
        public static int payCenterSelectVoucherBillTip = 2131230850;
        public static int payCenterSelectVoucherBtnTip = 2131230851;
        public static int payCenterSelectVoucherTip = 2131230849;
        public static int payCenterVoucherTip = 2131230848;
        public static int payCmcc = 2131230773;
        public static int payCreditcard = 2131230781;
        public static int payCtcc = 2131230775;
        public static int payCucc = 2131230774;
        public static int payEpayPayImmediatelyBtnText = 2131230852;
        public static int payGetecoinTip = 2131230846;
        public static int payGetgoodsTip = 2131230845;
        public static int payInputTip = 2131230843;
        public static int payIntro = 2131230764;
        public static int payJcard = 2131230778;
        public static int payRateBill = 2131230788;
        public static int payRecharge = 2131230844;
        public static int payRecordBill = 2131230785;
        public static int payRecordOrdernum = 2131230784;
        public static int payRecordPayType = 2131230786;
        public static int payRecordStatus = 2131230783;
        public static int payRecordTime = 2131230782;
        public static int paySavecard = 2131230780;
        public static int payTenpay = 2131230777;
        public static int payTipDetail = 2131230787;
        public static int payUnionpay = 2131230779;
        public static int payVoucherRecord = 2131230840;
        public static int personName = 2131230789;
        public static int personNickname = 2131230790;
        public static int phoneTime = 2131230805;
        public static int presonAccount = 2131230761;
        public static int pwd = 2131230728;
        public static int queryDefaultTip = 2131230841;
        public static int quickRegister = 2131230755;
        public static int realNameCommitButtonText = 2131230747;
        public static int realNameIdentityTipText = 2131230749;
        public static int realNameNameTipText = 2131230748;
        public static int realNameVerifyDiscText = 2131230746;
        public static int realNameVerifyTitleText = 2131230745;
        public static int recommend = 2131230809;
        public static int recommendGame = 2131230763;
        public static int register = 2131230723;
        public static int registerAccPsw = 2131230734;
        public static int registerAgreement = 2131230743;
        public static int registerUserTips = 2131230742;
        public static int remeberPwd = 2131230727;
        public static int repeatInputPsw = 2131230730;
        public static int repeatPwd = 2131230753;
        public static int resetInputPsw = 2131230737;
        public static int resetPsw = 2131230736;
        public static int resetRepeatInputPsw = 2131230738;
        public static int sdNotExists = 2131230799;
        public static int selectMoney = 2131230816;
        public static int selectPayMethod = 2131230813;
        public static int loginSms = 2131230732;
        public static int loginSmsTitle = 2131230735;
        public static int submitReg = 2131230756;
        public static int sure = 2131230759;
        public static int tipAccountLitmit = 2131230751;
        public static int tipInputAccount = 2131230726;
        public static int tipInputPwd = 2131230729;
        public static int tipInputSetPwd = 2131230741;
        public static int tipPwdLitmit = 2131230752;
        public static int tipRepeatPwd = 2131230754;
        public static int tipUsesThirdAccountLogin = 2131230744;
        public static int unbindPhoneAccount = 2131230769;
        public static int updateing = 2131230836;
        public static int vouchersTip = 2131230847;
        public static int warmTip = 2131230808;
    }

    /**
     * Holds style ids, each overwritten by initStyles; the literals apply only before init.
     */
    public static final class Style {
        /**
         * AppTheme is the only style field whose lookup name neither has the myou_ prefix nor
         * starts with Theme_.
         */
        public static int appTheme = 2131165184;
        public static int transparentTheme = 2131165194;
        public static int themeUPPay = 2131165193;
        public static int dialog = 2131165195;
        public static int blodChannelTextview = 2131165189;
        public static int blodTextview = 2131165188;
        public static int buttonBlodWhiteText = 2131165190;
        public static int normalTextview = 2131165186;
        public static int payTypeTextview = 2131165187;
        public static int platformTabBottom = 2131165192;
        public static int radio = 2131165191;
        public static int sixteenBoldTextview = 2131165185;
    }

    /**
     * Holds color resource ids, not color values. Each field is overwritten by initColors; before
     * init it holds the literal shown.
     */
    public static final class Color2 {
        /**
         * After init, each field equals getIdentifier for its myou_ name under the color type, or
         * 0 if the host lacks that name.
         */
        public static int background = 2130968587;
        public static int balanceColor = 2130968586;
        public static int black = 2130968577;
        public static int blue = 2130968578;
        public static int blueNor = 2130968596;
        public static int blueShadow = 2130968594;
        public static int blueText = 2130968595;
        public static int btnFontColor = 2130968583;
        public static int color3f9bf7 = 2130968614;
        public static int customCenter = 2130968599;
        public static int customEnd = 2130968598;
        public static int customStart = 2130968600;
        public static int darkBlue = 2130968579;
        public static int delBg = 2130968593;
        public static int doubleItem = 2130968588;
        public static int fontColor = 2130968582;
        public static int grey = 2130968589;
        public static int listViewDivider = 2130968585;
        public static int payCenterVoucherText = 2130968608;
        public static int payNetTypeLine = 2130968612;
        public static int payVoucherBgColor = 2130968613;
        public static int progress = 2130968602;
        public static int queryVoucherBalanceText = 2130968606;
        public static int queryVoucherText = 2130968607;
        public static int rechargePayRecordBgColor = 2130968581;
        public static int red = 2130968584;
        public static int redShadow = 2130968605;
        public static int tipColor = 2130968591;
        public static int tipShadow = 2130968603;
        public static int titleMap = 2130968597;
        public static int titleText = 2130968601;
        public static int translucent = 2130968590;
        public static int translucentN = 2130968592;
        public static int userSettingHintColor = 2130968580;
        public static int voucherBtnTextNor = 2130968611;
        public static int voucherListBillText = 2130968609;
        public static int voucherListTipText = 2130968610;
        public static int white = 2130968576;
        public static int yellowShadow = 2130968604;
    }

    /**
     * Holds drawable resource ids. Each field is overwritten by initDrawables, including the one
     * whose lookup name uses the yt_ prefix.
     */
    public static final class Drawable2 {
        /**
         * The literal values run in declaration order, but after init each field holds whatever id
         * the host package assigned to its name, with no ordering implied.
         */
        public static int accountContentBg = 2130837504;
        public static int accountDownBtn = 2130837505;
        public static int accountDownNor = 2130837506;
        public static int accountDownSel = 2130837507;
        public static int accountDownUn = 2130837508;
        public static int accountItemNor = 2130837509;
        public static int accountTip = 2130837510;
        public static int accountTopBtn = 2130837511;
        public static int accountTopNor = 2130837512;
        public static int accountTopSel = 2130837513;
        public static int accountTopUn = 2130837514;
        public static int apkInstallBtn = 2130837515;
        public static int apkInstallNor = 2130837516;
        public static int apkInstallSel = 2130837517;
        public static int backBtn = 2130837518;
        public static int barNor = 2130837519;
        public static int barSel = 2130837520;
        public static int bindPhone = 2130837521;
        public static int blueBigBtn = 2130837522;
        public static int blueBigNor = 2130837523;
        public static int blueBigSel = 2130837524;
        public static int bottomSlideInLeft = 2130837525;
        public static int bottomSlideInRight = 2130837526;
        public static int bottomSlideOutLeft = 2130837527;
        public static int bottomSlideOutRight = 2130837528;
        public static int centerBtnLine = 2130837529;
        public static int changeAvatar = 2130837530;
        public static int changeAvatarNor = 2130837531;
        public static int changeAvatarSel = 2130837532;
        public static int changePwd = 2130837533;
        public static int channelListBg = 2130837534;
        public static int channelTitle = 2130837535;
        public static int checkChk = 2130837536;
        public static int chkClick = 2130837537;
        public static int chkUnclick = 2130837538;
        public static int closeBtn = 2130837539;
        public static int closeNor = 2130837540;
        public static int closeSel = 2130837541;
        public static int customBg = 2130837542;
        public static int customPb = 2130837543;
        public static int dailogBg = 2130837544;
        public static int deepRedBtn = 2130837545;
        public static int deepRedNor = 2130837546;
        public static int deepRedSel = 2130837547;
        public static int defaultApp = 2130837548;
        public static int defaultRedNor = 2130837549;
        public static int defaultRedSel = 2130837550;
        public static int dialogBack = 2130837551;
        public static int dialogShape = 2130837552;
        public static int ytDisableButtonBg = 2130837553;
        public static int downBtn = 2130837554;
        public static int downDelBg = 2130837555;
        public static int downDelBtn = 2130837556;
        public static int downDelNor = 2130837557;
        public static int downDelSel = 2130837558;
        public static int downFailNor = 2130837559;
        public static int downFailSel = 2130837560;
        public static int downItemBg = 2130837561;
        public static int downNor = 2130837562;
        public static int downSel = 2130837563;
        public static int downStartBtn = 2130837564;
        public static int downStartNor = 2130837565;
        public static int downStartSel = 2130837566;
        public static int downStopBtn = 2130837567;
        public static int downStopNor = 2130837568;
        public static int downStopSel = 2130837569;
        public static int downWaitBtn = 2130837570;
        public static int downWaitNor = 2130837571;
        public static int downWaitSel = 2130837572;
        public static int downloadFinished = 2130837573;
        public static int downloadIng = 2130837574;
        public static int exitDialogClose2Nor = 2130837575;
        public static int exitDialogCloseNor = 2130837576;
        public static int gameCenterNor = 2130837577;
        public static int gameCenterSel = 2130837578;
        public static int gameCenterBtn = 2130837579;
        public static int greenBtn = 2130837580;
        public static int greenNor = 2130837581;
        public static int greenSel = 2130837582;
        public static int greyBg = 2130837583;
        public static int greyBtn = 2130837584;
        public static int greyBtnStatu = 2130837585;
        public static int greySel = 2130837586;
        public static int icActionSearch = 2130837587;
        public static int icLauncher = 2130837588;
        public static int info = 2130837589;
        public static int inputBg = 2130837590;
        public static int inputEt = 2130837591;
        public static int logo = 2130837592;
        public static int payAlipay = 2130837593;
        public static int payAlipayNor = 2130837594;
        public static int payAlipaySel = 2130837595;
        public static int payCenterVoucherBg = 2130837596;
        public static int payCmcc = 2130837597;
        public static int payCneterArrowDown = 2130837598;
        public static int payCreditcardNor = 2130837599;
        public static int payCreditcardSel = 2130837600;
        public static int payCreditcardpay = 2130837601;
        public static int payCtcc = 2130837602;
        public static int payCucc = 2130837603;
        public static int payItemBg = 2130837604;
        public static int payItemSel = 2130837605;
        public static int payJcard = 2130837606;
        public static int payJcardNor = 2130837607;
        public static int payJcardSel = 2130837608;
        public static int payManualpay = 2130837609;
        public static int payPhonecardBtnNor = 2130837610;
        public static int payPhonecardBtnSel = 2130837611;
        public static int payPhonecardNor = 2130837612;
        public static int payPhonecardSel = 2130837613;
        public static int paySelType = 2130837614;
        public static int paySerialTip = 2130837615;
        public static int payTenpay = 2130837616;
        public static int payTenpayNor = 2130837617;
        public static int payTenpaySel = 2130837618;
        public static int payTitleBg = 2130837619;
        public static int payUnionpay = 2130837620;
        public static int payUnionpayNor = 2130837621;
        public static int payUnionpaySel = 2130837622;
        public static int personAvatarDefalut = 2130837623;
        public static int phoneCodeTip = 2130837624;
        public static int phoneTip = 2130837625;
        public static int plTopBg = 2130837626;
        public static int pwdTip = 2130837627;
        public static int queryNothingDataLogo = 2130837628;
        public static int queryVoucherExpiredLogo = 2130837629;
        public static int queryVoucherListBg = 2130837630;
        public static int queryVoucherListUnusedBg = 2130837631;
        public static int queryVoucherRmbIcon = 2130837632;
        public static int queryVoucherTimeLogo = 2130837633;
        public static int queryVoucherUsedLogo = 2130837634;
        public static int radio = 2130837635;
        public static int radioNor = 2130837636;
        public static int radioSel = 2130837637;
        public static int rbLoginBg = 2130837638;
        public static int redDefaultBtn = 2130837639;
        public static int repwdTip = 2130837640;
        public static int sdkEditModify = 2130837641;
        public static int sdkLogo = 2130837642;
        public static int selectorButtonBackground = 2130837643;
        public static int serverBtn = 2130837644;
        public static int serverNor = 2130837645;
        public static int serverSel = 2130837646;
        public static int serviceBg = 2130837647;
        public static int serviceBgNor = 2130837648;
        public static int serviceBgSel = 2130837649;
        public static int serviceChannel = 2130837650;
        public static int serviceTip = 2130837651;
        public static int shapeDialogBackground = 2130837652;
        public static int shapeInputBackground = 2130837653;
        public static int spliteline = 2130837654;
        public static int tabAboutNor = 2130837655;
        public static int tabAboutSel = 2130837656;
        public static int tabAccountNor = 2130837657;
        public static int tabAccountSel = 2130837658;
        public static int tabBg = 2130837659;
        public static int tabBtn = 2130837660;
        public static int tabDownNor = 2130837661;
        public static int tabDownSel = 2130837662;
        public static int tabExitBtn = 2130837663;
        public static int tabExitNor = 2130837664;
        public static int tabExitSel = 2130837665;
        public static int tabExitSelBg = 2130837666;
        public static int tabIngameNor = 2130837667;
        public static int tabIngameSel = 2130837668;
        public static int tabIntoGame = 2130837669;
        public static int tabItemBg = 2130837670;
        public static int tabItemNor = 2130837671;
        public static int tabItemSel = 2130837672;
        public static int tabLoginNor = 2130837673;
        public static int tabLoginSel = 2130837674;
        public static int tabLogo = 2130837675;
        public static int tabLogoBg = 2130837676;
        public static int tabRcdGameNor = 2130837677;
        public static int tabRcdGameSel = 2130837678;
        public static int tabRepeatBg = 2130837679;
        public static int thirdIaround = 2130837680;
        public static int thirdIaroundNor = 2130837681;
        public static int thirdIaroundSel = 2130837682;
        public static int thirdQq = 2130837683;
        public static int thirdQqNor = 2130837684;
        public static int thirdQqSel = 2130837685;
        public static int thirdWeibo = 2130837686;
        public static int thirdWeiboNor = 2130837687;
        public static int thirdWeiboSel = 2130837688;
        public static int tipCount = 2130837689;
        public static int titleBg = 2130837690;
        public static int titleBlueNor = 2130837691;
        public static int titleBlueSel = 2130837692;
        public static int titleFullBg = 2130837693;
        public static int topLogo = 2130837694;
        public static int triangeRight = 2130837695;
        public static int triangleDown = 2130837696;
        public static int triangleRightNor = 2130837697;
        public static int triangleRightSel = 2130837698;
        public static int triangleUp = 2130837699;
        public static int verifyTip = 2130837700;
        public static int voucherBtnTextColor = 2130837701;
        public static int voucherCheckChk = 2130837702;
        public static int voucherChkClick = 2130837703;
        public static int voucherChkUnclick = 2130837704;
        public static int voucherTipIc = 2130837705;
        public static int whiteBg = 2130837706;
        public static int yellowBtn = 2130837707;
        public static int yellowNor = 2130837708;
        public static int yellowSel = 2130837709;
        public static int yuan = 2130837710;
    }

    /**
     * Holds view ids. All fields are written by initIds; the ones declared without a value read 0
     * until then.
     */
    public static final class Id {
        /**
         * These declarations have no initializer, so Java gives them 0. Any findViewById with one
         * of them before init runs uses 0.
         */
        public static int customGetCodeTv;
        public static int customServicePhone;
        public static int customServiceQq;
        public static int customServiceTime;
        public static int customServicePhoneLy;
        public static int customServiceQqLy;
        public static int customServiceTimeLy;
        public static int downProgress;
        public static int filePercent;
        public static int itemPayDelCb;
        public static int itemPayIconIv;
        public static int itemPayNameTv;
        public static int itemQueryVoucherDecTv;
        /**
         * Fields with literals keep them only until initIds runs. A missing host id then turns the
         * field into 0, not back into the literal.
         */
        public static int tabTh = 2131034163;
        public static int activityQueryContentLayout = 2131034182;
        public static int activityQueryDataLayout = 2131034185;
        public static int activityQueryPayBtn = 2131034184;
        public static int activityQueryRechargeBtn = 2131034183;
        public static int activityQueryTitleLayout = 2131034181;
        public static int activityRechargeDoneIconIv = 2131034281;
        public static int activityRechargeDoneIconTipTv = 2131034282;
        public static int adsPushImage = 2131034193;
        public static int adsPushText = 2131034195;
        public static int adsPushTitle = 2131034194;
        public static int changePwdNewEt = 2131034134;
        public static int changePwdOldEt = 2131034133;
        public static int changePwdRenewEt = 2131034135;
        public static int customDialog1Et = 2131034210;
        public static int customDialog2Et = 2131034211;
        public static int customDialog3Et = 2131034219;
        public static int customDialogAccountLayout = 2131034217;
        public static int customDialogAdTv = 2131034199;
        public static int customDialogBtnLayout = 2131034202;
        public static int customDialogClose = 2131034189;
        public static int customDialogCloseIv = 2131034198;
        public static int customDialogCloseLayout = 2131034197;
        public static int customDialogCloseTv = 2131034221;
        public static int customDialogExitAdLayout = 2131034191;
        public static int customDialogGv = 2131034201;
        public static int customDialogNegativeButton = 2131034203;
        public static int customDialogOkBt = 2131034213;
        public static int customDialogPswLayout = 2131034218;
        public static int customDialogRepeatePswLayout = 2131034220;
        public static int customDialogTextLayout = 2131034200;
        public static int customDialogTitle = 2131034196;
        public static int customDialogTitleLayout = 2131034187;
        public static int itemPayRecordBillTv = 2131034225;
        public static int itemPayRecordOrdernumTv = 2131034224;
        public static int itemPayRecordPaytimeTv = 2131034222;
        public static int itemPayRecordPaytypeTv = 2131034226;
        public static int itemPayRecordStatusTv = 2131034223;
        public static int itemQueryContentLayout = 2131034231;
        public static int itemQueryVoucherBalanceTv = 2131034232;
        public static int itemQueryVoucherLayout = 2131034230;
        public static int itemQueryVoucherTimeTv = 2131034235;
        public static int itemQueryVoucherTitleTv = 2131034234;
        public static int itemQueryVoucherTv = 2131034233;
        public static int itemQueryVoucherUsedIv = 2131034237;
        public static int itemQueryVoucherUsedLayout = 2131034236;
        public static int itemSelectVoucherCheckBox = 2131034238;
        public static int loginAccountBtn = 2131034206;
        public static int loginAccountEt = 2131034204;
        public static int loginAccountForgetPswTv = 2131034208;
        public static int loginAccountPsw = 2131034205;
        public static int loginAccountRegisterTv = 2131034209;
        /**
         * The field name keeps the spelling remeber, and initIds reads
         * myou_login_account_remeber_tv under that same spelling.
         */
        public static int loginAccountRemeberTv = 2131034112;
        public static int loginAccountSmsTv = 2131034207;
        public static int loginThirdItemLayout = 2131034113;
        public static int payCard1000Rb = 2131034122;
        public static int payCard100Rb = 2131034118;
        public static int payCard10Rb = 2131034114;
        public static int payCard1500Rb = 2131034123;
        public static int payCard2000Rb = 2131034124;
        public static int payCard300Rb = 2131034119;
        public static int payCard30Rb = 2131034115;
        public static int payCard500Rb = 2131034120;
        public static int payCard50Rb = 2131034116;
        public static int payCardArrowIv = 2131034244;
        public static int payCardArrowLayout = 2131034243;
        public static int payCardCardnoLayout = 2131034257;
        public static int payCardCardpsdLayout = 2131034258;
        public static int payCardChooseTipTv = 2131034249;
        public static int payCardChooseTypeTipTv = 2131034239;
        public static int payCardFirstGroupRg = 2131034245;
        public static int payCardGoPayBtn = 2131034129;
        public static int payCardIntroTv = 2131034128;
        public static int payCardNofoTv = 2131034256;
        public static int payCardPayMoneyTv = 2131034250;
        public static int payCardPayNoteTv = 2131034255;
        public static int payCardPayProductTv = 2131034254;
        public static int payCardPayVoucherNeedRechargeTv = 2131034253;
        public static int payCardPayVoucherTextLayout = 2131034251;
        public static int payCardPayVoucherTextTv = 2131034252;
        public static int payCardPwdEt = 2131034127;
        public static int payCardRateTipTv = 2131034248;
        public static int payCardRateTv = 2131034125;
        public static int payCardSecondGroupRg = 2131034246;
        public static int payCardSecondLayout = 2131034117;
        public static int payCardSerialEt = 2131034126;
        public static int payCardThirdGroupRg = 2131034247;
        public static int payCardThirdLayout = 2131034121;
        public static int payCardVoucherLayout = 2131034240;
        public static int payCardVoucherTipTv = 2131034242;
        public static int payCardVoucherTv = 2131034241;
        public static int payCenterTitle = 2131034151;
        public static int payLoadTypeLayout = 2131034153;
        public static int payNet1000Rb = 2131034145;
        public static int payNet100Rb = 2131034141;
        public static int payNet10Rb = 2131034137;
        public static int payNet1500Rb = 2131034146;
        public static int payNet2000Rb = 2131034147;
        public static int payNet200Rb = 2131034142;
        public static int payNet20Rb = 2131034138;
        public static int payNet300Rb = 2131034143;
        public static int payNet30Rb = 2131034139;
        public static int payNet500Rb = 2131034144;
        public static int payNet50Rb = 2131034140;
        public static int payNet5Rb = 2131034136;
        public static int payNetAccountTv = 2131034264;
        public static int payNetArrowIv = 2131034269;
        public static int payNetArrowLayout = 2131034268;
        public static int payNetChooseTypeTipTv = 2131034270;
        public static int payNetCustomEt = 2131034148;
        public static int payNetFirstLayout = 2131034271;
        public static int payNetGetfoodsTv = 2131034262;
        public static int payNetGoPayBtn = 2131034150;
        public static int payNetInfoLayout = 2131034259;
        public static int payNetInfoLineLayout = 2131034263;
        public static int payNetInfoTipLayout = 2131034260;
        public static int payNetPayMoneyTv = 2131034275;
        public static int payNetPayNoteTv = 2131034280;
        public static int payNetPayProductTv = 2131034279;
        public static int payNetPayVoucherNeedRechargeTv = 2131034278;
        public static int payNetPayVoucherTextLayout = 2131034276;
        public static int payNetPayVoucherTextTv = 2131034277;
        public static int payNetRateTipTv = 2131034274;
        public static int payNetRateTv = 2131034149;
        public static int payNetRechargeTv = 2131034261;
        public static int payNetSecondLayout = 2131034272;
        public static int payNetThirdLayout = 2131034273;
        public static int payNetVoucherLayout = 2131034265;
        public static int payNetVoucherTipTv = 2131034267;
        public static int payNetVoucherTv = 2131034266;
        public static int payRecordDelBtn = 2131034158;
        public static int payRecordDelLayout = 2131034156;
        public static int payRecordLv = 2131034155;
        public static int payRecordMarkBtn = 2131034157;
        public static int payRecordTitle = 2131034154;
        public static int paySelectTypeLv = 2131034152;
        public static int paycardPaynoteCharge = 2131034130;
        public static int paycardPaynoteNote = 2131034131;
        public static int paycardPaynoteProduct = 2131034132;
        public static int paycenterGv = 2131034162;
        public static int paycenterPaynoteCharge = 2131034159;
        public static int paycenterPaynoteNote = 2131034160;
        public static int paycenterPaynoteProduct = 2131034161;
        public static int plCloseIv = 2131034164;
        public static int plGameIv = 2131034165;
        public static int plTabAboutIv = 2131034179;
        public static int plTabAboutLayout = 2131034178;
        public static int plTabAboutTv = 2131034180;
        public static int plTabCountLayout = 2131034173;
        public static int plTabCountTv = 2131034174;
        public static int plTabDownIv = 2131034171;
        public static int plTabDownLayout = 2131034170;
        public static int plTabDownTv = 2131034172;
        public static int plTabManagerIv = 2131034176;
        public static int plTabManagerLayout = 2131034175;
        public static int plTabManagerTv = 2131034177;
        public static int plTabRcdIv = 2131034168;
        public static int plTabRcdLayout = 2131034167;
        public static int plTabRcdTv = 2131034169;
        public static int platTabLayout = 2131034166;
        public static int queryGv = 2131034283;
        public static int realNameCloseBtId = 2131034285;
        public static int realNameCommitBtId = 2131034291;
        public static int realNameDescId = 2131034286;
        public static int realNameIdentityCardTipId = 2131034289;
        public static int realNameIdentityCardInputId = 2131034290;
        public static int realNameIdentityNameTipId = 2131034287;
        public static int realNameNameInputId = 2131034288;
        public static int realNameTitleId = 2131034284;
        public static int recommendLv = 2131034186;
        public static int registerAccountTv = 2131034215;
        public static int registerBackTv = 2131034216;
        public static int textTipsDialog = 2131034188;
        public static int textTipsDialogTv = 2131034190;
        public static int titleContentTv = 2131034298;
        public static int titleFullContentTv = 2131034301;
        public static int titleFullLeftBtn = 2131034300;
        public static int titleFullRightBtn = 2131034302;
        public static int titleLeftBtn = 2131034297;
        public static int titleRightBtn = 2131034299;
        public static int userAgreement = 2131034214;
        public static int webview = 2131034192;
    }

    /**
     * Holds layout ids, each overwritten by initLayouts; the two pay center layouts are distinct
     * fields backed by distinct names.
     */
    public static final class Layout {
        /**
         * After init, this field refers to whatever layout the host named myou_activity_card, or
         * is 0 if there is none.
         */
        public static int activityCard = 2130903040;
        public static int activityCardNoRadio = 2130903041;
        public static int activityChangePwd = 2130903042;
        public static int activityNet = 2130903043;
        public static int activityPayCenter = 2130903044;
        public static int activityPayRecord = 2130903045;
        public static int activityPaycenter = 2130903046;
        public static int activityPlatform = 2130903047;
        public static int activityQueryVoucher = 2130903048;
        public static int activityRecommend = 2130903049;
        public static int activityWebview = 2130903050;
        public static int adsPushView = 2130903051;
        public static int dialogForSelectVoucher = 2130903052;
        public static int dialogLogin = 2130903053;
        public static int dialogNotice = 2130903054;
        public static int dialogRegister = 2130903055;
        public static int dialogRegisterAcc = 2130903056;
        public static int dialogResetPsw = 2130903057;
        public static int dialogSetPsw = 2130903058;
        public static int dialogSimple = 2130903059;
        public static int dialogSmsLogin = 2130903060;
        public static int itemPayRecord = 2130903061;
        public static int itemPaycenter = 2130903062;
        public static int itemQueryVoucher = 2130903063;
        public static int itemSelectVoucher = 2130903064;
        public static int layoutInputEt = 2130903065;
        public static int layoutPayCard = 2130903066;
        public static int layoutPayCardNoRadio = 2130903067;
        public static int layoutPayNet = 2130903068;
        public static int layoutPayNetNoRadio = 2130903069;
        public static int layoutQueryNothingData = 2130903070;
        public static int layoutQueryVoucher = 2130903071;
        public static int layoutRealNameVerify = 2130903072;
        public static int layoutServerMsg = 2130903073;
        public static int layoutTab = 2130903074;
        public static int layoutUpdate = 2130903075;
        public static int titleBar = 2130903076;
        public static int titleFullBar = 2130903077;
    }

    /**
     * No pass in init writes these fields. They keep the literal values shown after init too, and
     * are never re-resolved against the host package the way the other holders are.
     */
    public static final class Dimen {
        public static int dimen1 = 2131099649;
        public static int dimen2 = 2131099653;
        public static int dimen3 = 2131099648;
        public static int dimen4 = 2131099651;
        public static int dimen5 = 2131099650;
        public static int dimen6 = 2131099652;
    }

    public static final class Attr {
    }
}
