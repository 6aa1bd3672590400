/*
 * Full-screen pager of images. The intent's path list sets the page count, and each page is a new
 * ImageView loaded by Glide and removed when the pager drops it. Both the page listener and the
 * start step go through showIndex to keep the counter in step. A missing list gives an empty pager
 * and the counter "1/0".
 */
package cn.tellerex.driver.view.zoomphoto;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.driver.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the pictures of "dataList" (local paths or addresses) one per page, starting at "currentPosition", with
 * "n/total" above them. A tap on a picture closes the screen.
 */
public class PhotoViewActivity extends AppCompatActivity {

    /**
     * Never null once onCreate has run its check, so getCount and showIndex read it without one.
     */
    private ArrayList<String> dataList;
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        dataList = getIntent().getStringArrayListExtra("dataList");
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        tvIndex = findViewById(R.id.tv_index);
        ViewPager vpPhoto = findViewById(R.id.vp_photo);
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = dataList.get(position);
                // a local path is loaded as a file, anything else as an address
                if (path != null && path.startsWith("/")) {
                    Glide.with(PhotoViewActivity.this).load(new File(path)).into(image);
                } else {
                    Glide.with(PhotoViewActivity.this).load(path).into(image);
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view fills the pager and is also returned as the page key that destroyItem
                // later removes.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // A missing extra means page 0. showIndex is called directly, because selecting the page
        // that is already current, as 0 is, fires no page-selected event.
        int current = getIntent().getIntExtra("currentPosition", 0);
        vpPhoto.setCurrentItem(current, false);
        showIndex(current);
    }

    private void showIndex(int position) {
        // Positions are zero-based, so the third of five pages shows "3/5".
        tvIndex.setText((position + 1) + "/" + dataList.size());
    }
}
