/*
 * Runs the launch screen and decides where to go next. On the first creation in the process,
 * onCreate marks a custom splash, and onResume waits one second before calling onIntent; later
 * creations call onIntent at once. onIntent hands its work to PermissionAspect, together with its
 * @Permission annotation and an OnIntentClosure whose run calls handleLaunchIntent. That method
 * sends a notification tap through parseNotifyIntent and otherwise usually calls showMainActivity.
 * showMainActivity opens MainTabActivity once the privacy consent flag is stored, and shows the
 * privacy dialog first if it is not.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.widget.PrivacyPolicyDialog;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.permission.annotation.Permission;
import cn.cy.mobilegames.discount.sy16169.common.permission.core.PermissionAspect;
import cn.cy.mobilegames.discount.sy16169.common.utils.LogUtils;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * App启动的引导页
 */
public class SplashActivity extends BasePlatformActivity {

	// onIntent上@Permission注解的缓存
	private static Annotation permissionAnnotation;
	/**
	 * Describes the execution of onIntent for the join points that onIntent builds; it is set once
	 * by the static initializer.
	 */
	private static JoinPoint.StaticPart onIntentJoinPoint = null;

	static {
		initJoinPoints();
	}

	private boolean customSplash = false;
	private final Handler splashHandler = new Handler();

	private static void initJoinPoints() {
		Factory factory = new Factory("SplashActivity.java", SplashActivity.class);
		onIntentJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "onIntent", "cn.cy.mobilegames.discount.sy16169.activity.SplashActivity", "",
						"", "", "void"), 109);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected BaseContract.Presenter createPresenter() {
		return null;
	}

	@Override
	@RequiresApi(api = 21)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setNavigationBarColor(Color.WHITE);
		// On re-creation the launch intent is replaced by an empty one, so a notification extra it
		// held is not handled a second time. onSaveInstanceState clears the bundle, but the bundle
		// still arrives non-null.
		if (savedInstanceState != null) {
			setIntent(new Intent());
		}

		if (!firstEnter) {
			onIntent();
			return;
		}

		showSplashView(); // 显示闪屏
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// While the one-second splash is pending, the new intent is only stored; the delayed
		// runnable reads it through getIntent.
		if (!customSplash) {
			onIntent();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (firstEnter) {
			firstEnter = false;
			final Runnable r = new Runnable() {
				@Override
				public void run() {
					customSplash = false;
					onIntent();
				}
			};

			// After a first onCreate, customSplash is true here, so the main screen follows after
			// 1000 ms. The runnable clears the flag so that later onNewIntent calls go straight to
			// onIntent.
			if (customSplash) {
				splashHandler.postDelayed(r, 1000); // 延迟1s显示主界面
			} else {
				r.run();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash left within its first second does not go on to the main screen.
		splashHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.clear();
	}

	@Permission({ Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE })
	private void onIntent() {
		// 交给PermissionAspect处理，实际逻辑在handleLaunchIntent中
		try {
			JoinPoint point = Factory.makeJP(onIntentJoinPoint, this, this);
			PermissionAspect aspect = PermissionAspect.aspectOf();
			Object[] state = { this, point };
			ProceedingJoinPoint proceedingPoint = new OnIntentClosure(state).linkClosureAndJoinPoint(69648);
			// The annotation is looked up by reflection on the first call and cached in the static
			// field for later calls.
			Annotation annotation = permissionAnnotation;
			if (annotation == null) {
				annotation = SplashActivity.class.getDeclaredMethod("onIntent").getAnnotation(Permission.class);
				permissionAnnotation = annotation;
			}
			aspect.aroundJointPoint(proceedingPoint, (Permission) annotation);
		} catch (Throwable thrown) {
			// sneakyThrow rethrows any throwable unchanged, checked or not; its RuntimeException
			// return type only lets this line compile as a throw.
			throw sneakyThrow(thrown);
		}
	}

	static final void handleLaunchIntent(SplashActivity activity, JoinPoint point) {
		LogUtils.i("onIntent...");
		Intent intent = activity.getIntent();
		if (intent != null
				&& intent
						.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) { // 点击通知栏跳转过来
			activity.parseNotifyIntent(intent);
			return;
		}

		// Finishes only on a later entry with no intent; every other case opens the main screen.
		if (!firstEnter && intent == null) {
			activity.finish();
		} else {
			activity.showMainActivity();
		}
	}

	private void parseNotifyIntent(Intent intent) {

		ArrayList messages = (ArrayList) intent
				.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
		// A null or empty list, or one with more than one message, opens main without extras. A
		// single message is passed on under the same extra key.
		if (messages == null || messages.size() != 1) {
			showMainActivity(null);
		} else {
			final Intent main = new Intent();
			main.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) messages.get(0));
			showMainActivity(main);
		}
	}

	private void showMainActivity() {
		showMainActivity(null);
	}

	private void showSplashView() {
		customSplash = true;
	}

	@Override
	public void finish() {
		super.finish();

		// 不需要动画
		overridePendingTransition(0, 0);
	}

	private void showMainActivity(Intent intent){
		// The isAgree preference defaults to false, so a first run always sees the privacy dialog
		// before the main screen.
		if (AppSetting.getAppSharedPrefs().getBoolean("isAgree", false)){
			MainTabActivity.start(this,intent);
			finish();
		}else {
			PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
			dialog.show();
			// Exit only finishes. Agree stores isAgree so later launches skip the dialog, then
			// opens the main screen with the same intent. Other clicks do nothing.
			dialog.setOnClickListener(view -> {
				if (view.getId() == R.id.btnExit){
					finish();
				}else if (view.getId() == R.id.btnAgree){
					AppSetting.getAppSharedPrefs().put("isAgree", true);
					MainTabActivity.start(this,intent);
					finish();
				}
			});

		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// 是否首次进入
	private static boolean firstEnter = true;

}
