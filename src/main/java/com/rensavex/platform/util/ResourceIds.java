/*
 * Looks up Android resource ids by name at run time and stores each one in a public static int
 * field of a nested holder class, so other code can read ResourceIds.Layout.dialogLogin and the
 * like instead of a generated R constant. init keeps the Context's Resources and package name in
 * two private statics, then runs six fill methods, one per resource type. Each fill method is a
 * run of getIdentifier calls writing into Color2, Drawable2, Id, Layout, Style or StringRes. Those
 * two statics are the only shared state. init must run before any holder field is read, and Dimen
 * and Anim are never filled.
 */
package com.rensavex.platform.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 运行时按资源名称查找资源 id,并写入下面各个内部类的静态字段
 *
 */

public class ResourceIds {

	/**
	 * Set only in init and never cleared. Every fill method calls getIdentifier on it, so calling
	 * one of those package-private methods before init throws a NullPointerException on its first
	 * lookup. Nothing in this class reads it outside the fill methods.
	 */
	private static Resources resources;

	/**
	 * The package searched by every lookup, taken from the same Context as resources. Names
	 * therefore resolve against that application's resource table, and getIdentifier returns 0 for
	 * any name and type pair not found there. Like resources, it stays null until init runs.
	 */
	private static String packageName;
	
	/**
	 * Resource type names passed to getIdentifier as its second argument. A lookup matches name
	 * and type together, so "myou_radio" under "style" and under "drawable" are two resources with
	 * two different ids. These statics are not final, so changing one before init would send every
	 * lookup in the matching fill method to another type.
	 */
	private static String layoutType = "layout";
	private static String drawableType = "drawable";
	private static String styleType = "style";
	/**
	 * The "id" type covers ids declared with @+id in layouts or declared in value files. Each of
	 * these three constants is read by exactly one fill method: ID only by initIds, STRING only by
	 * initStrings and COLOR only by initColors.
	 */
	private static String ID = "id";
	private static String STRING = "string";
	private static String COLOR = "color";
	
	/**
	 * Must be called before anything reads a holder field, with a Context whose package contains
	 * the named resources. Only the Context's Resources object and package name are kept, not the
	 * Context itself. A second call repeats every lookup against the new Context and overwrites
	 * all filled fields. The method never reports unknown names; a failed lookup shows up only as
	 * 0 in the affected field.
	 */
	public static void init(Context context){
		// Both captures must come before the fill calls, because every lookup in those methods
		// reads these two statics.
		resources = context.getResources();
		packageName = context.getPackageName();
		// The six fill methods write to different holder classes and read only resources and
		// packageName, so changing their order here would not change any result. Anim and Dimen
		// have no fill method and stay as declared.
		initColors();
		initDrawables();
		initIds();
		initLayouts();
		initStyles();
		initStrings();
	}
	/**
	 * Fills StringRes using the type "string". Each call stands alone, so a name absent from the
	 * package sets only that field to 0 while the rest still resolve. A 0 passed later to
	 * getString or setText(int) raises Resources.NotFoundException, so a mistyped literal here is
	 * noticed only when that text is first shown, not during init.
	 */
	static void initStrings() {
		// The fourteen amount strings cover 5, 10, 20, 30, 50, 100, 200, 300, 500, 1000, 1500,
		// 2000, 3000 and 5000. They are listed in the text order of their names, which puts
		// "myou_1000_yuan" before "myou_100_yuan" because the character 0 sorts before the
		// underscore. Each field name repeats the number in its string; for example,
		// amount1500Yuan comes from "myou_1500_yuan".
		StringRes.amount1000Yuan = resources.getIdentifier("myou_1000_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount100Yuan = resources.getIdentifier("myou_100_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount10Yuan = resources.getIdentifier("myou_10_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount1500Yuan = resources.getIdentifier("myou_1500_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount2000Yuan = resources.getIdentifier("myou_2000_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount200Yuan = resources.getIdentifier("myou_200_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount20Yuan = resources.getIdentifier("myou_20_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount3000Yuan = resources.getIdentifier("myou_3000_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount300Yuan = resources.getIdentifier("myou_300_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount30Yuan = resources.getIdentifier("myou_30_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount5000Yuan = resources.getIdentifier("myou_5000_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount500Yuan = resources.getIdentifier("myou_500_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount50Yuan = resources.getIdentifier("myou_50_yuan"
				, ResourceIds.STRING, packageName);
		StringRes.amount5Yuan = resources.getIdentifier("myou_5_yuan"
				, ResourceIds.STRING, packageName);
		// From here the entries follow the alphabetical order of their resource names, which makes
		// a name left out or listed twice easier to spot by eye. The order has no effect on the
		// values, because each assignment depends only on its own name.
		StringRes.about = resources.getIdentifier("myou_about"
				, ResourceIds.STRING, packageName);
		StringRes.aboutDetail = resources.getIdentifier("myou_about_detail"
				, ResourceIds.STRING, packageName);
		StringRes.account = resources.getIdentifier("myou_account"
				, ResourceIds.STRING, packageName);
		StringRes.accountLogin = resources.getIdentifier("myou_account_login"
				, ResourceIds.STRING, packageName);
		StringRes.accountSetAccount = resources.getIdentifier("myou_account_set_account"
				, ResourceIds.STRING, packageName);
		StringRes.allMark = resources.getIdentifier("myou_all_mark"
				, ResourceIds.STRING, packageName);
		StringRes.appName = resources.getIdentifier("myou_app_name"
				, ResourceIds.STRING, packageName);
		StringRes.area = resources.getIdentifier("myou_area"
				, ResourceIds.STRING, packageName);
		StringRes.back = resources.getIdentifier("myou_back"
				, ResourceIds.STRING, packageName);
		// These bind-phone texts are looked up separately from the bind-phone ids in initIds and
		// the layout in initLayouts. Nothing checks that the three sets exist together, so each
		// field resolves or falls to 0 on its own.
		StringRes.bindPhoneAccount = resources.getIdentifier("myou_bind_phone_account"
				, ResourceIds.STRING, packageName);
		StringRes.bindPhoneAccountText = resources.getIdentifier("myou_bind_phone_account_text"
				, ResourceIds.STRING, packageName);
		StringRes.bindPhoneBtn = resources.getIdentifier("myou_bind_phone_btn"
				, ResourceIds.STRING, packageName);
		StringRes.bindPhoneContent = resources.getIdentifier("myou_bind_phone_content"
				, ResourceIds.STRING, packageName);
		StringRes.bindPhoneTitle = resources.getIdentifier("myou_bind_phone_title"
				, ResourceIds.STRING, packageName);
		StringRes.bindTipDetail = resources.getIdentifier("myou_bind_tip_detail"
				, ResourceIds.STRING, packageName);
		StringRes.cancel = resources.getIdentifier("myou_cancel"
				, ResourceIds.STRING, packageName);
		StringRes.channel = resources.getIdentifier("myou_channel"
				, ResourceIds.STRING, packageName);
		StringRes.chooseImage = resources.getIdentifier("myou_choose_image"
				, ResourceIds.STRING, packageName);
		StringRes.choosePayMethod = resources.getIdentifier("myou_choose_pay_method"
				, ResourceIds.STRING, packageName);
		StringRes.choosePayType = resources.getIdentifier("myou_choose_pay_type"
				, ResourceIds.STRING, packageName);
		StringRes.del = resources.getIdentifier("myou_del"
				, ResourceIds.STRING, packageName);
		StringRes.download = resources.getIdentifier("myou_download"
				, ResourceIds.STRING, packageName);
		StringRes.downloadFinish = resources.getIdentifier("myou_download_finish"
				, ResourceIds.STRING, packageName);
		StringRes.downloading = resources.getIdentifier("myou_downloading"
				, ResourceIds.STRING, packageName);
		StringRes.edit = resources.getIdentifier("myou_edit"
				, ResourceIds.STRING, packageName);
		StringRes.finish = resources.getIdentifier("myou_finish"
				, ResourceIds.STRING, packageName);
		StringRes.forgetPwd = resources.getIdentifier("myou_forget_pwd"
				, ResourceIds.STRING, packageName);
		StringRes.fromCamera = resources.getIdentifier("myou_from_camera"
				, ResourceIds.STRING, packageName);
		StringRes.fromLocalPic = resources.getIdentifier("myou_from_local_pic"
				, ResourceIds.STRING, packageName);
		StringRes.getCode = resources.getIdentifier("myou_get_code"
				, ResourceIds.STRING, packageName);
		StringRes.hintAmount = resources.getIdentifier("myou_hint_amount"
				, ResourceIds.STRING, packageName);
		// The doubled semicolon that ends this statement and most of the ones below is an empty
		// statement and changes nothing. The lookup works exactly like the single-semicolon
		// entries above it.
		StringRes.inputCard = resources.getIdentifier("myou_input_card"
				, ResourceIds.STRING, packageName);;
		StringRes.inputCardInfo = resources.getIdentifier("myou_input_card_info"
				, ResourceIds.STRING, packageName);;
		StringRes.inputCardNo = resources.getIdentifier("myou_input_card_no"
				, ResourceIds.STRING, packageName);;
		StringRes.inputCode = resources.getIdentifier("myou_input_code"
				, ResourceIds.STRING, packageName);;
		StringRes.inputLoginHint = resources.getIdentifier("myou_input_login_hint"
				, ResourceIds.STRING, packageName);;
		StringRes.inputModifyAccountHint = resources.getIdentifier("myou_input_modify_account_hint"
				, ResourceIds.STRING, packageName);;
		StringRes.inputPhone = resources.getIdentifier("myou_input_phone"
				, ResourceIds.STRING, packageName);;
		StringRes.inputPhoneHint = resources.getIdentifier("myou_input_phone_hint"
				, ResourceIds.STRING, packageName);;
		StringRes.inputPwd = resources.getIdentifier("myou_input_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.intoGame = resources.getIdentifier("myou_into_game"
				, ResourceIds.STRING, packageName);;
		StringRes.leftTimeTip = resources.getIdentifier("myou_left_time_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.limitAccount = resources.getIdentifier("myou_limit_account"
				, ResourceIds.STRING, packageName);;
		StringRes.login = resources.getIdentifier("myou_login"
				, ResourceIds.STRING, packageName);;
		StringRes.loginIaroundErr = resources.getIdentifier("myou_login_iaround_err"
				, ResourceIds.STRING, packageName);;
		StringRes.loginIaroundErrDesc = resources.getIdentifier("myou_login_iaround_err_desc"
				, ResourceIds.STRING, packageName);;
		StringRes.markAll = resources.getIdentifier("myou_mark_all"
				, ResourceIds.STRING, packageName);;
		StringRes.markCancel = resources.getIdentifier("myou_mark_cancel"
				, ResourceIds.STRING, packageName);;
		StringRes.mineVoucher = resources.getIdentifier("myou_mine_voucher"
				, ResourceIds.STRING, packageName);;
		StringRes.newPwd = resources.getIdentifier("myou_new_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.noticeTitle = resources.getIdentifier("myou_notice_title"
				, ResourceIds.STRING, packageName);;
		StringRes.oldPwd = resources.getIdentifier("myou_old_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.operationCanceled = resources.getIdentifier("myou_operation_canceled"
				, ResourceIds.STRING, packageName);;
		StringRes.pay = resources.getIdentifier("myou_pay"
				, ResourceIds.STRING, packageName);;
		// Several payment names here (myou_pay_alipay, myou_pay_cmcc, myou_pay_ctcc,
		// myou_pay_cucc, myou_pay_jcard, myou_pay_tenpay, myou_pay_unionpay) are also looked up in
		// initDrawables with the type "drawable". The type argument keeps them apart, so
		// StringRes.payAlipay and Drawable2.payAlipay hold different ids even though they use the
		// same name.
		StringRes.payAlipay = resources.getIdentifier("myou_pay_alipay"
				, ResourceIds.STRING, packageName);
		// Four voucher tip texts for the pay center. The voucher views they would be shown in have
		// their own ids (payCardVoucher* and payNetVoucher*), which are resolved in initIds by
		// separate lookups.
		StringRes.payCenterSelectVoucherBillTip = resources.getIdentifier("myou_pay_center_select_voucher_bill_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.payCenterSelectVoucherBtnTip = resources.getIdentifier("myou_pay_center_select_voucher_btn_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.payCenterSelectVoucherTip = resources.getIdentifier("myou_pay_center_select_voucher_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.payCenterVoucherTip = resources.getIdentifier("myou_pay_center_voucher_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.payCmcc = resources.getIdentifier("myou_pay_cmcc"
				, ResourceIds.STRING, packageName);;
		StringRes.payCreditcard = resources.getIdentifier("myou_pay_creditcard"
				, ResourceIds.STRING, packageName);;
		StringRes.payCtcc = resources.getIdentifier("myou_pay_ctcc"
				, ResourceIds.STRING, packageName);;
		StringRes.payCucc = resources.getIdentifier("myou_pay_cucc"
				, ResourceIds.STRING, packageName);;
		StringRes.payEpayPayImmediatelyBtnText = resources.getIdentifier("myou_pay_epay_pay_immediately_btn_text"
				, ResourceIds.STRING, packageName);;
		StringRes.payGetecoinTip = resources.getIdentifier("myou_pay_getecoin_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.payGetgoodsTip = resources.getIdentifier("myou_pay_getgoods_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.payInputTip = resources.getIdentifier("myou_pay_input_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.payIntro = resources.getIdentifier("myou_pay_intro"
				, ResourceIds.STRING, packageName);;
		StringRes.payJcard = resources.getIdentifier("myou_pay_jcard"
				, ResourceIds.STRING, packageName);;
		StringRes.payRateBill = resources.getIdentifier("myou_pay_rate_bill"
				, ResourceIds.STRING, packageName);;
		StringRes.payRecharge = resources.getIdentifier("myou_pay_recharge"
				, ResourceIds.STRING, packageName);;
		// Five pay-record labels (bill, order number, pay type, status and time) share their
		// naming with the five itemPayRecord*Tv ids in initIds. The two sets are linked only by
		// those names; no code here pairs one with the other.
		StringRes.payRecordBill = resources.getIdentifier("myou_pay_record_bill"
				, ResourceIds.STRING, packageName);;
		StringRes.payRecordOrdernum = resources.getIdentifier("myou_pay_record_ordernum"
				, ResourceIds.STRING, packageName);;
		StringRes.payRecordPayType = resources.getIdentifier("myou_pay_record_pay_type"
				, ResourceIds.STRING, packageName);;
		StringRes.payRecordStatus = resources.getIdentifier("myou_pay_record_status"
				, ResourceIds.STRING, packageName);;
		StringRes.payRecordTime = resources.getIdentifier("myou_pay_record_time"
				, ResourceIds.STRING, packageName);;
		StringRes.paySavecard = resources.getIdentifier("myou_pay_savecard"
				, ResourceIds.STRING, packageName);;
		StringRes.payTenpay = resources.getIdentifier("myou_pay_tenpay"
				, ResourceIds.STRING, packageName);;
		StringRes.payTipDetail = resources.getIdentifier("myou_pay_tip_detail"
				, ResourceIds.STRING, packageName);;
		StringRes.payUnionpay = resources.getIdentifier("myou_pay_unionpay"
				, ResourceIds.STRING, packageName);;
		StringRes.payVoucherRecord = resources.getIdentifier("myou_pay_voucher_record"
				, ResourceIds.STRING, packageName);;
		StringRes.personName = resources.getIdentifier("myou_person_name"
				, ResourceIds.STRING, packageName);;
		StringRes.personNickname = resources.getIdentifier("myou_person_nickname"
				, ResourceIds.STRING, packageName);;
		StringRes.phoneTime = resources.getIdentifier("myou_phone_time"
				, ResourceIds.STRING, packageName);;
		// The field is spelled preasonAccount but the name looked up is "myou_preson_account". To
		// find the field's usages, search for the field name; to find the resource, search the
		// resource files for the string.
		StringRes.preasonAccount = resources.getIdentifier("myou_preson_account"
				, ResourceIds.STRING, packageName);;
		StringRes.pwd = resources.getIdentifier("myou_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.queryDefaultTip = resources.getIdentifier("myou_query_default_tip"
				, ResourceIds.STRING, packageName);;
		StringRes.quickRegister = resources.getIdentifier("myou_quick_register"
				, ResourceIds.STRING, packageName);;
		// Five real-name verification texts. The matching realName* view ids and
		// Layout.layoutRealNameVerify are resolved in two other methods, and each of those lookups
		// can succeed or fail independently of these.
		StringRes.realNameCommitButtonText = resources.getIdentifier("myou_real_name_commit_button_text"
				, ResourceIds.STRING, packageName);;
		StringRes.realNameIdentityTipText = resources.getIdentifier("myou_real_name_identity_tip_text"
				, ResourceIds.STRING, packageName);;
		StringRes.realNameNameTipText = resources.getIdentifier("myou_real_name_name_tip_text"
				, ResourceIds.STRING, packageName);;
		StringRes.realNameVerifyDiscText = resources.getIdentifier("myou_real_name_verify_disc_text"
				, ResourceIds.STRING, packageName);;
		StringRes.realNameVerifyTitleText = resources.getIdentifier("myou_real_name_verify_title_text"
				, ResourceIds.STRING, packageName);;
		StringRes.recommend = resources.getIdentifier("myou_recommend"
				, ResourceIds.STRING, packageName);;
		StringRes.recommendGame = resources.getIdentifier("myou_recommend_game"
				, ResourceIds.STRING, packageName);;
		StringRes.register = resources.getIdentifier("myou_register"
				, ResourceIds.STRING, packageName);;
		StringRes.registerAccPsw = resources.getIdentifier("myou_register_acc_psw"
				, ResourceIds.STRING, packageName);;
		StringRes.registerAgreement = resources.getIdentifier("myou_register_agreement"
				, ResourceIds.STRING, packageName);;
		StringRes.registerUserTips = resources.getIdentifier("myou_register_user_tips"
				, ResourceIds.STRING, packageName);;
		StringRes.remeberPwd = resources.getIdentifier("myou_remeber_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.repeatInputPsw = resources.getIdentifier("myou_repeat_input_psw"
				, ResourceIds.STRING, packageName);;
		StringRes.repeatPwd = resources.getIdentifier("myou_repeat_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.resetInputPsw = resources.getIdentifier("myou_reset_input_psw"
				, ResourceIds.STRING, packageName);;
		StringRes.resetPsw = resources.getIdentifier("myou_reset_psw"
				, ResourceIds.STRING, packageName);;
		StringRes.resetRepeatInputPsw = resources.getIdentifier("myou_reset_repeat_input_psw"
				, ResourceIds.STRING, packageName);;
		StringRes.sdNotExists = resources.getIdentifier("myou_sd_not_exists"
				, ResourceIds.STRING, packageName);;
		StringRes.selectMoney = resources.getIdentifier("myou_select_money"
				, ResourceIds.STRING, packageName);;
		StringRes.selectPayMethod = resources.getIdentifier("myou_select_pay_method"
				, ResourceIds.STRING, packageName);;
		// These two entries are out of alphabetical position and end with a single semicolon.
		// Neither difference affects the result, since each line only assigns its own field.
		StringRes.loginSms = resources.getIdentifier("myou_login_sms"
				, ResourceIds.STRING, packageName);
		StringRes.loginSmsTitle = resources.getIdentifier("myou_login_sms_title"
				, ResourceIds.STRING, packageName);
		StringRes.submitReg = resources.getIdentifier("myou_submit_reg"
				, ResourceIds.STRING, packageName);;
		StringRes.sure = resources.getIdentifier("myou_sure"
				, ResourceIds.STRING, packageName);;
		StringRes.tipAccountLitmit = resources.getIdentifier("myou_tip_account_litmit"
				, ResourceIds.STRING, packageName);;
		StringRes.tipInputAccount = resources.getIdentifier("myou_tip_input_account"
				, ResourceIds.STRING, packageName);;
		StringRes.tipInputPwd = resources.getIdentifier("myou_tip_input_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.tipInputSetPwd = resources.getIdentifier("myou_tip_input_set_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.tipPwdLitmit = resources.getIdentifier("myou_tip_pwd_litmit"
				, ResourceIds.STRING, packageName);;
		StringRes.tipRepeatPwd = resources.getIdentifier("myou_tip_repeat_pwd"
				, ResourceIds.STRING, packageName);;
		StringRes.tipUsesThirdAccountLogin = resources.getIdentifier("myou_tip_uses_third_account_login"
				, ResourceIds.STRING, packageName);;
		StringRes.unbindPhoneAccount = resources.getIdentifier("myou_unbind_phone_account"
				, ResourceIds.STRING, packageName);;
		StringRes.updateing = resources.getIdentifier("myou_updateing"
				, ResourceIds.STRING, packageName);;
		StringRes.vouchersTip = resources.getIdentifier("myou_vouchers_tip"
				, ResourceIds.STRING, packageName);;
		// Last string lookup. A field added to StringRes without a matching line in this method
		// keeps its default of 0 after init, so every new text needs both a declaration and an
		// assignment here.
		StringRes.warmTip = resources.getIdentifier("myou_warm_tip"
				, ResourceIds.STRING, packageName);;
	}
	/**
	 * Fills Style using the type "style". All thirteen Style fields are assigned here, including
	 * the twelve that start with a preset number. As a result, after init no preset survives, even
	 * when a lookup fails and writes 0 over the preset.
	 */
	static void initStyles() {
		// These two names have no myou_ prefix. Each string is passed exactly as written, so it
		// resolves to whichever style the package declares under that exact name.
		Style.appTheme = resources.getIdentifier("AppTheme"
				, ResourceIds.styleType, packageName);
		Style.transparentTheme = resources.getIdentifier("myou_TransparentTheme"
				, ResourceIds.styleType, packageName);
		Style.themeUpPay = resources.getIdentifier("Theme_UPPay"
				, ResourceIds.styleType, packageName);
		// "myou_Dialog" and "myou_cus_Dialog" are separate lookups that fill separate fields.
		// Style.cusDialog has no preset, so it reads 0 until init runs, while Style.dialog reads
		// its preset until then.
		Style.dialog = resources.getIdentifier("myou_Dialog"
				, ResourceIds.styleType, packageName);
		Style.cusDialog = resources.getIdentifier("myou_cus_Dialog"
				, ResourceIds.styleType, packageName);
		Style.blodChannelTextview = resources.getIdentifier("myou_blod_channel_textview"
				, ResourceIds.styleType, packageName);
		Style.blodTextview = resources.getIdentifier("myou_blod_textview"
				, ResourceIds.styleType, packageName);
		Style.buttonBlodWhiteText = resources.getIdentifier("myou_button_blod_white_text"
				, ResourceIds.styleType, packageName);
		Style.normalTextview = resources.getIdentifier("myou_normal_textview"
				, ResourceIds.styleType, packageName);
		Style.payTypeTextview = resources.getIdentifier("myou_pay_type_textview"
				, ResourceIds.styleType, packageName);
		Style.platformTabBottom = resources.getIdentifier("myou_platform_tab_bottom"
				, ResourceIds.styleType, packageName);
		// Style.radio and Drawable2.radio both come from the name "myou_radio". One is looked up
		// as a style and the other as a drawable, so the two fields hold different ids.
		Style.radio = resources.getIdentifier("myou_radio"
				, ResourceIds.styleType, packageName);
		Style.sixteenBoldTextview = resources.getIdentifier("myou_sixteen_bold_textview"
				, ResourceIds.styleType, packageName);
		
	}

	/**
	 * Fills Id using the type "id". These are the values passed to findViewById. A 0 from a failed
	 * lookup matches no view, so a mistyped name shows up as a null view at its first use rather
	 * than as an error here.
	 */
	static void initIds() {
		// This field is assigned first and set off by a blank line, yet it is declared last in Id.
		// Assignment order and declaration order are unrelated, so a new id can go anywhere in
		// either list as long as both the field and its assignment exist.
		Id.bindPhoneTipTv = resources.getIdentifier("myou_bind_phone_tip_tv", 
				ResourceIds.ID, packageName);

		// Account-page ids: an exit button, a name text, a bind-phone state text and four row
		// containers. If none of these names is declared in the package, all seven fields become 0
		// together, and init still completes without any sign of it.
		Id.accountExitBt = resources.getIdentifier("myou_account_exit_bt", 
				ResourceIds.ID, packageName);
		Id.accountNameTv = resources.getIdentifier("myou_account_name_tv", 
				ResourceIds.ID, packageName);
		Id.bindPhoneStateTv = resources.getIdentifier("myou_bind_phone_state_tv", 
				ResourceIds.ID, packageName);
		Id.verifyLayout = resources.getIdentifier("myou_verify_layout", 
				ResourceIds.ID, packageName);
		Id.changePwdLayout = resources.getIdentifier("myou_change_pwd_layout", 
				ResourceIds.ID, packageName);
		Id.bindPhoneLayout = resources.getIdentifier("myou_bind_phone_layout", 
				ResourceIds.ID, packageName);
		Id.myVoucherLayout = resources.getIdentifier("myou_my_voucher_layout", 
				ResourceIds.ID, packageName);
		// Id.titleFullBar and Layout.titleFullBar both use the name "myou_title_full_bar". Here it
		// is looked up as a view id, and in initLayouts as a layout, so the two fields hold
		// different ids and cannot stand in for each other.
		Id.titleFullBar = resources.getIdentifier("myou_title_full_bar", 
				ResourceIds.ID, packageName);
		// Login spinner ids. The layouts that use the same spinner naming
		// (layoutAccountListSpinnerItems, layoutSpinnerAccount and spinnerDropdown) are resolved
		// in initLayouts.
		Id.loginAccountSpinnerLv = resources.getIdentifier("myou_login_account_spinner_lv"
				, ResourceIds.ID, packageName);
		// Names with the yt_ prefix are passed verbatim like the myou_ ones. The prefix is part of
		// the name, so "yt_myspinner_dropdown_tv" resolves only if an id of exactly that name is
		// declared.
		Id.ytMyspinnerDropdownLayout = resources.getIdentifier("yt_myspinner_dropdown_layout"
				, ResourceIds.ID, packageName);
		Id.ytMyspinnerDropdownTv = resources.getIdentifier("yt_myspinner_dropdown_tv"
				, ResourceIds.ID, packageName);
		// The camel-case part "delImage" is part of the name and is passed as written. The
		// declared id must be spelled the same way, including its capital letter, for this lookup
		// to return a nonzero id.
		Id.ytMyspinnerDelImage = resources.getIdentifier("yt_myspinner_delImage"
				, ResourceIds.ID, packageName);
		Id.loginSpinner = resources.getIdentifier("myou_login_spinner"
				, ResourceIds.ID, packageName);
		Id.loginAccountTv = resources.getIdentifier("myou_login_account_tv"
				, ResourceIds.ID, packageName);
		Id.loginPbSwitchAcc = resources.getIdentifier("myou_login_pb_switch_acc"
				, ResourceIds.ID, packageName);
		Id.loginPbRl = resources.getIdentifier("myou_login_pb_rl"
				, ResourceIds.ID, packageName);
		Id.loginDialogLlayout = resources.getIdentifier("myou_login_dialog_llayout"
				, ResourceIds.ID, packageName);
		Id.ytLogoIv = resources.getIdentifier("yt_logo_iv"
				, ResourceIds.ID, packageName);
		Id.ytLogoHint = resources.getIdentifier("yt_logo_hint"
				, ResourceIds.ID, packageName);
		// "tab_th" has neither the myou_ nor the yt_ prefix. The field name ytLogoHint above
		// likewise follows its string, so the holder field names give no reliable guide to which
		// prefix a lookup uses.
		Id.tabTh = resources.getIdentifier("tab_th"
				, ResourceIds.ID, packageName);
		// Ids for the query screen: content, data and title containers plus pay and recharge
		// buttons. Two recharge-done ids follow. Each is one lookup with no fallback.
		Id.activityQueryContentLayout = resources.getIdentifier("myou_activity_query_content_layout"
				, ResourceIds.ID, packageName);
		Id.activityQueryDataLayout = resources.getIdentifier("myou_activity_query_data_layout"
				, ResourceIds.ID, packageName);
		Id.activityQueryPayBtn = resources.getIdentifier("myou_activity_query_pay_btn"
				, ResourceIds.ID, packageName);
		Id.activityQueryRechargeBtn = resources.getIdentifier("myou_activity_query_recharge_btn"
				, ResourceIds.ID, packageName);
		Id.activityQueryTitleLayout = resources.getIdentifier("myou_activity_query_title_layout"
				, ResourceIds.ID, packageName);
		Id.activityRechargeDoneIconIv = resources.getIdentifier("myou_activity_recharge_done_icon_iv"
				, ResourceIds.ID, packageName);
		Id.activityRechargeDoneIconTipTv = resources.getIdentifier("myou_activity_recharge_done_icon_tip_tv"
				, ResourceIds.ID, packageName);
		// Ids for the ads push view. Layout.adsPushView, resolved in initLayouts from
		// "myou_ads_push_view", shares this naming.
		Id.ytAdsPushImage = resources.getIdentifier("yt_ads_push_image"
				, ResourceIds.ID, packageName);
		Id.ytAdsPushText = resources.getIdentifier("yt_ads_push_text"
				, ResourceIds.ID, packageName);
		Id.ytAdsPushTitle = resources.getIdentifier("yt_ads_push_title"
				, ResourceIds.ID, packageName);
		// The old, new and repeat edit texts for changing a password. Each resolves alone, so a
		// screen that looks up all three must cope with any of them being 0.
		Id.changePwdNewEt = resources.getIdentifier("myou_change_pwd_new_et"
				, ResourceIds.ID, packageName);
		Id.changePwdOldEt = resources.getIdentifier("myou_change_pwd_old_et"
				, ResourceIds.ID, packageName);
		Id.changePwdRenewEt = resources.getIdentifier("myou_change_pwd_renew_et"
				, ResourceIds.ID, packageName);
		// The digit is part of each name; for example, customDialog2Et comes from
		// "myou_custom_dialog_2_et". The three are separate lookups, and none is derived from
		// another.
		Id.customDialog1Et = resources.getIdentifier("myou_custom_dialog_1_et"
				, ResourceIds.ID, packageName);
		Id.customDialog2Et = resources.getIdentifier("myou_custom_dialog_2_et"
				, ResourceIds.ID, packageName);
		Id.customDialog3Et = resources.getIdentifier("myou_custom_dialog_3_et"
				, ResourceIds.ID, packageName);
		Id.customDialogAccountLayout = resources.getIdentifier("myou_custom_dialog_account_layout"
				, ResourceIds.ID, packageName);
		Id.customDialogAdTv = resources.getIdentifier("myou_custom_dialog_ad_tv"
				, ResourceIds.ID, packageName);
		Id.customDialogCloseIv = resources.getIdentifier("myou_custom_dialog_close_iv"
				, ResourceIds.ID, packageName);
		Id.customDialogCloseLayout = resources.getIdentifier("myou_custom_dialog_close_layout"
				, ResourceIds.ID, packageName);
		Id.customDialogCloseTv = resources.getIdentifier("myou_custom_dialog_close_tv"
				, ResourceIds.ID, packageName);
		Id.customDialogTitleTv = resources.getIdentifier("myou_custom_dialog_title_tv"
				, ResourceIds.ID, packageName);
		Id.customDialogExitAdLayout = resources.getIdentifier("myou_custom_dialog_exit_ad_layout"
				, ResourceIds.ID, packageName);
		Id.customDialogGv = resources.getIdentifier("myou_custom_dialog_gv"
				, ResourceIds.ID, packageName);
		// Like delImage above, "negativeButton" keeps its capitals inside the name. The declared
		// id must match character for character.
		Id.customDialogNegativeButton = resources.getIdentifier("myou_custom_dialog_negativeButton"
				, ResourceIds.ID, packageName);
		Id.customDialogOkBt = resources.getIdentifier("myou_custom_dialog_ok_bt"
				, ResourceIds.ID, packageName);
		Id.customDialogPswLayout = resources.getIdentifier("myou_custom_dialog_psw_layout"
				, ResourceIds.ID, packageName);
		Id.customDialogRepeatePswLayout = resources.getIdentifier("myou_custom_dialog_repeate_psw_layout"
				, ResourceIds.ID, packageName);
		Id.customDialogTextLayout = resources.getIdentifier("myou_custom_dialog_text_layout"
				, ResourceIds.ID, packageName);
		Id.customDialogTitle = resources.getIdentifier("myou_custom_dialog_title"
				, ResourceIds.ID, packageName);
		// This text id is assigned before the button id, while the Id class declares them the
		// other way round. Neither order matters to the values.
		Id.customGetCodeTv = resources.getIdentifier("myou_custom_get_code_tv"
				, ResourceIds.ID, packageName);
		Id.customGetCodeBt = resources.getIdentifier("myou_custom_get_code_bt"
				, ResourceIds.ID, packageName);
		// Phone, QQ and time each get a value id and a container id ending in _ly. The halves of
		// each pair are resolved separately, so one can be nonzero while the other is 0.
		Id.customServicePhone = resources.getIdentifier("myou_custom_service_phone"
				, ResourceIds.ID, packageName);
		Id.customServiceQq = resources.getIdentifier("myou_custom_service_qq"
				, ResourceIds.ID, packageName);
		Id.customServiceTime = resources.getIdentifier("myou_custom_service_time"
				, ResourceIds.ID, packageName);
		Id.customServicePhoneLy = resources.getIdentifier("myou_custom_service_phone_ly"
				, ResourceIds.ID, packageName);
		Id.customServiceQqLy = resources.getIdentifier("myou_custom_service_qq_ly"
				, ResourceIds.ID, packageName);
		Id.customServiceTimeLy = resources.getIdentifier("myou_custom_service_time_ly"
				, ResourceIds.ID, packageName);
		// Download progress ids, one with each prefix. Their drawables (downloadFinished,
		// downloadIng and the down* images) are resolved in initDrawables.
		Id.downProgress = resources.getIdentifier("myou_down_progress"
				, ResourceIds.ID, packageName);
		Id.ytFilePercent = resources.getIdentifier("yt_file_percent"
				, ResourceIds.ID, packageName);
		// Ids used by a pay list item: a delete checkbox, an icon, a name and five record texts.
		// Layout.itemPayRecord and Layout.itemPaycenter come from initLayouts.
		Id.itemPayDelCb = resources.getIdentifier("myou_item_pay_del_cb"
				, ResourceIds.ID, packageName);
		Id.itemPayIconIv = resources.getIdentifier("myou_item_pay_icon_iv"
				, ResourceIds.ID, packageName);
		Id.itemPayNameTv = resources.getIdentifier("myou_item_pay_name_tv"
				, ResourceIds.ID, packageName);
		Id.itemPayRecordBillTv = resources.getIdentifier("myou_item_pay_record_bill_tv"
				, ResourceIds.ID, packageName);
		Id.itemPayRecordOrdernumTv = resources.getIdentifier("myou_item_pay_record_ordernum_tv"
				, ResourceIds.ID, packageName);
		Id.itemPayRecordPaytimeTv = resources.getIdentifier("myou_item_pay_record_paytime_tv"
				, ResourceIds.ID, packageName);
		Id.itemPayRecordPaytypeTv = resources.getIdentifier("myou_item_pay_record_paytype_tv"
				, ResourceIds.ID, packageName);
		Id.itemPayRecordStatusTv = resources.getIdentifier("myou_item_pay_record_status_tv"
				, ResourceIds.ID, packageName);
		// Ids for a voucher list item: balance, time, description, title and voucher texts plus a
		// used-state image and container. Layout.itemQueryVoucher shares this naming.
		Id.itemQueryContentLayout = resources.getIdentifier("myou_item_query_content_layout"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherBalanceTv = resources.getIdentifier("myou_item_query_voucher_balance_tv"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherLayout = resources.getIdentifier("myou_item_query_voucher_layout"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherTimeTv = resources.getIdentifier("myou_item_query_voucher_time_tv"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherDecTv = resources.getIdentifier("myou_item_query_voucher_dec_tv"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherTitleTv = resources.getIdentifier("myou_item_query_voucher_title_tv"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherTv = resources.getIdentifier("myou_item_query_voucher_tv"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherUsedIv = resources.getIdentifier("myou_item_query_voucher_used_iv"
				, ResourceIds.ID, packageName);
		Id.itemQueryVoucherUsedLayout = resources.getIdentifier("myou_item_query_voucher_used_layout"
				, ResourceIds.ID, packageName);
		// "checkBox" keeps its capital B inside the name, so the declared id must be spelled the
		// same way.
		Id.itemSelectVoucherCheckBox = resources.getIdentifier("myou_item_select_voucher_checkBox"
				, ResourceIds.ID, packageName);
		// Login form ids: button, account field, password field, and the forget-password,
		// register, remember and SMS texts. Each lookup stands alone.
		Id.loginAccountBtn = resources.getIdentifier("myou_login_account_btn"
				, ResourceIds.ID, packageName);
		Id.loginAccountEt = resources.getIdentifier("myou_login_account_et"
				, ResourceIds.ID, packageName);
		Id.loginAccountForgetPswTv = resources.getIdentifier("myou_login_account_forget_psw_tv"
				, ResourceIds.ID, packageName);
		Id.loginAccountPsw = resources.getIdentifier("myou_login_account_psw"
				, ResourceIds.ID, packageName);
		Id.loginAccountRegisterTv = resources.getIdentifier("myou_login_account_register_tv"
				, ResourceIds.ID, packageName);
		Id.loginAccountRemeberTv = resources.getIdentifier("myou_login_account_remeber_tv"
				, ResourceIds.ID, packageName);
		Id.loginAccountSmsTv = resources.getIdentifier("myou_login_account_sms_tv"
				, ResourceIds.ID, packageName);
		Id.loginThirdItemLayout = resources.getIdentifier("myou_login_third_item_layout"
				, ResourceIds.ID, packageName);
		// Nine card-page amount radio ids: 10, 30, 50, 100, 300, 500, 1000, 1500 and 2000. Unlike
		// the twelve payNet radios below, there is no 5, 20 or 200 entry. Neither set has a 3000
		// or 5000 entry, even though StringRes has texts for both.
		Id.payCard1000Rb = resources.getIdentifier("myou_pay_card_1000_rb"
				, ResourceIds.ID, packageName);
		Id.payCard100Rb = resources.getIdentifier("myou_pay_card_100_rb"
				, ResourceIds.ID, packageName);
		Id.payCard10Rb = resources.getIdentifier("myou_pay_card_10_rb"
				, ResourceIds.ID, packageName);
		Id.payCard1500Rb = resources.getIdentifier("myou_pay_card_1500_rb"
				, ResourceIds.ID, packageName);
		Id.payCard2000Rb = resources.getIdentifier("myou_pay_card_2000_rb"
				, ResourceIds.ID, packageName);
		Id.payCard300Rb = resources.getIdentifier("myou_pay_card_300_rb"
				, ResourceIds.ID, packageName);
		Id.payCard30Rb = resources.getIdentifier("myou_pay_card_30_rb"
				, ResourceIds.ID, packageName);
		Id.payCard500Rb = resources.getIdentifier("myou_pay_card_500_rb"
				, ResourceIds.ID, packageName);
		Id.payCard50Rb = resources.getIdentifier("myou_pay_card_50_rb"
				, ResourceIds.ID, packageName);
		Id.payCardArrowIv = resources.getIdentifier("myou_pay_card_arrow_iv"
				, ResourceIds.ID, packageName);
		Id.payCardArrowLayout = resources.getIdentifier("myou_pay_card_arrow_layout"
				, ResourceIds.ID, packageName);
		Id.payCardCardnoLayout = resources.getIdentifier("myou_pay_card_cardno_layout"
				, ResourceIds.ID, packageName);
		Id.payCardCardpsdLayout = resources.getIdentifier("myou_pay_card_cardpsd_layout"
				, ResourceIds.ID, packageName);
		Id.payCardChooseTipTv = resources.getIdentifier("myou_pay_card_choose_tip_tv"
				, ResourceIds.ID, packageName);
		Id.payCardChooseTypeTipTv = resources.getIdentifier("myou_pay_card_choose_type_tip_tv"
				, ResourceIds.ID, packageName);
		// First, second and third radio groups for the card page. Which radios belong to which
		// group is decided by the layout that declares them, not by this code.
		Id.payCardFirstGroupRg = resources.getIdentifier("myou_pay_card_first_group_rg"
				, ResourceIds.ID, packageName);
		Id.payCardGoPayBtn = resources.getIdentifier("myou_pay_card_go_pay_btn"
				, ResourceIds.ID, packageName);
		Id.payCardIntroTv = resources.getIdentifier("myou_pay_card_intro_tv"
				, ResourceIds.ID, packageName);
		Id.payCardNofoTv = resources.getIdentifier("myou_pay_card_nofo_tv"
				, ResourceIds.ID, packageName);
		Id.payCardPayMoneyTv = resources.getIdentifier("myou_pay_card_pay_money_tv"
				, ResourceIds.ID, packageName);
		Id.payCardPayNoteTv = resources.getIdentifier("myou_pay_card_pay_note_tv"
				, ResourceIds.ID, packageName);
		Id.payCardPayProductTv = resources.getIdentifier("myou_pay_card_pay_product_tv"
				, ResourceIds.ID, packageName);
		// Voucher-related ids for the card page. The net page has a matching set under
		// "myou_pay_net_pay_voucher_" further down; the two sets are resolved separately and hold
		// different ids.
		Id.payCardPayVoucherNeedRechargeTv = resources.getIdentifier("myou_pay_card_pay_voucher_need_recharge_tv"
				, ResourceIds.ID, packageName);
		Id.payCardPayVoucherTextLayout = resources.getIdentifier("myou_pay_card_pay_voucher_text_layout"
				, ResourceIds.ID, packageName);
		Id.payCardPayVoucherTextTv = resources.getIdentifier("myou_pay_card_pay_voucher_text_tv"
				, ResourceIds.ID, packageName);
		Id.payCardPwdEt = resources.getIdentifier("myou_pay_card_pwd_et"
				, ResourceIds.ID, packageName);
		Id.payCardRateTipTv = resources.getIdentifier("myou_pay_card_rate_tip_tv"
				, ResourceIds.ID, packageName);
		Id.payCardRateTv = resources.getIdentifier("myou_pay_card_rate_tv"
				, ResourceIds.ID, packageName);
		Id.payCardSecondGroupRg = resources.getIdentifier("myou_pay_card_second_group_rg"
				, ResourceIds.ID, packageName);
		Id.payCardSecondLayout = resources.getIdentifier("myou_pay_card_second_layout"
				, ResourceIds.ID, packageName);
		Id.payCardSerialEt = resources.getIdentifier("myou_pay_card_serial_et"
				, ResourceIds.ID, packageName);
		Id.payCardThirdGroupRg = resources.getIdentifier("myou_pay_card_third_group_rg"
				, ResourceIds.ID, packageName);
		Id.payCardThirdLayout = resources.getIdentifier("myou_pay_card_third_layout"
				, ResourceIds.ID, packageName);
		Id.payCardVoucherLayout = resources.getIdentifier("myou_pay_card_voucher_layout"
				, ResourceIds.ID, packageName);
		Id.payCardVoucherTipTv = resources.getIdentifier("myou_pay_card_voucher_tip_tv"
				, ResourceIds.ID, packageName);
		Id.payCardVoucherTv = resources.getIdentifier("myou_pay_card_voucher_tv"
				, ResourceIds.ID, packageName);
		// The pay center title and the load-type container. These two names sit between the card
		// and net groups only by alphabetical order.
		Id.payCenterTitle = resources.getIdentifier("myou_pay_center_title"
				, ResourceIds.ID, packageName);
		Id.payLoadTypeLayout = resources.getIdentifier("myou_pay_load_type_layout"
				, ResourceIds.ID, packageName);
		// Twelve net-page amount radio ids: 5, 10, 20, 30, 50, 100, 200, 300, 500, 1000, 1500 and
		// 2000. They appear in name order, so payNet1000Rb comes before payNet100Rb for the same
		// reason as in the amount strings.
		Id.payNet1000Rb = resources.getIdentifier("myou_pay_net_1000_rb"
				, ResourceIds.ID, packageName);
		Id.payNet100Rb = resources.getIdentifier("myou_pay_net_100_rb"
				, ResourceIds.ID, packageName);
		Id.payNet10Rb = resources.getIdentifier("myou_pay_net_10_rb"
				, ResourceIds.ID, packageName);
		Id.payNet1500Rb = resources.getIdentifier("myou_pay_net_1500_rb"
				, ResourceIds.ID, packageName);
		Id.payNet2000Rb = resources.getIdentifier("myou_pay_net_2000_rb"
				, ResourceIds.ID, packageName);
		Id.payNet200Rb = resources.getIdentifier("myou_pay_net_200_rb"
				, ResourceIds.ID, packageName);
		Id.payNet20Rb = resources.getIdentifier("myou_pay_net_20_rb"
				, ResourceIds.ID, packageName);
		Id.payNet300Rb = resources.getIdentifier("myou_pay_net_300_rb"
				, ResourceIds.ID, packageName);
		Id.payNet30Rb = resources.getIdentifier("myou_pay_net_30_rb"
				, ResourceIds.ID, packageName);
		Id.payNet500Rb = resources.getIdentifier("myou_pay_net_500_rb"
				, ResourceIds.ID, packageName);
		Id.payNet50Rb = resources.getIdentifier("myou_pay_net_50_rb"
				, ResourceIds.ID, packageName);
		Id.payNet5Rb = resources.getIdentifier("myou_pay_net_5_rb"
				, ResourceIds.ID, packageName);
		// The rest of the net page: account text, arrow, type tip, custom amount field, first to
		// third containers, pay button, info rows, notes, rate, recharge and voucher texts. All
		// use the prefix "myou_pay_net_".
		Id.payNetAccountTv = resources.getIdentifier("myou_pay_net_account_tv"
				, ResourceIds.ID, packageName);
		Id.payNetArrowIv = resources.getIdentifier("myou_pay_net_arrow_iv"
				, ResourceIds.ID, packageName);
		Id.payNetArrowLayout = resources.getIdentifier("myou_pay_net_arrow_layout"
				, ResourceIds.ID, packageName);
		Id.payNetChooseTypeTipTv = resources.getIdentifier("myou_pay_net_choose_type_tip_tv"
				, ResourceIds.ID, packageName);
		Id.payNetCustomEt = resources.getIdentifier("myou_pay_net_custom_et"
				, ResourceIds.ID, packageName);
		Id.payNetFirstLayout = resources.getIdentifier("myou_pay_net_first_layout"
				, ResourceIds.ID, packageName);
		Id.payNetGetfoodsTv = resources.getIdentifier("myou_pay_net_getfoods_tv"
				, ResourceIds.ID, packageName);
		Id.payNetGoPayBtn = resources.getIdentifier("myou_pay_net_go_pay_btn"
				, ResourceIds.ID, packageName);
		Id.payNetInfoLayout = resources.getIdentifier("myou_pay_net_info_layout"
				, ResourceIds.ID, packageName);
		Id.payNetInfoLineLayout = resources.getIdentifier("myou_pay_net_info_line_layout"
				, ResourceIds.ID, packageName);
		Id.payNetInfoTipLayout = resources.getIdentifier("myou_pay_net_info_tip_layout"
				, ResourceIds.ID, packageName);
		Id.payNetPayMoneyTv = resources.getIdentifier("myou_pay_net_pay_money_tv"
				, ResourceIds.ID, packageName);
		Id.payNetPayNoteTv = resources.getIdentifier("myou_pay_net_pay_note_tv"
				, ResourceIds.ID, packageName);
		Id.payNetPayProductTv = resources.getIdentifier("myou_pay_net_pay_product_tv"
				, ResourceIds.ID, packageName);
		Id.payNetPayVoucherNeedRechargeTv = resources.getIdentifier("myou_pay_net_pay_voucher_need_recharge_tv"
				, ResourceIds.ID, packageName);
		Id.payNetPayVoucherTextLayout = resources.getIdentifier("myou_pay_net_pay_voucher_text_layout"
				, ResourceIds.ID, packageName);
		Id.payNetPayVoucherTextTv = resources.getIdentifier("myou_pay_net_pay_voucher_text_tv"
				, ResourceIds.ID, packageName);
		Id.payNetRateTipTv = resources.getIdentifier("myou_pay_net_rate_tip_tv"
				, ResourceIds.ID, packageName);
		Id.payNetRateTv = resources.getIdentifier("myou_pay_net_rate_tv"
				, ResourceIds.ID, packageName);
		Id.payNetRechargeTv = resources.getIdentifier("myou_pay_net_recharge_tv"
				, ResourceIds.ID, packageName);
		Id.payNetSecondLayout = resources.getIdentifier("myou_pay_net_second_layout"
				, ResourceIds.ID, packageName);
		Id.payNetThirdLayout = resources.getIdentifier("myou_pay_net_third_layout"
				, ResourceIds.ID, packageName);
		Id.payNetVoucherLayout = resources.getIdentifier("myou_pay_net_voucher_layout"
				, ResourceIds.ID, packageName);
		Id.payNetVoucherTipTv = resources.getIdentifier("myou_pay_net_voucher_tip_tv"
				, ResourceIds.ID, packageName);
		Id.payNetVoucherTv = resources.getIdentifier("myou_pay_net_voucher_tv"
				, ResourceIds.ID, packageName);
		// Ids for the pay-record screen's delete button and container, list, mark button and
		// title. The marking texts allMark, markAll and markCancel are resolved in initStrings.
		Id.payRecordDelBtn = resources.getIdentifier("myou_pay_record_del_btn"
				, ResourceIds.ID, packageName);
		Id.payRecordDelLayout = resources.getIdentifier("myou_pay_record_del_layout"
				, ResourceIds.ID, packageName);
		Id.payRecordLv = resources.getIdentifier("myou_pay_record_lv"
				, ResourceIds.ID, packageName);
		Id.payRecordMarkBtn = resources.getIdentifier("myou_pay_record_mark_btn"
				, ResourceIds.ID, packageName);
		Id.payRecordTitle = resources.getIdentifier("myou_pay_record_title"
				, ResourceIds.ID, packageName);
		Id.paySelectTypeLv = resources.getIdentifier("myou_pay_select_type_lv"
				, ResourceIds.ID, packageName);
		// There are two parallel triples, one under "myou_paycard_paynote_" and one under
		// "myou_paycenter_paynote_", each with charge, note and product. Matching suffixes do not
		// make them share ids; all six are distinct lookups.
		Id.paycardPaynoteCharge = resources.getIdentifier("myou_paycard_paynote_charge"
				, ResourceIds.ID, packageName);
		Id.paycardPaynoteNote = resources.getIdentifier("myou_paycard_paynote_note"
				, ResourceIds.ID, packageName);
		Id.paycardPaynoteProduct = resources.getIdentifier("myou_paycard_paynote_product"
				, ResourceIds.ID, packageName);
		Id.paycenterGv = resources.getIdentifier("myou_paycenter_gv"
				, ResourceIds.ID, packageName);
		Id.paycenterPaynoteCharge = resources.getIdentifier("myou_paycenter_paynote_charge"
				, ResourceIds.ID, packageName);
		Id.paycenterPaynoteNote = resources.getIdentifier("myou_paycenter_paynote_note"
				, ResourceIds.ID, packageName);
		Id.paycenterPaynoteProduct = resources.getIdentifier("myou_paycenter_paynote_product"
				, ResourceIds.ID, packageName);
		// Each tab (about, down, manager, rcd) has an image, a container and a text id; the count
		// tab has only a container and a text. A failed name leaves only that one field at 0.
		Id.ytPlCloseIv = resources.getIdentifier("yt_pl_close_iv"
				, ResourceIds.ID, packageName);
		Id.ytPlGameIv = resources.getIdentifier("yt_pl_game_iv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabAboutIv = resources.getIdentifier("yt_pl_tab_about_iv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabAboutLayout = resources.getIdentifier("yt_pl_tab_about_layout"
				, ResourceIds.ID, packageName);
		Id.ytPlTabAboutTv = resources.getIdentifier("yt_pl_tab_about_tv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabCountLayout = resources.getIdentifier("yt_pl_tab_count_layout"
				, ResourceIds.ID, packageName);
		Id.ytPlTabCountTv = resources.getIdentifier("yt_pl_tab_count_tv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabDownIv = resources.getIdentifier("yt_pl_tab_down_iv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabDownLayout = resources.getIdentifier("yt_pl_tab_down_layout"
				, ResourceIds.ID, packageName);
		Id.ytPlTabDownTv = resources.getIdentifier("yt_pl_tab_down_tv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabManagerIv = resources.getIdentifier("yt_pl_tab_manager_iv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabManagerLayout = resources.getIdentifier("yt_pl_tab_manager_layout"
				, ResourceIds.ID, packageName);
		Id.ytPlTabManagerTv = resources.getIdentifier("yt_pl_tab_manager_tv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabRcdIv = resources.getIdentifier("yt_pl_tab_rcd_iv"
				, ResourceIds.ID, packageName);
		Id.ytPlTabRcdLayout = resources.getIdentifier("yt_pl_tab_rcd_layout"
				, ResourceIds.ID, packageName);
		Id.ytPlTabRcdTv = resources.getIdentifier("yt_pl_tab_rcd_tv"
				, ResourceIds.ID, packageName);
		Id.ytPlatTabLayout = resources.getIdentifier("yt_plat_tab_layout"
				, ResourceIds.ID, packageName);
		Id.ytQueryGv = resources.getIdentifier("yt_query_gv"
				, ResourceIds.ID, packageName);
		// Real-name verification ids: close and commit buttons, description, title, and a tip and
		// input for both the identity card and the name.
		Id.realNameCloseBtId = resources.getIdentifier("myou_real_name_close_bt_id"
				, ResourceIds.ID, packageName);
		Id.realNameCommitBtId = resources.getIdentifier("myou_real_name_commit_bt_id"
				, ResourceIds.ID, packageName);
		Id.realNameDescId = resources.getIdentifier("myou_real_name_desc_id"
				, ResourceIds.ID, packageName);
		// "_Tip_" keeps its capital T inside both this name and the name-tip one below. The
		// declared ids must be spelled the same way.
		Id.realNameIdentityCardTipId = resources.getIdentifier("myou_real_name_identity_card_Tip_id"
				, ResourceIds.ID, packageName);
		Id.realNameIdentityCardInputId = resources.getIdentifier("myou_real_name_identity_card_input_id"
				, ResourceIds.ID, packageName);
		Id.realNameIdentityNameTipId = resources.getIdentifier("myou_real_name_identity_name_Tip_id"
				, ResourceIds.ID, packageName);
		Id.realNameNameInputId = resources.getIdentifier("myou_real_name_name_input_id"
				, ResourceIds.ID, packageName);
		Id.realNameTitleId = resources.getIdentifier("myou_real_name_title_id"
				, ResourceIds.ID, packageName);
		// Ids for the recommend list and for two register-dialog texts. The register layouts
		// dialogRegister and dialogRegisterAcc are resolved in initLayouts.
		Id.recommendLv = resources.getIdentifier("myou_recommend_lv"
				, ResourceIds.ID, packageName);
		Id.registerAccountTv = resources.getIdentifier("myou_register_account_tv"
				, ResourceIds.ID, packageName);
		Id.registerBackTv = resources.getIdentifier("myou_register_back_tv"
				, ResourceIds.ID, packageName);
		Id.ytTextTipsDialogTv = resources.getIdentifier("yt_text_tips_dialog_tv"
				, ResourceIds.ID, packageName);
		// The plain and the "full" title bars each get a content text, a left button and a right
		// button. Their layouts are Layout.titleBar and Layout.titleFullBar.
		Id.titleContentTv = resources.getIdentifier("myou_title_content_tv"
				, ResourceIds.ID, packageName);
		Id.titleFullContentTv = resources.getIdentifier("myou_title_full_content_tv"
				, ResourceIds.ID, packageName);
		Id.titleFullLeftBtn = resources.getIdentifier("myou_title_full_left_btn"
				, ResourceIds.ID, packageName);
		Id.titleFullRightBtn = resources.getIdentifier("myou_title_full_right_btn"
				, ResourceIds.ID, packageName);
		Id.titleLeftBtn = resources.getIdentifier("myou_title_left_btn"
				, ResourceIds.ID, packageName);
		Id.titleRightBtn = resources.getIdentifier("myou_title_right_btn"
				, ResourceIds.ID, packageName);
		Id.ytUserAgreement = resources.getIdentifier("yt_user_agreement"
				, ResourceIds.ID, packageName);
		Id.ytWebview = resources.getIdentifier("yt_webview"
				, ResourceIds.ID, packageName);
		// Both the tips dialog and its text view resolve here. They are separate ids, so
		// findViewById on one never returns the other.
		Id.ytTextTipsDialog = resources.getIdentifier("yt_text_tips_dialog"
				, ResourceIds.ID, packageName);
		// "myou_custom_dialog_close" is a fourth, separate name alongside the _iv, _layout and _tv
		// close ids resolved earlier, and it yields its own field.
		Id.customDialogClose = resources.getIdentifier("myou_custom_dialog_close"
				, ResourceIds.ID, packageName);
		Id.pswDialogDel = resources.getIdentifier("myou_psw_dialog_del"
				, ResourceIds.ID, packageName);
		// Last id lookup. An Id field declared without a matching line here keeps its default of 0
		// after init.
		Id.tipsFindPswLayout = resources.getIdentifier("myou_tips_find_psw_layout"
				, ResourceIds.ID, packageName);
	}

	
	/**
	 * Fills Layout using the type "layout". These are the values passed to setContentView or
	 * LayoutInflater.inflate, which raise Resources.NotFoundException for 0, so a failed lookup
	 * surfaces at the first inflate of that layout.
	 */
	static void initLayouts() {
		Layout.activityBingPhone = resources.getIdentifier("myou_activity_bing_phone", 
				ResourceIds.layoutType, packageName);
		Layout.activityAccount = resources.getIdentifier("myou_activity_account", 
				ResourceIds.layoutType, packageName);
		// Three spinner layouts. The spinner item ids they go with (ytMyspinnerDropdownLayout,
		// ytMyspinnerDropdownTv, ytMyspinnerDelImage) come from initIds.
		Layout.layoutAccountListSpinnerItems = resources.getIdentifier("myou_layout_account_list_spinner_items", 
				ResourceIds.layoutType, packageName);
		Layout.layoutSpinnerAccount = resources.getIdentifier("myou_layout_spinner_account", 
				ResourceIds.layoutType, packageName);
		Layout.spinnerDropdown = resources.getIdentifier("myou_spinner_dropdown", 
				ResourceIds.layoutType, packageName);
		// The card activity has a plain and a _no_radio variant. They are separate layouts with
		// separate ids, so code that switches between them must read the two fields separately.
		Layout.activityCard = resources.getIdentifier("myou_activity_card", 
				ResourceIds.layoutType, packageName);
		Layout.activityCardNoRadio = resources.getIdentifier("myou_activity_card_no_radio",
				ResourceIds.layoutType, packageName);
		Layout.activityChangePwd = resources.getIdentifier("myou_activity_change_pwd",
				ResourceIds.layoutType, packageName);
		Layout.activityNet = resources.getIdentifier("myou_activity_net",
				ResourceIds.layoutType, packageName);
		// "myou_activity_pay_center" and "myou_activity_paycenter" are two different layouts. The
		// second is stored in activityParaycenter, whose name does not follow its lookup string,
		// so trace which layout a screen uses by the string.
		Layout.activityPayCenter = resources.getIdentifier("myou_activity_pay_center",
				ResourceIds.layoutType, packageName);
		Layout.activityPayRecord = resources.getIdentifier("myou_activity_pay_record",
				ResourceIds.layoutType, packageName);
		Layout.activityParaycenter = resources.getIdentifier("myou_activity_paycenter",
				ResourceIds.layoutType, packageName);
		Layout.activityPlatform = resources.getIdentifier("myou_activity_platform",
				ResourceIds.layoutType, packageName);
		Layout.activityQueryVoucher = resources.getIdentifier("myou_activity_query_voucher",
				ResourceIds.layoutType, packageName);
		Layout.activityRecommend = resources.getIdentifier("myou_activity_recommend",
				ResourceIds.layoutType, packageName);
		Layout.activityWebview = resources.getIdentifier("myou_activity_webview",
				ResourceIds.layoutType, packageName);
		Layout.adsPushView = resources.getIdentifier("myou_ads_push_view",
				ResourceIds.layoutType, packageName);
		Layout.dialogForSelectVoucher = resources.getIdentifier("myou_dialog_for_select_voucher",
				ResourceIds.layoutType, packageName);
		// Dialog layouts for login, notice, register, reset and set password, a simple dialog and
		// SMS login. Each resolves alone.
		Layout.dialogLogin = resources.getIdentifier("myou_dialog_login",
				ResourceIds.layoutType, packageName);
		Layout.dialogNotice = resources.getIdentifier("myou_dialog_notice",
				ResourceIds.layoutType, packageName);
		Layout.dialogRegister = resources.getIdentifier("myou_dialog_register",
				ResourceIds.layoutType, packageName);
		Layout.dialogRegisterAcc = resources.getIdentifier("myou_dialog_register_acc",
				ResourceIds.layoutType, packageName);
		Layout.dialogResetPsw = resources.getIdentifier("myou_dialog_reset_psw",
				ResourceIds.layoutType, packageName);
		Layout.dialogSetPsw = resources.getIdentifier("myou_dialog_set_psw",
				ResourceIds.layoutType, packageName);
		Layout.dialogSimple = resources.getIdentifier("myou_dialog_simple",
				ResourceIds.layoutType, packageName);
		Layout.dialogSmsLogin = resources.getIdentifier("myou_dialog_sms_login",
				ResourceIds.layoutType, packageName);
		// List item layouts. Their child view ids are the itemPay*, itemQuery* and
		// itemSelectVoucherCheckBox entries in initIds.
		Layout.itemPayRecord = resources.getIdentifier("myou_item_pay_record",
				ResourceIds.layoutType, packageName);
		Layout.itemPaycenter = resources.getIdentifier("myou_item_paycenter",
				ResourceIds.layoutType, packageName);
		Layout.itemQueryVoucher = resources.getIdentifier("myou_item_query_voucher",
				ResourceIds.layoutType, packageName);
		Layout.itemSelectVoucher = resources.getIdentifier("myou_item_select_voucher",
				ResourceIds.layoutType, packageName);
		Layout.layoutInputEt = resources.getIdentifier("myou_layout_input_et",
				ResourceIds.layoutType, packageName);
		// Card and net pay layouts each come with and without radios, and each variant is its own
		// layout id. For example, layoutPayNet and layoutPayNetNoRadio come from
		// "myou_layout_pay_net" and "myou_layout_pay_net_no_radio".
		Layout.layoutPayCard = resources.getIdentifier("myou_layout_pay_card",
				ResourceIds.layoutType, packageName);
		Layout.layoutPayCardNoRadio = resources.getIdentifier("myou_layout_pay_card_no_radio",
				ResourceIds.layoutType, packageName);
		Layout.layoutPayNet = resources.getIdentifier("myou_layout_pay_net",
				ResourceIds.layoutType, packageName);
		Layout.layoutPayNetNoRadio = resources.getIdentifier("myou_layout_pay_net_no_radio",
				ResourceIds.layoutType, packageName);
		// Query layouts: one for an empty result and one for the voucher list. The image for the
		// empty case is Drawable2.queryNothingDataLogo.
		Layout.layoutQueryNothingData = resources.getIdentifier("myou_layout_query_nothing_data",
				ResourceIds.layoutType, packageName);
		Layout.layoutQueryVoucher = resources.getIdentifier("myou_layout_query_voucher",
				ResourceIds.layoutType, packageName);
		Layout.titleFullBar = resources.getIdentifier("myou_title_full_bar",
				ResourceIds.layoutType, packageName);
		// Real-name, server message, tab and update layouts. These are all separate lookups in the
		// same layout table.
		Layout.layoutRealNameVerify = resources.getIdentifier("myou_layout_real_name_verify",
				ResourceIds.layoutType, packageName);
		Layout.layoutServerMsg = resources.getIdentifier("myou_layout_server_msg",
				ResourceIds.layoutType, packageName);
		Layout.layoutTab = resources.getIdentifier("myou_layout_tab",
				ResourceIds.layoutType, packageName);
		Layout.layoutUpdate = resources.getIdentifier("myou_layout_update",
				ResourceIds.layoutType, packageName);
		Layout.titleBar = resources.getIdentifier("myou_title_bar",
				ResourceIds.layoutType, packageName);
		// Layout for the floating view. The images it may show (floatviewAdd, floatviewReduce and
		// the rest) are resolved in initDrawables.
		Layout.floatview = resources.getIdentifier("myou_floatview",
				ResourceIds.layoutType, packageName);
	}

	/**
	 * Fills Drawable2 using the type "drawable". Many names come in sets of a base plus _nor and
	 * _sel, such as "myou_close_btn", "myou_close_nor" and "myou_close_sel". The lookup treats
	 * selectors, shapes and bitmaps alike and only matches the name under this type.
	 */
	static void initDrawables(){
		// The account pointer images come as a down/up pair, each a separate lookup. A missing one
		// leaves only its own field at 0.
		Drawable2.customBtBg = resources.getIdentifier("myou_custom_bt_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountPointerDown = resources.getIdentifier("myou_account_pointer_down"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountPointerUp = resources.getIdentifier("myou_account_pointer_up"
				, ResourceIds.drawableType, packageName);
		// Six floatview images: add, add_1, reduce, reduce_1, resume and start. The _1 variants
		// are their own names; for example, floatviewAdd1 comes from "myou_floatview_add_1".
		Drawable2.floatviewAdd1 = resources.getIdentifier("myou_floatview_add_1"
				, ResourceIds.drawableType, packageName);
		Drawable2.floatviewAdd = resources.getIdentifier("myou_floatview_add"
				, ResourceIds.drawableType, packageName);
		Drawable2.floatviewReduce = resources.getIdentifier("myou_floatview_reduce"
				, ResourceIds.drawableType, packageName);
		Drawable2.floatviewReduce1 = resources.getIdentifier("myou_floatview_reduce_1"
				, ResourceIds.drawableType, packageName);
		Drawable2.floatviewResume = resources.getIdentifier("myou_floatview_resume"
				, ResourceIds.drawableType, packageName);
		Drawable2.floatviewStart = resources.getIdentifier("myou_floatview_start"
				, ResourceIds.drawableType, packageName);

		// The _r and _l game-center images are resolved here. The base, _sel and _btn variants
		// follow further down in name order, and all five hold different ids.
		Drawable2.gameCenterNorR = resources.getIdentifier("myou_game_center_nor_r"
				, ResourceIds.drawableType, packageName);
		Drawable2.gameCenterNorL = resources.getIdentifier("myou_game_center_nor_l"
				, ResourceIds.drawableType, packageName);
		// Account images in sets: content background, a down set (btn, nor, sel, un), item, tip,
		// and a top set (btn, nor, sel, un).
		Drawable2.accountContentBg = resources.getIdentifier("myou_account_content_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountDownBtn = resources.getIdentifier("myou_account_down_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountDownNor = resources.getIdentifier("myou_account_down_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountDownSel = resources.getIdentifier("myou_account_down_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountDownUn = resources.getIdentifier("myou_account_down_un"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountItemNor = resources.getIdentifier("myou_account_item_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountTip = resources.getIdentifier("myou_account_tip"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountTopBtn = resources.getIdentifier("myou_account_top_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountTopNor = resources.getIdentifier("myou_account_top_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountTopSel = resources.getIdentifier("myou_account_top_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.accountTopUn = resources.getIdentifier("myou_account_top_un"
				, ResourceIds.drawableType, packageName);
		// The apk install set has a button plus _nor and _sel. The three are independent lookups,
		// so the button can resolve while a state image is 0.
		Drawable2.apkInstallBtn = resources.getIdentifier("myou_apk_install_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.apkInstallNor = resources.getIdentifier("myou_apk_install_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.apkInstallSel = resources.getIdentifier("myou_apk_install_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.backBtn = resources.getIdentifier("myou_back_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.barNor = resources.getIdentifier("myou_bar_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.barSel = resources.getIdentifier("myou_bar_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.bindPhone = resources.getIdentifier("myou_bind_phone"
				, ResourceIds.drawableType, packageName);
		Drawable2.blueBigBtn = resources.getIdentifier("myou_blue_big_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.blueBigNor = resources.getIdentifier("myou_blue_big_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.blueBigSel = resources.getIdentifier("myou_blue_big_sel"
				, ResourceIds.drawableType, packageName);
		// Four bottom-slide names for in and out on the left and right. They are looked up under
		// the type "drawable" like everything else in this method.
		Drawable2.bottomSlideInLeft = resources.getIdentifier("myou_bottom_slide_in_left"
				, ResourceIds.drawableType, packageName);
		Drawable2.bottomSlideInRight = resources.getIdentifier("myou_bottom_slide_in_right"
				, ResourceIds.drawableType, packageName);
		Drawable2.bottomSlideOutLeft = resources.getIdentifier("myou_bottom_slide_out_left"
				, ResourceIds.drawableType, packageName);
		Drawable2.bottomSlideOutRight = resources.getIdentifier("myou_bottom_slide_out_right"
				, ResourceIds.drawableType, packageName);
		Drawable2.centerBtnLine = resources.getIdentifier("myou_center_btn_line"
				, ResourceIds.drawableType, packageName);
		Drawable2.changeAvatar = resources.getIdentifier("myou_change_avatar"
				, ResourceIds.drawableType, packageName);
		Drawable2.changeAvatarNor = resources.getIdentifier("myou_change_avatar_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.changeAvatarSel = resources.getIdentifier("myou_change_avatar_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.changePwd = resources.getIdentifier("myou_change_pwd"
				, ResourceIds.drawableType, packageName);
		Drawable2.channelListBg = resources.getIdentifier("myou_channel_list_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.channelTitle = resources.getIdentifier("myou_channel_title"
				, ResourceIds.drawableType, packageName);
		// Check images: a check set and click/unclick states. The voucher screen has its own
		// parallel set (voucherCheckChk, voucherChkClick, voucherChkUnclick) near the end of this
		// method.
		Drawable2.checkChk = resources.getIdentifier("myou_check_chk"
				, ResourceIds.drawableType, packageName);
		Drawable2.chkClick = resources.getIdentifier("myou_chk_click"
				, ResourceIds.drawableType, packageName);
		Drawable2.chkUnclick = resources.getIdentifier("myou_chk_unclick"
				, ResourceIds.drawableType, packageName);
		Drawable2.closeBtn = resources.getIdentifier("myou_close_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.closeNor = resources.getIdentifier("myou_close_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.closeSel = resources.getIdentifier("myou_close_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.customBg = resources.getIdentifier("myou_custom_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.customPb = resources.getIdentifier("myou_custom_pb"
				, ResourceIds.drawableType, packageName);
		Drawable2.dailogBg = resources.getIdentifier("myou_dailog_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.deepRedBtn = resources.getIdentifier("myou_deep_red_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.deepRedNor = resources.getIdentifier("myou_deep_red_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.deepRedSel = resources.getIdentifier("myou_deep_red_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.defaultApp = resources.getIdentifier("myou_default_app"
				, ResourceIds.drawableType, packageName);
		Drawable2.defaultRedNor = resources.getIdentifier("myou_default_red_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.defaultRedSel = resources.getIdentifier("myou_default_red_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.dialogBack = resources.getIdentifier("myou_dialog_back"
				, ResourceIds.drawableType, packageName);
		Drawable2.dialogShape = resources.getIdentifier("myou_dialog_shape"
				, ResourceIds.drawableType, packageName);
		// The field name drops the yt_ prefix that the lookup string "yt_disable_button_bg" keeps.
		// Search by the string when looking for the resource file.
		Drawable2.disableButtonBg = resources.getIdentifier("yt_disable_button_bg"
				, ResourceIds.drawableType, packageName);
		// Download-control images: del, fail, start, stop and wait states, each with nor and sel
		// variants, plus button and background entries. Each is one independent lookup.
		Drawable2.downBtn = resources.getIdentifier("myou_down_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.downDelBg = resources.getIdentifier("myou_down_del_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.downDelBtn = resources.getIdentifier("myou_down_del_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.downDelNor = resources.getIdentifier("myou_down_del_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.downDelSel = resources.getIdentifier("myou_down_del_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.downFailNor = resources.getIdentifier("myou_down_fail_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.downFailSel = resources.getIdentifier("myou_down_fail_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.downItemBg = resources.getIdentifier("myou_down_item_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.downNor = resources.getIdentifier("myou_down_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.downSel = resources.getIdentifier("myou_down_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.downStartBtn = resources.getIdentifier("myou_down_start_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.downStartNor = resources.getIdentifier("myou_down_start_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.downStartSel = resources.getIdentifier("myou_down_start_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.downStopBtn = resources.getIdentifier("myou_down_stop_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.downStopNor = resources.getIdentifier("myou_down_stop_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.downStopSel = resources.getIdentifier("myou_down_stop_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.downWaitBtn = resources.getIdentifier("myou_down_wait_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.downWaitNor = resources.getIdentifier("myou_down_wait_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.downWaitSel = resources.getIdentifier("myou_down_wait_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.downloadFinished = resources.getIdentifier("myou_download_finished"
				, ResourceIds.drawableType, packageName);
		Drawable2.downloadIng = resources.getIdentifier("myou_download_ing"
				, ResourceIds.drawableType, packageName);
		// Two close images for the exit dialog. "close2" is a separate name, so
		// exitDialogClose2Nor and exitDialogCloseNor hold different ids.
		Drawable2.exitDialogClose2Nor = resources.getIdentifier("myou_exit_dialog_close2_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.exitDialogCloseNor = resources.getIdentifier("myou_exit_dialog_close_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.gameCenterNor = resources.getIdentifier("myou_game_center_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.gameCenterSel = resources.getIdentifier("myou_game_center_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.gameCenterBtn = resources.getIdentifier("myou_game_center_btn"
				, ResourceIds.drawableType, packageName);
		// Green and grey sets. Note that greyBtnStatu is yet another name, "myou_grey_btn_statu",
		// distinct from "myou_grey_btn".
		Drawable2.greenBtn = resources.getIdentifier("myou_green_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.greenNor = resources.getIdentifier("myou_green_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.greenSel = resources.getIdentifier("myou_green_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.greyBg = resources.getIdentifier("myou_grey_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.greyBtn = resources.getIdentifier("myou_grey_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.greyBtnStatu = resources.getIdentifier("myou_grey_btn_statu"
				, ResourceIds.drawableType, packageName);
		Drawable2.greySel = resources.getIdentifier("myou_grey_sel"
				, ResourceIds.drawableType, packageName);
		// Launcher, search, info, input and logo images. For each, the field name comes from its
		// lookup string with the myou_ prefix removed.
		Drawable2.icActionSearch = resources.getIdentifier("myou_ic_action_search"
				, ResourceIds.drawableType, packageName);
		Drawable2.icLauncher = resources.getIdentifier("myou_ic_launcher"
				, ResourceIds.drawableType, packageName);
		Drawable2.info = resources.getIdentifier("myou_info"
				, ResourceIds.drawableType, packageName);
		Drawable2.inputBg = resources.getIdentifier("myou_input_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.inputEt = resources.getIdentifier("myou_input_et"
				, ResourceIds.drawableType, packageName);
		Drawable2.logo = resources.getIdentifier("myou_logo"
				, ResourceIds.drawableType, packageName);
		// Pay-method images: alipay, jcard, tenpay and unionpay each have a base name plus _nor
		// and _sel; cmcc, ctcc and cucc have one name each; creditcard has _nor, _sel and a
		// separate "creditcardpay".
		Drawable2.payAlipay = resources.getIdentifier("myou_pay_alipay"
				, ResourceIds.drawableType, packageName);
		Drawable2.payAlipayNor = resources.getIdentifier("myou_pay_alipay_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.payAlipaySel = resources.getIdentifier("myou_pay_alipay_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCenterVoucherBg = resources.getIdentifier("myou_pay_center_voucher_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCmcc = resources.getIdentifier("myou_pay_cmcc"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCneterArrowDown = resources.getIdentifier("myou_pay_cneter_arrow_down"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCreditcardNor = resources.getIdentifier("myou_pay_creditcard_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCreditcardSel = resources.getIdentifier("myou_pay_creditcard_sel"
				, ResourceIds.drawableType, packageName);
		// This entry sits between the credit card lookups only by position. Because order has no
		// effect, it can be moved without changing any value.
		Drawable2.spliteline = resources.getIdentifier("myou_spliteline"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCreditcardpay = resources.getIdentifier("myou_pay_creditcardpay"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCtcc = resources.getIdentifier("myou_pay_ctcc"
				, ResourceIds.drawableType, packageName);
		Drawable2.payCucc = resources.getIdentifier("myou_pay_cucc"
				, ResourceIds.drawableType, packageName);
		Drawable2.payItemBg = resources.getIdentifier("myou_pay_item_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.payItemSel = resources.getIdentifier("myou_pay_item_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.payJcard = resources.getIdentifier("myou_pay_jcard"
				, ResourceIds.drawableType, packageName);
		Drawable2.payJcardNor = resources.getIdentifier("myou_pay_jcard_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.payJcardSel = resources.getIdentifier("myou_pay_jcard_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.payManualpay = resources.getIdentifier("myou_pay_manualpay"
				, ResourceIds.drawableType, packageName);
		// Phone-card images come in two pairs, _btn_nor/_btn_sel and _nor/_sel. That makes four
		// separate names and four separate ids.
		Drawable2.payPhonecardBtnNor = resources.getIdentifier("myou_pay_phonecard_btn_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.payPhonecardBtnSel = resources.getIdentifier("myou_pay_phonecard_btn_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.payPhonecardNor = resources.getIdentifier("myou_pay_phonecard_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.payPhonecardSel = resources.getIdentifier("myou_pay_phonecard_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.paySelType = resources.getIdentifier("myou_pay_sel_type"
				, ResourceIds.drawableType, packageName);
		Drawable2.paySerialTip = resources.getIdentifier("myou_pay_serial_tip"
				, ResourceIds.drawableType, packageName);
		Drawable2.payTenpay = resources.getIdentifier("myou_pay_tenpay"
				, ResourceIds.drawableType, packageName);
		Drawable2.payTenpayNor = resources.getIdentifier("myou_pay_tenpay_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.payTenpaySel = resources.getIdentifier("myou_pay_tenpay_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.payTitleBg = resources.getIdentifier("myou_pay_title_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.payUnionpay = resources.getIdentifier("myou_pay_unionpay"
				, ResourceIds.drawableType, packageName);
		Drawable2.payUnionpayNor = resources.getIdentifier("myou_pay_unionpay_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.payUnionpaySel = resources.getIdentifier("myou_pay_unionpay_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.personAvatarDefalut = resources.getIdentifier("myou_person_avatar_defalut"
				, ResourceIds.drawableType, packageName);
		Drawable2.phoneCodeTip = resources.getIdentifier("myou_phone_code_tip"
				, ResourceIds.drawableType, packageName);
		Drawable2.phoneTip = resources.getIdentifier("myou_phone_tip"
				, ResourceIds.drawableType, packageName);
		Drawable2.plTopBg = resources.getIdentifier("myou_pl_top_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.pwdTip = resources.getIdentifier("myou_pwd_tip"
				, ResourceIds.drawableType, packageName);
		// Query-voucher images: the empty-result logo, expired, used and time logos, list
		// backgrounds for the normal and unused states, and an RMB icon.
		Drawable2.queryNothingDataLogo = resources.getIdentifier("myou_query_nothing_data_logo"
				, ResourceIds.drawableType, packageName);
		Drawable2.queryVoucherExpiredLogo = resources.getIdentifier("myou_query_voucher_expired_logo"
				, ResourceIds.drawableType, packageName);
		Drawable2.queryVoucherListBg = resources.getIdentifier("myou_query_voucher_list_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.queryVoucherListUnusedBg = resources.getIdentifier("myou_query_voucher_list_unused_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.queryVoucherRmbIcon = resources.getIdentifier("myou_query_voucher_rmb_icon"
				, ResourceIds.drawableType, packageName);
		Drawable2.queryVoucherTimeLogo = resources.getIdentifier("myou_query_voucher_time_logo"
				, ResourceIds.drawableType, packageName);
		Drawable2.queryVoucherUsedLogo = resources.getIdentifier("myou_query_voucher_used_logo"
				, ResourceIds.drawableType, packageName);
		// Radio images: a base plus _nor and _sel. The style of the same name, "myou_radio", is
		// resolved in initStyles into Style.radio.
		Drawable2.radio = resources.getIdentifier("myou_radio"
				, ResourceIds.drawableType, packageName);
		Drawable2.radioNor = resources.getIdentifier("myou_radio_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.radioSel = resources.getIdentifier("myou_radio_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.rbLoginBg = resources.getIdentifier("myou_rb_login_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.redDefaultBtn = resources.getIdentifier("myou_red_default_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.repwdTip = resources.getIdentifier("myou_repwd_tip"
				, ResourceIds.drawableType, packageName);
		Drawable2.sdkEditModify = resources.getIdentifier("myou_sdk_edit_modify"
				, ResourceIds.drawableType, packageName);
		Drawable2.sdkLogo = resources.getIdentifier("myou_sdk_logo"
				, ResourceIds.drawableType, packageName);
		Drawable2.selectorButtonBackground = resources.getIdentifier("myou_selector_button_background"
				, ResourceIds.drawableType, packageName);
		// Server and service sets. "myou_server_*" and "myou_service_*" are different names, so,
		// for example, serverBtn and serviceBg never share an id.
		Drawable2.serverBtn = resources.getIdentifier("myou_server_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.serverNor = resources.getIdentifier("myou_server_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.serverSel = resources.getIdentifier("myou_server_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.serviceBg = resources.getIdentifier("myou_service_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.serviceBgNor = resources.getIdentifier("myou_service_bg_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.serviceBgSel = resources.getIdentifier("myou_service_bg_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.serviceChannel = resources.getIdentifier("myou_service_channel"
				, ResourceIds.drawableType, packageName);
		Drawable2.serviceTip = resources.getIdentifier("myou_service_tip"
				, ResourceIds.drawableType, packageName);
		Drawable2.shapeDialogBackground = resources.getIdentifier("myou_shape_dialog_background"
				, ResourceIds.drawableType, packageName);
		Drawable2.shapeInputBackground = resources.getIdentifier("myou_shape_input_background"
				, ResourceIds.drawableType, packageName);
		// Tab images: about, account, down, exit, ingame, item, login and rcd_game each with nor
		// and sel where present, plus bg, btn, logo and repeat backgrounds. Exit also has an extra
		// _sel_bg.
		Drawable2.tabAboutNor = resources.getIdentifier("myou_tab_about_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabAboutSel = resources.getIdentifier("myou_tab_about_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabAccountNor = resources.getIdentifier("myou_tab_account_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabAccountSel = resources.getIdentifier("myou_tab_account_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabBg = resources.getIdentifier("myou_tab_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabBtn = resources.getIdentifier("myou_tab_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabDownNor = resources.getIdentifier("myou_tab_down_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabDownSel = resources.getIdentifier("myou_tab_down_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabExitBtn = resources.getIdentifier("myou_tab_exit_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabExitNor = resources.getIdentifier("myou_tab_exit_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabExitSel = resources.getIdentifier("myou_tab_exit_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabExitSelBg = resources.getIdentifier("myou_tab_exit_sel_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabIngameNor = resources.getIdentifier("myou_tab_ingame_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabIngameSel = resources.getIdentifier("myou_tab_ingame_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabIntoGame = resources.getIdentifier("myou_tab_into_game"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabItemBg = resources.getIdentifier("myou_tab_item_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabItemNor = resources.getIdentifier("myou_tab_item_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabItemSel = resources.getIdentifier("myou_tab_item_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabLoginNor = resources.getIdentifier("myou_tab_login_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabLoginSel = resources.getIdentifier("myou_tab_login_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabLogo = resources.getIdentifier("myou_tab_logo"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabLogoBg = resources.getIdentifier("myou_tab_logo_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabRcdGameNor = resources.getIdentifier("myou_tab_rcd_game_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabRcdGameSel = resources.getIdentifier("myou_tab_rcd_game_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tabRepeatBg = resources.getIdentifier("myou_tab_repeat_bg"
				, ResourceIds.drawableType, packageName);
		// Third-party login images: iaround, qq and weibo, each with a base name plus _nor and
		// _sel.
		Drawable2.thirdIaround = resources.getIdentifier("myou_third_iaround"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdIaroundNor = resources.getIdentifier("myou_third_iaround_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdIaroundSel = resources.getIdentifier("myou_third_iaround_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdQq = resources.getIdentifier("myou_third_qq"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdQqNor = resources.getIdentifier("myou_third_qq_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdQqSel = resources.getIdentifier("myou_third_qq_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdWeibo = resources.getIdentifier("myou_third_weibo"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdWeiboNor = resources.getIdentifier("myou_third_weibo_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.thirdWeiboSel = resources.getIdentifier("myou_third_weibo_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.tipCount = resources.getIdentifier("myou_tip_count"
				, ResourceIds.drawableType, packageName);
		Drawable2.titleBg = resources.getIdentifier("myou_title_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.titleBlueNor = resources.getIdentifier("myou_title_blue_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.titleBlueSel = resources.getIdentifier("myou_title_blue_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.titleFullBg = resources.getIdentifier("myou_title_full_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.topLogo = resources.getIdentifier("myou_top_logo"
				, ResourceIds.drawableType, packageName);
		// "myou_triange_right" and "myou_triangle_right_nor"/"_sel" are different names, so
		// triangeRight resolves separately from the two triangleRight fields.
		Drawable2.triangeRight = resources.getIdentifier("myou_triange_right"
				, ResourceIds.drawableType, packageName);
		Drawable2.triangleDown = resources.getIdentifier("myou_triangle_down"
				, ResourceIds.drawableType, packageName);
		Drawable2.triangleRightNor = resources.getIdentifier("myou_triangle_right_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.triangleRightSel = resources.getIdentifier("myou_triangle_right_sel"
				, ResourceIds.drawableType, packageName);
		Drawable2.triangleUp = resources.getIdentifier("myou_triangle_up"
				, ResourceIds.drawableType, packageName);
		Drawable2.verifyTip = resources.getIdentifier("myou_verify_tip"
				, ResourceIds.drawableType, packageName);
		// The type argument alone decides where this lookup searches.
		// "myou_voucher_btn_text_color" is looked up among drawables, and the result lands in
		// Drawable2, not Color2.
		Drawable2.voucherBtnTextColor = resources.getIdentifier("myou_voucher_btn_text_color"
				, ResourceIds.drawableType, packageName);
		Drawable2.voucherCheckChk = resources.getIdentifier("myou_voucher_check_chk"
				, ResourceIds.drawableType, packageName);
		Drawable2.voucherChkClick = resources.getIdentifier("myou_voucher_chk_click"
				, ResourceIds.drawableType, packageName);
		Drawable2.voucherChkUnclick = resources.getIdentifier("myou_voucher_chk_unclick"
				, ResourceIds.drawableType, packageName);
		Drawable2.voucherTipIc = resources.getIdentifier("myou_voucher_tip_ic"
				, ResourceIds.drawableType, packageName);
		Drawable2.whiteBg = resources.getIdentifier("myou_white_bg"
				, ResourceIds.drawableType, packageName);
		Drawable2.yellowBtn = resources.getIdentifier("myou_yellow_btn"
				, ResourceIds.drawableType, packageName);
		Drawable2.yellowNor = resources.getIdentifier("myou_yellow_nor"
				, ResourceIds.drawableType, packageName);
		Drawable2.yellowSel = resources.getIdentifier("myou_yellow_sel"
				, ResourceIds.drawableType, packageName);
		// Last drawable lookup. A Drawable2 field declared without a line here keeps its default
		// of 0 after init.
		Drawable2.yuan = resources.getIdentifier("myou_yuan"
				, ResourceIds.drawableType, packageName);
	}

	/**
	 * Fills Color2 using the type "color". Every Color2 field starts with a preset number and is
	 * overwritten here, so a name not found replaces the preset with 0. The values are resource
	 * ids, not colors: for example, Color2.red must go through getResources().getColor to yield a
	 * color.
	 */
	static void initColors(){
		Color2.background = resources.getIdentifier("myou_background"
				, ResourceIds.COLOR, packageName);
		Color2.balanceColor = resources.getIdentifier("myou_balance_color"
				, ResourceIds.COLOR, packageName);
		Color2.black = resources.getIdentifier("myou_black"
				, ResourceIds.COLOR, packageName);
		Color2.blue = resources.getIdentifier("myou_blue"
				, ResourceIds.COLOR, packageName);
		Color2.blueNor = resources.getIdentifier("myou_blue_nor"
				, ResourceIds.COLOR, packageName);
		Color2.blueShadow = resources.getIdentifier("myou_blue_shadow"
				, ResourceIds.COLOR, packageName);
		Color2.blueText = resources.getIdentifier("myou_blue_text"
				, ResourceIds.COLOR, packageName);
		Color2.btnFontColor = resources.getIdentifier("myou_btn_font_color"
				, ResourceIds.COLOR, packageName);
		Color2.color3f9bf7 = resources.getIdentifier("myou_color_3f9bf7"
				, ResourceIds.COLOR, packageName);
		// The custom colors come as a three-part set (center, end and start). Each part is its own
		// lookup, and the order among them does not matter.
		Color2.customCenter = resources.getIdentifier("myou_custom_center"
				, ResourceIds.COLOR, packageName);
		Color2.customEnd = resources.getIdentifier("myou_custom_end"
				, ResourceIds.COLOR, packageName);
		Color2.customStart = resources.getIdentifier("myou_custom_start"
				, ResourceIds.COLOR, packageName);
		Color2.darkBlue = resources.getIdentifier("myou_dark_blue"
				, ResourceIds.COLOR, packageName);
		Color2.delBg = resources.getIdentifier("myou_del_bg"
				, ResourceIds.COLOR, packageName);
		Color2.doubleItem = resources.getIdentifier("myou_double_item"
				, ResourceIds.COLOR, packageName);
		Color2.fontColor = resources.getIdentifier("myou_font_color"
				, ResourceIds.COLOR, packageName);
		Color2.grey = resources.getIdentifier("myou_grey"
				, ResourceIds.COLOR, packageName);
		Color2.listViewDivider = resources.getIdentifier("myou_list_view_divider"
				, ResourceIds.COLOR, packageName);
		Color2.payCenterVoucherText = resources.getIdentifier("myou_pay_center_voucher_text"
				, ResourceIds.COLOR, packageName);
		Color2.payNetTypeLine = resources.getIdentifier("myou_pay_net_type_line"
				, ResourceIds.COLOR, packageName);
		Color2.payVoucherBgColor = resources.getIdentifier("myou_pay_voucher_bg_color"
				, ResourceIds.COLOR, packageName);
		Color2.progress = resources.getIdentifier("myou_progress"
				, ResourceIds.COLOR, packageName);
		Color2.queryVoucherBalanceText = resources.getIdentifier("myou_query_voucher_balance_text"
				, ResourceIds.COLOR, packageName);
		Color2.queryVoucherText = resources.getIdentifier("myou_query_voucher_text"
				, ResourceIds.COLOR, packageName);
		Color2.rechargePayRecordBgColor = resources.getIdentifier("myou_recharge_pay_record_bg_color"
				, ResourceIds.COLOR, packageName);
		Color2.red = resources.getIdentifier("myou_red"
				, ResourceIds.COLOR, packageName);
		Color2.redShadow = resources.getIdentifier("myou_red_shadow"
				, ResourceIds.COLOR, packageName);
		Color2.tipColor = resources.getIdentifier("myou_tip_color"
				, ResourceIds.COLOR, packageName);
		Color2.tipShadow = resources.getIdentifier("myou_tip_shadow"
				, ResourceIds.COLOR, packageName);
		Color2.titleMap = resources.getIdentifier("myou_title_map"
				, ResourceIds.COLOR, packageName);
		Color2.titleText = resources.getIdentifier("myou_title_text"
				, ResourceIds.COLOR, packageName);
		// "myou_translucent" and "myou_translucent_n" are two separate colors held in two fields.
		Color2.translucent = resources.getIdentifier("myou_translucent"
				, ResourceIds.COLOR, packageName);
		Color2.translucentN = resources.getIdentifier("myou_translucent_n"
				, ResourceIds.COLOR, packageName);
		Color2.userSettingHintColor = resources.getIdentifier("myou_user_setting_hint_color"
				, ResourceIds.COLOR, packageName);
		Color2.voucherBtnTextNor = resources.getIdentifier("myou_voucher_btn_text_nor"
				, ResourceIds.COLOR, packageName);
		Color2.voucherListBillText = resources.getIdentifier("myou_voucher_list_bill_text"
				, ResourceIds.COLOR, packageName);
		Color2.voucherListTipText = resources.getIdentifier("myou_voucher_list_tip_text"
				, ResourceIds.COLOR, packageName);
		Color2.white = resources.getIdentifier("myou_white"
				, ResourceIds.COLOR, packageName);
		// Last color lookup. Together these assignments cover all thirty-nine Color2 fields.
		Color2.yellowShadow = resources.getIdentifier("myou_yellow_shadow"
				, ResourceIds.COLOR, packageName);
	}
	
	/**
	 * Declares no fields, and init has nothing to fill in it.
	 */
	public static final class Anim{
	}
	/**
	 * Before init, eleven fields here hold preset numbers and cusDialog holds 0. After init, all
	 * thirteen hold whatever initStyles looked up. Reading a field before and after init can
	 * therefore give different values.
	 */
	public static final class Style{
		public static int appTheme = 2131165184;
		public static int transparentTheme = 2131165194;
		public static int themeUpPay = 2131165193;
		public static int dialog = 2131165195;
		/**
		 * Has no preset, so it reads 0 until initStyles runs.
		 */
		public static int cusDialog;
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
	 * All fields hold 0 until initStrings runs. A field added here needs a matching assignment
	 * there, or it stays 0.
	 */
	public static final class StringRes{
		public static int amount1000Yuan;
		public static int amount100Yuan;
		public static int amount10Yuan;
		public static int amount1500Yuan;
		public static int amount2000Yuan;
		public static int amount200Yuan;
		public static int amount20Yuan;
		public static int amount3000Yuan;
		public static int amount300Yuan;
		public static int amount30Yuan;
		public static int amount5000Yuan;
		public static int amount500Yuan;
		public static int amount50Yuan;
		public static int amount5Yuan;
		public static int about;
		public static int aboutDetail;
		public static int account;
		public static int accountLogin;
		public static int accountSetAccount;
		public static int allMark;
		public static int appName;
		public static int area;
		public static int back;
		public static int bindPhoneAccount;
		public static int bindPhoneAccountText;
		public static int bindPhoneBtn;
		public static int bindPhoneContent;
		public static int bindPhoneTitle;
		public static int bindTipDetail;
		public static int cancel;
		public static int channel;
		public static int chooseImage;
		public static int choosePayMethod;
		public static int choosePayType;
		public static int del;
		public static int download;
		public static int downloadFinish;
		public static int downloading;
		public static int edit;
		public static int finish;
		public static int forgetPwd;
		public static int fromCamera;
		public static int fromLocalPic;
		public static int getCode;
		public static int hintAmount;
		public static int inputCard;
		public static int inputCardInfo;
		public static int inputCardNo;
		public static int inputCode;
		public static int inputLoginHint;
		public static int inputModifyAccountHint;
		public static int inputPhone;
		public static int inputPhoneHint;
		public static int inputPwd;
		public static int intoGame;
		public static int leftTimeTip;
		public static int limitAccount;
		public static int login;
		public static int loginIaroundErr;
		public static int loginIaroundErrDesc;
		public static int markAll;
		public static int markCancel;
		public static int mineVoucher;
		public static int newPwd;
		public static int noticeTitle;
		public static int oldPwd;
		public static int operationCanceled;
		public static int pay;
		public static int payAlipay;
		public static int payCenterSelectVoucherBillTip;
		public static int payCenterSelectVoucherBtnTip;
		public static int payCenterSelectVoucherTip;
		public static int payCenterVoucherTip;
		public static int payCmcc;
		public static int payCreditcard;
		public static int payCtcc;
		public static int payCucc;
		public static int payEpayPayImmediatelyBtnText;
		public static int payGetecoinTip;
		public static int payGetgoodsTip;
		public static int payInputTip;
		public static int payIntro;
		public static int payJcard;
		public static int payRateBill;
		public static int payRecharge;
		public static int payRecordBill;
		public static int payRecordOrdernum;
		public static int payRecordPayType;
		public static int payRecordStatus;
		public static int payRecordTime;
		public static int paySavecard;
		public static int payTenpay;
		public static int payTipDetail;
		public static int payUnionpay;
		public static int payVoucherRecord;
		public static int personName;
		public static int personNickname;
		public static int phoneTime;
		public static int preasonAccount;
		public static int pwd;
		public static int queryDefaultTip;
		public static int quickRegister;
		public static int realNameCommitButtonText;
		public static int realNameIdentityTipText;
		public static int realNameNameTipText;
		public static int realNameVerifyDiscText;
		public static int realNameVerifyTitleText;
		public static int recommend;
		public static int recommendGame;
		public static int register;
		public static int registerAccPsw;
		public static int registerAgreement;
		public static int registerUserTips;
		public static int remeberPwd;
		public static int repeatInputPsw;
		public static int repeatPwd;
		public static int resetInputPsw;
		public static int resetPsw;
		public static int resetRepeatInputPsw;
		public static int sdNotExists;
		public static int selectMoney;
		public static int selectPayMethod;
		public static int loginSms;
		public static int loginSmsTitle;
		public static int submitReg;
		public static int sure;
		public static int tipAccountLitmit;
		public static int tipInputAccount;
		public static int tipInputPwd;
		public static int tipInputSetPwd;
		public static int tipPwdLitmit;
		public static int tipRepeatPwd;
		public static int tipUsesThirdAccountLogin;
		public static int unbindPhoneAccount;
		public static int updateing;
		public static int vouchersTip;
		public static int warmTip;
	}
	/**
	 * Declaration order here is unrelated to assignment order in initIds. Every field is 0 until
	 * init runs.
	 */
	public static final class Id{
		public static int accountExitBt;
		public static int accountNameTv;
		public static int bindPhoneLayout;
		public static int bindPhoneStateTv;
		public static int changePwdLayout;
		public static int myVoucherLayout;
		public static int titleFullBar;
		public static int verifyLayout;
		public static int loginDialogLlayout;
		public static int loginSpinner;
		public static int loginAccountTv;
		public static int loginAccountSpinnerLv;
		public static int loginPbRl;
		public static int loginPbSwitchAcc;
		public static int ytMyspinnerDropdownLayout;
		public static int ytMyspinnerDropdownTv;
		public static int ytMyspinnerDelImage;
		public static int ytLogoIv;
		public static int ytLogoHint;
		public static int tabTh;
		public static int activityQueryContentLayout;
		public static int activityQueryDataLayout;
		public static int activityQueryPayBtn;
		public static int activityQueryRechargeBtn;
		public static int activityQueryTitleLayout;
		public static int activityRechargeDoneIconIv;
		public static int activityRechargeDoneIconTipTv;
		public static int ytAdsPushImage;
		public static int ytAdsPushText;
		public static int ytAdsPushTitle;
		public static int changePwdNewEt;
		public static int changePwdOldEt;
		public static int changePwdRenewEt;
		public static int customDialog1Et;
		public static int customDialog2Et;
		public static int customDialog3Et;
		public static int customDialogAccountLayout;
		public static int customDialogAdTv;
		public static int customDialogCloseIv;
		public static int customDialogCloseLayout;
		public static int customDialogCloseTv;
		public static int customDialogExitAdLayout;
		public static int customDialogGv;
		public static int customDialogNegativeButton;
		public static int customDialogOkBt;
		public static int customDialogPswLayout;
		public static int customDialogRepeatePswLayout;
		public static int customDialogTextLayout;
		public static int customDialogTitle;
		public static int customDialogTitleTv;
		public static int customGetCodeBt;
		public static int customGetCodeTv;
		public static int customServicePhone;
		public static int customServicePhoneLy;
		public static int customServiceQq;
		public static int customServiceQqLy;
		public static int customServiceTime;
		public static int customServiceTimeLy;
		public static int downProgress;
		public static int ytFilePercent;
		public static int itemPayDelCb;
		public static int itemPayIconIv;
		public static int itemPayNameTv;
		public static int itemPayRecordBillTv;
		public static int itemPayRecordOrdernumTv;
		public static int itemPayRecordPaytimeTv;
		public static int itemPayRecordPaytypeTv;
		public static int itemPayRecordStatusTv;
		public static int itemQueryContentLayout;
		public static int itemQueryVoucherBalanceTv;
		public static int itemQueryVoucherDecTv;
		public static int itemQueryVoucherLayout;
		public static int itemQueryVoucherTimeTv;
		public static int itemQueryVoucherTitleTv;
		public static int itemQueryVoucherTv;
		public static int itemQueryVoucherUsedIv;
		public static int itemQueryVoucherUsedLayout;
		public static int itemSelectVoucherCheckBox;
		public static int loginAccountBtn;
		public static int loginAccountEt;
		public static int loginAccountForgetPswTv;
		public static int loginAccountPsw;
		public static int loginAccountRegisterTv;
		public static int loginAccountRemeberTv;
		public static int loginAccountSmsTv;
		public static int loginThirdItemLayout;
		/**
		 * Declared in rising numeric order here but assigned in name order in initIds. Only the
		 * field-to-name pairing affects the values.
		 */
		public static int payCard10Rb;
		public static int payCard100Rb;
		public static int payCard1000Rb;
		public static int payCard1500Rb;
		public static int payCard2000Rb;
		public static int payCard30Rb;
		public static int payCard300Rb;
		public static int payCard50Rb;
		public static int payCard500Rb;
		public static int payCardArrowIv;
		public static int payCardArrowLayout;
		public static int payCardCardnoLayout;
		public static int payCardCardpsdLayout;
		public static int payCardChooseTipTv;
		public static int payCardChooseTypeTipTv;
		public static int payCardFirstGroupRg;
		public static int payCardGoPayBtn;
		public static int payCardIntroTv;
		public static int payCardNofoTv;
		public static int payCardPayMoneyTv;
		public static int payCardPayNoteTv;
		public static int payCardPayProductTv;
		public static int payCardPayVoucherNeedRechargeTv;
		public static int payCardPayVoucherTextLayout;
		public static int payCardPayVoucherTextTv;
		public static int payCardPwdEt;
		public static int payCardRateTipTv;
		public static int payCardRateTv;
		public static int payCardSecondGroupRg;
		public static int payCardSecondLayout;
		public static int payCardSerialEt;
		public static int payCardThirdGroupRg;
		public static int payCardThirdLayout;
		public static int payCardVoucherLayout;
		public static int payCardVoucherTipTv;
		public static int payCardVoucherTv;
		public static int payCenterTitle;
		public static int payLoadTypeLayout;
		public static int payNet10Rb;
		public static int payNet30Rb;
		public static int payNet50Rb;
		public static int payNet5Rb;
		public static int payNet100Rb;
		public static int payNet200Rb;
		public static int payNet300Rb;
		public static int payNet500Rb;
		public static int payNet1000Rb;
		public static int payNet1500Rb;
		public static int payNet2000Rb;
		public static int payNet20Rb;
		public static int payNetAccountTv;
		public static int payNetArrowIv;
		public static int payNetArrowLayout;
		public static int payNetChooseTypeTipTv;
		public static int payNetCustomEt;
		public static int payNetFirstLayout;
		public static int payNetGetfoodsTv;
		public static int payNetGoPayBtn;
		public static int payNetInfoLayout;
		public static int payNetInfoLineLayout;
		public static int payNetInfoTipLayout;
		public static int payNetPayMoneyTv;
		public static int payNetPayNoteTv;
		public static int payNetPayProductTv;
		public static int payNetPayVoucherNeedRechargeTv;
		public static int payNetPayVoucherTextLayout;
		public static int payNetPayVoucherTextTv;
		public static int payNetRateTipTv;
		public static int payNetRateTv;
		public static int payNetRechargeTv;
		public static int payNetSecondLayout;
		public static int payNetThirdLayout;
		public static int payNetVoucherLayout;
		public static int payNetVoucherTipTv;
		public static int payNetVoucherTv;
		public static int payRecordDelBtn;
		public static int payRecordDelLayout;
		public static int payRecordLv;
		public static int payRecordMarkBtn;
		public static int payRecordTitle;
		public static int paySelectTypeLv;
		public static int paycardPaynoteCharge;
		public static int paycardPaynoteNote;
		public static int paycardPaynoteProduct;
		public static int paycenterGv;
		public static int paycenterPaynoteCharge;
		public static int paycenterPaynoteNote;
		public static int paycenterPaynoteProduct;
		public static int ytPlCloseIv;
		public static int ytPlGameIv;
		public static int ytPlTabAboutIv;
		public static int ytPlTabAboutLayout;
		public static int ytPlTabAboutTv;
		public static int ytPlTabCountLayout;
		public static int ytPlTabCountTv;
		public static int ytPlTabDownIv;
		public static int ytPlTabDownLayout;
		public static int ytPlTabDownTv;
		public static int ytPlTabManagerIv;
		public static int ytPlTabManagerLayout;
		public static int ytPlTabManagerTv;
		public static int ytPlTabRcdIv;
		public static int ytPlTabRcdLayout;
		public static int ytPlTabRcdTv;
		public static int ytPlatTabLayout;
		public static int ytQueryGv;
		public static int realNameCloseBtId;
		public static int realNameCommitBtId;
		public static int realNameDescId;
		public static int realNameIdentityCardTipId;
		public static int realNameIdentityCardInputId;
		public static int realNameIdentityNameTipId;
		public static int realNameNameInputId;
		public static int realNameTitleId;
		public static int recommendLv;
		public static int registerAccountTv;
		public static int registerBackTv;
		public static int ytTextTipsDialog;
		public static int ytTextTipsDialogTv;
		public static int titleContentTv;
		public static int titleFullContentTv;
		public static int titleFullLeftBtn;
		public static int titleFullRightBtn;
		public static int titleLeftBtn;
		public static int titleRightBtn;
		public static int ytUserAgreement;
		public static int ytWebview;
		public static int bindPhoneTipTv;
		public static int customDialogClose;
		public static int pswDialogDel;
		public static int tipsFindPswLayout;
	}
	/**
	 * Every field starts with a preset number, and initColors replaces all of them. Code that
	 * reads a color before init gets the preset, and code that reads it after init gets the
	 * looked-up id.
	 */
	public static final class Color2{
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
	 * Nothing in this class ever assigns these fields, so callers read these preset numbers both
	 * before and after init.
	 */
	public static final class Dimen{
		/**
		 * The digit in each field name does not follow the order of the presets; for example,
		 * dimen3 holds the smallest preset and dimen1 the second smallest.
		 */
		public static int dimen1 = 2131099649;
		public static int dimen2 = 2131099653;
		public static int dimen3 = 2131099648;
		public static int dimen4 = 2131099651;
		public static int dimen5 = 2131099650;
		public static int dimen6 = 2131099652;
		
	}
	/**
	 * All fields hold 0 until initLayouts runs. Passing one to setContentView before init raises
	 * Resources.NotFoundException.
	 */
	public static final class Layout{
		public static int titleBar;
		public static int activityBingPhone;
		public static int activityAccount;
		public static int activityCard;
		public static int activityCardNoRadio;
		public static int activityChangePwd;
		public static int activityNet;
		public static int activityPayCenter;
		public static int activityPayRecord;
		public static int activityParaycenter;
		public static int activityPlatform;
		public static int activityQueryVoucher;
		public static int activityRecommend;
		public static int activityWebview;
		public static int adsPushView;
		public static int dialogForSelectVoucher;
		public static int dialogLogin;
		public static int dialogNotice;
		public static int dialogRegister;
		public static int dialogRegisterAcc;
		public static int dialogResetPsw;
		public static int dialogSetPsw;
		public static int dialogSimple;
		public static int dialogSmsLogin;
		public static int itemPayRecord;
		public static int itemPaycenter;
		public static int itemQueryVoucher;
		public static int itemSelectVoucher;
		public static int layoutAccountListSpinnerItems;
		public static int layoutInputEt;
		public static int layoutPayCard;
		public static int layoutPayCardNoRadio;
		public static int layoutPayNet;
		public static int layoutPayNetNoRadio;
		public static int layoutQueryNothingData;
		public static int layoutQueryVoucher;
		public static int floatview;
		public static int titleFullBar;
		public static int layoutRealNameVerify;
		public static int layoutServerMsg;
		public static int layoutTab;
		public static int layoutUpdate;
		public static int layoutSpinnerAccount;
		public static int spinnerDropdown;
		
	}
	/**
	 * All fields hold 0 until initDrawables runs. Their declaration order differs from the lookup
	 * order, and neither order affects the values.
	 */
	public static final class Drawable2{
		public static int floatviewAdd;
		public static int floatviewReduce;
		public static int floatviewReduce1;
		public static int floatviewStart;
		public static int floatviewResume;
		public static int gameCenterNorR;
		public static int gameCenterNorL;
		public static int accountContentBg;
		public static int accountDownBtn;
		public static int accountDownNor;
		public static int accountDownSel;
		public static int accountDownUn;
		public static int accountItemNor;
		public static int accountTip;
		public static int accountTopBtn;
		public static int accountTopNor;
		public static int accountTopSel;
		public static int accountTopUn;
		public static int apkInstallBtn;
		public static int apkInstallNor;
		public static int apkInstallSel;
		public static int backBtn;
		public static int barNor;
		public static int barSel;
		public static int bindPhone;
		public static int blueBigBtn;
		public static int customBtBg;
		public static int accountPointerDown;
		public static int accountPointerUp;
		public static int floatviewAdd1;
		public static int defaultRedNor;
		public static int defaultRedSel;
		public static int dialogBack;
		public static int dialogShape;
		public static int disableButtonBg;
		public static int downBtn;
		public static int downDelBg;
		public static int downDelBtn;
		public static int downDelNor;
		public static int downDelSel;
		public static int downFailNor;
		public static int downFailSel;
		public static int downItemBg;
		public static int downNor;
		public static int downSel;
		public static int downStartBtn;
		public static int downStartNor;
		public static int downStartSel;
		public static int downStopBtn;
		public static int downStopNor;
		public static int downStopSel;
		public static int downWaitBtn;
		public static int downWaitNor;
		public static int downWaitSel;
		public static int downloadFinished;
		public static int downloadIng;
		public static int blueBigNor;
		public static int blueBigSel;
		public static int bottomSlideInLeft;
		public static int bottomSlideInRight;
		public static int bottomSlideOutLeft;
		public static int bottomSlideOutRight;
		public static int centerBtnLine;
		public static int changeAvatar;
		public static int changeAvatarNor;
		public static int changeAvatarSel;
		public static int changePwd;
		public static int channelListBg;
		public static int channelTitle;
		public static int checkChk;
		public static int chkClick;
		public static int chkUnclick;
		public static int closeBtn;
		public static int closeNor;
		public static int closeSel;
		public static int customBg;
		public static int customPb;
		public static int dailogBg;
		public static int deepRedBtn;
		public static int deepRedNor;
		public static int deepRedSel;
		public static int defaultApp;
		public static int payCreditcardpay;
		public static int payCtcc;
		public static int payCucc;
		public static int payItemBg;
		public static int payItemSel;
		public static int payJcard;
		public static int payJcardNor;
		public static int payJcardSel;
		public static int payManualpay;
		public static int payPhonecardBtnNor;
		public static int payPhonecardBtnSel;
		public static int payPhonecardNor;
		public static int payPhonecardSel;
		public static int paySelType;
		public static int paySerialTip;
		public static int payTenpay;
		public static int payTenpayNor;
		public static int payTenpaySel;
		public static int payTitleBg;
		public static int payUnionpay;
		public static int payUnionpayNor;
		public static int payUnionpaySel;
		public static int personAvatarDefalut;
		public static int phoneCodeTip;
		public static int phoneTip;
		public static int plTopBg;
		public static int exitDialogClose2Nor;
		public static int exitDialogCloseNor;
		public static int gameCenterNor;
		public static int gameCenterSel;
		public static int gameCenterBtn;
		public static int greenBtn;
		public static int greenNor;
		public static int greenSel;
		public static int greyBg;
		public static int greyBtn;
		public static int greyBtnStatu;
		public static int greySel;
		public static int icActionSearch;
		public static int icLauncher;
		public static int info;
		public static int inputBg;
		public static int inputEt;
		public static int logo;
		public static int payAlipay;
		public static int payAlipayNor;
		public static int payAlipaySel;
		public static int payCenterVoucherBg;
		public static int payCmcc;
		public static int payCneterArrowDown;
		public static int payCreditcardNor;
		public static int payCreditcardSel;
		public static int shapeInputBackground;
		public static int spliteline;
		public static int tabAboutNor;
		public static int tabAboutSel;
		public static int tabAccountNor;
		public static int tabAccountSel;
		public static int tabBg;
		public static int tabBtn;
		public static int tabDownNor;
		public static int tabDownSel;
		public static int tabExitBtn;
		public static int tabExitNor;
		public static int tabExitSel;
		public static int tabExitSelBg;
		public static int tabIngameNor;
		public static int tabIngameSel;
		public static int tabIntoGame;
		public static int tabItemBg;
		public static int tabItemNor;
		public static int tabItemSel;
		public static int tabLoginNor;
		public static int tabLoginSel;
		public static int tabLogo;
		public static int tabLogoBg;
		public static int tabRcdGameNor;
		public static int tabRcdGameSel;
		public static int pwdTip;
		public static int queryNothingDataLogo;
		public static int queryVoucherExpiredLogo;
		public static int queryVoucherListBg;
		public static int queryVoucherListUnusedBg;
		public static int queryVoucherRmbIcon;
		public static int queryVoucherTimeLogo;
		public static int queryVoucherUsedLogo;
		public static int radio;
		public static int radioNor;
		public static int radioSel;
		public static int rbLoginBg;
		public static int redDefaultBtn;
		public static int repwdTip;
		public static int sdkEditModify;
		public static int sdkLogo;
		public static int selectorButtonBackground;
		public static int serverBtn;
		public static int serverNor;
		public static int serverSel;
		public static int serviceBg;
		public static int serviceBgNor;
		public static int serviceBgSel;
		public static int serviceChannel;
		public static int serviceTip;
		public static int shapeDialogBackground;
		public static int voucherTipIc;
		public static int whiteBg;
		public static int yellowBtn;
		public static int yellowNor;
		public static int yellowSel;
		public static int yuan;
		public static int tabRepeatBg;
		public static int thirdIaround;
		public static int thirdIaroundNor;
		public static int thirdIaroundSel;
		public static int thirdQq;
		public static int thirdQqNor;
		public static int thirdQqSel;
		public static int thirdWeibo;
		public static int thirdWeiboNor;
		public static int thirdWeiboSel;
		public static int tipCount;
		public static int titleBg;
		public static int titleBlueNor;
		public static int titleBlueSel;
		public static int titleFullBg;
		public static int topLogo;
		public static int triangeRight;
		public static int triangleDown;
		public static int triangleRightNor;
		public static int triangleRightSel;
		public static int triangleUp;
		public static int verifyTip;
		public static int voucherBtnTextColor;
		public static int voucherCheckChk;
		public static int voucherChkClick;
		public static int voucherChkUnclick;
	}
}
