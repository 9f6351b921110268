/*
 * Shows the url list in a ViewPager whose adapter inflates one picture page per position on demand
 * and removes it when the pager drops it. A dot indicator is kept in step by a page listener. The
 * start position is applied to both the pager and the dots after setup.
 */
package com.calridex.microkernel.netshop.photobrowse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.databinding.ActivityPicturebrwsLayoutBinding;
import com.calridex.microkernel.databinding.ItemPicturebwsLayoutBinding;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.ui.BaseActivity;
import java.util.ArrayList;

/**
 * Full-screen browsing of pictures (extra "urls"), paged with a dot for each, starting at the given
 * position (extra "position"); a tap on a picture or back closes it.
 */
public class PictureBrowseActivity extends BaseActivity {

    public static void goToPictureBrowseActivity(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, PictureBrowseActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPicturebrwsLayoutBinding binding = ActivityPicturebrwsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackId.setOnClickListener(v -> finish());
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        // A missing extra becomes an empty list, which gives zero pages and a hidden indicator
        // instead of a null list.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // A final copy is needed because urls is reassigned above, and the adapter's methods
        // capture the list.
        final ArrayList<String> pictures = urls;
        binding.photoViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ItemPicturebwsLayoutBinding item = ItemPicturebwsLayoutBinding.inflate(getLayoutInflater(), container, false);
                ImageLoadManager.INSTANCE.loadImage(item.photoId, pictures.get(position));
                // A tap on the picture closes the screen, the same as the back button.
                item.photoId.setOnClickListener(v -> finish());
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem; a page that has moved outside the
                // pager's offscreen range is rebuilt and its image reloaded when revisited.
                container.removeView((View) object);
            }
        });
        binding.dotIndicator.setDotViewNum(pictures.size());
        // The dots appear only with two or more pictures.
        binding.dotIndicator.setVisibility(pictures.size() > 1 ? View.VISIBLE : View.GONE);
        binding.photoViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.dotIndicator.setCurrentSelection(position);
            }
        });
        // ViewPager clamps an index past the last page to the last page.
        int position = getIntent().getIntExtra("position", 0);
        binding.photoViewpager.setCurrentItem(position);
        // Set directly because no page change is reported when the start position is page 0.
        binding.dotIndicator.setCurrentSelection(position);
    }
}
