/*
 * Supplies the guide pager with one fragment per drawable in IMAGES. Each MyFragment keeps only
 * its index, in its arguments. Earlier pages show a plain image, and the last page adds a button
 * that opens MainActivity and finishes the activity stored through setForActivity. That activity
 * sits in a static weak reference shared by all fragments, so setForActivity must run before the
 * button is pressed.
 */
package com.draderix.scanner.ui.main.viewpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draderix.scanner.R;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.activity.MainActivity;

import java.lang.ref.WeakReference;

//viewpager适配器
public class MyPagerAdapter extends FragmentPagerAdapter {

    private static final int[] IMAGES = {R.drawable.pctureone, R.drawable.pcturetwo, R.drawable.pcturethree, R.drawable.pcturefour};
    /**
     * Public and static so Circle can size its dot row to the page count without an adapter
     * instance.
     */
    public static int sum = IMAGES.length;
    /**
     * Static, so the activity set through any adapter instance is shared by all fragments; held
     * weakly, so a finished activity is not kept alive.
     */
    private static WeakReference<Activity> activity;
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces the shared reference for every fragment, not just this adapter's.
     */
    public void setForActivity(Activity a) {
        activity = new WeakReference<>(a);
    }

    /**
     * The static field is null until setForActivity is called, and get() returns null once the
     * activity has been collected.
     */
    public Activity getForActivity() {
        return activity.get();
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is a fresh fragment holding only its index, kept in its arguments so that a
        // fragment recreated by the system shows the same page.
        return MyFragment.newInstance(position);
    }

    public static class MyFragment extends Fragment {
        private int mBaseIndex;
        /**
         * Same options for both layouts: memory cache kept, no fade, a colour placeholder while
         * loading and centre cropping.
         */
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)//使用内存缓存
                .dontAnimate()//去掉默认的动画
                .placeholder(R.color.alpha_color)//加载中的占位图
                .centerCrop();

        static MyFragment newInstance(int index) {
            MyFragment fragment = new MyFragment();
            // Also set directly so the index is valid before onCreate, which reads the same value
            // back from the arguments.
            fragment.setBaseIndex(index);
            Bundle args = new Bundle();
            args.putInt("index", index);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Arguments survive system recreation of the fragment, so the index is restored from
            // there rather than from the field.
            setBaseIndex(getArguments().getInt("index"));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // 在最后一张显示时填充另一个布局
            if(this.getBaseIndex() == IMAGES.length-1){
                // With four images this is index 3.
                return this.initForButton(inflater);
            }else{
                return this.showImages(inflater);
            }
        }

        public void setBaseIndex(int baseIndex) {
            this.mBaseIndex = baseIndex;
        }

        public int getBaseIndex() {
            return mBaseIndex;
        }

        public View initForButton(LayoutInflater inflater){
            // Inflated with no parent, so the root's layout_* attributes are not applied.
            View view = inflater.inflate(R.layout.item_two, null);

            Button button = view.findViewById(R.id.button);

            ImageView showPctures = view.findViewById(R.id.imageView);
            // IMAGES[3] is the last of the four entries, the same image showImages would pick for
            // this index.
            Glide.with(MyApplication.context).load(IMAGES[3]).thumbnail(0.5f).apply(options).into(showPctures);
            //给按钮一个点击事件，点击之后跳转到主页面
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the stored activity as the Intent's context, but the fragment itself
                    // starts the new activity.
                    Intent intent = new Intent(activity.get(), MainActivity.class);
                    startActivity(intent);
                    // Finishing the guide activity stops the back button from returning to the
                    // pager.
                    activity.get().finish();
                }
            });
            return view;
        }

        public View showImages(LayoutInflater inflater){
            // Inflated with no parent, like the last page's layout.
            View view = inflater.inflate(R.layout.item_one, null);
            ImageView showPctures = view.findViewById(R.id.imageView);
            // thumbnail(0.5f) makes Glide load the same image at half resolution first, shown
            // until the full image arrives.
            Glide.with(MyApplication.context).load(IMAGES[this.getBaseIndex()]).thumbnail(0.5f).apply(options).into(showPctures);
            return view;
        }
    }
}
