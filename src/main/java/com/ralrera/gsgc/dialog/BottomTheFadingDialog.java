/*
 * Shows a full-width bottom sheet of fade options under a caller-supplied title. The (context,
 * selectedID, name) constructor stores the Activity, the view id of the chosen option and the
 * title text. onCreate inflates dialog_the_fading_layout, sizes the window, wires the dismiss
 * control and six options to onClick, and highlights the matching option. It then writes the title
 * into dialog_tv_title. Each tap reports its view to the registered callback, after which the
 * sheet is dismissed.
 */
package com.ralrera.gsgc.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog.OnDialogItemClickListener;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class BottomTheFadingDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Only the three-argument constructor sets this. onCreate casts it to Activity for the display
     * width and reads colours through it.
     */
    private Context context;
    /**
     * A view id, not a position. R.id.tv_2, for instance, highlights the second option, and any id
     * outside tv_1 to tv_6 leaves all options unselected.
     */
    private int selectedID ;
    /**
     * Title text written into dialog_tv_title at the end of onCreate.
     */
    private String name;

    public BottomTheFadingDialog(Context context) {
        super(context);
    }

    public BottomTheFadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BottomTheFadingDialog(Context context,int selectedID,String name) {
        super(context, R.style.dialog_custom);
        this.context=context;
        this.selectedID=selectedID;
        this.name=name;
    }

    protected BottomTheFadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Seven ids in all: the dismiss control plus six TextView options that the loop styles.
     */
    int[] listenedItems = {R.id.dialog_bt_dis, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5,R.id.tv_6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_the_fading_layout);
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        getWindow().setAttributes(p); //设置生效
        setCanceledOnTouchOutside(true);  //点击外部可dismiss
        // Clearing this flag lets an input method attach to text fields inside the dialog window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        if (listenedItems != null) {
            for (int position : listenedItems) {
                Log.e("ID","id=========== "+position);
                // Wiring happens for every id, so the dismiss control also reaches the callback.
                findViewById(position).setOnClickListener(this);
                if (position != R.id.dialog_bt_dis) {
                    // At most one of the six options matches. It gets the selected background and
                    // colour, and the rest get the unselected pair.
                    if(selectedID==position){
                        findViewById(position).setBackgroundResource(R.drawable.wh_back_selected);
                        ((TextView)findViewById(position)).setTextColor(context.getColor(R.color.color_select));
                    }else {
                        findViewById(position).setBackgroundResource(R.drawable.wh_back_not_selected);
                        ((TextView)findViewById(position)).setTextColor(context.getColor(R.color.color_not_select));
                    }

                }
            }
        }

        ((TextView)findViewById(R.id.dialog_tv_title)).setText(name);
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Passing the view lets the callback tell options apart by id; it runs before dismiss.
            listener.OnCenterItemClick(this, v);
        }
        // Runs even without a listener, so any listed tap closes the sheet.
        dismiss();
    }

    private OnCenterItemClickListener listener;

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * dialog item view click listener
     */
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(BottomTheFadingDialog dialog, View view);
    }


    /**
     * Sets the text of the TextView with the given id, if it exists
     */
    public void setText(int tetxId,String txt){
        TextView tv_t= findViewById(tetxId);
        // Leaves the dialog unchanged when the id is absent.
        if(tv_t!=null){
            tv_t.setText(txt);
        }
    }

    /**
     * Method for get edittext text
     */
    public String getEditText(int editextId){
        EditText et_view= findViewById(editextId);
        return et_view.getText().toString();
    }

    /**
     * Method for set edittext text
     */
    public void setEditText(int editextId,String editext){
        EditText et_view= findViewById(editextId);
        et_view.setText(editext);
    }

    /**
     * Binds an adapter and an item click listener to a ListView
     */

    public <T extends BaseAdapter> void initListView(int mSpinner, T mAdapter, OnDialogItemClickListener listener) {
        // Casts the view to ListView. Row taps forward the adapter position and row id to the
        // captured listener.
        ListView spn = (ListView) findViewById(mSpinner);
        spn.setAdapter(mAdapter);
        spn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(position, id);
            }
        });
    }

}
