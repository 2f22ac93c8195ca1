/*
 * Builds a white, full-screen form for linking a phone number. It holds a title bar with a back
 * button, a prompt, a phone field, a code field with a request button and a countdown label, a
 * confirm button, and a two-part notice pinned to the bottom. Every constructor calls initViews,
 * which inflates the form from a layout resource into a ScrollView and finds its widgets by id.
 * init builds a similar tree in code, with landscape and portrait arrangements chosen by
 * AppConfig.landscape. Both fill the same widget fields, and the getters hand those fields to the
 * caller, which wires clicks, countdown text and input reading.
 */
package com.rensavex.platform.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.ScreenUtil;

/**
 * 绑定手机页面
 */

public class BindPhoneView extends RelativeLayout {

	/**
	 * Ids from 0x600 upward are set on views created in code, so that RelativeLayout rules such as
	 * BELOW, ABOVE and LEFT_OF can refer to siblings; within one parent, each id must differ from
	 * the others.
	 */
	private static final int titleBarId = 0x600; // 自定义标题栏的id
	private static final int bindPhoneTipId = 0x601; // 绑定手机提示语的id
	private static final int phoneLayoutId = 0x603;// 手机文本框布局的id
	private static final int codeLayoutId = 0x604; // 验证码文本框布局的id
	/**
	 * This id is assigned to detailTipTv, not warmTipTv; the label's ABOVE rule uses it to sit
	 * directly over the bottom-pinned detail text.
	 */
	private static final int warmTipId = 0x605; // 温馨提示的id
	
	/**
	 * In the landscape tree this id marks the confirm button, but in the portrait tree it marks
	 * the whole code-request row, which sureLayout is then placed BELOW.
	 */
	private static final int sureBtnId = 0x607; // 绑定按钮id
	/**
	 * The landscape phone field sits LEFT_OF this id, and the portrait countdown label sits BELOW
	 * it.
	 */
	private static final int getCodeBtnId = 0x608; // 获取验证码按钮id
	
	/**
	 * Comes either from the inflated layout or from LoginTitleBarView in init; getLeftBtn exposes
	 * it so the caller can attach the back action.
	 */
	private Button leftBtn; // 返回按钮
	private TextView bindPhoneTipTv; // 绑定手机提示
	
	/**
	 * In init it is created INVISIBLE with placeholder text; showing it and updating the seconds
	 * is up to whoever holds getTickTimeTv.
	 */
	private TextView tickTimeTv; // 倒计时时间显示

	private EditText phoneNumEt; // 手机号码输入框
	private Button getCodeBtn; // 获取验证码按钮
	
	private EditText codeNumEt; // 验证码输入框
	private Button bindBtn; // 绑定按钮
	
	private TextView warmTipTv; // 温馨提示文本
	private TextView detailTipTv; // 温馨提示详情

	/**
	 * Each constructor does the same work, so the view looks the same whether it is built in code
	 * or from XML; attrs and defStyle only reach the superclass.
	 */
	public BindPhoneView(final Context context) {
		super(context);
		initViews(context);
	}

	public BindPhoneView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public BindPhoneView(final Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	
	/**
	 * Order matters here. The ScrollView is added first so that the notice views added later are
	 * drawn above it. The inflated tree must contain every id looked up below; otherwise
	 * findViewById returns null and the next setText or addTextChangedListener throws.
	 */
	private void initViews(final Context context) {
		setBackgroundColor(Color.WHITE);

		// 添加ScrollView
		ScrollView scrollView = new ScrollView(context);
		// The ScrollView fills the whole layout so the form can scroll on short screens, while the
		// notice views stay outside it.
		LayoutParams scrollParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		scrollView.setLayoutParams(scrollParams);
		addView(scrollView);

		// 创建绑定手机页面
		View view = LayoutInflater.from(context).inflate(
				ResourceIds.Layout.activityBingPhone, null); // 绑定手机页面

		// The tree was inflated with a null parent, so layout_ attributes on its root are ignored
		// and the ScrollView gives it default params when it is added.
		bindPhoneTipTv = (TextView) view
				.findViewById(ResourceIds.Id.bindPhoneTipTv); // 绑定手机提示

		leftBtn = (Button) view.findViewById(ResourceIds.Id.titleLeftBtn); // 返回按钮
		TextView contentTv = (TextView) view
				.findViewById(ResourceIds.Id.titleContentTv);
		// Only the title's content text is set here; the rest of the title bar comes as the layout
		// defines it.
		contentTv.setText("绑定手机");

		// The phone hint is set in code, but the code field keeps whatever hint the layout gives
		// it.
		phoneNumEt = (EditText) view.findViewById(ResourceIds.Id.customDialog1Et); // 手机号码输入框
		phoneNumEt.setHint("请输入手机号码");

		codeNumEt = (EditText) view.findViewById(ResourceIds.Id.customDialog2Et);

		// tickTimeTv, getCodeBtn and bindBtn are only looked up here; their text, visibility and
		// listeners stay as the layout or the caller sets them.
		tickTimeTv = (TextView) view.findViewById(ResourceIds.Id.customGetCodeTv); // 倒计时秒数显示
		getCodeBtn = (Button) view.findViewById(ResourceIds.Id.customGetCodeBt); // 获取验证码按钮

		bindBtn = (Button) view.findViewById(ResourceIds.Id.customDialogOkBt); // 绑定按钮

		// 限制手机号码输入框输入格式，禁止输入特殊字符
		TextWatcher watcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The whole text is checked, not only the typed characters. Every character outside
				// letters, digits, '_' and '+' is removed, and the cursor is moved to the end. An
				// empty field is left as it is.
				String filtered = s.toString().replaceAll("[^a-zA-Z0-9_+]", "");
				if (!filtered.equals(s.toString())) {
					// setText fires this watcher again with the filtered text; that pass finds
					// nothing to remove, so the equality check above is what ends the recursion.
					// Example: typing "a-1" yields "a1", with the cursor at index 2.
					phoneNumEt.setText(filtered);
					// setText replaces both the text and its selection, so the cursor is put back
					// at the end explicitly.
					phoneNumEt.setSelection(phoneNumEt.getText().length());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
			
		};
		phoneNumEt.addTextChangedListener(watcher);

		codeNumEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// One simulated DEL per change whose resulting text contains a character outside
				// letters, digits, '_' and '+'.
				if (!s.toString().matches("[a-zA-Z0-9_+]+")) {
					// The pattern needs at least one character, so an empty field fails it too.
					// The simulated key deletes the character before the cursor, and each deletion
					// re-enters this watcher. For example, pasting "-ab" with the cursor at the
					// end deletes b, then a, then "-", then sends one more DEL on the empty field,
					// which changes nothing and so stops.
					KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);  
					codeNumEt.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);  
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The inflated tree becomes the ScrollView's only child; a ScrollView accepts just one
		// direct child, so every form widget must stay inside this tree.
		scrollView.addView(view);

		// 提示底部的温馨提示
		warmTipTv = new TextView(context);
		LayoutParams warmTipTvParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// This rule is resolved at layout time against detailTipTv's id, so it works even though
		// detailTipTv is added afterwards.
		warmTipTvParams.addRule(ABOVE, warmTipId);
		warmTipTvParams.leftMargin = DensityUtil.dip2px(context, 10);
		warmTipTvParams.rightMargin = DensityUtil.dip2px(context, 10);
		warmTipTv.setLayoutParams(warmTipTvParams);
		warmTipTv.setTextSize(14);
		warmTipTv.setTextColor(0xff676767);
		warmTipTv.setText("温馨提示:");

		addView(warmTipTv);
		
		detailTipTv = new TextView(context);
		LayoutParams detailTipTvTvParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		detailTipTvTvParams.leftMargin = DensityUtil.dip2px(context, 10);
		detailTipTvTvParams.rightMargin = DensityUtil.dip2px(context, 10);
		detailTipTvTvParams.bottomMargin = DensityUtil.dip2px(context, 10);
		// Pins the detail text to the bottom edge; the label is positioned relative to it, so
		// moving this moves both.
		detailTipTvTvParams.addRule(ALIGN_PARENT_BOTTOM);
		detailTipTv.setLayoutParams(detailTipTvTvParams);
		detailTipTv.setId(warmTipId);
		
		detailTipTv.setTextColor(0xff676767);
		detailTipTv.setText(ResourceIds.StringRes.bindTipDetail);

		addView(detailTipTv);
		
	}
	
	/**
	 * Builds the form entirely in code instead of inflating a layout, choosing the arrangement by
	 * AppConfig.landscape. It only adds views and reassigns fields; any views already present stay
	 * in this layout.
	 */
	private void init(final Context context) {
		
		// The raw screen height picks the vertical spacing below, and at exactly 480 it also picks
		// a smaller detail text size.
		int height = ScreenUtil.getScreenHeight(context);

		// 根据屏幕尺寸调整控件之间的垂直间距
		int lineWidth = 20;
		// The checks run in order, so a screen 960 high and 640 wide gets 6 before the plain 960
		// case can give 22. Examples: 854 gives 15, 1280 or 1920 gives 25, 480 or 320 gives 8, and
		// a height matching none of the cases, such as 1024, keeps 20.
		if (height == 800 || height == 854) {
			lineWidth = 15;
		} else if (height == 960 && 640 == ScreenUtil.getScreenWidth(context)) {
			lineWidth = 6;
		} else if (height == 960) {
			lineWidth = 22;
		} else if (height >= 1280) {
			lineWidth = 25;
		} else if (height <= 480) {
			lineWidth = 8;
		}

		setBackgroundColor(Color.WHITE);

		// The title bar gets titleBarId so the prompt can be placed BELOW it; its right button is
		// hidden with INVISIBLE, which keeps its space in the bar.
		LoginTitleBarView bindTitleBarView = new LoginTitleBarView(context);
		LayoutParams bindTitleBarViewParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 45));
		bindTitleBarView.setLayoutParams(bindTitleBarViewParams);
		// leftBtn now refers to the title bar's own back button, which is what getLeftBtn returns.
		leftBtn = bindTitleBarView.getLeftBtn();
		bindTitleBarView.getTitleTv().setText("绑定手机");
		bindTitleBarView.getRightBtn().setVisibility(View.INVISIBLE);
		bindTitleBarView.setId(titleBarId);
		addView(bindTitleBarView);

		int margin;

		// 绑定手机提示
		if (AppConfig.landscape) {
			// Landscape layout: the phone field and the request button share one row, and the code
			// field and the confirm button share the next; each field stretches LEFT_OF its
			// button.
			bindPhoneTipTv = new TextView(context);
			LayoutParams bindPhoneTipTvParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bindPhoneTipTvParams.addRule(BELOW, titleBarId);
			bindPhoneTipTvParams.rightMargin = DensityUtil.dip2px(context, 15);
			bindPhoneTipTvParams.leftMargin = DensityUtil.dip2px(context, 15);
			bindPhoneTipTvParams.topMargin = DensityUtil.dip2px(context, lineWidth);
			bindPhoneTipTv.setLayoutParams(bindPhoneTipTvParams);
			bindPhoneTipTv.setId(bindPhoneTipId);

			bindPhoneTipTv.setGravity(Gravity.CENTER_HORIZONTAL);
			bindPhoneTipTv.setTextSize(14);
			bindPhoneTipTv.setMaxLines(2);
			bindPhoneTipTv.setTextColor(0xff676767);

			addView(bindPhoneTipTv);

			// margin is 15 in both branches and sets the side insets of each row.
			margin = 15;

			RelativeLayout phoneLayout = new RelativeLayout(context);
			LayoutParams phoneLayoutParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					DensityUtil.dip2px(context, 50));
			phoneLayoutParams.addRule(BELOW, bindPhoneTipId);
			phoneLayoutParams.leftMargin = DensityUtil.dip2px(context, margin);
			phoneLayoutParams.rightMargin = DensityUtil.dip2px(context, margin);
			phoneLayoutParams.topMargin = DensityUtil.dip2px(context, lineWidth);
			phoneLayout.setLayoutParams(phoneLayoutParams);
			phoneLayout.setId(phoneLayoutId);
			phoneLayout.setGravity(Gravity.CENTER_VERTICAL);
			addView(phoneLayout);

			// 获取验证码按钮
			getCodeBtn = new Button(context);
			LayoutParams codeBtnParams = new LayoutParams(
					DensityUtil.dip2px(context, 120), DensityUtil.dip2px(context, 49));
			codeBtnParams.addRule(ALIGN_PARENT_RIGHT);
			getCodeBtn.setLayoutParams(codeBtnParams);
			getCodeBtn.setBackgroundResource(ResourceIds.Drawable2.greenBtn);
			getCodeBtn.setTextColor(Color.WHITE);
			getCodeBtn.setTextSize(16);
			getCodeBtn.setId(getCodeBtnId); // 获取验证码按钮的id
			getCodeBtn.setText("获取验证码");
			phoneLayout.addView(getCodeBtn);

			// 弹出倒计时
			tickTimeTv = new TextView(context);
			LayoutParams tickTvParams = new LayoutParams(DensityUtil.dip2px(context,
					120), LayoutParams.WRAP_CONTENT);
			// The countdown label is a child of this view, not of phoneLayout, so BELOW
			// phoneLayoutId places it under the whole row, right-aligned with the row's margin.
			tickTvParams.addRule(BELOW, phoneLayoutId);
			tickTvParams.addRule(ALIGN_PARENT_RIGHT);
			tickTvParams.topMargin = DensityUtil.dip2px(context, 1);
			tickTvParams.rightMargin = DensityUtil.dip2px(context, margin);
			tickTimeTv.setLayoutParams(tickTvParams);
			tickTimeTv.setGravity(Gravity.CENTER);
			tickTimeTv.setText("40秒后重新获取");
			tickTimeTv.setTextColor(0xff2364a5);
			tickTimeTv.setTextSize(11);
			tickTimeTv.setVisibility(View.INVISIBLE);

			addView(tickTimeTv);

			// 手机号码输入框
			phoneNumEt = new EditText(context);
			LayoutParams phoneNumEtParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			phoneNumEtParams.height = DensityUtil.dip2px(context, 49);
			phoneNumEtParams.rightMargin = DensityUtil.dip2px(context, 15);
			// LEFT_OF resolves only against a sibling, so the field must be a child of the same
			// phoneLayout as getCodeBtn; MATCH_PARENT then fills the space left of the button,
			// less the 15 right margin.
			phoneNumEtParams.addRule(LEFT_OF, getCodeBtnId);
			phoneNumEt.setLayoutParams(phoneNumEtParams);
			phoneNumEt.setBackgroundResource(ResourceIds.Drawable2.inputEt);
			phoneNumEt.setHint("请输入手机号码");
			phoneNumEt.setSingleLine(true);
			// The icon gets explicit bounds from its minimum size because setCompoundDrawables
			// does not size a drawable itself.
			Drawable phoneDb = getResources().getDrawable(
					ResourceIds.Drawable2.phoneTip);
			phoneDb.setBounds(0, 0, phoneDb.getMinimumWidth(),
					phoneDb.getMinimumHeight());
			phoneNumEt.setCompoundDrawables(phoneDb, null, null, null);
			phoneNumEt.setCompoundDrawablePadding(DensityUtil.dip2px(context, 5));
			phoneNumEt.setTextSize(14);
			phoneNumEt.setInputType(EditorInfo.TYPE_CLASS_PHONE);
			// setFilters replaces any existing filters with this single one, built with 11 for the
			// phone field.
			phoneNumEt.setFilters(new InputFilter[] {
					new MaxLengthInputFilter(11) });
			phoneNumEt.setTextColor(Color.BLACK);

			phoneLayout.addView(phoneNumEt);

			RelativeLayout codeLayout = new RelativeLayout(context);
			LayoutParams codeLayoutParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					DensityUtil.dip2px(context, 50));
			codeLayoutParams.addRule(BELOW, phoneLayoutId);
			// Six more than lineWidth: with the default 20, the code row sits 26 below the phone
			// row, leaving room for the countdown label between them.
			codeLayoutParams.topMargin = DensityUtil.dip2px(context, lineWidth + 6);
			codeLayoutParams.leftMargin = DensityUtil.dip2px(context, margin);
			codeLayoutParams.rightMargin = DensityUtil.dip2px(context, margin);
			codeLayout.setLayoutParams(codeLayoutParams);
			codeLayout.setGravity(Gravity.CENTER_VERTICAL);
			codeLayout.setId(codeLayoutId);
			addView(codeLayout);

			// 绑定按钮
			bindBtn = new Button(context);
			LayoutParams sureBtnParams = new LayoutParams(
					DensityUtil.dip2px(context, 120), DensityUtil.dip2px(context, 49));
			sureBtnParams.addRule(ALIGN_PARENT_RIGHT);
			bindBtn.setLayoutParams(sureBtnParams);
			bindBtn.setBackgroundResource(ResourceIds.Drawable2.blueBigBtn);
			bindBtn.setTextColor(Color.WHITE);
			bindBtn.setTextSize(16);
			// In this branch, sureBtnId marks the confirm button so the code field can sit LEFT_OF
			// it.
			bindBtn.setId(sureBtnId);
			bindBtn.setText(ResourceIds.StringRes.sure);

			codeLayout.addView(bindBtn);

			// 输入验证码框
			codeNumEt = new EditText(context);
			LayoutParams codeNumEtParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			codeNumEtParams.height = DensityUtil.dip2px(context, 49);
			codeNumEtParams.rightMargin = DensityUtil.dip2px(context, 15);
			codeNumEtParams.addRule(LEFT_OF, sureBtnId);
			codeNumEt.setLayoutParams(codeNumEtParams);
			codeNumEt.setBackgroundResource(ResourceIds.Drawable2.inputEt);
			codeNumEt.setHint("请输入短信验证码");
			Drawable pcodeDb = getResources().getDrawable(
					ResourceIds.Drawable2.pwdTip);
			pcodeDb.setBounds(0, 0, pcodeDb.getMinimumWidth(),
					pcodeDb.getMinimumHeight());
			codeNumEt.setCompoundDrawables(pcodeDb, null, null, null);
			codeNumEt.setCompoundDrawablePadding(DensityUtil.dip2px(context, 5));
			codeNumEt.setSingleLine(true);
			codeNumEt.setTextSize(14);
			codeNumEt.setInputType(EditorInfo.TYPE_CLASS_PHONE);
			// The code field's filter is built with 5, where the phone field's uses 11.
			codeNumEt.setFilters(new InputFilter[] {
					new MaxLengthInputFilter(5) });
			codeNumEt.setTextColor(Color.BLACK);
			codeLayout.addView(codeNumEt);
			
			// 提示底部的温馨提示
			warmTipTv = new TextView(context);
			LayoutParams warmTipTvParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			warmTipTvParams.addRule(ABOVE, warmTipId);
			warmTipTvParams.leftMargin = DensityUtil.dip2px(context, 10);
			warmTipTvParams.rightMargin = DensityUtil.dip2px(context, 10);
			warmTipTv.setLayoutParams(warmTipTvParams);
			warmTipTv.setTextSize(14);
			warmTipTv.setTextColor(0xff676767);
			warmTipTv.setText("温馨提示:");

			addView(warmTipTv);
			
			detailTipTv = new TextView(context);
			LayoutParams detailTipTvTvParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			detailTipTvTvParams.leftMargin = DensityUtil.dip2px(context, 10);
			detailTipTvTvParams.rightMargin = DensityUtil.dip2px(context, 10);
			detailTipTvTvParams.bottomMargin = DensityUtil.dip2px(context, 10);
			detailTipTvTvParams.addRule(ALIGN_PARENT_BOTTOM);
			detailTipTv.setLayoutParams(detailTipTvTvParams);
			detailTipTv.setId(warmTipId);
			
			detailTipTv.setTextColor(0xff676767);
			// Only exactly 480 shrinks the detail text to 13; 320, which also gets spacing 8,
			// keeps the default size.
			if (480 == height) {
				detailTipTv.setTextSize(13);
			}
			detailTipTv.setText(ResourceIds.StringRes.bindTipDetail);

			addView(detailTipTv);
			
		} else {

			// 绑定手机提示
			bindPhoneTipTv = new TextView(context);
			LayoutParams bindPhoneTipTvParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			bindPhoneTipTvParams.addRule(BELOW, titleBarId);
			bindPhoneTipTvParams.rightMargin = DensityUtil.dip2px(context, 15);
			bindPhoneTipTvParams.leftMargin = DensityUtil.dip2px(context, 15);
			bindPhoneTipTvParams.topMargin = DensityUtil.dip2px(context, lineWidth);
			bindPhoneTipTv.setLayoutParams(bindPhoneTipTvParams);
			bindPhoneTipTv.setId(bindPhoneTipId);

			bindPhoneTipTv.setGravity(Gravity.CENTER_HORIZONTAL);
			bindPhoneTipTv.setTextSize(14);
			bindPhoneTipTv.setMaxLines(2);
			bindPhoneTipTv.setTextColor(0xff676767);

			addView(bindPhoneTipTv);

			margin = 15;
			
			LinearLayout phoneLayout = new LinearLayout(context);
			LayoutParams phoneLayoutParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					DensityUtil.dip2px(context, 50));
			phoneLayoutParams.addRule(BELOW, bindPhoneTipId);
			phoneLayoutParams.leftMargin = DensityUtil.dip2px(context, margin);
			phoneLayoutParams.rightMargin = DensityUtil.dip2px(context, margin);
			phoneLayoutParams.topMargin = DensityUtil.dip2px(context, lineWidth);
			phoneLayout.setLayoutParams(phoneLayoutParams);
			phoneLayout.setId(phoneLayoutId);
			phoneLayout.setGravity(Gravity.CENTER_VERTICAL);
			phoneLayout.setOrientation(LinearLayout.HORIZONTAL);
			addView(phoneLayout);

			phoneNumEt = new EditText(context);
			LinearLayout.LayoutParams phoneNumEtParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			phoneNumEtParams.height = DensityUtil.dip2px(context, 49);
			phoneNumEt.setLayoutParams(phoneNumEtParams);
			phoneNumEt.setBackgroundResource(ResourceIds.Drawable2.inputEt);
			phoneNumEt.setHint("请输入手机号码");
			phoneNumEt.setSingleLine(true);
			phoneNumEt.setTextSize(14);
			phoneNumEt.setInputType(EditorInfo.TYPE_CLASS_PHONE);
			phoneNumEt.setFilters(new InputFilter[] {
					new MaxLengthInputFilter(11) });
			phoneNumEt.setTextColor(Color.BLACK);

			phoneLayout.addView(phoneNumEt);

			RelativeLayout getCodeLayout = new RelativeLayout(context);
			LayoutParams getsCodeLayoutParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			getsCodeLayoutParams.addRule(BELOW, phoneLayoutId);
			getsCodeLayoutParams.leftMargin = DensityUtil.dip2px(context, margin);
			getsCodeLayoutParams.rightMargin = DensityUtil.dip2px(context, margin);
			// Zero top margin, so the code row starts right under the phone row; landscape uses
			// lineWidth + 6 instead.
			getsCodeLayoutParams.topMargin = DensityUtil.dip2px(context, 0);
			getCodeLayout.setLayoutParams(getsCodeLayoutParams);
			// Here the code row, not the confirm button, carries sureBtnId, so sureLayout is
			// placed BELOW the whole row.
			getCodeLayout.setId(sureBtnId);
			addView(getCodeLayout);
			
			// 获取验证码按钮
			getCodeBtn = new Button(context);
			LayoutParams codeBtnParams = new LayoutParams(
					DensityUtil.dip2px(context, 120), DensityUtil.dip2px(context, 40));
			codeBtnParams.addRule(CENTER_VERTICAL);
			codeBtnParams.addRule(CENTER_HORIZONTAL);
			codeBtnParams.addRule(ALIGN_PARENT_RIGHT);
			getCodeBtn.setLayoutParams(codeBtnParams);
			getCodeBtn.setBackgroundResource(ResourceIds.Drawable2.greenBtn);
			getCodeBtn.setTextColor(Color.WHITE);
			getCodeBtn.setTextSize(16);
			getCodeBtn.setId(getCodeBtnId); // 获取验证码按钮的id
			getCodeBtn.setText("获取验证码");
			getCodeLayout.addView(getCodeBtn);

			// 弹出倒计时
			tickTimeTv = new TextView(context);
			LayoutParams tickTvParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// Placed under the request button inside getCodeLayout, spanning the row and centred,
			// 12 below the button.
			tickTvParams.addRule(BELOW, getCodeBtnId);
			tickTvParams.topMargin = DensityUtil.dip2px(context, 12);
			tickTimeTv.setLayoutParams(tickTvParams);
			tickTimeTv.setGravity(Gravity.CENTER);
			tickTimeTv.setText("40秒后重新获取");
			tickTimeTv.setTextColor(0xff2364a5);
			tickTimeTv.setTextSize(11);
			tickTimeTv.setVisibility(View.INVISIBLE);

			getCodeLayout.addView(tickTimeTv);
			
			// 验证码输入框
			codeNumEt = new EditText(context);
			LinearLayout.LayoutParams codeNumEtParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			codeNumEtParams.height = DensityUtil.dip2px(context, 49);
			// No LEFT_OF rule ties this field to the request button; its width follows its content
			// and hint, limited by the 100 right margin.
			codeNumEtParams.rightMargin = DensityUtil.dip2px(context, 100);
			codeNumEt.setLayoutParams(codeNumEtParams);
			codeNumEt.setBackgroundResource(ResourceIds.Drawable2.inputEt);
			codeNumEt.setHint("请输入短信验证码");
			codeNumEt.setSingleLine(true);
			codeNumEt.setTextSize(14);
			codeNumEt.setInputType(EditorInfo.TYPE_CLASS_PHONE);
			codeNumEt.setFilters(new InputFilter[] {
					new MaxLengthInputFilter(5) });
			codeNumEt.setTextColor(Color.BLACK);

			getCodeLayout.addView(codeNumEt);
			
			// 绑定布局
			RelativeLayout sureLayout = new RelativeLayout(context);
			LayoutParams sureLayoutParams = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			sureLayoutParams.addRule(BELOW, sureBtnId);
			sureLayoutParams.leftMargin = DensityUtil.dip2px(context, margin);
			sureLayoutParams.rightMargin = DensityUtil.dip2px(context, margin);
			sureLayoutParams.topMargin = DensityUtil.dip2px(context, 10);
			sureLayout.setLayoutParams(sureLayoutParams);
			addView(sureLayout);
			
			// 绑定按钮
			bindBtn = new Button(context);
			LayoutParams sureBtnParams = new LayoutParams(
					DensityUtil.dip2px(context, 120), DensityUtil.dip2px(context, 40));
			// The confirm button has no id in this branch; it is centred in sureLayout, whose
			// position comes from BELOW sureBtnId.
			sureBtnParams.addRule(CENTER_VERTICAL);
			sureBtnParams.addRule(CENTER_HORIZONTAL);
			bindBtn.setLayoutParams(sureBtnParams);
			bindBtn.setBackgroundResource(ResourceIds.Drawable2.blueBigBtn);
			bindBtn.setTextColor(Color.WHITE);
			bindBtn.setTextSize(16);
			bindBtn.setText(ResourceIds.StringRes.sure);
			sureLayout.addView(bindBtn);
			
			// 提示底部的温馨提示
			warmTipTv = new TextView(context);
			LayoutParams warmTipTvParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			warmTipTvParams.addRule(ABOVE, warmTipId);
			warmTipTvParams.leftMargin = DensityUtil.dip2px(context, 10);
			warmTipTvParams.rightMargin = DensityUtil.dip2px(context, 10);
			warmTipTv.setLayoutParams(warmTipTvParams);
			warmTipTv.setTextSize(14);
			warmTipTv.setTextColor(0xff676767);
			warmTipTv.setText("温馨提示:");

			addView(warmTipTv);
			
			detailTipTv = new TextView(context);
			LayoutParams detailTipTvTvParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			detailTipTvTvParams.leftMargin = DensityUtil.dip2px(context, 10);
			detailTipTvTvParams.rightMargin = DensityUtil.dip2px(context, 10);
			detailTipTvTvParams.bottomMargin = DensityUtil.dip2px(context, 10);
			detailTipTvTvParams.addRule(ALIGN_PARENT_BOTTOM);
			detailTipTv.setLayoutParams(detailTipTvTvParams);
			detailTipTv.setId(warmTipId);
			
			detailTipTv.setTextColor(0xff676767);
			// Same exact-480 text size rule as the landscape branch.
			if (480 == height) {
				detailTipTv.setTextSize(13);
			}
			detailTipTv.setText(ResourceIds.StringRes.bindTipDetail);

			addView(detailTipTv);
		}

	}

	/**
	 * 获取自定义标题栏上的返回按钮
	 */
	public Button getLeftBtn() {
		return leftBtn;
	}

	
	/**
	 * This class sets no text on the prompt, so the caller is expected to fill it.
	 */
	public TextView getBindPhoneTipTv() {
		return bindPhoneTipTv;
	}
	
	/**
	 * Returns the countdown label; its visibility and seconds text are managed outside this view.
	 */
	public TextView getTickTimeTv() {
		return tickTimeTv;
	}

	/**
	 * In the inflated form, this field's watcher has already removed disallowed characters before
	 * getText is read.
	 */
	public EditText getPhoneNumEt() {
		return phoneNumEt;
	}

	public Button getGetCodeBtn() {
		return getCodeBtn;
	}
	
	/**
	 * In the inflated form, this field's watcher keeps deleting characters until the content
	 * matches the allowed set or is empty.
	 */
	public EditText getCodeNumEt() {
		return codeNumEt;
	}

	/**
	 * No listener is attached here; the caller wires the confirm action to this button.
	 */
	public Button getBindBtn() {
		return bindBtn;
	}

	public TextView getWarmTipTv() {
		return warmTipTv;
	}
	
	/**
	 * The detail text is set from a string resource in every builder, so callers need only change
	 * it when overriding that text.
	 */
	public TextView getDetailTipTv() {
		return detailTipTv;
	}
	
}
