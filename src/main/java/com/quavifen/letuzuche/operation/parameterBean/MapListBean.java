/*
 * Pairs an AMap search PoiItem with a separate district string and has no logic; both fields stay
 * null until their setters run.
 */
package com.quavifen.letuzuche.operation.parameterBean;

import com.amap.api.services.core.PoiItem;

public class MapListBean {
    private PoiItem poiitem;
    private String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public PoiItem getPoiitem() {
        return poiitem;
    }

    public void setPoiitem(PoiItem poiitem) {
        this.poiitem = poiitem;
    }
}
