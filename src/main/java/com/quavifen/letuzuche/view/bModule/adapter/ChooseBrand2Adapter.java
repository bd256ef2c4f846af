/*
 * Lists brand entries in a RecyclerView, one item_choose_brand row per DataBean showing its name,
 * and reports row taps to an optional listener. getPositionForSection finds the first brand whose
 * name starts with a given letter, scanning the same list the rows are drawn from. The list is
 * held by reference, so its current contents and order decide both the rows and the section
 * lookup.
 */
package com.quavifen.letuzuche.view.bModule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.resultBean.ChooseBrandListBean;

import java.util.List;

public class ChooseBrand2Adapter extends RecyclerView.Adapter<ChooseBrand2Adapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<ChooseBrandListBean.DataBean> mData;
    private OnItemClickListener mOnItemClickListener ;
    private Context mContext;

    public ChooseBrand2Adapter(Context context, List<ChooseBrandListBean.DataBean> data) {
        this.mInflater = LayoutInflater.from(context);
        mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, leaving RecyclerView to add the row; the
        // title view is looked up once here and cached in the holder.
        View view = mInflater.inflate(R.layout.item_choose_brand, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvName = view.findViewById(R.id.tv_title);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener is attached only while binding, so one set after a row was bound reaches
        // that row only once it is rebound; position is the value at bind time.
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
        holder.tvName.setText(mData.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan in list order: the first name whose uppercased first character equals
        // section wins. For section 'B' (66) and names "audi", "bmw", "benz", it returns 1; with
        // no match it returns -1.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getName().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
