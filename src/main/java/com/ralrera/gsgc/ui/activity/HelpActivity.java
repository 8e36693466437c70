/*
 * Shows one of three help texts, chosen by the integer "type" extra. initView reads the extra and
 * wires the back button. initData picks a title and an HTML body and renders it into tv_content.
 * Two public constants give the type values that select the audio and video help; any other value
 * shows the general format help.
 */
package com.ralrera.gsgc.ui.activity;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrera.gsgc.base.BaseActivity;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.iv_help_back)
    ImageView iv_help_back;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.dialog_tv_title)
    TextView dialog_tv_title;

    private int type = 0;
    /**
     * These constants are the values callers put in the "type" extra. They are matched by equality
     * only.
     */
    public static int audio_help = 296485;
    public static int video_help = 1285485;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        setTitle("帮助");
        iv_help_back.setOnClickListener(v -> finish());
        // A missing extra gives 0, which matches neither constant, so the general help text is
        // shown.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {

        // type is set in initView, so that method must run before this one for the audio or video
        // branches to be chosen.
        String  str="";
        // For example, an intent carrying type 296485 takes this branch and shows the red "phone
        // audio cannot be displayed" title.
        if (type==audio_help){
            dialog_tv_title.setText("手机音频无法显示");
            dialog_tv_title.setTextColor(getColor(R.color.red));
            str="<font color='#252525'>&emsp;点击右上角“搜索”图标，输入文件名称或关键词<br/>" +
                    "&emsp; 若以上方法无法解决，可能由于该格式太过特殊，无法读取~<br/><br/>" +
                    "&emsp;关于B站缓存文件<br/>" +
                    "将视频重命名为mp4后缀、音频重命名为mp3后缀后，这些文件也可显示出来</font>";
        }else if (type==video_help){

            dialog_tv_title.setText("手机视频无法显示");
            dialog_tv_title.setTextColor(getColor(R.color.red));
            str="<font color='#252525'>&emsp;点击“所有视频”，在下拉菜单里找该视频所在的存储路径文件夹<br/>" +
                    "&emsp;点击右上角“搜索”图标，输入文件名称或关键词<br/><br/>" +
                    "&emsp;若以上方法无法解决，可能由于该格式太过特殊，无法读取~<br/><br/>" +
                    "&emsp;关于B站缓存文件<br/>" +
                    "将视频重命名为mp4后缀、音频重命名为mp3后缀后，这些文件也可显示出来</font>";
        }else {

            // The general help keeps the layout's default title colour, unlike the two red titles
            // above.
            dialog_tv_title.setText("使用帮助");
            str="<font color='#ff5b76'>文件名：</font><font color='#252525'>更改格式后,后缀会随着改变；您只能更改文件名称~</font><br/><br/>" +
                    "<font color='#ff5b76'>分辨率：</font><font color='#252525'>即视频的尺寸。原视频由小尺寸改大尺寸会变模糊哦~</font><br/><br/>" +
                    "<font color='#ff5b76'>帧率：</font><font color='#252525'>每秒播放图片的数量，帧率越小视频会越卡，播放不连贯~</font><br/><br/>" +
                    "<font color='#ff5b76'>码率：</font><font color='#252525'>码率越大单帧图片越清晰，原始码率由小改大会导致模糊哦~~</font>";
        }
        // The legacy HTML mode renders the font colours, the &emsp; indents and the br line breaks
        // inside the strings.
        tv_content.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    protected void onInterstitialAdLoad() {

    }

    @Override
    protected void onRewardCancel() {

    }


}
