/*
 * Robolectric tests for push handling, uploading the push token, the AES helper and the native ad
 * banner. push builds RemoteMessage bundles that are fed straight into
 * MyFcmListenerService.onMessageReceived, and postedIntent reads the notification posted under id
 * 5971 to see where a tap would lead. The upload test runs AppServer and waits for the token,
 * which the app sends on a background thread. The ad test reads SettingsActivity's private mTimer
 * by reflection and fills the banner from a stub ad.
 */
package com.alletix.plankworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alletix.plankworkout.activity.MainActivity;
import com.alletix.plankworkout.activity.SettingsActivity;
import com.alletix.plankworkout.activity.SplashActivity;
import com.alletix.plankworkout.io.AESTool;
import com.alletix.plankworkout.service.MyFcmListenerService;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;
import com.alletix.plankworkout.util.NativeAdsManager;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.BadPaddingException;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PushAdsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager records posted notifications, so the tests can read them back by
     * id or count them.
     */
    private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Puts push_type, title and message under the keys the service reads. extra_data is added only
     * when given, so a null argument tests a message without that key.
     */
    private static RemoteMessage push(String type, String extraData) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("push_type", type);
        bundle.putString("title", "Title");
        bundle.putString("message", "Message");
        if (extraData != null) {
            bundle.putString("extra_data", extraData);
        }
        return new RemoteMessage(bundle);
    }

    /**
     * The saved intent of the notification's content PendingIntent is what a tap would start. This
     * works only after a push that posted under id 5971.
     */
    private Intent postedIntent() {
        return shadowOf(shadowOf(notificationManager).getNotification(5971).contentIntent).getSavedIntent();
    }

    @Test
    public void pushMessagesPostTheirNotifications() throws Exception {
        MyFcmListenerService service = Robolectric.buildService(MyFcmListenerService.class).create().get();

        // A NOTIFICATION push opens MainActivity and copies the type, the title, the message and
        // the image from extra_data into extras.
        service.onMessageReceived(push("NOTIFICATION", "{\"image\":\"https://img.example/a.png\"}"));
        Intent intent = postedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("NOTIFICATION", intent.getStringExtra("TYPE"));
        assertEquals("Title", intent.getStringExtra("TITLE"));
        assertEquals("Message", intent.getStringExtra("MESSAGE"));
        assertEquals("https://img.example/a.png", intent.getStringExtra("IMAGE_URL"));

        // Clearing between pushes makes the size check after the repeated NEW_APP push see only
        // what that push posted.
        notificationManager.cancelAll();
        String extraData = "{\"link\":\"market://details?id=com.other.app\",\"packageName\":\"com.other.app\"}";
        // A NEW_APP push opens the link from extra_data with ACTION_VIEW and saves the extra data
        // under NEW_APP_DATA. Comparing against JSONObject.toString matches the re-serialised form
        // that is stored.
        service.onMessageReceived(push("NEW_APP", extraData));
        intent = postedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.other.app", intent.getDataString());
        assertEquals(new JSONObject(extraData).toString(), SharedPreferencesStorage.getStringValue(app, "NEW_APP_DATA"));
        notificationManager.cancelAll();
        // Once NEW_APP_DATA holds the same data, an identical NEW_APP push posts nothing.
        service.onMessageReceived(push("NEW_APP", extraData));
        assertEquals(0, shadowOf(notificationManager).size());

        // UPDATE opens SplashActivity and passes the type as PUSH_TYPE.
        service.onMessageReceived(push("UPDATE", null));
        intent = postedIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("UPDATE", intent.getStringExtra("PUSH_TYPE"));

        notificationManager.cancelAll();
        // A push with no push_type also falls back to SplashActivity.
        service.onMessageReceived(push(null, null));
        assertEquals(SplashActivity.class.getName(), postedIntent().getComponent().getClassName());
    }

    @Test
    public void newAppPushForAnInstalledPackagePostsNothing() {
        // packageName names this app's own package, which is installed, so the service posts
        // nothing and does not write NEW_APP_DATA.
        Robolectric.buildService(MyFcmListenerService.class).create().get()
                .onMessageReceived(push("NEW_APP", "{\"link\":\"market://x\",\"packageName\":\"" + app.getPackageName() + "\"}"));
        assertEquals(0, shadowOf(notificationManager).size());
        assertEquals("", SharedPreferencesStorage.getStringValue(app, "NEW_APP_DATA"));
    }

    @Test
    public void mainActivityUploadsThePushTokenToTheServer() throws Exception {
        // The server must be running before MainActivity is set up, because the upload starts
        // during setup. The finally block stops it even when an assertion fails, so later tests do
        // not find it still running.
        AppServer.start();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            String token = FirebaseInstanceId.getInstance().getToken();
            // FCMManager sends on its own thread.
            for (int i = 0; i < 200 && !token.equals(AppServer.getFCMToken(app.getPackageName())); i++) {
                Thread.sleep(50);
            }
            assertEquals(token, AppServer.getFCMToken(app.getPackageName()));
            controller.destroy();
        } finally {
            AppServer.stop();
        }
    }

    @Test
    public void aesRoundTripsAndAWrongKeyFails() throws Exception {
        // Encrypting with a generated key and decrypting with the same key returns the same JSON
        // text.
        byte[] key = AESTool.generateKey();
        assertEquals("{\"fcmToken\":\"t\"}", AESTool.decryptAES(AESTool.encryptAES("{\"fcmToken\":\"t\"}", key), key));

        // Two fixed 16-byte keys that differ in every byte. The test expects decryption under the
        // wrong key to fail its padding check with BadPaddingException.
        byte[] keyA = new byte[16];
        byte[] keyB = new byte[16];
        Arrays.fill(keyA, (byte) 1);
        Arrays.fill(keyB, (byte) 2);
        String encrypted = AESTool.encryptAES("{\"fcmToken\":\"t\"}", keyA);
        assertThrows(BadPaddingException.class, () -> AESTool.decryptAES(encrypted, keyB));
    }

    @Test
    public void adLoadFailsLeavingTheBannerHiddenAndALoadedAdFillsIt() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        UnifiedNativeAdView banner = activity.findViewById(R.id.ad_unified);
        // The failed load has started the 60 s retry timer.
        Field timer = SettingsActivity.class.getDeclaredField("mTimer");
        timer.setAccessible(true);
        assertNotNull(timer.get(activity));
        assertEquals(View.GONE, banner.getVisibility());

        // The stub supplies a headline, a body and a call to action; its icon, price, rating and
        // store are null and its image list is empty. A null price is expected to leave the price
        // view GONE.
        NativeAdsManager.displayUnifiedNativeAd(new UnifiedNativeAd() {
            public String getHeadline() { return "Plank mat"; }
            public String getBody() { return "Grips on any floor"; }
            public String getCallToAction() { return "Install"; }
            public NativeAd.Image getIcon() { return null; }
            public List<NativeAd.Image> getImages() { return Collections.emptyList(); }
            public String getPrice() { return null; }
            public Double getStarRating() { return null; }
            public String getStore() { return null; }
        }, banner);
        assertEquals("Plank mat", ((TextView) banner.findViewById(R.id.unified_headline)).getText().toString());
        assertEquals("Grips on any floor", ((TextView) banner.findViewById(R.id.unified_body)).getText().toString());
        assertEquals("Install", ((TextView) banner.findViewById(R.id.unified_call_to_action)).getText().toString());
        assertEquals(View.GONE, banner.findViewById(R.id.unified_price).getVisibility());
        // Destroying the controller tears down the activity that owns the running timer.
        controller.destroy();
    }
}
