// Replaces YCDialogLib's CustomSelectDialog (com.pedaily.yc.ycdialoglib): a bottom sheet style
// dialog listing the given names; a tap on a row goes to the SelectDialogListener (the dialog
// stays open until the caller dismisses it).
package com.pedaily.yc.ycdialoglib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class CustomSelectDialog extends Dialog {

    private final Activity activity;
    private final SelectDialogListener listener;
    private final List<String> names;
    private int firstItemColor = Color.BLACK;
    private int otherItemColor = Color.BLACK;

    public CustomSelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.names = names;
    }

    /** Text colour of the first row and of the others. */
    public void setItemColor(int firstItemColor, int otherItemColor) {
        this.firstItemColor = firstItemColor;
        this.otherItemColor = otherItemColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(activity);
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                row.setTextColor(position == 0 ? firstItemColor : otherItemColor);
                return row;
            }
        });
        list.setOnItemClickListener(listener::onItemClick);
        setContentView(list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }

    public interface SelectDialogListener {

        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
