/*
 * Robolectric tests for the app's first screens: MainActivity's category list and navigation
 * drawer, LevelActivity's level list and LevelProgressActivity's 30-day grid. Each test starts its
 * activity through start, which runs the full setup and then drains the main looper, so adapters
 * are bound before any view is read. The helpers row, firstCategoryImage and clickDrawerEntry find
 * views by adapter position or by shown text, so the asked row must already be laid out. Data is
 * written to SharedPreferencesStorage or to the Challenge box before the activity starts, because
 * each screen reads it while it is being created.
 */
package com.alletix.plankworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alletix.plankworkout.activity.AchievementActivity;
import com.alletix.plankworkout.activity.App;
import com.alletix.plankworkout.activity.ChallengeActivity;
import com.alletix.plankworkout.activity.LevelActivity;
import com.alletix.plankworkout.activity.LevelProgressActivity;
import com.alletix.plankworkout.activity.MainActivity;
import com.alletix.plankworkout.activity.SettingsActivity;
import com.alletix.plankworkout.entity.Challenge;
import com.alletix.plankworkout.storage.SharedPreferencesStorage;

import io.objectbox.Box;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Robolectric gives each test a new application instance; the progress test also casts it to
     * App to reach the same BoxStore the activities use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity with the given intent, where null lets Robolectric make a default one,
     * and runs it to the resumed state. It then idles the main looper so runnables posted during
     * creation have run; without that idle the recycler rows may not be bound yet.
     */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so asking
     * for a row outside the drawn area fails here with a NullPointerException.
     */
    private View row(Activity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * image_layout holds the category picture as its first child. Robolectric's drawable shadow
     * records the resource id the drawable was created from, which is how the tests tell the male
     * artwork from the female.
     */
    private int firstCategoryImage(MainActivity activity) {
        ImageView image = (ImageView) ((ViewGroup) row(activity, 0).findViewById(R.id.image_layout)).getChildAt(0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * The view matched by text is the label inside the menu item, so its parent is clicked; the
     * idle then lets the drawer's click handling start the next screen. found.get(0) throws if no
     * view in nav_view shows the title.
     */
    private void clickDrawerEntry(MainActivity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.nav_view).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsCategoriesAndDrawerOpensScreens() {
        // The gender must be stored before start, because the category images are picked while the
        // activity is created.
        SharedPreferencesStorage.setStringValue(context, "GENDER", "MALE");
        MainActivity activity = start(MainActivity.class, null);

        String[] types = context.getResources().getStringArray(R.array.plank_type);
        String[] descriptions = context.getResources().getStringArray(R.array.plank_description);
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // getChildCount counts only laid-out rows, so 4 means every category row is on screen;
        // each row must show the plank_type and plank_description entries at the same index.
        assertEquals(4, recyclerView.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], ((TextView) row(activity, i).findViewById(R.id.category_title)).getText().toString());
            assertEquals(descriptions[i], ((TextView) row(activity, i).findViewById(R.id.description)).getText().toString());
        }
        // With GENDER set to MALE, the first category uses male_full_plank.
        assertEquals(R.drawable.male_full_plank, firstCategoryImage(activity));
        // The loading overlay is gone once the list has been filled.
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());

        // The toolbar's drawer button opens the drawer.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button has no id, so the loop takes the child that is an
        // ImageButton. If there are several, the last one wins; if there is none, navButton stays
        // null and the click throws.
        View navButton = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navButton = toolbar.getChildAt(i);
            }
        }
        navButton.performClick();
        // The drawer slides in as frames are drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The decor view is drawn into an off-screen bitmap the size of the window. The idle that
        // follows runs any callbacks the drawing posted; only after that does isDrawerOpen report
        // the START drawer as open.
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        // getNextStartedActivity removes each recorded intent as it returns it, so after each
        // click it yields exactly the screen that click started: SettingsActivity first, then
        // AchievementActivity.
        ShadowActivity shadowActivity = shadowOf(activity);
        clickDrawerEntry(activity, context.getString(R.string.settings));
        assertEquals(SettingsActivity.class.getName(), shadowActivity.getNextStartedActivity().getComponent().getClassName());
        clickDrawerEntry(activity, context.getString(R.string.achievements));
        assertEquals(AchievementActivity.class.getName(), shadowActivity.getNextStartedActivity().getComponent().getClassName());
    }

    // Any gender other than MALE, including none stored, shows the female images.
    @Test
    public void mainScreenWithoutGenderShowsFemaleImage() {
        assertEquals(R.drawable.female_full_plank, firstCategoryImage(start(MainActivity.class, null)));
    }

    @Test
    public void categoryRowsOpenLevelsWithChallengeType() {
        // No gender is stored here, so this checks navigation only.
        MainActivity activity = start(MainActivity.class, null);
        ShadowActivity shadowActivity = shadowOf(activity);

        // Adapter position 1 sends TYPE_CHALLENGE 2, one more than the position.
        row(activity, 1).performClick();
        Intent intent = shadowActivity.getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("TYPE_CHALLENGE", -1));

        // Position 3 does not navigate directly. It opens a list dialog, and choosing its item 0
        // starts LevelActivity with type 5.
        row(activity, 3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        intent = shadowActivity.getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("TYPE_CHALLENGE", -1));
    }

    @Test
    public void levelRowOpensProgressWithTypeAndLevel() {
        // LevelActivity reads the type from TYPE_CHALLENGE and lists four levels.
        LevelActivity activity = start(LevelActivity.class, new Intent(context, LevelActivity.class).putExtra("TYPE_CHALLENGE", 2));

        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount());
        // Position 2 sends LEVEL 3, so levels count from one while adapter positions count from
        // zero; the type is passed on unchanged.
        row(activity, 2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelProgressActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("TYPE_CHALLENGE", -1));
        assertEquals(3, intent.getIntExtra("LEVEL", -1));
    }

    @Test
    public void progressShowsStoredDaysStartsTodayAndRestarts() {
        // This is the same box the progress screen queries, so records put here show up when it
        // starts.
        Box<Challenge> box = ((App) context).getBoxStore().boxFor(Challenge.class);
        // The arguments are id, type, level, days done and completion time. An id of 0 makes put
        // assign a new id and write it back into challenge, so the later put of the same object
        // updates this record instead of adding another.
        Challenge challenge = new Challenge(0, 2, 1, 12, "2024-05-01 08:00:00");
        box.put(challenge);
        // Records of another level or type must not count for type 2, level 1.
        box.put(new Challenge(0, 2, 2, 5, "2024-05-01 09:00:00"));
        box.put(new Challenge(0, 1, 1, 20, "2024-05-01 10:00:00"));

        Intent start = new Intent(context, LevelProgressActivity.class).putExtra("TYPE_CHALLENGE", 2).putExtra("LEVEL", 1);
        LevelProgressActivity activity = start(LevelProgressActivity.class, start);
        TextView dayLeft = activity.findViewById(R.id.day_left);

        // Counts the day buttons that carry the ic_finish background across all 30 rows. With 12
        // days stored, days 1 to 12 are expected to be finished; every row must be bound or row
        // throws.
        int finished = 0;
        for (int i = 0; i < 30; i++) {
            View dayBtn = row(activity, i).findViewById(R.id.day_btn);
            if (shadowOf(dayBtn.getBackground()).getCreatedFromResId() == R.drawable.ic_finish) {
                finished++;
            }
        }
        assertEquals(12, finished);
        // Worked numbers: 30 − 12 = 18 days left, and 12 / 30 = 40 %, shown with two decimals
        // after a leading space and as bar progress 40.
        assertEquals("18 ", dayLeft.getText().toString());
        assertEquals(" 40.00%", ((TextView) activity.findViewById(R.id.progress)).getText().toString());
        assertEquals(40, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());

        // Today's day starts the workout for a result.
        row(activity, 12).findViewById(R.id.day_btn).performClick();
        // Position 12 is day 13, the first one not done. It starts ChallengeActivity for a result
        // with request code 99, DAY_COUNT 13 and the same type and level.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChallengeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(99, started.requestCode);
        assertEquals(13, started.intent.getIntExtra("DAY_COUNT", -1));
        assertEquals(2, started.intent.getIntExtra("TYPE_CHALLENGE", -1));
        assertEquals(1, started.intent.getIntExtra("LEVEL", -1));

        // A later day is refused.
        row(activity, 19).findViewById(R.id.day_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(context.getString(R.string.please_complete_all_previous_days_first), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();

        // The workout stored day 13 and returned IS_FINISH.
        challenge.setDaysCount(13);
        box.put(challenge);
        // receiveResult delivers onActivityResult for the earlier request. The screen reads the
        // box again and now shows 30 − 13 = 17 days left.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("IS_FINISH", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("17 ", dayLeft.getText().toString());

        // Restart removes only the type 2, level 1 record, so the two other records stay and the
        // count drops to 2. Days left return to the full 30.
        activity.findViewById(R.id.restart_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, box.count());
        for (Challenge left : box.getAll()) {
            assertTrue(left.challengeType != 2 || left.level != 1);
        }
        assertEquals("30 ", dayLeft.getText().toString());
    }
}
