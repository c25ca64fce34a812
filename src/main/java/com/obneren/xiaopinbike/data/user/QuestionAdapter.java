/*
 * Shows question entries as rows labelled with each bean's H5 name and reports the tapped
 * QuestionBean to an optional listener. setData copies the given elements into the adapter's own
 * list and rebinds every row; null input is ignored and keeps the current rows, while an empty
 * list clears them. ViewHolder binds its text view through ButterKnife when created.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    private Context mContext;
    private List<QuestionBean> mList;
    private OnItemClickListener mListener;

    public QuestionAdapter(Context context){
        mContext=context;
        mList=new ArrayList<>();
    }

    /**
     * The callback passes only the tapped bean.
     */
    public interface OnItemClickListener{
        void onClick(QuestionBean bean);
    }

    public void setData(List<QuestionBean> list){
        // Null keeps whatever rows were shown; an empty list still reaches clear and empties the
        // view.
        if (list==null){
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.question_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestionBean bean=mList.get(position);
        holder.mTvName.setText(bean.getH5Name());

        // The listener is read at tap time, so one set after binding still applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
