/*
 * Screen that collects a title, a problem description and optional photos for one order, then
 * passes them to OrderOP.AfterSale. init() reads the order id from the launching intent, creates
 * the OrderOP helper and sets up a three-column photo grid. All clicks go through onViewClicked.
 * Adding photos opens the PictureSelector gallery for a result; onActivityResult replaces the
 * selection and shows it in the grid. Submitting checks both text fields, turns each selected
 * photo into a File and sends everything in one call.
 */
package com.quavifen.letuzuche.view.fModuleCar.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.view.fModuleCar.adapter.ApplySalesPhoteAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import common.base.activity.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplySalesActivity extends BaseActivity {

    private static final String TAG = "ApplySalesActivity";
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_problem_description)
    EditText etProblemDescription;
    @BindView(R.id.ll_upload_pictures)
    ImageView llUploadPictures;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * The current photo selection. It starts empty, each successful picker result replaces it
     * completely, and it is passed back to the picker so earlier picks stay selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ApplySalesPhoteAdapter mApplySalesPhoteAdapter;
    private OrderOP mOrderOP;
    /**
     * Id of the order being submitted for; it is 0 when the intent carries no "order_id" extra.
     */
    private int order_id;

    @Override
    public int setLayout() {
        return R.layout.activity_apply_sales;
    }

    @Override
    public void init() {
        order_id = getIntent().getIntExtra("order_id", 0);
        tvTitle.setText("申请售后");
        mOrderOP = new OrderOP(this, this);
        initViews();
    }

    private void initViews() {
        // The three columns here must match the span count given to GridSpacingItemDecoration
        // below, which places spacing according to each item's column.
        rvMain.setLayoutManager(new GridLayoutManager(activity, 3));
        // With nested scrolling off, the grid moves with its scrolling parent instead of scrolling
        // on its own.
        rvMain.setNestedScrollingEnabled(false);
        rvMain.setHasFixedSize(true);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3,
                10, false);


        rvMain.addItemDecoration(gridSpacingItemDecoration);
        // The adapter starts with no data; onActivityResult fills it through setNewData.
        mApplySalesPhoteAdapter = new ApplySalesPhoteAdapter(null);
        rvMain.setAdapter(mApplySalesPhoteAdapter);

    }

    @Override
    public void initBindingView(Object object) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * One handler serves the back row, the add-photo image and the submit button, and tells them
     * apart by view id.
     */
    @OnClick({R.id.ll_left, R.id.ll_upload_pictures, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_upload_pictures://选择图片
                initSelectPhoto();
                break;
            case R.id.tv_submit://提交申请
                initAction();
                break;
        }
    }

    /**
     * Validates and then submits. Each field is trimmed first, so a title of "   " has length 0
     * and only shows a toast; nothing is sent.
     */
    private void initAction() {

        String title = etTitle.getEditableText().toString().trim();
        String description = etProblemDescription.getEditableText().toString().trim();
        if (title.length() == 0) {
            Toasty.normal(this, "标题不能为空").show();
            return;
        }

        if (description.length() == 0) {
            Toasty.normal(this, "问题描述不能为空").show();
            return;
        }

        // Photos are optional: with nothing selected the file list is empty and the request is
        // still sent.
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            // Uses the path of the compressed copy, which the picker produces because it is opened
            // with compress(true).
            files.add(new File(localMedia.getCompressPath()));
        }

        mOrderOP.AfterSale(order_id, title, description, files);

    }

    /**
     * 选择图片
     */
    private void initSelectPhoto() {

        // The request code given to forResult must equal the one checked in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部 ofAll()、图片 ofImage()、视频 ofVideo()、音频 ofAudio()
                .imageSpanCount(3)// 每行显示个数 int
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()無效
                .enableCrop(false)// 是否裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(50)// 小于50kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(FinalParameter.APPLYSALES);//结果回调onActivityResult code

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled, or the request code is a different one, the current
        // selection and grid stay as they were.
        if (resultCode == RESULT_OK && requestCode == FinalParameter.APPLYSALES) {
            // The result holds the whole selection, including photos passed in through
            // selectionMedia, so replacing the list rather than appending to it avoids duplicates.
            selectList = PictureSelector.obtainMultipleResult(data);
            //显示新图片
            mApplySalesPhoteAdapter.setNewData(selectList);
        }
    }
}
