package com.zenretec.main.api;

import android.app.Application;
import android.widget.TextView;

import com.baidu.location.LocationClient;

/**
 * The app: holds the location client and the view that shows its result.
 */
public class LocationApplication extends Application {

	public LocationClient locationClient;
	public TextView resultTextView;

	@Override
	public void onCreate() {
		super.onCreate();
		locationClient = new LocationClient(this);
	}
}
