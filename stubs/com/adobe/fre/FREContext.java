// Stand-in for the AIR runtime's API.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * The AIR API has no such setter, since the runtime supplies the activity there; here
	 * getActivity returns null until a test calls this.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
