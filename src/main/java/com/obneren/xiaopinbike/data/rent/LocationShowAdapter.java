/*
 * Shows map input tips (name and address) as rows in one section of a vlayout DelegateAdapter, and
 * the constructor flag picks what a tap does. In search mode a tap saves the tip to search
 * history, hands its latitude, longitude and name back to the hosting Activity as a RESULT_OK
 * result, and finishes that Activity. Otherwise the tap posts a MessageAddressEvent with the name
 * on the default EventBus. After setHistory(true), rows show a history icon and the last row
 * offers a link that clears stored history. The adapter keeps the caller's list object rather than
 * a copy.
 */
package com.obneren.xiaopinbike.data.rent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationShowAdapter extends DelegateAdapter.Adapter<LocationShowAdapter.ViewHolder> {

  private LayoutHelper mLayoutHelper;
  private Context mContext;
  private List<Tip> mTipList;
  private boolean mIsSearch;
  /**
   * The constructor does not set this, so it stays false until setHistory is called. It is read at
   * bind time, so rows already on screen change only after a notify call.
   */
  private boolean isHistory;

  public LocationShowAdapter(LayoutHelper layoutHelper, Context context, List<Tip> listPoiItem,
      boolean isSearch) {
    this.mLayoutHelper = layoutHelper;
    // Used to inflate rows. In search mode it is also cast to Activity to return the result, so in
    // that mode it must be an Activity or the tap throws ClassCastException.
    this.mContext = context;
    this.mTipList = listPoiItem;
    this.mIsSearch = isSearch;
  }

  public boolean isHistory() {
    return isHistory;
  }

  public void setHistory(boolean history) {
    isHistory = history;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return mLayoutHelper;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext)
        .inflate(R.layout.item_location_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Tip tip = mTipList.get(position);
    // Hidden first because holders are reused, and only the last row of a history list turns it
    // back on.
    holder.mTvClearHistory.setVisibility(View.GONE);
    if (tip != null) {
      if (isHistory){
        holder.mIvHistory.setVisibility(View.VISIBLE);
        // For example, with three history tips only position 2 shows the clear link.
        if (position==mTipList.size()-1){
          holder.mTvClearHistory.setVisibility(View.VISIBLE);
          holder.mTvClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Wipes stored history and then the same list object the caller passed in, so
              // getItemCount drops to 0 and the refresh removes every row.
              SPUtils.clearSearchHistoryList();
              mTipList.clear();
              notifyDataSetChanged();
            }
          });
        }
      }else {
        holder.mIvHistory.setVisibility(View.GONE);
      }
      final String name = tip.getName();
      String address = tip.getAddress();
      holder.mTvLocationName.setText(name);
      holder.mTvLocationAddress.setText(address);
      LatLonPoint point = tip.getPoint();
      // Cleared first so a tip without a point keeps no click listener from a reused holder.
      holder.itemView.setOnClickListener(null);
      if (point!=null) {
        final double latitude = point.getLatitude();
        final double longitude = point.getLongitude();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (mIsSearch) {
              //搜索模式：保存历史并返回结果
              SPUtils.saveSearchHistoryList(tip);
              // The result carries the point under the keys latitude and longitude, and the tip
              // name under locationName.
              Intent intent = new Intent();
              Bundle bundle = new Bundle();
              bundle.putDouble("latitude", latitude);
              bundle.putDouble("longitude", longitude);
              bundle.putString("locationName", name);
              intent.putExtras(bundle);
              ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
              ((Activity) mContext).finish();
            } else {
              // Only the name is sent, so the event's coordinates stay 0 and its search flag stays
              // false.
              EventBus.getDefault().post(new MessageAddressEvent(name));
            }
          }
        });
      }
    }
  }

  @Override
  public int getItemCount() {
    return mTipList.size();
  }


  /**
   * An inner class, so each holder keeps a reference to the adapter. ButterKnife fills the
   * annotated fields during construction, and mView is the same view as itemView.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public View mView;

    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.iv_history)
    ImageView mIvHistory;
    @BindView(R.id.tv_location_name)
    TextView mTvLocationName;
    @BindView(R.id.tv_location_address)
    TextView mTvLocationAddress;
    @BindView(R.id.tv_clear_history)
    TextView mTvClearHistory;

    public ViewHolder(View view) {
      super(view);
      this.mView = view;
      ButterKnife.bind(this, view);
    }
  }


  /**
   * The event posted on EventBus. It is an inner class, so creating one needs an adapter instance.
   * The name-only constructor leaves mSearch false, while the coordinate constructor sets it to
   * true.
   */
  public class MessageAddressEvent {

    String mLocationName;
    double mLon;
    double mLat;
    boolean mSearch = false;

    public MessageAddressEvent(String locationName) {
      mLocationName = locationName;
    }

    /**
     * Arguments come as longitude first, then latitude.
     */
    public MessageAddressEvent(double lon, double lat) {
      this.mSearch = true;
      mLon = lon;
      mLat = lat;
    }

    public String getLocationName() {
      return mLocationName;
    }

    public void setLocationName(String locationName) {
      mLocationName = locationName;
    }

    public double getLon() {
      return mLon;
    }

    public void setLon(double lon) {
      mLon = lon;
    }

    public double getLat() {
      return mLat;
    }

    public void setLat(double lat) {
      mLat = lat;
    }

    public boolean isSearch() {
      return mSearch;
    }

    public void setSearch(boolean search) {
      mSearch = search;
    }
  }

}
