/*
 * Hosts the main screen, where a row of radio buttons switches the title and the fragment shown in
 * the content container. On creation it sets up the shared image loader and registers a
 * connectivity receiver. It then reads the installed version name and sends it for an update
 * check, may start the gesture unlock screen, and only after that attaches the tab listener. The
 * loan and account tabs need a logged-in user: without one they launch login for a result and
 * either show the matching fragment or fall back to the default tab. Static flags in Default
 * record whether this screen is alive and whether the app went to the background, so returning
 * from the background asks for the gesture again.
 */
package com.zenretec.menu;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenretec.gesture.UnlockGesturePasswordActivity;
import com.zenretec.http.BaseHttpClient;
import com.zenretec.http.NetWorkStatusBroadcastReceiver;
import com.zenretec.main.activity.itemNewsActivity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.MyLog;
import com.zenretec.main.api.res.SyncImageLoader;
import com.zenretec.main.dialog.NewVersionDialog;
import com.zenretec.main.util.Default;
import com.zenretec.menu.tab.FragmentFactory;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MainTabActivity extends FragmentActivity{
	
	private TextView titleView;
	private RadioGroup tabGroup;
	private RadioButton investTab;
	private RadioButton loanTab;
	private RadioButton accountTab;
	private RadioButton moreTab;
	private RadioButton homeTab;
	
	NewVersionDialog versionDialog;
	
	int tabIndex = 1;
	/**
	 * Tab that selectTab restores when a login started from tab 3 or 4 does not end logged in; 1
	 * is home in selectTab's numbering.
	 */
	int defaultTabIndex = 1;
	/**
	 * Written together with homeFragmentIndex by changeHomeFragment, before a tab is checked, so
	 * whatever reacts to that check can read them.
	 */
	boolean pendingHomeSwitch = false;
	int homeFragmentIndex = 0;
	
	/**
	 * Both serve the press-back-twice exit in onKeyDown.
	 */
	private long lastBackPressTime;
	private int backPressCount;
	/**设置图片的缓存信息*/
	private SyncImageLoader imageLoader;
	private NetWorkStatusBroadcastReceiver networkReceiver;
	
	/**
	 * Static handle to the latest instance, set in onCreate and not cleared anywhere in this
	 * class.
	 */
	public static MainTabActivity mainTabActivity;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mainTabActivity = this;
		titleView = (TextView)findViewById(R.id.tv_main_title);
		investTab = (RadioButton)findViewById(R.id.rb_investing);
		loanTab = (RadioButton)findViewById(R.id.rb_loan);
		accountTab = (RadioButton)findViewById(R.id.rb_myaccount);
		moreTab = (RadioButton)findViewById(R.id.rb_more);
		homeTab = (RadioButton)findViewById(R.id.rb_home);
		/**初始化图片缓存 */
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.memoryCacheExtraOptions(480, 800)
		.diskCacheExtraOptions(480, 800, null)
		.threadPoolSize(3)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.tasksProcessingOrder(QueueProcessingType.FIFO)
		.denyCacheImageMultipleSizesInMemory()
		.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
		.memoryCacheSize(2 * 1024 * 1024)
		.memoryCacheSizePercentage(13)
		.diskCacheSize(50 * 1024 * 1024)
		.diskCacheFileCount(100)
		.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
		.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
		.writeDebugLogs()
		.build();
		//Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
		
		networkReceiver = new NetWorkStatusBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		// Paired with the unregisterReceiver call in onDestroy, so the receiver lives exactly as
		// long as this activity.
		registerReceiver(networkReceiver, filter);
		
		// Index 1 matches the home title and the home tab checked just below.
		Fragment newContent = FragmentFactory.getInstanceByIndex(1);
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, newContent).commit();
		titleView.setText(getResources().getString(R.string.string_home));
		// Checked before the listener is attached at the end of onCreate, so this first selection
		// does not reach MainTabCheckedListener.
		homeTab.setChecked(true);
		
		tabGroup = (RadioGroup)findViewById(R.id.rg_main_tab);
		// Must run before checkNewVersion, which sends Default.curVersion; if the package lookup
		// fails, that field keeps whatever value it already had.
		getVersion();
		checkNewVersion();
		showThePasswordView();
		Default.isAlive = true;
		if (Default.showNewsList) { // 从通知栏启动: 显示该公告
			// Cleared first so the notice is shown only once; the extras of the launching intent
			// are passed on to the news screen.
			Default.showNewsList = false;
			startActivity(new Intent(this, itemNewsActivity.class).putExtras(getIntent()));
		}
		
		tabGroup.setOnCheckedChangeListener(new MainTabCheckedListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// isActive is false only after onStop found the app outside the foreground, so the gesture
		// lock appears when coming back from the background, not on every resume.
		if(!Default.isActive){
			showThePasswordView();
			Default.isActive = true;
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if (!isAppOnForeground()) {
			Default.isActive = false;
		}
	}
	
	/**
	 * 判定当前程序是否处于前台运行状态
	 **/
	public boolean isAppOnForeground() {

		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();

		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		// A null process list counts as background.
		if (appProcesses == null)
			return false;

		// The foreground test passes only for a process whose name equals the package name and
		// whose importance is IMPORTANCE_FOREGROUND.
		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 4000 and 5000 come from updateTitle for the loan tab (3) and the account
		// tab (4). A successful login swaps in that tab's fragment; any other result, including a
		// cancel, goes back to defaultTabIndex.
		switch (requestCode) {
		case 4000:
			if(resultCode == loginActivity.RESULT_LOGGED_IN){
				MyLog.e("123");
				titleView.setText("我要借款");
				Fragment newContent = FragmentFactory.getInstanceByIndex(3);
				getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, newContent).commit();
			}else{
				selectTab(defaultTabIndex);
			}
			break;
		case 5000:
			if(resultCode == loginActivity.RESULT_LOGGED_IN){
				titleView.setText("我的账户");
				Fragment newContent = FragmentFactory.getInstanceByIndex(4);
				getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, newContent).commit();
			}else{
				
				selectTab(defaultTabIndex);
			}
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		
		unregisterReceiver(networkReceiver);
		super.onDestroy();
	}
	
	/**
	 * Checks the radio button for the index (1 home, 2 invest, 3 loan, 4 account, 5 more) and then
	 * sets the title. Other indexes change no button and, through updateTitle, no title.
	 */
	private void selectTab(int index) {
		switch (index) {
		case 1:
			homeTab.setChecked(true);
			break;
		case 2:
			investTab.setChecked(true);
			break;
		case 3:
			loanTab.setChecked(true);
			break;
		case 4:
			accountTab.setChecked(true);
			break;
		case 5:
			moreTab.setChecked(true);
			break;
		default:
			break;
		}
		updateTitle(index);
	}
	
	final void updateTitle(int index) {
		switch (index) {
		case 1:
			titleView.setText(getResources().getString(R.string.string_home));
			break;
		case 2:
			titleView.setText("我要投资");
			break;
		case 3:
			// Default.userId 0 means no login. In that case the title is left unchanged and login
			// starts for a result; onActivityResult then finishes the switch.
			if(Default.userId==0){
				Intent intent = new Intent();
				intent.setClass(this, loginActivity.class);
				startActivityForResult(intent, 4000);
			}else{
				titleView.setText("我要借款");
			}
			break;
		case 4:
			if(Default.userId==0){
				Intent intent = new Intent();
				intent.setClass(this, loginActivity.class);
				startActivityForResult(intent, 5000);
			}else if(Default.userId!=0){
				titleView.setText("我的账户");
			}
			break;
		case 5:
			titleView.setText("更多");
			break;
		default:
			break;
		}
	}
	
	final void logout(){
		//通知服务器退出登录
		BaseHttpClient.post(getBaseContext(), "/App/Mobilecommon/mactlogout", null, new MainTabExitHandler(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				backPressCount++;
				// The count is reset when more than 5 s have passed since the last press. Example:
				// the first press ever gives count 1, which lastBackPressTime 0 resets to 0, so
				// the toast shows. A second press 2 s later makes it 1, so the app logs out and
				// finishes. A second press 6 s later resets the count again and only shows the
				// toast.
				if (System.currentTimeMillis()-lastBackPressTime > 5000) {
                    backPressCount = 0;
                } 
                lastBackPressTime = System.currentTimeMillis();
                if (backPressCount ==1) {
                	logout(); //那么是连续点击，直接退出
                	finish();
                } else {
                	//提示
                	showCustomToast(R.string.exit_prompt);
                }
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Back key-ups never reach super, so the default back handling never runs; exiting is
			// decided only in onKeyDown.
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	public void showCustomToast(int resId){
		showCustomToast(getResources().getString(resId));
	}
	
	public void showCustomToast(String msg){
		// The toast uses the custom layout, whose text view receives the message.
		View view = LayoutInflater.from(this).inflate(R.layout.toast, null);
	        TextView tv = (TextView) view.findViewById(R.id.viewtoast_text);
	        tv.setText(msg);
	        Toast toast = new Toast(this);
	        toast.setGravity(Gravity.CENTER, 0, 0);// 居中显示
	        toast.setDuration(Toast.LENGTH_SHORT);
	        toast.setView(view);
	        toast.show();
	}
	/**
	 * 检测版本信息
	 */
	public void checkNewVersion(){
		// A new dialog and listener are made on each call; the server's reply goes to
		// MainTabVersionHandler.
		versionDialog = new NewVersionDialog(this,"");
		versionDialog.setListener(new MainTabClickListener(this));
		JsonBuilder jb = new JsonBuilder();
		jb.put("version", Default.curVersion);
		BaseHttpClient.post(getBaseContext(), "/App/Main/version", jb, new MainTabVersionHandler(this));
	}
	/**
	 * 获取当前版本信息
	 */
	public void getVersion(){
		try {
			PackageInfo pi=getPackageManager().getPackageInfo(getPackageName(), 0);
			Default.curVersion = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	/*******************下载新版本app********************/
	public void downloadNewVersionApp(String downloadUrl){
		//创建文件对象
		String p = Environment.getExternalStorageDirectory()+"/temp/";
		File file = new File(p);
		// The result of mkdirs is ignored; if the directory is missing, createTempFile throws, and
		// the failure toast ends the download before it starts.
		file.mkdirs();
		//创建临时文件
		File tmpFile = null;
		try {
			// createTempFile picks a unique name such as newVersion<digits>.apk, so earlier
			// downloads are not overwritten.
			tmpFile = File.createTempFile("newVersion", ".apk",file);
		} catch (IOException e) {
			e.printStackTrace();
			showCustomToast("下载失败");
			return;
		}
		//文件下载对象构造
		BaseHttpClient.downloadFile(this, downloadUrl, new MainTabDownloadHandler(this,tmpFile));
	}
	
	public void showThePasswordView() {
		final SharedPreferences sp = getApplicationContext()
				.getSharedPreferences("lmq", Context.MODE_PRIVATE);
		// The lock is enabled by the boolean "sl" in preferences "lmq", false when absent.
		boolean switchLock = sp.getBoolean("sl", false);
		if (switchLock) { // 启动手势锁定
			Intent i = new Intent(getApplicationContext(),
					UnlockGesturePasswordActivity.class);
			// Starting an activity from the application context, not from an activity, requires
			// FLAG_ACTIVITY_NEW_TASK.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(i);
		}
	}
	@Override
	public void finish() {
		super.finish();
		// Pairs with the true set in onCreate, so the flag drops on a back-key exit or any other
		// finish.
		Default.isAlive = false;
	}
	
	/**
	 * 获取加载的图片的缓存的数据
	 * 
	 */
	public SyncImageLoader getImageLoader() {
		return imageLoader;
	}
	
	/**
	 * 计算文件下载了百分之多少
	 * 
	 */
	public int getPercent(int progress, int maxSize) {
		// Divides as double, then truncates. Example: 250 of 1000 gives 25. A maxSize of 0 gives
		// Integer.MAX_VALUE for positive progress and 0 for progress 0, because NaN casts to 0.
		return (int) ((double) progress / maxSize * 100);

	}
	
	/**
	 * 传入home页面不同的fragment的index,在跳转到home页面的时候对其进行初始化
	 * 
	 */
	public void changeHomeFragment(int index) {
		// Both fields are set before the check so that the RadioGroup listener, which fires when
		// the invest tab becomes checked, already sees them. If the invest tab is already checked,
		// no change event fires.
		homeFragmentIndex = index;
		pendingHomeSwitch = true;
		investTab.setChecked(true);
	}
}
