/*
 * Robolectric tests for ChallengeActivity, the timed workout, and AchievementActivity, the list of
 * stored results. setUp fetches the Challenge box from App's BoxStore and gives every media source
 * a duration, so the workout's sounds can play. startChallenge passes the day, type and level as
 * DAY_COUNT, TYPE_CHALLENGE and LEVEL extras. startAchievements idles the looper so the list read
 * from the box is bound before it is checked. Records are put into the box before a screen starts,
 * since both screens read it when created.
 */
package com.alletix.plankworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletix.plankworkout.activity.AchievementActivity;
import com.alletix.plankworkout.activity.App;
import com.alletix.plankworkout.activity.ChallengeActivity;
import com.alletix.plankworkout.entity.Challenge;
import com.alletix.plankworkout.entity.Challenge_;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;

import io.objectbox.Box;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    private App app;
    private Box<Challenge> challengeBox;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        challengeBox = app.getBoxStore().boxFor(Challenge.class);
        // Robolectric's MediaPlayer plays only sources it has been given media info for.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private ActivityController<ChallengeActivity> startChallenge(int day, int type, int level) {
        Intent intent = new Intent(app, ChallengeActivity.class)
                .putExtra("DAY_COUNT", day).putExtra("TYPE_CHALLENGE", type).putExtra("LEVEL", level);
        return Robolectric.buildActivity(ChallengeActivity.class, intent).setup();
    }

    private AchievementActivity startAchievements() {
        AchievementActivity activity = Robolectric.buildActivity(AchievementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Title and picture follow day, level and gender; Back leaves with no result.
    @Test
    public void workoutShowsItsPlankAndBackStoresNothing() {
        SharedPreferencesStorage.setStringValue(app, "GENDER", "MALE");
        // Day 5 of type 2, level 2, with GENDER set to MALE.
        ActivityController<ChallengeActivity> controller = startChallenge(5, 2, 2);
        ChallengeActivity activity = controller.get();

        // The title joins the hold time for that day and level, 140 seconds here, with the type's
        // name; type 2 is the Elbow Plank.
        assertEquals("140 seconds Elbow Plank", ((TextView) activity.findViewById(R.id.title_txt)).getText().toString());
        ImageView instruction = activity.findViewById(R.id.instruction_img);
        assertEquals(R.drawable.male_plank_instruction, shadowOf(instruction.getDrawable()).getCreatedFromResId());

        // Back finishes with RESULT_CANCELED and writes no record to the box.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(0, challengeBox.count());
        controller.pause().stop().destroy();
    }

    // A finished day is stored (a new record, or the one of that type and level updated) and
    // returned as IS_FINISH. Play skips the ready phase; both level 1 runs take 20 s side by side.
    @Test
    public void finishedWorkoutIsStoredOncePerTypeAndLevel() throws Exception {
        // A record for type 2, level 1 exists already at day 1. The second run, day 2 of that same
        // type and level, updates it; type 1, level 1 has no record, so the first run adds one.
        Challenge earlier = new Challenge(0, 2, 1, 1, "2020-01-01 10:00:00");
        challengeBox.put(earlier);
        ActivityController<ChallengeActivity> first = startChallenge(1, 1, 1);
        ActivityController<ChallengeActivity> again = startChallenge(2, 2, 1);
        // Play starts the hold at once, and both activities run their timers side by side.
        first.get().findViewById(R.id.play_btn).performClick();
        again.get().findViewById(R.id.play_btn).performClick();

        // The timers run on real time, so each round sleeps 100 ms and idles the looper. There are
        // at most 400 rounds, 40 s in all, before both finish dialogs must be shown.
        for (int i = 0; i < 400 && ShadowDialog.getShownDialogs().size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ok_btn in each finish dialog ends its workout with RESULT_OK and IS_FINISH set to
            // true.
            dialog.findViewById(R.id.ok_btn).performClick();
        }

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (ActivityController<ChallengeActivity> controller : Arrays.asList(first, again)) {
            assertTrue(controller.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
            assertTrue(shadowOf(controller.get()).getResultIntent().getBooleanExtra("IS_FINISH", false));
            controller.pause().stop().destroy();
        }
        // Two records in all: a new one for type 1 at day 1, and the earlier one moved to day 2.
        // Both carry today's date, and LAST_WORKOUT_DAY becomes today, which the lazy reminder
        // checks.
        assertEquals(2, challengeBox.count());
        Challenge added = challengeBox.query().equal(Challenge_.challengeType, 1).build().findFirst();
        assertEquals(1, added.level);
        assertEquals(1, added.daysCount);
        assertTrue(added.completedDate.startsWith(today));
        Challenge updated = challengeBox.get(earlier.id);
        assertEquals(2, updated.daysCount);
        assertTrue(updated.completedDate.startsWith(today));
        assertEquals(today, SharedPreferencesStorage.getStringValue(app, "LAST_WORKOUT_DAY"));
    }

    // The empty view without challenges; with two, two rows, newest first.
    @Test
    public void achievementsListStoredChallengesNewestFirst() {
        // With an empty box, empty_view is shown and the swiper is hidden.
        AchievementActivity empty = startAchievements();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.swiper).getVisibility());

        // The record with the later completion time is listed first. Type 2 shows as Elbow Plank,
        // type 1 as Full Plank, and the level line joins the level and the day.
        challengeBox.put(new Challenge(0, 1, 1, 3, "2024-01-01 08:00:00"));
        challengeBox.put(new Challenge(0, 2, 2, 5, "2024-02-01 08:00:00"));
        AchievementActivity activity = startAchievements();
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swiper).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        assertEquals("Type: Elbow Plank", text(list.getChildAt(0), R.id.plank_type));
        assertEquals("Level 2: Day 5", text(list.getChildAt(0), R.id.level));
        assertEquals("Type: Full Plank", text(list.getChildAt(1), R.id.plank_type));
        assertEquals("Level 1: Day 3", text(list.getChildAt(1), R.id.level));
    }

    // A tapped card is written as a JPEG and offered to the share chooser through the
    // FileProvider.
    @Test
    public void tappingACardSharesItsPicture() throws Exception {
        challengeBox.put(new Challenge(0, 1, 1, 3, "2024-01-01 08:00:00"));
        AchievementActivity activity = startAchievements();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Clicking a card writes images/image.jpg in the cache directory and starts a share
        // chooser.
        list.getChildAt(0).performClick();

        byte[] image = Files.readAllBytes(new File(activity.getCacheDir(), "images/image.jpg").toPath());
        // A JPEG starts with the SOI marker FF D8.
        assertEquals(0xFF, image[0] & 0xFF);
        assertEquals(0xD8, image[1] & 0xFF);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND whose stream is a content URI under the app's
        // FileProvider authority. The read permission is granted so the receiving app can open the
        // file.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.alletix.plankworkout.fileprovider", uri.getAuthority());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // loadingView is read as a field of the activity and must not be visible once the share
        // has started.
        assertFalse(activity.loadingView.getVisibility() == View.VISIBLE);
    }
}
