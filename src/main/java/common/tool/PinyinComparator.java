/*
 * Orders brand items by their letter string and places every "#" item after all the others.
 */
package common.tool;

import com.quavifen.letuzuche.operation.resultBean.ChooseBrandListBean;

import java.util.Comparator;

/**
 * 品牌按首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<ChooseBrandListBean.DataBean> {

    @Override
    public int compare(ChooseBrandListBean.DataBean o1, ChooseBrandListBean.DataBean o2) {
        boolean other1 = "#".equals(o1.getLetter());
        boolean other2 = "#".equals(o2.getLetter());
        if (other1 || other2) {
            // Boolean.compare gives 1 when only o1 is "#", -1 when only o2 is, and 0 when both
            // are.
            return Boolean.compare(other1, other2);
        }
        return o1.getLetter().compareTo(o2.getLetter());
    }
}
