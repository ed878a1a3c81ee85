/*
 * Downloads a file into the temp file given to the constructor and reports progress in the
 * activity's title. When the file is complete, it hands it to the package installer through an
 * ACTION_VIEW intent. A failure only shows a toast. All UI work goes through the MainTabActivity
 * passed in.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.net.Uri;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

/**
 * Downloads the new version into the temp file, shows the progress, then asks to install it.
 */
class MainTabDownloadHandler extends FileAsyncHttpResponseHandler {
	/**
	 * The activity whose title, toasts and startActivity the callbacks use.
	 */
	final MainTabActivity mainTabActivity;

	MainTabDownloadHandler(MainTabActivity mainTabActivity, File tmpFile) {
		super(tmpFile);
		this.mainTabActivity = mainTabActivity;
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		// With an unknown total (zero or less) no percentage can be computed, so the title keeps
		// its last text; the rounding is done by the activity's getPercent.
		if (totalSize > 0) {
			mainTabActivity.setTitle("下载中 " + mainTabActivity.getPercent(bytesWritten, totalSize) + "%");
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, File file) {
		mainTabActivity.showCustomToast("下载完成");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// Makes the installer start as a new task rather than inside this activity's stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mainTabActivity.startActivity(intent);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
		mainTabActivity.showCustomToast("下载失败");
	}
}
