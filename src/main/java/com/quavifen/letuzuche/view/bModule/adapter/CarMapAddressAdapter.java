/*
 * Shows each MapListBean as one item_car_map_address row, whose tv_name text is the item's
 * district joined directly to the title of its PoiItem.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.parameterBean.MapListBean;

import java.util.List;

public class CarMapAddressAdapter extends BaseQuickAdapter<MapListBean, BaseViewHolder> {

    public CarMapAddressAdapter(@Nullable List<MapListBean> data) {
        super(R.layout.item_car_map_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapListBean item) {
        PoiItem poiitem = item.getPoiitem();
        // No separator is added, so district "A" and title "B" give "AB"; the item must carry a
        // PoiItem for getTitle to be reached.
        holder.setText(R.id.tv_name,item.getDistrict()+poiitem.getTitle());
    }
}
