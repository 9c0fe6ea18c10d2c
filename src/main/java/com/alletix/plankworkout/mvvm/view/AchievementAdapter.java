/*
 * Shows a list of Challenge records as achievement rows and lets the user share any row as an
 * image. Rows arrive through addItem, which appends to challengeList and reports only the new
 * position, or clearItems, which empties the list and redraws everything. Each bound row gets a
 * fresh AchievementItemViewModel built from the activity and its Challenge. Tapping a row renders
 * its card to a JPEG in the app cache, exposes that file as a FileProvider content URI and opens a
 * share chooser, showing the activity's loading view around the hand-off.
 */
package com.alletix.plankworkout.mvvm.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alletix.plankworkout.R;
import com.alletix.plankworkout.activity.AchievementActivity;
import com.alletix.plankworkout.databinding.AchievementListRowBinding;
import com.alletix.plankworkout.entity.Challenge;
import com.alletix.plankworkout.mvvm.viewmodel.AchievementItemViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.BindingHolder> {

    private AchievementActivity activity;
    private List<Challenge> challengeList;

    /**
     * Holds one row's binding and handles taps on the whole item layout, using the adapter's
     * activity for the cache folder, strings and loading view.
     */
    public class BindingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AchievementListRowBinding achievementListRowBinding;

        public BindingHolder(AchievementListRowBinding binding) {
            super(binding.itemLayout);
            achievementListRowBinding = binding;
            binding.itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Declared outside the try so the finally block can close the stream whichever step
            // fails.
            FileOutputStream out = null;
            try {
                // Every tap writes to the same cache path images/image.jpg, so a later share
                // replaces the file left by an earlier one; mkdirs makes sure the folder exists
                // before the stream opens.
                File mydir = new File(activity.getCacheDir(), "images");
                mydir.mkdirs();
                String fileName = "image"+".jpg";
                String fnameStr = mydir + "/" + fileName;
                out = new FileOutputStream(fnameStr);

                Bitmap bitmap = null;
                // The card is captured through its drawing cache only while it is visible;
                // createBitmap copies the cached image into a separate bitmap.
                if ((achievementListRowBinding.cardView).getVisibility() == View.VISIBLE) {
                    achievementListRowBinding.cardView.setDrawingCacheEnabled(true);
                    bitmap = Bitmap.createBitmap(achievementListRowBinding.cardView.getDrawingCache());
                }

                // Quality 100 is the highest JPEG setting; the bytes go into the stream opened on
                // the cache file above.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                File imagePath = new File(activity.getCacheDir(), "images");
                File newFile = new File(imagePath, fileName);
                // Rebuilds the same file path and maps it to a content URI under this authority,
                // which the app's FileProvider has to declare with the cache images folder among
                // its paths; the receiving app reads the image through this URI rather than a raw
                // file path.
                Uri contentUri = FileProvider.getUriForFile(activity, "com.alletix.plankworkout.fileprovider", newFile);

                if (contentUri != null) {
                    // Alpha 80 dims the loading view's background while it is shown; the finally
                    // block puts it back to 255.
                    activity.loadingView.getBackground().setAlpha(80);
                    activity.loadingView.setVisibility(View.VISIBLE);

                    // The share_message string is used as a format pattern, with the app name
                    // filled in as its argument.
                    String shareMessage = String.format(activity.getString(R.string.share_message), activity.getString(R.string.app_name));

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                    // The MIME type comes from the content resolver asking the FileProvider about
                    // this URI.
                    shareIntent.setDataAndType(contentUri, activity.getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    shareIntent.putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

                    // Wrapping the intent in a chooser makes the system ask which app to share
                    // with on each tap.
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via)));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                try {
                    // Runs after both success and failure, so the loading view is hidden again
                    // with full alpha by the time onClick returns.
                    if (activity.loadingView.getVisibility() == View.VISIBLE) {
                        activity.loadingView.getBackground().setAlpha(255);
                        activity.loadingView.setVisibility(View.GONE);
                    }

                    if (out != null) {
                        out.close();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public AchievementAdapter(AchievementActivity activity) {
        this.activity = activity;
        this.challengeList = new ArrayList<>();
    }

    @Override
    public AchievementAdapter.BindingHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflator = LayoutInflater.from(parent.getContext());
        AchievementListRowBinding binding = DataBindingUtil.inflate(layoutInflator, R.layout.achievement_list_row, parent, false);
        AchievementAdapter.BindingHolder holder = new AchievementAdapter.BindingHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(AchievementAdapter.BindingHolder holder, int position) {
        // A new view model is built on each bind, so a recycled holder always reflects the
        // Challenge at its current position.
        Challenge challenge = challengeList.get(position);
        AchievementItemViewModel viewModel = new AchievementItemViewModel(activity, challenge);
        holder.achievementListRowBinding.setAchievementItemVM(viewModel);
    }

    @Override
    public int getItemCount() {
        return challengeList.size();
    }

    public void addItem(Challenge challenge) {
        challengeList.add(challenge);
        // The new item is always last, so only index size minus one is reported; after adding to
        // an empty list that is position 0.
        notifyItemInserted(challengeList.size() - 1);
    }

    public void clearItems() {
        challengeList.clear();
        notifyDataSetChanged();
    }
}
