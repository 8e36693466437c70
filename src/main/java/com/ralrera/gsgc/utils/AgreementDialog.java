/*
 * Shows a non-cancelable, full-width consent dialog that asks the user to accept the user
 * agreement and the privacy policy. The two policy titles in its text are tappable, and each one
 * opens WebActivity with that policy's URL. When the dialog is created, the inflated layout is
 * bound through ButterKnife and the rich text is built, but only while saveStatus is true. Tapping
 * agree or disagree records the choice through SPUtils.setPrivacy, then notifies the optional
 * listener, then dismisses the dialog. The saveStatus flag decides whether agreeing is persisted.
 */
package com.ralrera.gsgc.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.ui.activity.WebActivity;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * Description:自定义协议弹窗
 */
public class AgreementDialog extends Dialog {

    /**
     * Optional listener; it may stay null when the one-argument constructor is used, so onClick
     * null-checks it before each callback.
     */
    private onDialogClickListener mOnDialogClickListener;
    /**
     * Kept so the layout can be inflated, resources read and WebActivity started from the same
     * context.
     */
    private Context context;
    /**
     * Starts as true. It gates both building the policy text in onCreate and persisting "true" on
     * agree; setButtonText can change it.
     */
    private boolean saveStatus = true;

    @BindView(R.id.tv_content)
    TextView mHintText;//内容提示
    @BindView(R.id.disagree)
    TextView mCancelText;//取消
    @BindView(R.id.agree)
    TextView mAgreeText;//确定

    public AgreementDialog(Context context) {
        super(context, R.style.AgreementDialog);
        this.context = context;
    }

    public AgreementDialog(Context context, onDialogClickListener onDialogClickListener) {
        super(context, R.style.AgreementDialog);
        this.context = context;
        mOnDialogClickListener = onDialogClickListener;
    }
    public onDialogClickListener getOnDialogClickListener() {
        return mOnDialogClickListener;
    }

    public void setOnDialogClickListener(onDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated here rather than set by resource id so it can be handed to
        // ButterKnife.bind below; the annotated fields stay null until that bind runs.
        View view = View.inflate(context, R.layout.user_agreement,null);
        //禁止返回和点击空白处关闭弹窗
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        /*获取弹窗所在的窗体*/
        Window dialogWindow = this.getWindow();
        /*设置Dialog内容*/
        dialogWindow.setContentView(view);
        ButterKnife.bind(this, view);
        /*设置Dialog对齐方式*/
        dialogWindow.setGravity(Gravity.CENTER);
        /*设置Dialog大小*/
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT width plus WRAP_CONTENT height makes the window span the screen while being
        // only as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Reading saveStatus here means that setting it to false through setButtonText before the
        // dialog is first shown leaves the layout's own text in place.
        if (saveStatus) {
            initTextView();
        }
    }

    private void initTextView() {
        String str = "尊敬的用户欢迎使用" + context.getResources().getString(com.chad.library.R.string.app_name)
                + "!\n在您使用前请仔细阅读《用户协议》和《隐私政策》，我们将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。";
        // Each title, brackets included, is 6 characters long, so the end index is the start plus
        // 6. Both titles are literals inside str, which means indexOf finds them.
        int curStart1= str.indexOf("《隐私政策》"), curEnd1 = curStart1+6;
        int curStart2= str.indexOf("《用户协议》"), curEnd2 = curStart2+6;

        // 富文本显示内容
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        spanableInfo.append(str);

        // Opens the privacy page; the name extra carries the title for WebActivity.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", Url.getPrivacy(context));
                intent.putExtra("name","隐私政策");
                context.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Skipping the super call keeps the link from being underlined or link-colored;
                // the blue comes from the ForegroundColorSpan set below instead.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", Url.getAgreement(context));
                intent.putExtra("name","用户协议");
                context.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at either of
        // its edges.
        spanableInfo.setSpan(clickableSpan1, curStart1,curEnd1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(clickableSpan2, curStart2,curEnd2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mHintText.setText(spanableInfo);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#31A4FD"));
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor("#31A4FD"));

        spanableInfo.setSpan(blueSpan, curStart1, curEnd1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(blueSpan2, curStart2, curEnd2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The text is set
        // again after the color spans are added, so the text that is shown carries the color spans
        // too.
        mHintText.setMovementMethod(LinkMovementMethod.getInstance());
        mHintText.setText(spanableInfo);
        mHintText.setHighlightColor(Color.parseColor("#00000000"));//去除点击时的高亮背景

    }


    /**
     * Agree persists "true" only when saveStatus is true, but disagree always persists "false".
     * Both paths notify the listener before dismissing the dialog.
     */
    @OnClick({R.id.agree, R.id.disagree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agree:
                if (saveStatus) {
                    SPUtils.setPrivacy("true");
                }
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.disagree:
                SPUtils.setPrivacy("false");
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onCancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The bound views exist only after onCreate has run, so this must be called after the dialog
     * is shown. The url argument replaces the whole policy text with plain text that has no links.
     */
    public void setButtonText(String cancelText, String content, boolean saveStatus, String url) {
        mCancelText.setText(cancelText);
        mAgreeText.setText(content);
        this.saveStatus = saveStatus;
        mHintText.setText(url);
    }

    /**
     * Callback for the two buttons; onConfirm or onCancel fires before the dialog is dismissed.
     */
    public interface onDialogClickListener {
        void onConfirm();  // 确定
        void onCancel();  // 取消
    }

}
