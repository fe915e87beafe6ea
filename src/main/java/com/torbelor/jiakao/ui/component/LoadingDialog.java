/*
 * A loading dialog without a title that shows itself as soon as it is built and cannot be closed
 * by touching outside it. Callers can set its message text and choose whether the back key cancels
 * it.
 */
package com.torbelor.jiakao.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.torbelor.jiakao.R;

public class LoadingDialog extends Dialog {

    private Context context;

    boolean cancelable;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // Calling show() here runs onCreate, which installs the layout that setMessage relies on.
        // Any exception thrown while showing is ignored, so the object is still returned even if
        // it never appeared.
        try {
            this.setCanceledOnTouchOutside(false);
            this.show();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.component_notitle_loadingdialog);
    }

    public LoadingDialog setMessage(String message) {
        TextView contentView = (TextView) this.findViewById(R.id.textViewContent);
        contentView.setText(message);
        return this;
    }

    public LoadingDialog setMessage(int resId) {
        TextView contentView = (TextView) this.findViewById(R.id.textViewContent);
        contentView.setText(this.context.getText(resId));
        return this;
    }

    /**
     * Stores the flag in the package-visible field and installs a LoadingDialogKeyListener built
     * with this dialog. Each call replaces the key listener set by the previous call.
     */
    public void setBackCancelable(boolean b) {
        this.cancelable = b;
        this.setOnKeyListener(new LoadingDialogKeyListener(this));
    }

}
