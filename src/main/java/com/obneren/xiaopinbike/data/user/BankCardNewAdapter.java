/*
 * Lists a user's bank cards in a RecyclerView, with an optional footer row after the last card.
 * The footer exists only once setFooterView supplies a view. From then on, getItemCount adds one
 * position and getItemViewType marks the last position as the footer, so onCreateViewHolder and
 * onBindViewHolder choose the holder and click handling from that type. Card rows show the bank
 * name, the last four characters of the card number, and a logo and background chosen from the
 * bank name. Clicks and long presses on a card row reach the caller's listeners along with the
 * card and its position.
 */
package com.obneren.xiaopinbike.data.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.data.user.bean.BankCardResponse;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.listener.OnItemClickListener;
import com.obneren.xiaopinbike.listener.OnItemLongClickListener;
import com.obneren.xiaopinbike.util.app.ChooseBankLogoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 银行卡适配器
 */
public class BankCardNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Normal rows hold cards; the footer type is returned only while a footer view is set.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FOOTER = 1;
    private Context mContext;

    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list;
     * after changing it, the caller must notify the adapter.
     */
    private List<BankCardResponse> mBankCardResponseList = new ArrayList<>();
    private OnItemClickListener<BankCardResponse> mOnItemClickListener;
    private OnClickListener mOnFooterClickListener;
    private OnItemLongClickListener<BankCardResponse> mOnItemLongClickListener;

    /**
     * Null means there is no footer row; every footer holder wraps this one view instance.
     */
    private View mFooterView;

    public BankCardNewAdapter(Context context, List<BankCardResponse> list) {
        mContext = context;
        mBankCardResponseList = list;
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // The footer is stored first so getItemCount already counts it; with three cards, the
        // insert is reported at position 3, just after the last card.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnFooterClickListener(OnClickListener onFooterClickListener) {
        mOnFooterClickListener = onFooterClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<BankCardResponse> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<BankCardResponse> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (mFooterView == null) {
            return TYPE_NORMAL;
        }
        // With a footer, the last position equals the card count, e.g. position 3 for three cards,
        // so no card index ever lands on it.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The footer holder wraps the supplied view itself instead of inflating one, and its
        // binding requires that view to contain the add-card layout.
        if (mFooterView != null && i == TYPE_FOOTER) {
            return  new FooterViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, viewGroup, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == TYPE_NORMAL) {
            if (viewHolder instanceof NormalHolder) {
                // Only normal positions reach here, and they are all below the card count, so the
                // position indexes the list directly.
                final BankCardResponse bankCardResponse = mBankCardResponseList.get(i);
                if (bankCardResponse != null) {
                    String bankName = bankCardResponse.getBankName();
                    ((NormalHolder) viewHolder).mTvBankName.setText(bankName);
                    String bankCardNo = bankCardResponse.getBankCardNo();
                    // Keeps only the last four characters, e.g. a number ending in 6789 shows
                    // 6789; the number must be non-null and at least four characters long.
                    bankCardNo = bankCardNo.substring( bankCardNo.length() - 4);
                    ((NormalHolder) viewHolder).mTvCardNumber.setText(bankCardNo);
                    ChooseBankLogoUtil.setLogo(mContext, ((NormalHolder) viewHolder).mIvLogo, bankName);
                    /** 点击事件 **/
                    viewHolder.itemView.setOnClickListener(view -> {
                        // The listener is read at click time, so one set after binding is still
                        // used; the position is the one captured when this row was bound.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, bankCardResponse, i);
                        }
                    });
                    ChooseBankLogoUtil.setBackground(mContext, ((NormalHolder) viewHolder).mRlRoot, bankName);

                    /** 长按点击事件 **/
                    viewHolder.itemView.setOnLongClickListener(view -> {
                        // The long-press listener gets the same card and bind-time position as the
                        // click listener.
                        if (mOnItemLongClickListener != null) {
                            mOnItemLongClickListener.onItemLongClick(view, bankCardResponse, i);
                        }
                        // The long press is consumed when a long-click listener handles it, so the
                        // plain item click does not also fire when the finger lifts.
                        return mOnItemLongClickListener != null;
                    });
                }
            }
        } else if (getItemViewType(i) == TYPE_FOOTER) {
            if (viewHolder instanceof FooterViewHolder) {
                viewHolder.itemView.setOnClickListener(view -> {
                    if (mOnFooterClickListener != null) {
                        // The footer click carries no view or item, only the value 1.
                        mOnFooterClickListener.onClick(null ,null, 1);
                    }
                });
            }
        }
        }

    @Override
    public int getItemCount() {
        // Counts the cards, plus one row for the footer when a footer view is set.
        if (mFooterView == null) {
            return mBankCardResponseList.size();
        }
        return mBankCardResponseList.size() + 1;
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_bankName)
        TextView mTvBankName;
        @BindView(R.id.tv_bankType)
        TextView mTvBankType;
        @BindView(R.id.tv_cardNumber)
        TextView mTvCardNumber;
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated views from the row, so every bound id must exist in the inflated
            // item layout.
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_add_bankcard)
        RelativeLayout mRlAddBankcard;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the add-card layout inside the view given to setFooterView.
            ButterKnife.bind(this, itemView);
        }
    }

}
