/*
 * Wires the guide screen: the pager's adapter gets the fragment manager and this activity, and
 * every page change passes its index to the Circle indicator.
 */
package com.draderix.scanner.ui.main.activity;

import androidx.viewpager.widget.ViewPager;

import com.draderix.scanner.R;
import com.draderix.scanner.ui.main.viewpage.Circle;
import com.draderix.scanner.ui.main.viewpage.MyPagerAdapter;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 引导页：四张图片，圆点跟随当前页，最后一页的按钮进入首页
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ViewPager viewPager = findViewById(R.id.vp_activity_guide);
        final Circle circle = findViewById(R.id.circle_activity_guide);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        // The last page's button starts MainActivity from this activity and finishes it.
        adapter.setForActivity(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Receives the new 0-based index; moving to the third page calls choose(2), as
                // AppStartTest checks.
                circle.choose(position);
            }
        });
    }
}
