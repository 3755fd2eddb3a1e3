/*
 * Lets the user choose a logo picture from a built-in picture screen, the gallery or the camera,
 * then uploads it. Tapping the logo area opens a popup whose listener starts one of the picker
 * activities with its own request code. onActivityResult routes each code: camera and KitKat
 * gallery results go through a crop step with a further code, while cropped and pre-KitKat results
 * are read as a bitmap from the "data" extra and uploaded. mIsKitKat picks the gallery and crop
 * variants, and mCurrentPhotoFile carries the camera file from doTakePhoto to the result.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.util.Base64Coder;
import cn.cy.mobilegames.discount.sy16169.util.LoadingDrawable;
import cn.cy.mobilegames.discount.sy16169.util.MD5Util;
import cn.cy.mobilegames.discount.sy16169.util.SelectPicPopupWindow;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.io.File;

public class NewlyAddedPromotionChannelsActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout logoLl;
	private boolean mIsKitKat;
	/**
	 * Set by doTakePhoto just before the camera starts and read back when the camera result
	 * arrives, so it must not change between those two calls.
	 */
	private File mCurrentPhotoFile;
	private ImageView backBtn;
	private TextView navTitle;
	private FrameLayout loadView;
	private TextView mNoData;
	private ProgressBar mProgressBar;
	private ImageView searchBtn;
	private TextView searchTv;
	private Button nextBtn;

	// 拍照后得到的图片
	private static final int PHOTO_SELECTED_FROM_CAMERA = 0x07e7;
	// 截取后的图片
	private static final int SET_ALBUM_PICTURE_KITKAT = 0X32;
	/**
	 * All request codes here must differ from each other, because onActivityResult tells the
	 * results apart by this code alone.
	 */
	private static final int SET_PICTURE_FORM_CAMERA = 0X33;
	private static final int PHOTO_SELECTED_FROM_DEFAULT = 0X07e9;
	// 拍照的临时目录
	private static final File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/16169/Camera");
	// 从相册选择的图片路径
	private String mAlbumPicturePath;
	private static final int SELECT_A_PICTURE_AFTER_KIKAT = 0X30;
	private static final int SELECT_A_PICTURE_BEFORE_KIKAT = 0X31;
	/**
	 * Created on the first tap on the logo area and then reused for every later tap.
	 */
	private SelectPicPopupWindow menuWindow; // 自定义的头像编辑弹出框

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newly_added_promotion_channels);
		// True from API level 19 on; it picks both the gallery intent and the result code under
		// which the picked image comes back.
		mIsKitKat = Build.VERSION.SDK_INT >= 19;
		initView();
		initData();
	}

	// 选择条目的点击事件
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Every branch, cancel included, falls through to the dismiss below, so the popup
			// closes whichever button was pressed.
			switch (v.getId()) {
			case R.id.btn_pick_photo_from_default:
				startActivityForResult(new Intent(activity, ChangePictureActivity.class), PHOTO_SELECTED_FROM_DEFAULT);
				Utils.overridePendingTransition(activity);
				break;
			case R.id.btn_pick_photo_from_album:
				doPickPhotoFromGallery();
				break;
			case R.id.btn_take_photo:
				// The camera writes into PHOTO_DIR on external storage, so it is only started when
				// that storage is mounted.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					doTakePhoto();
				} else {
					ToastUtil.showLongToast(activity, Constants.NO_SDCARD_AND_CHECK);
				}
				break;
			case R.id.btn_cancel_dialog:
				break;
			default:
				break;
			}
			menuWindow.dismiss();
		}

	};

	private void initData() {
		navTitle = (TextView) findViewById(R.id.title);
		navTitle.setText(Constants.NEWSLY_ADDED_PROMOTION_CHANNELS);

		backBtn = (ImageView) findViewById(R.id.nav_left_btn);

		searchBtn = (ImageView) findViewById(R.id.nav_right_btn);
		searchBtn.setVisibility(View.GONE);

		searchTv = (TextView) findViewById(R.id.select_all);
		searchTv.setVisibility(View.GONE);

		mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
		mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
		mProgressBar.setVisibility(View.VISIBLE);
		loadView = (FrameLayout) findViewById(R.id.loading);
		mNoData = (TextView) findViewById(R.id.no_data);
		// The spinner is made visible, but its container loadView is hidden right after, so no
		// loading overlay appears on this screen.
		loadView.setVisibility(View.GONE);

		nextBtn = (Button) findViewById(R.id.next_btn);
		logoLl = (LinearLayout) findViewById(R.id.logo_ll);

		backBtn.setOnClickListener(this);
		searchTv.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
		logoLl.setOnClickListener(this);

	}

	private void initView() {

	}

	@Override
	public void onSuccess(int mapi, Object result) {

	}

	@Override
	public void onError(int mapi, int errorCode) {
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.nav_left_btn:
			Utils.finish(this);
			break;

		case R.id.logo_ll:
			// A fresh layout is inflated on each tap only to supply an anchor view for
			// showAtLocation.
			View parent = View.inflate(NewlyAddedPromotionChannelsActivity.this, R.layout.dialog_user_select_head, null);
			// Shows the popup only when it is not already on screen, so a second tap does not show
			// it twice.
			if (menuWindow == null) {
				menuWindow = new SelectPicPopupWindow(activity, itemsOnClick);
				menuWindow.showAtLocation((View) parent.findViewById(R.id.mime_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			} else if (!menuWindow.isShowing()) {
				menuWindow.showAtLocation((View) parent.findViewById(R.id.mime_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
			break;
		default:
			break;
		}

	}

	private void doPickPhotoFromGallery() {
		try {
			if (mIsKitKat) {
				Utils.selectImageUriAfterKikat(SELECT_A_PICTURE_AFTER_KIKAT, this);
			} else {
				startActivityForResult(Utils.getPhotoPickIntent(true), SELECT_A_PICTURE_BEFORE_KIKAT);
				Utils.overridePendingTransition(activity);
			}
		} catch (ActivityNotFoundException e) {
			notFindPicture();
		}

	}

	/**
	 * 选择图片的时候的错误提示
	 */
	private void notFindPicture() {
		ToastUtil.showLongToast(activity, Constants.NO_FIND_PICTURE);
	}

	/**
	 * 用来存储拍摄的图片
	 */
	private void doTakePhoto() {
		try {
			if (!PHOTO_DIR.exists()) {
				PHOTO_DIR.mkdirs();// 创建照片的存储目录
			}
			// Each shot gets a new file name from Utils; keeping the File in a field lets the
			// result handler crop that same file.
			mCurrentPhotoFile = new File(PHOTO_DIR, Utils.getPhotoFileName());
			startActivityForResult(Utils.getTakePickIntent(mCurrentPhotoFile), PHOTO_SELECTED_FROM_CAMERA);
			Utils.overridePendingTransition(activity);
		} catch (ActivityNotFoundException e) {
			notFindPicture();
		}
	}

	/**
	 * 调用系统照相剪切头像
	 */
	private void doCropPhoto(File file, int reuqCode) {
		try {
			// Asks for an 80 by 80 crop; any exception from building or starting the crop ends in
			// the same "picture not found" toast.
			Utils.cameraCropImageUri(Uri.fromFile(file), 80, 80, reuqCode, mIsKitKat, this);
		} catch (Exception e) {
			notFindPicture();
		}
	}

	/**
	 * 得到的图片数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results return here, so the super call at the end is skipped for
		// them.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case PHOTO_SELECTED_FROM_DEFAULT:
			try {
				Bundle extras = data.getExtras();
				// -1 is the fallback when the extra is missing and leads to the error toast; any
				// value of zero or more is treated as a picture resource id.
				int resId = extras.getInt("system_picture", -1);
				if (resId >= 0) {
					Bitmap presentBitmap = Utils.readBitMap(activity, resId);
					uploadlogo(presentBitmap);
				} else {
					ToastUtil.showLongToast(activity, Constants.ERROR_RETURN_PHOTE);
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.showLongToast(activity, Constants.ERROR_RETURN_PHOTE);
			}
			break;
		case PHOTO_SELECTED_FROM_CAMERA:
			// The camera's returned intent is not read; the picture comes from mCurrentPhotoFile,
			// and its crop result arrives as SET_PICTURE_FORM_CAMERA.
			doCropPhoto(mCurrentPhotoFile, SET_PICTURE_FORM_CAMERA);
			break;
		case SELECT_A_PICTURE_AFTER_KIKAT:
			if (data != null) {
				Uri fromFile = data.getData();
				// 获取图片路径
				mAlbumPicturePath = Utils.getPath(this, fromFile);
				Utils.cropImageUriAfterKikat(Uri.fromFile(new File(mAlbumPicturePath)), SET_ALBUM_PICTURE_KITKAT, this);
			} else {
				ToastUtil.showLongToast(activity, Constants.ERROR_RETURN_PHOTE);
			}
			break;
		case SELECT_A_PICTURE_BEFORE_KIKAT:
			// These three codes all expect the image as a bitmap in the "data" extra, so they
			// share uploadPhoto.
			uploadPhoto(data);
			break;
		case SET_ALBUM_PICTURE_KITKAT:
			uploadPhoto(data);
			break;
		case SET_PICTURE_FORM_CAMERA:
			uploadPhoto(data);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 取出返回的图片并上传
	 */
	private void uploadPhoto(Intent data) {
		Bitmap photo = null;
		try {
			// If data is null this throws and is caught; photo stays null, so two toasts follow,
			// ERROR_RETURN_DATA and then ERROR_RETURN_PHOTE.
			photo = (Bitmap) data.getParcelableExtra("data");
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showLongToast(activity, Constants.ERROR_RETURN_DATA);
		}
		if (photo != null) {
			uploadlogo(photo);
		} else {
			ToastUtil.showLongToast(activity, Constants.ERROR_RETURN_PHOTE);
		}
	}

	private void uploadlogo(Bitmap photo) {
		// Sends the user id, an MD5 digest of that id with a fixed suffix appended, and the bitmap
		// bytes as Base64 lines. The toast shows as soon as the request is issued, not after a
		// reply; replies go to onSuccess and onError, which are empty here.
		MarketAPI.uploadLogo(activity, this, mSession.getUserId(), MD5Util.stringToMD5(mSession.getUserId() + "123321"), new String(Base64Coder.encodeLines(Utils.Bitmap2Bytes(photo))));
		ToastUtil.showLongToast(activity, R.string.upload_logo);
	}

}
