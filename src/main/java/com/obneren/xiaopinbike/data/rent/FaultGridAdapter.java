/*
 * Lays out uploadable fault items as check boxes in a RecyclerView and keeps each item's picked
 * flag on the bean itself. Binding copies the bean's flag into the box, and the box's listener
 * writes user changes back to the bean. This makes the caller's bean list the only store of state.
 * getFaultContents then filters that list on demand.
 */
package com.obneren.xiaopinbike.data.rent;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.rent.bean.UploadFaultBean;

import java.util.ArrayList;
import java.util.List;

public class FaultGridAdapter extends RecyclerView.Adapter<FaultGridAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which the adapter both
     * reads and changes through setChoose.
     */
    private List<UploadFaultBean> mFaultBeans = new ArrayList<>();
    private List<UploadFaultBean> mFaultContents = new ArrayList<>();

    public FaultGridAdapter(Context context, List<UploadFaultBean> faultBeans) {
        this.mFaultBeans = faultBeans;
        this.mContext = context;
    }

    /**
     * Builds the result again on every call, scanning the beans in order and keeping those whose
     * isChoose is true. The same list object is returned each time, so a result held from an
     * earlier call changes on the next call. Example: flags false, true, true yield the second and
     * third beans.
     */
    public List<UploadFaultBean> getFaultContents() {
        mFaultContents.clear();
        for (UploadFaultBean uploadFaultBean : mFaultBeans) {
            if (uploadFaultBean.isChoose()) {
                mFaultContents.add(uploadFaultBean);
            }
        }
        return mFaultContents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fault_grid, viewGroup, false);
        return new FaultGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final UploadFaultBean uploadFaultBean = mFaultBeans.get(i);
        if (!TextUtils.isEmpty(uploadFaultBean.getFaultContent())) {
            viewHolder.mCbFaultContent.setText(uploadFaultBean.getFaultContent());
        }
        // The old listener is removed before setChecked. Without this, restoring state on a
        // recycled holder would fire the previous bean's listener and overwrite that bean's flag
        // with this bean's value.
        viewHolder.mCbFaultContent.setOnCheckedChangeListener(null);
        viewHolder.mCbFaultContent.setChecked(uploadFaultBean.isChoose());
        // A new listener bound to this position's bean is attached only after the box shows the
        // stored state, so only user taps reach setChoose.
        viewHolder.mCbFaultContent.setOnCheckedChangeListener((buttonView, isChecked) -> uploadFaultBean.setChoose(isChecked));
    }

    @Override
    public int getItemCount() {
        return mFaultBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_fault_content)
        CheckBox mCbFaultContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
