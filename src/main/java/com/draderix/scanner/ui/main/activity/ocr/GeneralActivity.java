/*
 * Runs one text-recognition round. initView picks the source from the "type" extra, the camera or
 * gallery result arrives in onActivityResult as image bytes, the bytes are previewed and posted to
 * the recognition host, and the reply is displayed and inserted through the application's
 * DaoSession. Any other type skips the network and only shows the passed text. A denied
 * permission, a cancelled pick or a read error closes the screen.
 */
package com.draderix.scanner.ui.main.activity.ocr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draderix.scanner.R;
import com.draderix.scanner.api.Api;
import com.draderix.scanner.bean.BaseTextBean;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.jaydenxiao.common.baserx.RxSubscriber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Okio;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * 文字识别：type 为 "camera"（拍照）、"photo"（相册）或 "text"（显示已识别的 text）。
 * 识别结果显示并保存为 BaseTextBean。
 */
public class GeneralActivity extends BaseActivity {
    /**
     * Serves as both the permission request code and the camera activity request code;
     * onActivityResult compares against it to tell camera from gallery.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PHOTO = 2;

    private ImageView ivImage;
    private TextView tvText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_general;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        ivImage = findViewById(R.id.iv_activity_general_image);
        tvText = findViewById(R.id.tv_activity_general_text);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra gives null, which falls through to the text branch.
        String type = getIntent().getStringExtra("type");
        if ("camera".equals(type)) {
            // The manifest declares CAMERA, so the camera intent needs it granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            } else {
                takePhoto();
            }
        } else if ("photo".equals(type)) {
            // ACTION_PICK on the images collection returns a content URI in the result's data.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PHOTO);
        } else {
            tvText.setText(getIntent().getStringExtra("text"));
        }
    }

    private void takePhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked since only CAMERA is requested; an empty array, as when
        // the request is interrupted, counts as denied and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 取消拍照或选图则关闭页面
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        byte[] image;
        // Any request code other than REQUEST_CAMERA is handled as a gallery pick.
        if (requestCode == REQUEST_CAMERA) {
            // takePhoto passes no output URI, so the camera returns a small Bitmap in the "data"
            // extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect; these bytes feed both
            // the preview and the upload.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            image = out.toByteArray();
        } else {
            // try-with-resources closes the stream; Okio reads it to the end into one array.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                image = Okio.buffer(Okio.source(in)).readByteArray();
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        ivImage.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        recognize(image);
    }

    private void recognize(byte[] image) {
        Api.getDefault(Api.HOST_OCR)
                .recognizeText(RequestBody.create(MediaType.parse("image/*"), image))
                .map(new Func1<ResponseBody, String>() {
                    @Override
                    public String call(ResponseBody body) {
                        try {
                            return body.string();
                        } catch (IOException e) {
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .compose(RxSchedulers.<String>io_main())
                .subscribe(new RxSubscriber<String>(this, false) {
                    @Override
                    protected void _onNext(String text) {
                        // Display comes first, then save, so each successful reply is both shown
                        // and stored.
                        tvText.setText(text);
                        save(text);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure nothing is saved and the screen stays open with the preview.
                        Toast.makeText(GeneralActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 保存识别结果：标题为首行
     */
    private void save(String text) {
        // Splitting on newline keeps the first line as title: "Total\n42" gives title "Total" and
        // the full text as desc; text without a newline is its own title, and an empty reply gives
        // an empty title.
        BaseTextBean bean = new BaseTextBean(null, text.split("\n")[0], text, System.currentTimeMillis());
        ((MyApplication) getApplication()).getDaoSession().insert(bean);
    }
}
