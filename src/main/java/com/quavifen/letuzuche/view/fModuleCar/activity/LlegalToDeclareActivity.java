/*
 * Lets the user report a violation on an order: a reason, a claim amount, and any number of
 * compressed photos picked through PictureSelector and shown in a three-column grid. The order id
 * comes from the order_id intent extra and defaults to 0. Submitting builds a File list from the
 * compressed paths and passes everything to OrderOP.Violation, which wraps the request in
 * initLoadStart and initLoadEnd to show and hide a covering loading dialog.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.view.fModuleCar.adapter.ApplySalesPhoteAdapter;

import common.base.activity.BaseActivity;
import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 违章申报：填写违章原因、索赔金额并上传照片，通过 OrderOP.Violation 提交（成功后由 OrderOP 关闭本页）。
 */
public class LlegalToDeclareActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_violation_reason)
    EditText etViolationReason;
    @BindView(R.id.et_violation_damages)
    EditText etViolationDamages;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private OrderOP mOrderOP;
    private PubDialogLoading mPubDialogLoading;
    private int order_id;//订单ID
    private ApplySalesPhoteAdapter mApplySalesPhoteAdapter;
    /**
     * Starts empty and is replaced by each picker result, so after each pick it matches both the
     * picker's selection and the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//选择器的照片集合

    @Override
    public int setLayout() {
        return R.layout.activity_llegal_to_declare;
    }

    @Override
    public void init() {
        tvTitle.setText("违章申报");
        order_id = getIntent().getIntExtra("order_id", 0);
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, true);
        mOrderOP = new OrderOP(this, this);
        // Three columns, matching the span count of 3 given to the spacing decoration below.
        rvMain.setLayoutManager(new GridLayoutManager(activity, 3));
        rvMain.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        mApplySalesPhoteAdapter = new ApplySalesPhoteAdapter(null);
        rvMain.setAdapter(mApplySalesPhoteAdapter);
    }

    @OnClick({R.id.ll_left, R.id.tv_violation_pictures, R.id.tv_violation_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_violation_pictures://选择图片
                // Passing selectList marks the photos already chosen, so reopening the picker
                // edits the current set instead of starting over. Request code 9956 is checked
                // again in onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .selectionMedia(selectList)// 传入已选图片
                        .isCamera(true)
                        .compress(true)
                        .forResult(9956);
                break;
            case R.id.tv_violation_submit:
                initAction();
                break;
        }
    }

    private void initAction() {
        String reason = etViolationReason.getEditableText().toString().trim();
        // The amount is sent as the trimmed text; the only check is that it is not empty.
        String damages = etViolationDamages.getEditableText().toString().trim();
        if (reason.length() == 0) {
            Toasty.normal(this, "请输入违章原因").show();
            return;
        }
        if (damages.length() == 0) {
            Toasty.normal(this, "请输入索赔金额").show();
            return;
        }
        // Photos are optional: with no selection, an empty list is submitted.
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            // Uses the compressed path because the picker was opened with compression on.
            files.add(new File(localMedia.getCompressPath()));
        }
        mOrderOP.Violation(order_id, reason, damages, files);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 9956) {
            // The returned list replaces the old one, so a photo deselected in the picker also
            // leaves the submission.
            selectList = PictureSelector.obtainMultipleResult(data);
            mApplySalesPhoteAdapter.setNewData(selectList);
        }
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object object) {
        // 提交成功后 OrderOP.Violation 自行 finish 本页
    }
}
