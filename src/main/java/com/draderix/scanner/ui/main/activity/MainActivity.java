/*
 * Hosts the app's main screen: four bottom tabs swap WordFragment, ExcelFragment,
 * PowerPointFragment and MineFragment inside fl_root, and a drawer header opens feedback, contact
 * and agreement pages. Every tab click goes through changeFunctionFragment. It adds each fragment
 * on first use, then only hides and shows it, and mCurrentFragment tracks which one is visible. A
 * matching select*Icon method repaints the bar. On launch, initView opens the first tab, asks for
 * storage permission and, until a stored preference flag is true, shows a privacy consent dialog.
 * Rejecting that dialog opens a second dialog, which either closes the activity or records
 * consent.
 */
package com.draderix.scanner.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.global.AppConstant;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.contract.OfficeContract;
import com.draderix.scanner.ui.main.fragment.ExcelFragment;
import com.draderix.scanner.ui.main.fragment.MineFragment;
import com.draderix.scanner.ui.main.fragment.PowerPointFragment;
import com.draderix.scanner.ui.main.fragment.WordFragment;
import com.draderix.scanner.ui.main.model.OfficeModel;
import com.draderix.scanner.ui.main.presenter.OfficePresenter;
import com.draderix.scanner.ui.mine.activity.ContactActivity;
import com.draderix.scanner.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.scanner.ui.mine.activity.QuestionActivity;
import com.draderix.scanner.ui.mine.activity.UserFileWebActivity;
import com.draderix.scanner.utils.PreferenceUtils;
import com.draderix.scanner.utils.StatusBarUtil;
import com.draderix.scanner.widget.DialogUtil;
import com.draderix.scanner.widget.dialog.CustomDialog;
import com.jaydenxiao.common.base.BaseActivity;

public class MainActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;
    @BindView(R.id.iv_main_menu_market)
    ImageView ivMarket;
    @BindView(R.id.tv_main_menu_market)
    TextView tvMarket;
    @BindView(R.id.iv_main_menu_data)
    ImageView ivData;
    @BindView(R.id.tv_main_menu_data)
    TextView tvData;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;

    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_main_menu_market)
    RelativeLayout rlMarket;
    @BindView(R.id.rl_main_menu_data)
    RelativeLayout rlData;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    @BindView(R.id.simpleDrawerLayout)
    DrawerLayout simpleDrawerLayout;

    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    private CustomDialog dialogUpdate;
    private String strMap;

    private OnClickActivityHomeListener mOnClickActivityHomeListener;
    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;
    private OnClickActivityDataListener mOnClickActivityDataListener;
    private OnClickActivityMarketListener mOnClickActivityMarketListener;

    /**
     * The tab fragment now visible in fl_root. It is null before the first switch and after a
     * recreation, until changeFunctionFragment recovers it from the fragment manager.
     */
    private Fragment mCurrentFragment;//当前显示的fragment

    /**
     * Both consent dialogs are kept in fields so their click handlers can close them and onDestroy
     * can cancel whichever is still open.
     */
    private Dialog dialogPrivate;//首次同意隐私协议弹框
    private Dialog dialogNoPrivate;//不同意隐私协议弹框

    private View llQuestion;//反馈问题
    private View llContact;//联系我们二维码
    private View llPrivate;//隐私协议
    private View llUserAgreement;//用户服务协议

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this activity as its view and to the model. The
        // OfficeContract.View callbacks further down are what the presenter can call back.
        mPresenter.setVM(this, mModel);
    }


    private DownloadManager manager;

    private int versionCode;
    private String versionStringName;
    private String versionUrl;
    private String versionStringContent;
    private CustomDialog customDialogNotification;
    private long lastClickTime;
    private static final double DOUBLE_TIME = 500;
    /**
     * Glide options: memory cache stays enabled, no crossfade, the transparent alpha_color as
     * placeholder, and the image scaled with fitCenter.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();


    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        //首页
        changeFunctionFragment(WordFragment.TAG, R.id.fl_root);
        selectHomeIcon();

        // The permission request is asynchronous with request code 1, so initView carries on and
        // shows the consent dialog without waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }

        try {
            // The prompt is shown until one of the two confirm buttons stores true under this key.
            // The key's value must stay exactly as it is, or users who already agreed will be
            // asked again.
            boolean isFirstPrivateTip = PreferenceUtils.getBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, false);
            // The dialog is shown before its views are looked up and wired. The buttons get their
            // listeners right after show() returns, on the same main-thread pass.
            if (!isFirstPrivateTip) {
                dialogPrivate = DialogUtil.showFirstPrivateTip(MainActivity.this);
                dialogPrivate.show();
                //dialog控件初始化
                TextView tvDesc = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);//描述文字内容
                TextView tvCancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);//退出按钮
                TextView tvConfirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);//确认按钮

                // API 24 and later use the flag-taking fromHtml; older versions use the
                // one-argument form. Both parse the same markup, so the HTML "\n" breaks collapse
                // into spaces and only the <br> starts a new line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDesc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvDesc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。"));
                }
                // The indexes are searched in the rendered text, after the font tags are gone, so
                // they count visible characters. If a title sits at index 23, its span covers 23
                // to 29.
                int userProtoIndex = tvDesc.getText().toString().indexOf("《用户协议》", 0);
                int privateProtoIndex = tvDesc.getText().toString().indexOf("《隐私政策》", 0);
                SpannableString stringSpan = new SpannableString(tvDesc.getText().toString());
                // Each title, brackets included, is exactly 6 characters, which is why the end of
                // each span is index + 6. Changing the title wording means changing that length
                // too.
                stringSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        startActivity(new Intent(MainActivity.this, UserFileWebActivity.class));
                    }
                }, userProtoIndex, userProtoIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //括号里的数字，起始点和结束点是指字符串的下标
                stringSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        startActivity(new Intent(MainActivity.this, PrivateFileWebActivity.class));
                    }
                }, privateProtoIndex, privateProtoIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//括号里的数字，起始点和结束点是指字符串的下标
                tvDesc.setText(stringSpan);
                tvDesc.setMovementMethod(LinkMovementMethod.getInstance());//要想让可点击的span生效，一定要加上这一句代码

                // Cancelling stores nothing, so if the user then agrees in the second dialog the
                // flag is written there instead. Otherwise the prompt returns on the next launch.
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        //展示二次弹窗
                        showRejectDialog();
                    }
                });
                // Writing true here means every later initView reads the flag and skips this whole
                // block.
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceUtils.putBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, true);
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                    }
                });
            }
        } catch (Exception ignored) {
        }
        initNavigationView();


    }

    /**
     * Wires the four rows of the drawer's first header view to their screens. All four sit in one
     * try block, so a missing row throws and leaves every row after it without a listener.
     */
    private void initNavigationView() {
        try {
            llQuestion = navigationView.getHeaderView(0).findViewById(R.id.ll_mine_recommend);
            llContact = navigationView.getHeaderView(0).findViewById(R.id.ll_mine_contact_qrcode);
            llPrivate = navigationView.getHeaderView(0).findViewById(R.id.ll_mine_private_web);
            llUserAgreement = navigationView.getHeaderView(0).findViewById(R.id.ll_mine_user_web);
            llQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, QuestionActivity.class));
                }
            });
            llContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, ContactActivity.class));
                }
            });
            llPrivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, PrivateFileWebActivity.class));
                }
            });
            llUserAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, UserFileWebActivity.class));
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Second-chance dialog shown after the first one is rejected. Exit closes the activity without
     * storing consent; agree stores the same flag the first dialog's confirm button writes.
     */
    private void showRejectDialog() {
        dialogNoPrivate = DialogUtil.showFirstPrivateNoAgreeTip(MainActivity.this);
        dialogNoPrivate.show();
        //dialog控件初始化
        TextView tvCancel = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel);//退出按钮
        TextView tvConfirm = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm);//确认按钮

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes only this activity, so the next launch of the main screen shows
                // the consent prompt again.
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, true);
                if (dialogNoPrivate != null) {
                    dialogNoPrivate.cancel();
                }
            }
        });
    }


    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    /**
     * Both consent dialogs are cancelled and released before super.onDestroy, so neither stays
     * attached to the window of the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }
        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        super.onDestroy();

    }

    /**
     * Dismisses the notification dialog and drops the reference so a new one can be built later.
     */
    private void dismissDialog() {
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }
    }

    /**
     * Unlike dismissDialog, this keeps the dialogUpdate reference after dismissing it.
     */
    private void dismissDialogAll() {
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
        }

    }


    // 首页
    @OnClick(R.id.rl_main_menu_one)
    public void changeHomeIcon() {
        // SetStatusBarColor runs first, and then the status bar is set back to light mode on
        // white.
        SetStatusBarColor();
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        // Tapping the tab that is already shown repaints the icons, but changeFunctionFragment
        // returns early and leaves the fragment manager untouched.
        changeFunctionFragment(WordFragment.TAG, R.id.fl_root);

        selectHomeIcon();
    }


    /**
     * Each select*Icon method sets all four icons and labels. One gets the pressed drawable and
     * main_color, the rest get the normal drawable and tv_title_color, so the result never depends
     * on which tab was highlighted before.
     */
    private void selectHomeIcon() {
        ivHome.setImageResource(R.drawable.icon_main_information_press);
        ivData.setImageResource(R.drawable.icon_main_data_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    //数据
    @OnClick(R.id.rl_main_menu_data)
    public void changeDataIcon() {
        SetStatusBarColor();
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        // The data tab maps to PowerPointFragment and the market tab maps to ExcelFragment.
        changeFunctionFragment(PowerPointFragment.TAG, R.id.fl_root);

        selectDataIcon();
    }

    private void selectDataIcon() {
        ivHome.setImageResource(R.drawable.icon_main_information_normal);
        ivData.setImageResource(R.drawable.icon_main_data_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    //市场
    @OnClick(R.id.rl_main_menu_market)
    public void changeMarketIcon() {
        SetStatusBarColor();
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(ExcelFragment.TAG, R.id.fl_root);

        selectMarketIcon();
    }

    private void selectMarketIcon() {
        ivHome.setImageResource(R.drawable.icon_main_information_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_press);
        ivData.setImageResource(R.drawable.icon_main_data_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    //告警
    private void selectAlarmIcon() {
        ivHome.setImageResource(R.drawable.icon_main_information_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivData.setImageResource(R.drawable.icon_main_data_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    //我的
    @OnClick(R.id.rl_main_menu_three)
    public void changeMineIcon() {
        // Unlike the other three tab handlers, this one does not call SetStatusBarColor before
        // setting the status bar mode.
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectMineIcon();
    }

    private void selectMineIcon() {
        ivHome.setImageResource(R.drawable.icon_main_information_normal);
        ivData.setImageResource(R.drawable.icon_main_data_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));
    }

    /**
     * Shows the fragment for tag inside container resId and hides the one shown before. Each
     * fragment is added once and later only hidden or shown, so it keeps its views and state
     * between tab switches.
     */
    public void changeFunctionFragment(String tag, int resId) {
        // A transaction on a finishing activity has no purpose, so the call does nothing.
        if (isFinishing()) {
            return;
        }
        // After a recreation the fragment manager restores the tabs with their hidden state; the
        // one still shown is the current fragment, so the switch below hides it.
        if (mCurrentFragment == null) {
            // If more than one restored fragment in the container is visible, the last one in the
            // manager's list becomes current.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == resId && !restored.isHidden()) {
                    mCurrentFragment = restored;
                }
            }
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) { // 创建fragment
            fragment = getFragmentByTag(tag);
            if (fragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + tag);
            }
            // First use of this tag: the new fragment is added and the old one hidden in the same
            // transaction, so both changes happen together.
            FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
            ts.add(resId, fragment, tag);
            if (mCurrentFragment != null) { // 隐藏之前的fragment
                ts.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss lets the switch go through even after onSaveInstanceState,
            // but a change made at that point can be missing from the saved state.
            ts.commitAllowingStateLoss();
            mCurrentFragment = fragment;
        } else {
            // Reselecting the visible tab needs no transaction.
            if (mCurrentFragment == fragment) {
                return;
            }

            // The manager holds the tag but the fragment is not attached to the activity, so it
            // has to be added again rather than shown.
            if (!fragment.isAdded()) { // 保存在fragment列表中 但还没有加入到Activity
                FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) { // 隐藏之前的fragment
                    ts.hide(mCurrentFragment);
                }
                ts.add(resId, fragment, tag);
                ts.commitAllowingStateLoss();
                mCurrentFragment = fragment;
            } else { // 已经添加到Activity中
                FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) { // 隐藏之前的fragment
                    ts.hide(mCurrentFragment);
                }
                // Hide and show of the same fragment sit in one transaction and are applied in
                // order, so the fragment ends up visible.
                ts.hide(fragment);
                ts.show(fragment).commitAllowingStateLoss();
                mCurrentFragment = fragment;
            }

        }
    }

    /**
     * Creates a fresh fragment for each of the four tab tags. Any other tag, null included, falls
     * through to a new MineFragment.
     */
    private Fragment getFragmentByTag(String tag) {
        if (WordFragment.TAG.equals(tag)) { // 首页
            return new WordFragment();
        } else if (ExcelFragment.TAG.equals(tag)) { // 市场
            return new ExcelFragment();
        } else if (PowerPointFragment.TAG.equals(tag)) { // 数据
            return new PowerPointFragment();
        } else if (MineFragment.TAG.equals(tag)) { // 我的
            return new MineFragment();
        }
        return new MineFragment();

    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing this activity, and
        // returning true keeps the default back handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public interface OnClickActivityHomeListener {
        public void refreshHome();
    }

    public interface OnClickActivityAlarmListener {
        public void refreshAlarm();
    }

    public interface OnClickActivityDataListener {
        public void refreshData();
    }

    public interface OnClickActivityMarketListener {
        public void refreshMarket();
    }

    private void refresh() {
    }

}
