/*
 * Creates one location client when the process starts and registers itself as its listener, so
 * every fix arrives in onReceiveLocation. A screen that wants the result stores its view in
 * resultTextView. Each fix or failure is then written there, with latitude and longitude filled
 * into a format string.
 */
package com.zenretec.main.api;

import android.app.Application;
import android.location.Location;
import android.widget.TextView;

import com.baidu.location.LocationClient;

/**
 * The app: holds the location client and the view that shows its result.
 */
public class LocationApplication extends Application implements LocationClient.LocationListener {

	public LocationClient locationClient;
	public TextView resultTextView;

	@Override
	public void onCreate() {
		super.onCreate();
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(this);
	}

	/** Shows the place the client reports in resultTextView. */
	@Override
	public void onReceiveLocation(Location location) {
		if (resultTextView == null) {
			return;
		}
		if (location == null) {
			resultTextView.setText(R.string.more_location_failed);
		} else {
			resultTextView.setText(getString(R.string.more_location_result, location.getLatitude(), location.getLongitude()));
		}
	}
}
