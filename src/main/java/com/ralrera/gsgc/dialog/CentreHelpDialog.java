/*
 * Shows a full-width, centred dialog whose body is the HTML string passed to the (Context, String)
 * constructor, rendered into tv_content. onCreate inflates the layout, stretches the window to the
 * display width and wires the ids in listenedItems to onClick. onClick hands the tapped view to
 * the listener set through setOnCenterClickListener, then closes the dialog. The setText,
 * getEditText, setEditText and initListView helpers look views up by id, so they only find them
 * after onCreate has set the layout.
 */
package com.ralrera.gsgc.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

/**
 * 描述：中间弹出的Dialog
 */
public class CentreHelpDialog extends AlertDialog implements View.OnClickListener {

    /**
     * HTML text shown in tv_content. Only the (Context, String) constructor sets this field and
     * context, and onCreate uses both, casting context to Activity to read the display.
     */
    private String str;
    private Context context;
    TextView tv_content;
    /**
     * 中间的 dialog 的点击事件
     */
    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(CentreHelpDialog dialog, View view);
    }

    public CentreHelpDialog(Context context) {
        super(context);
    }

    protected CentreHelpDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CentreHelpDialog(Context context, int theme) {
        super(context, theme);
    }

    public CentreHelpDialog(Context context, String str) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.str = str;
    }

    private OnCenterItemClickListener listener;

    /**
     * Ids that get this dialog as their click listener in onCreate, so a tap on either view ends
     * in onClick and closes the dialog.
     */
    int[] listenedItems = {R.id.dialog_bt_dis, R.id.tv_start};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);//设置 Dialog 中的布局出现在中间
        setContentView(R.layout.dialog_help_layout);
        //宽度全屏
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is set in pixels to the full display width, so the window spans edge to edge
        // whatever width the layout asks for.
        layoutParams.width = display.getWidth();
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        //清除 FLAG_ALT_FOCUSABLE_IM，使弹窗内可以弹出输入法
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //初始化点击事件
        if (listenedItems != null) {
            for (int i : listenedItems) {
                Log.e("ID","id=========== "+ i);
                findViewById(i).setOnClickListener(this);
            }
        }
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(Html.fromHtml(str));

    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
        // Dismisses after the callback on every tap, so a listener need not close the dialog
        // itself; with no listener set, a tap only closes it.
        dismiss();
    }

    /**
     * 设置监听
     * @param listener
     */
    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 对dialog中的TextView赋值
     * id:为textView的ID
     * str:为设置的text字符串
     */
    public void setText(int id, String str) {
        TextView textView = (TextView) this.findViewById(id);
        // An id with no matching view in the layout is ignored rather than set.
        if (textView == null)
            return;
        textView.setText(str);
    }

    /**
     * 获取dialog中EditText的内容
     * id:为editText的ID
     */
    public String getEditText(int id) {
        String text = ((EditText) this.findViewById(id)).getText().toString();
        return text;
    }

    /**
     * 对dialog中的EditText赋值
     * id:为editText的ID
     * str:为设置的editText字符串
     */
    public void setEditText(int id, String text) {
        ((EditText) this.findViewById(id)).setText(text);
    }

    /**
     * 设置dialog中的ListView
     * id:ListView的ID
     * adapter:传入ListView的适配器
     * listener:ListView的点击事件
     */
    public <T extends BaseAdapter> void initListView(int id, T adapter, final CenterDialog.OnDialogItemClickListener listener) {
        ListView listView = (ListView) this.findViewById(id);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the row position and row id are passed on; the adapter view and row view
                // are dropped.
                listener.onItemClick(i,l);
            }
        });
    }

}
