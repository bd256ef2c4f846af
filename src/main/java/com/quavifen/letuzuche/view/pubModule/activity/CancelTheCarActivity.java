/*
 * A form screen that either cancels a pickup (type 0) or asks customer service to step in (type 1)
 * on an order. Both the type and the order id come from the launching Intent. The user types a
 * reason and may pick images through PictureSelector. The picker reports back to onActivityResult
 * with request code 188, which refills the 3-column grid adapter. Submitting calls
 * OrderOP.OrderAction with an action code, the order id and the trimmed text. When initBindingView
 * receives a BindingViewBean with status 提交, the screen closes.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.view.fModuleCar.adapter.ApplySalesPhoteAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class CancelTheCarActivity extends BaseActivity {
    private int type;//0取消取车  1客服介入
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_cancel_reason)
    EditText etCancelReason;
    @BindView(R.id.tv_cancel_ok)
    TextView tvCancelOk;
    @BindView(R.id.iv_upload_pictures)
    ImageView ivUploadPictures;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    private OrderOP mOrderOP;
    private int order_id;//订单ID
    private ApplySalesPhoteAdapter mSelectPhotoAdapter;//添加照片适配器
    /**
     * Starts empty and is replaced whole by each gallery result. It is passed back into the
     * gallery, so images picked earlier show as already selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//选择器的照片集合


    @Override
    public int setLayout() {
        return R.layout.activity_cancel_the_car;
    }


    @OnClick({R.id.ll_left, R.id.iv_upload_pictures, R.id.tv_cancel_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_upload_pictures:
                initSelectPhoto();
                break;
            case R.id.tv_cancel_ok:
                initAction();
                break;
        }
    }

    @Override
    public void init() {
        // Missing extras read as 0, so an Intent without "type" behaves as a pickup cancellation
        // and one without "order_id" sends order 0.
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(type == 0 ? "取消取车" : "客服介入");
        order_id = getIntent().getIntExtra("order_id", 0);
        // Customer-service mode hides llMsg and changes the input hint; everything else stays the
        // same as in cancel mode.
        if (type == 1) {
            llMsg.setVisibility(View.GONE);
            etCancelReason.setHint("请输入问题描述");
        }
        // Created here so that mOrderOP is set before any submit click reaches initAction.
        mOrderOP = new OrderOP(this, this);
        //照片选择器初始化
        initSetListPhotoView();
    }

    //初始化相册
    private void initSetListPhotoView() {
        // Three columns with 10 px gaps and no spacing at the outer edges.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setNestedScrollingEnabled(false);
        rvMain.setHasFixedSize(true);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, 10, false);
        rvMain.addItemDecoration(itemDecoration);
        //添加的适配器
        mSelectPhotoAdapter = new ApplySalesPhoteAdapter(null);
        rvMain.setAdapter(mSelectPhotoAdapter);
    }

    @Override
    public void initBindingView(Object object) {
        // Only the 提交 status is acted on; the screen stays open for any other status.
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 提交:
                this.finish();
                break;
        }
    }


    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }


    /**
     * 图片选择器
     */
    private void initSelectPhoto() {
        // Opens a multi-select, images-only gallery with camera and preview and cropping off. The
        // 188 here must match the request code checked in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(3)
                .hideBottomControls(true)//是否显示uCrop工具栏，默认不显示
                .selectionMode(PictureConfig.MULTIPLE)
                .selectionMedia(selectList)// 是否传入已选图片
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 选择性传入
                .enableCrop(false)// 是否裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)//是否压缩
                .cropCompressQuality(90)// 裁剪压缩质量 默认90
                .minimumCompressSize(50)// 小于50k的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult code
    }

    //提交取消或客服介入
    private void initAction() {
        // The text is trimmed, so input that is only whitespace counts as empty and shows the
        // toast.
        String content = etCancelReason.getEditableText().toString().trim();
        if (content.length() == 0) {
            Toasty.normal(this, "请输入取消理由").show();
        } else {
            // Type 1 sends action 6 and any other type sends 0.
            int action = type == 1 ? 6 : 0;
            mOrderOP.OrderAction(action, order_id, content);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery that is backed out of does not return RESULT_OK, so the earlier list and grid
        // stay as they were.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            mSelectPhotoAdapter.setNewData(selectList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler through the generated
        // CancelTheCarActivity_ViewBinding, after super.onCreate has run.
        ButterKnife.bind(this);
    }

}
