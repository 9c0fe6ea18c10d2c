/*
 * Sends the device's current Firebase messaging token to the server on a background thread, so the
 * calling thread never blocks on network I/O. It returns at once when no token exists yet.
 * Failures are only printed, so the caller gets no result and has to call again to retry.
 */
package com.alletix.plankworkout.io;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;

public class FCMManager {
	public static void updateFCMToken(final Context context) {
		if (FirebaseInstanceId.getInstance() == null) {
			return;
		}
		if (FirebaseInstanceId.getInstance().getToken() == null) {
			return;
		}
		
		Thread updateFCMTokenThread = new Thread(new Runnable() {
			@Override
			public void run() {
				InternetConnection httpHandler = null;
				try {
					JSONObject json = new JSONObject();
					// The token is read again inside the thread, so it can differ from the one
					// checked before the thread started.
					json.put("fcmToken", FirebaseInstanceId.getInstance().getToken());
					
					httpHandler = new InternetConnection("/servlet/AppUpdateFCMServlet", InternetConnection.HTTP);
					httpHandler.sendResponse(context, json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (httpHandler != null) {
						try {
							// Runs whether or not sending failed, so the connection is always
							// released.
							httpHandler.disconnect();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
		updateFCMTokenThread.start();
	}
}
