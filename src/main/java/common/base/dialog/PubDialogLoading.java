/*
 * Wraps one Dialog that shows a loading view, built once in the constructor according to
 * PubDialogLoadingEnum. The full-screen type inflates loading_full into a match-parent dialog with
 * a translucent status bar; the overlay type inflates loading_spinkit into a CustomDialog. Every
 * constructor sets its fields first and then calls PubDialogLoadingDo, which reads them. show and
 * dismiss act only when the showing state calls for it, and dismiss waits 500 ms when the delayed
 * flag was given.
 */
package common.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavifen.letuzuche.R;

import common.base.enums.PubDialogLoadingEnum;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 加载窗口类型
 */
public class PubDialogLoading {
    /**
     * Stays null if the type matches neither case in PubDialogLoadingDo; show and dismiss check
     * for that.
     */
    private Dialog mLoadingDialog;
    private Activity mActivity;
    /**
     * Set only by the constructor taking a boolean delay flag; false otherwise.
     */
    private boolean mIsDelayed;
    /**
     * Passed to setCancelable, so false keeps the back key from closing the dialog.
     */
    private boolean mIsCancelable = false;
    /**
     * Default type, kept by the one-argument constructor.
     */
    private PubDialogLoadingEnum mEnumPubDialogLoading = PubDialogLoadingEnum.全屏显示;

    /**
     * 全屏显示
     *
     * @param pActivity
     */
    public PubDialogLoading(Activity pActivity) {
        mActivity = pActivity;
        PubDialogLoadingDo();
    }

    /**
     * 根据FIDialogLoading展示类型
     *
     * @param pActivity
     * @param pEnumPubDialogLoading
     */
    public PubDialogLoading(Activity pActivity, PubDialogLoadingEnum pEnumPubDialogLoading) {
        mActivity = pActivity;
        mEnumPubDialogLoading = pEnumPubDialogLoading;

        PubDialogLoadingDo();
    }

    /**
     * 根据FIDialogLoading展示类型
     *
     * @param pActivity             上下文
     * @param pEnumPubDialogLoading 显示类型
     * @param pIsCancelable         是否可点击取消
     */
    public PubDialogLoading(Activity pActivity, PubDialogLoadingEnum pEnumPubDialogLoading, boolean pIsCancelable) {
        mActivity = pActivity;

        // Must be assigned before PubDialogLoadingDo, which copies it into setCancelable.
        mIsCancelable = pIsCancelable;
        mEnumPubDialogLoading = pEnumPubDialogLoading;

        PubDialogLoadingDo();
    }

    /**
     * 局部显示
     */
    public PubDialogLoading(Activity pActivity, boolean pIsDelayed) {
        mActivity = pActivity;

        // This constructor always uses the overlay type and leaves mIsCancelable false.
        mEnumPubDialogLoading = PubDialogLoadingEnum.覆盖显示;
        mIsDelayed = pIsDelayed;

        PubDialogLoadingDo();
    }

    /**
     * dialogLoading初始化
     */
    private void PubDialogLoadingDo() {
        int mResLoadingView = 0;

        View viewLoading = null;
        LayoutInflater tmpInflater = mActivity.getLayoutInflater();
        switch (mEnumPubDialogLoading) {
            case 全屏显示:
                mResLoadingView = R.layout.loading_full;
                // Inflated with a null parent, so the root's layout params are dropped and the
                // window size set below applies.
                viewLoading = tmpInflater.inflate(mResLoadingView, null);

                mLoadingDialog = new Dialog(mActivity, com.tzg.popwindow.R.style.AppTheme);
                mLoadingDialog.setContentView(viewLoading);
                mLoadingDialog.setCancelable(mIsCancelable);
                // Sized after setContentView so the dialog window fills the screen.
                mLoadingDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                mLoadingDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                mLoadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                break;
            case 覆盖显示:
                mResLoadingView = R.layout.loading_spinkit;
                viewLoading = tmpInflater.inflate(mResLoadingView, null);

                mLoadingDialog = new Dialog(mActivity, R.style.CustomDialog);
                mLoadingDialog.setContentView(viewLoading);
                mLoadingDialog.setCancelable(mIsCancelable);
                break;
        }
    }

    public void show() {
        // Skipped when already showing, so a second show call has no effect.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismiss() {
        // Returns early when nothing is showing, so no timer is scheduled for a hidden dialog.
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) return;

        if (mIsDelayed) {
            // Each delayed dismiss creates a new Timer that closes the dialog after 500 ms, even
            // if show is called again during that wait.
            Timer tmpTimer = new Timer();
            tmpTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mLoadingDialog.dismiss();
                }
            }, 500);
        } else {
            mLoadingDialog.dismiss();
        }
    }


}
