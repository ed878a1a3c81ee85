package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Stand-in for the device location SDK's client, which no registry serves: start() hands the
 * listener Android's LocationManager last known location (null when there is none).
 */
public class LocationClient {

	public interface LocationListener {
		void onReceiveLocation(Location location);
	}

	private final Context context;
	private LocationListener listener;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(LocationListener listener) {
		this.listener = listener;
	}

	/**
	 * Reports once, synchronously, unlike the Baidu SDK's start(), which locates in the background
	 * and calls the listener later.
	 */
	public void start() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location location = null;
		for (String provider : manager.getAllProviders()) {
			Location last = manager.getLastKnownLocation(provider);
			if (last != null && (location == null || last.getTime() > location.getTime())) {
				location = last;
			}
		}
		if (listener != null) {
			listener.onReceiveLocation(location);
		}
	}

	/** Nothing runs between start() calls, so there is nothing to stop. */
	public void stop() {
	}
}
