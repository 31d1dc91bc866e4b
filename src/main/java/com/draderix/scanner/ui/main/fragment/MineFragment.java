/*
 * Profile screen: it shows the app version and opens the contact, question, information and
 * recommendation activities when their rows are clicked. It resets the username label to the
 * login/register text when no access token is held, and showErrorTip clears the token and resets
 * the label the same way. savePic writes a bitmap as a PNG into the public DCIM directory and
 * returns its path. shareListener reports share outcomes with toasts.
 */
package com.draderix.scanner.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.contract.OfficeContract;
import com.draderix.scanner.ui.main.model.OfficeModel;
import com.draderix.scanner.ui.main.presenter.OfficePresenter;
import com.draderix.scanner.ui.mine.activity.ContactActivity;
import com.draderix.scanner.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.scanner.ui.mine.activity.QuestionActivity;
import com.draderix.scanner.ui.mine.activity.UserFileWebActivity;
import com.draderix.scanner.utils.AppUtils;
import com.draderix.scanner.widget.ImageViewPlus;
import com.jaydenxiao.common.base.BaseFragment;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MineFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "MineFragment";

    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.ll_mine_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The version name comes from AppUtils and is set each time the view is initialised.
        tvVersion.setText(AppUtils.getAppVersionName());
    }

    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin(){
    }

    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLogin1(){
    }

    @OnClick(R.id.ll_mine_contact)
    public void showContact(){
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    @OnClick(R.id.ll_mine_question)
    public void showQuestion(){
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    @OnClick(R.id.ll_mine_enter_information)
    public void enterInformation(){
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }

    @OnClick(R.id.ll_mine_recommend)
    public void enterRecommend(){
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A presenter error is treated as a lost login: the shared token is emptied and the label
        // falls back to the login prompt.
        MyApplication.access_token = "";
        tvUsername.setText("登录/注册");
    }

    @Override
    public void onStart() {
        super.onStart();
        // refresh runs in both branches; only an empty token also resets the label. Because
        // onStart runs on each return to the foreground, the label follows
        // MyApplication.access_token.
        if(!MyApplication.access_token.equals("")){
            refresh();
        }else{
            refresh();
            MyApplication.access_token = "";
            tvUsername.setText("登录/注册");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void refresh(){
    }

    /**
     * Each callback shows a long toast; onError appends the throwable's message to the failure
     * text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消
            Toast.makeText(getActivity(), "用户取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 返回保存的文件路径
     *
     * @param pic
     * @param hidden
     */
    public String savePic(Bitmap pic, boolean hidden) {
        // A null bitmap yields an empty path, the same value returned when writing fails.
        if (pic == null) {
            return "";
        }
        String fileName = "qrcode";
        // Locale.US keeps the 14-digit yyyyMMddHHmmss stamp in ASCII digits whatever the device
        // locale.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        final Date date = new Date();
        final String time = sdf.format(date);
        // With hidden true the name carries the timestamp, so each save makes a new file.
        // Otherwise every save writes qrcode.png and replaces the previous one.
        if (hidden) {
            fileName = fileName + time + ".png";
        } else {
            fileName = fileName + ".png";
        }
        File myDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
        String picPath = myDirectory.getAbsolutePath();
        final File appDir = new File(picPath);
        // mkdir creates only the last directory level and its result is ignored. If it fails, the
        // problem surfaces as an IOException when the stream is opened below.
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Concatenating appDir uses File.toString, which gives its path.
        String fileNames = appDir + "/" + fileName;

        FileOutputStream fos;
        // A failed write returns "" like a null bitmap, so no missing or partial file is handed on.
        try {
            fos = new FileOutputStream(fileNames);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            boolean written = pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }

        // Only timestamped saves are announced to the media scanner so gallery apps pick them up;
        // qrcode.png saves are not scanned here.
        if (hidden) {
            Uri localUri = Uri.fromFile(new File(fileNames));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            getActivity().sendBroadcast(intent);
        }

        return fileNames;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }
}
