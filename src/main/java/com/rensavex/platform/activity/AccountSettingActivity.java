/*
 * Shows the signed-in account's settings screen and drives the actions started from it. Name,
 * avatar, login-type badge, phone-binding label and voucher row are filled from the login and init
 * info held in AppState, and each tap is routed to a screen, a dialog or a ProtocolApi call.
 * Changing the avatar is a chain: a chooser dialog starts the gallery or camera, onActivityResult
 * sends the picture to a crop step, and the cropped bitmap passes through three ProtocolApi calls
 * before the handler shows it. The camera's file name is kept in a field between starting the
 * camera and reading its result.
 */
package com.rensavex.platform.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rensavex.platform.activity2.ActivityStack;
import com.rensavex.platform.activity2.BaseActivity2;
import com.rensavex.platform.cache.AppState;
import com.rensavex.platform.cache.ImageCache;
import com.rensavex.platform.cache.ProtocolApi;
import com.rensavex.platform.callback.ImageLoadCallback;
import com.rensavex.platform.callback.ResultCallback;
import com.rensavex.platform.dialog.RealNameDialog;
import com.rensavex.platform.model.AvatarResponse;
import com.rensavex.platform.model.BaseResponse;
import com.rensavex.platform.model.LoginSession;
import com.rensavex.platform.model.LoginSession.LoginType;
import com.rensavex.platform.model.ResponseEpayBalance;
import com.rensavex.platform.net.ImageLoader;
import com.rensavex.platform.open.MYouErrorCode;
import com.rensavex.platform.open.MYouPlatform;
import com.rensavex.platform.util.ApkInstaller;
import com.rensavex.platform.util.AppConfig;
import com.rensavex.platform.util.ClickThrottle;
import com.rensavex.platform.util.DebugLog;
import com.rensavex.platform.util.DensityUtil;
import com.rensavex.platform.util.PrefsUtil;
import com.rensavex.platform.util.ResourceIds;
import com.rensavex.platform.util.StringUtils;
import com.rensavex.platform.view.AccountSettingLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Receives clicks for every row and button on the screen itself; onClick tells them apart by
 * comparing the clicked view with the stored fields.
 */
public class AccountSettingActivity extends BaseActivity2 implements
			View.OnClickListener {

	private final static String TAG = AccountSettingActivity.class
			.getSimpleName();

	private RelativeLayout changePwdLayout;

	private RelativeLayout verifyLayout;

	private RelativeLayout bindPhoneLayout;

	private RelativeLayout voucherLayout;

	private ImageView upAvatarIv;

	private TextView bindStateTv;

	private TextView nameTv;

	private Button exitBtn;

	private ImageView avatarIv;

	private ImageLoader imageLoader;

	private View leftBtn;

	private ImageView loginTypeIv;

	/**
	 * Request code for the gallery picker; onActivityResult switches on the request codes, so each
	 * must differ from the others.
	 */
	private final int PICK_IMAGE_CODE = 0x151;

	private final int CAPTURE_IMAGE_CODE = 0x152;

	/**
	 * The message what used by handler to show a newly uploaded avatar on the UI thread.
	 */
	private final int AVATAR_UPDATED_MSG = 0x153;

	private final int BIND_PHONE_CODE = 0x154;

	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog to build the image-source
	 * chooser.
	 */
	private static final int AVATAR_DIALOG = 0x150;

	private final int CROP_IMAGE_CODE = 1003;

	/**
	 * Set when the camera is launched and read again in onActivityResult to find the captured
	 * file; it stays null until the camera option has been chosen.
	 */
	private String photoFileName;

	/** 平台界面布局对象 */
	private AccountSettingLayout contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** 去掉标题栏 与 全屏 */
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		/** 设置布局文件 */
		contentView = new AccountSettingLayout(this);
		// setContentView comes after requestWindowFeature because window features cannot be
		// requested once content is set; initViews must then run before setListeners and
		// refreshUserInfo, which use the fields it fills.
		setContentView(contentView);

		/** 初始化控件 */
		initViews();

		/** 设置监听事件 */
		setListeners();

		/** 获取并刷新用户数据 */
		refreshUserInfo();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		changePwdLayout = contentView.getChangePwdLayout();
		verifyLayout = contentView.getVerifyLayout();
		bindPhoneLayout = contentView.getBindPhoneLayout();
		voucherLayout = contentView.getVoucherLayout();
		upAvatarIv = contentView.getUpAvatarIv();
		bindStateTv = contentView.getBindState();
		exitBtn = contentView.getExitBtn();
		avatarIv = contentView.getAvatarIv();
		nameTv = contentView.getNameTv();
		leftBtn = contentView.getLeftBt();
		loginTypeIv = contentView.getLoginTypeIv();

		// The voucher row is shown only when the init info's voucher flag is set; the same flag
		// decides whether refreshUserInfo queries the voucher balance.
		if (AppState.getInitInfo(this).isVoucherFlag()) {
			voucherLayout.setVisibility(View.VISIBLE);
		} else {
			voucherLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取并刷新用户数据
	 */
	private void refreshUserInfo() {
		// imageLoader is first assigned here, so loadAvatar, which is also reached from onClick,
		// relies on this method having run.
		imageLoader = ImageLoader.getInstance();
		// Placeholder image, kept for any login type the switch does not handle or when no icon
		// URL is stored.
		avatarIv.setImageResource(ResourceIds.Drawable2.accountTip);

		// Default label with the username; the third-party branch below replaces it with the
		// nickname.
		nameTv.setText(getResources().getString(
				ResourceIds.StringRes.personName, AppState.getLogin(this)
						.getUsername()));
		switch (AppState.getLogin(this).getLoginType()) {
			case chuangwan :
				nameTv.setText(getResources().getString(
						ResourceIds.StringRes.personName,
						AppState.getLogin(this).getUsername()));
				// The user id is stored as the avatar view's tag only for this login type.
				avatarIv.setTag(AppState.getLogin(this).getUserId());
				loadAvatar();
				break;

			case iaround :
			case qq :
			case weibo :
				nameTv.setText(getResources().getString(
						ResourceIds.StringRes.personNickname,
						AppState.getLogin(this).getNickName()));

				// Picks the badge icon matching the third-party login type before making the badge
				// visible.
				if (AppState.getLogin(this).getLoginType()
						.equals(LoginType.iaround)) {
					loginTypeIv
							.setImageResource(ResourceIds.Drawable2.thirdIaroundNor);
				} else if (AppState.getLogin(this).getLoginType()
						.equals(LoginType.weibo)) {
					loginTypeIv
							.setImageResource(ResourceIds.Drawable2.thirdWeiboNor);
				} else if (AppState.getLogin(this).getLoginType()
						.equals(LoginType.qq)) {
					loginTypeIv
							.setImageResource(ResourceIds.Drawable2.thirdQqNor);
				}
				loginTypeIv.setVisibility(View.VISIBLE);

				// For third-party logins the password and phone rows get the disabled backgrounds
				// and stop accepting clicks, so onClick never receives them.
				changePwdLayout
						.setBackgroundResource(ResourceIds.Drawable2.accountTopUn);
				changePwdLayout.setClickable(false);
				changePwdLayout.setEnabled(false);
				bindPhoneLayout
						.setBackgroundResource(ResourceIds.Drawable2.accountDownUn);
				bindPhoneLayout.setClickable(false);
				bindPhoneLayout.setEnabled(false);
				loadAvatar();
				break;
			default :
				break;
		}
		// Bound phones get a grey label and unbound ones a red label.
		if (AppState.getLogin(this).isBandPhoneFlag()) {
			bindStateTv.setTextColor(0xff676767);
			bindStateTv.setText("已绑定");
		} else {
			bindStateTv.setTextColor(0xffff0000);
			bindStateTv.setText("未绑定");
		}

		// The balance result is only written into the stored login session; nothing on this screen
		// displays it.
		if (AppState.getInitInfo(this).isVoucherFlag()) {
			doGetVoucherBalance();
		}
	}

	/**
	 * 加载头像
	 */
	private void loadAvatar() {
		// Does nothing when the stored icon URL is empty.
		if (!StringUtils.isEmpty(AppState.getLogin(this).getIconUrl())) {
			// A bitmap returned at once is rounded and shown here; a bitmap delivered later
			// reaches the callback, which rounds and shows it instead.
			Bitmap avararBmp = imageLoader
					.load(avatarIv, AppState.getLogin(this).getIconUrl(), AppState.getLogin(this).getStatus(), true,
							new ImageLoadCallback() {

								@Override
								public void onImageLoaded(Bitmap imageBitmap,
										ImageView imageView, long id) {
									if (imageView != null && imageBitmap != null) {
										// Corner radius 10 is used for every avatar bitmap in this
										// class.
										imageView.setImageBitmap(DensityUtil
												.getRoundedCornerBitmap(imageBitmap, 10));
									}
								}
							});
			if (avararBmp!=null) {
			avararBmp = DensityUtil.getRoundedCornerBitmap(avararBmp, 10);
			avatarIv.setImageBitmap(avararBmp);
			}
		}
	}

	/**
	 * 设置控件的点击事件
	 */
	private void setListeners() {
		changePwdLayout.setOnClickListener(this);
		verifyLayout.setOnClickListener(this);
		bindPhoneLayout.setOnClickListener(this);
		voucherLayout.setOnClickListener(this);
		exitBtn.setOnClickListener(this);
		leftBtn.setOnClickListener(this);
		upAvatarIv.setOnClickListener(this);
		avatarIv.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Drops taps that ClickThrottle judges too close together, so a double tap cannot start
		// two screens or two requests.
		if (ClickThrottle.isRapidClick()) {
			return;
		}

		if (v.equals(changePwdLayout)) {
			/** 修改密码 */
			Intent intent = new Intent(this, ChangePwdActivity.class);
			startActivity(intent);
		} else if (v.equals(bindPhoneLayout)) {
			/** 绑定手机 */
			Intent intent2 = new Intent(this, BindPhoneActivity.class);
			// Started for a result so the BIND_PHONE_CODE branch of onActivityResult can refresh
			// the binding label when the user returns.
			startActivityForResult(intent2, BIND_PHONE_CODE);
		} else if (v.equals(voucherLayout)) {
			/** 查看代金券 */
			Intent intentVoucher = new Intent(this, QueryVouchersActivity.class);
			startActivity(intentVoucher);
		} else if (v.equals(upAvatarIv)) {
			// Only this login type may change its avatar; other login types get a toast.
			if (AppState.getLogin(this).getLoginType()
					.equals(LoginType.chuangwan)) {
				showDialog(AVATAR_DIALOG);
			} else {
				showToast("亲,第三方账号不支持该功能.");
			}
		} else if (v.equals(verifyLayout)) {
			RealNameDialog dialog = new RealNameDialog(this);
			dialog.show();
		} else if (v.equals(exitBtn)) {
			// Confirmation dialog: the positive button runs logout, the negative one just
			// dismisses it.
			showAlertFull(false, 0, "提示", "确定退出登录?", "是", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					logout();
				}
			}, "否", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					return;
				}
			});
		} else if (v.equals(avatarIv)) {
			// Tapping the avatar reloads it from the stored icon URL.
			loadAvatar();
		} else if (v.equals(leftBtn)) {
			finish();
		}
	}

	/**
	 * 注销
	 */
	private void logout() {
		// Ends the session on the server, and only on success clears local state: the stored login
		// first, then the saved password and token on the UI thread, the floating view and every
		// stacked activity. A failed request leaves the user signed in and shows the server's
		// message.
		showProgress("正在退出.");
		ProtocolApi.logout(this, AppState.getLogin(this).getUserId(), AppState
				.getLogin(this).getSessionId(), new ResultCallback() {

			@Override
			public void onSuccess(BaseResponse response) {
				hideProgress();
				AppState.clearLogin(AccountSettingActivity.this);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						PrefsUtil
								.getInstance(AccountSettingActivity.this)
								.putString("password", "");
						PrefsUtil
								.getInstance(AccountSettingActivity.this)
								.putString("login_token", "");
						MYouPlatform.getInstance().MYouRecycleFloat();
						ActivityStack.finishAll();
						// exit() may end the process with System.exit, in which case the logout
						// listener call below is not reached.
						if (MYouPlatform.getInstance().isForceExit()) {
							exit();
						}
						
						if (MYouPlatform.getInstance().getLogoutListener()!=null) {
							MYouPlatform.getInstance().getLogoutListener().callback(MYouErrorCode.MYOU_LOGOUT);
						}
					}
				});
			}

			@Override
			public void onError(int errorCode, String msg) {
				hideProgress();
				showMessageDialog(msg);
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// This builder is used only by the default case, which returns an empty dialog for unknown
		// ids.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		AlertDialog dialog;

		switch (id) {
			case AVATAR_DIALOG :
				dialog = new AlertDialog.Builder(this)
						.setTitle(
								getResources().getString(
										ResourceIds.StringRes.chooseImage))
						.setItems(
								new String[]{
										getResources()
												.getString(
														ResourceIds.StringRes.fromLocalPic),
										getResources()
												.getString(
														ResourceIds.StringRes.fromCamera)},
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										/** 判断sd卡是否插入 */
										Boolean isSdcardExist = ApkInstaller
												.hasSdcard();

										// Item 0 opens the gallery and item 1 the camera; both
										// need ApkInstaller.hasSdcard to be true and otherwise
										// cancel the dialog with a toast.
										switch (which) {
											case 0 :
												if (isSdcardExist) {
													Intent intent = new Intent();
													intent.setType("image/*");
													intent.setAction(Intent.ACTION_GET_CONTENT);
													Intent lvIntent = Intent
															.createChooser(
																	intent,
																	"Select Picture");
													startActivityForResult(
															lvIntent,
															PICK_IMAGE_CODE);
												} else {
													dialog.cancel();
													Toast.makeText(
															AccountSettingActivity.this,
															getResources()
																	.getString(
																			ResourceIds.StringRes.sdNotExists),
															Toast.LENGTH_SHORT)
															.show();
												}
												break;
											case 1 :
												if (isSdcardExist) {// 判断sd卡是否插入
													// The name is a 14-digit timestamp to the second
													// plus .jpg, so two photos taken within the same
													// second share a file name.
													SimpleDateFormat sdf = new SimpleDateFormat(
															"yyyyMMddHHmmss");
													photoFileName = sdf
															.format(new Date())
															+ ".jpg";
													DebugLog.info(TAG,
															"拍照生成的文件名="
																	+ photoFileName);
													// 调用系统自带相机组件，照片以当前时间命名
													Intent inte = new Intent(
															"android.media.action.IMAGE_CAPTURE");
													// EXTRA_OUTPUT makes the camera write the full image
													// to this file, so onActivityResult reads the file
													// rather than the returned Intent; getDefaultDir is
													// not null here because an SD card was found.
													inte.putExtra(
															MediaStore.EXTRA_OUTPUT,
															Uri.fromFile(new File(
																	getDefaultDir(),
																	photoFileName)));
													startActivityForResult(
															inte,
															CAPTURE_IMAGE_CODE);
												} else {
													dialog.cancel();
													Toast.makeText(
															AccountSettingActivity.this,
															getResources()
																	.getString(
																			ResourceIds.StringRes.sdNotExists),
															Toast.LENGTH_SHORT)
															.show();
												}
												break;
										}
									}
								}).create();
				break;

			default :
				dialog = builder.create();
				break;
		}
		return dialog;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case PICK_IMAGE_CODE :
				// Null data is taken as a cancelled pick; otherwise the image goes to the crop
				// step, whose result comes back under CROP_IMAGE_CODE.
				if (data != null) {
					Uri selectedContentUri = data.getData();
					DensityUtil
							.cropImage(selectedContentUri, CROP_IMAGE_CODE, this);
				} else {
					showToast("取消选择图片.");
				}

				break;
			case CAPTURE_IMAGE_CODE :
				DebugLog.info(TAG, "拍照保存地址="
						+ getDefaultDir().getPath() + "/" + photoFileName);
				// 照片文件名不为空
				if (resultCode == Activity.RESULT_OK && photoFileName != null) {
					// 初始化可写文件
					File resultFile = new File(getDefaultDir(), photoFileName);
					// 获取文件Uri作为返回数据
					Uri selectedContentUri = Uri.fromFile(resultFile);
					DensityUtil
							.cropImage(selectedContentUri, CROP_IMAGE_CODE, this);
				} else {
					showToast("取消拍照.");
				}
				break;
			case BIND_PHONE_CODE :
				if (resultCode == Activity.RESULT_OK) {
					// The flag is read again from AppState after the bind screen returns; here a
					// bound phone is shown in blue and an unbound one in grey.
					if (AppState.getLogin(this).isBandPhoneFlag()) {
						bindStateTv.setTextColor(0xff2364a5);
						bindStateTv.setText("已绑定");
					} else {
						bindStateTv.setTextColor(0xff676767);
						bindStateTv.setText("未绑定");
					}
				}
				break;

			/** 裁剪图片 */
			case CROP_IMAGE_CODE :
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// The crop result carries the bitmap in the "data" extra; a missing
						// Intent, extras or bitmap is only logged.
						Bitmap bitmap = extras.getParcelable("data");
						if (bitmap != null) {
							/** 上传头像 */
							uploadAvatar(bitmap);
						} else {
							DebugLog.info(TAG, "裁剪图片返回数据为空");
						}
					}
				} else {
					DebugLog.info(TAG, "裁剪图片返回没有数据");
				}
				break;
			default :
				break;
		}
	}

	/**
	 * 上传头像
	 * 
	 * @param bitmap
	 */
	private void uploadAvatar(final Bitmap bitmap) {
		showProgress("上传头像中...");
		// Runs three calls in sequence: the profile query yields an AvatarResponse, which is
		// passed to both the upload and the download. After the download succeeds the rounded
		// bitmap is cached under the icon URL and sent to handler, since these callbacks do not
		// touch views directly.
		ProtocolApi.getUserProfile(this, AppState.getLogin(this).getUserId(), AppState.getLogin(this).getSessionId(), new ResultCallback() {
			@Override
			public void onSuccess(BaseResponse response) {
				if (response instanceof AvatarResponse) {
					final AvatarResponse queryAvatar = (AvatarResponse) response;
					// The cropped bitmap is sent as JPEG bytes.
					byte[] data = DensityUtil.bitmapToBytes(bitmap,CompressFormat.JPEG);
					ProtocolApi.uploadAvatar(AccountSettingActivity.this, AppState.getLogin(AccountSettingActivity.this).getUserId(), AppState.getLogin(AccountSettingActivity.this).getSessionId(), queryAvatar, data, new ResultCallback() {

						@Override
						public void onSuccess(BaseResponse response) {
							DebugLog.info(TAG, "上传成功");
							ProtocolApi.downloadAvatar(AccountSettingActivity.this, AppState.getLogin(AccountSettingActivity.this).getUserId(), 

									AppState.getLogin(AccountSettingActivity.this).getSessionId(), queryAvatar, new ResultCallback() {

										@Override
										public void onSuccess(BaseResponse response) {
											hideProgress();
											Bitmap tempBmp = DensityUtil.getRoundedCornerBitmap(bitmap,
													10);
											new ImageCache().saveBitmap(tempBmp,
													AppState.getLogin(AccountSettingActivity.this).getIconUrl());
											Message msg = handler.obtainMessage();
											msg.what = AVATAR_UPDATED_MSG;
											msg.obj = tempBmp;
											handler.sendMessage(msg);
										}

										@Override
										public void onError(
												int errorCode,
												String msg) {
											System.err
													.println("errorCodesubmitAvatarRet="
																	+ errorCode);
											hideProgress();
											showMessageDialog(msg);
										}
									});
						}

						@Override
						public void onError(int errorCode, String msg) {
							System.err.println("errorCodeuploadAvatar="
									+ errorCode);
							hideProgress();
							showMessageDialog(msg);
						}
					});
				}
			}

			@Override
			public void onError(int errorCode, String msg) {
				System.err
						.println("errorCodequeryAvatarInfo=" + errorCode);
				hideProgress();
				showMessageDialog(msg);
			}
		});
		// Runs as soon as the request is started, before any callback, so the new avatar is shown
		// while the upload is still pending and stays shown if it fails.
		Bitmap tempBmp = DensityUtil
				.getRoundedCornerBitmap(bitmap, 10);
		avatarIv.setImageBitmap(tempBmp);
		new ImageCache().saveBitmap(tempBmp,"qqqqqq");
	}

	/**
	 * 获取默认目录
	 * 
	 * @return
	 */
	public static File getDefaultDir() {
		// Returns null when there is no SD card; otherwise the AppConfig.HEAD_DIR directory,
		// created on first use.
		File file = null;
		if (ApkInstaller.hasSdcard()) {
			file = new File(AppConfig.HEAD_DIR);
			if (!file.exists()) {
				file.mkdirs();
			}
		} else {
			DebugLog.info(TAG, "没有加载SD卡");
		}
		return file;
	}

	/**
	 * Created as a field, so it is tied to the thread that builds the activity, and handleMessage
	 * can update the avatar view from messages posted by network callbacks.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case AVATAR_UPDATED_MSG :
					final Bitmap bmp = (Bitmap) msg.obj;
					avatarIv.setImageBitmap(bmp);
					showMessageDialog("头像修改成功");
					break;
				default :
					break;
			}
		}

	};

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键关闭当前界面
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void exit() {
		// On API levels above ECLAIR_MR1 it moves the user to the home screen and ends the
		// process; older levels use ActivityManager.restartPackage instead.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
			System.exit(0);
		} else {
			ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			am.restartPackage(getPackageName());
		}
	}

	/**
	 * 查询代金券面额
	 */
	public void doGetVoucherBalance() {
		// Casts the response to ResponseEpayBalance, copies its balance into the stored login
		// session and saves it; errors are ignored.
		ProtocolApi.queryCoupons(this,
				AppState.getLogin(this).getUserId(), AppState.getLogin(this)
						.getSessionId(), new ResultCallback() {

					@Override
					public void onSuccess(BaseResponse response) {
						ResponseEpayBalance ecoinPay = (ResponseEpayBalance) response;
						LoginSession wePlayLogin = AppState.getLogin(AccountSettingActivity.this);
						wePlayLogin.setVBalance(ecoinPay.getBalance());
						AppState.saveLogin(AccountSettingActivity.this, wePlayLogin);
					}

					@Override
					public void onError(int errorCode, String msg) {
					}
				});
	}
}
