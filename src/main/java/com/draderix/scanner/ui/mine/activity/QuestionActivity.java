/*
 * Collects typed feedback and, on submit, hands the trimmed text to an app the user picks; the
 * back icon finishes the screen.
 */
package com.draderix.scanner.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.draderix.scanner.R;
import com.draderix.scanner.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * 意见反馈：内容经系统分享发出
 */
public class QuestionActivity extends BaseActivity {
    private EditText etQuestion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        etQuestion = findViewById(R.id.et_activity_question);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_activity_question_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimming first means input of only spaces or newlines counts as empty.
        String question = etQuestion.getText().toString().trim();
        if (question.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SEND with text/plain lets any sharing app receive the text as EXTRA_TEXT.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, question);
        // createChooser shows the picker every time, even if a default app is set, and the field
        // is not cleared, so the user can send again.
        startActivity(Intent.createChooser(intent, "发送反馈"));
    }
}
