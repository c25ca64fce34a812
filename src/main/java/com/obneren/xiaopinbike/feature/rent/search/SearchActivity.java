/*
 * A location search screen that is opened for a result with a location string, shows that string
 * as the user's place, and lists saved search history while the box is empty or AMap input-tip
 * suggestions while the user types. Each text change goes through searchForInput, which either
 * reads history from SPUtils or starts an async tips query whose reply is dropped unless the box
 * still holds the same text. setData refills the shared mTipList, builds the RecyclerView on first
 * use and tells the adapter whether the rows are history. On start it also asks the presenter for
 * banner ads and shows or hides the banner by the reply.
 */
package com.obneren.xiaopinbike.feature.rent.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.LocationShowAdapter;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppBaseActivity<SearchPresenter> implements SearchContract.View, Inputtips.InputtipsListener {

    /**
     * Both actionStart overloads start this screen with this request code, so the result comes
     * back under it.
     */
    public static final int REQUEST_CODE = 7;
    /**
     * Intent extra key for the location text read in initMyLocation.
     */
    private static final String LOCATION = "location";

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_my_location)
    TextView mTvMyLocation;
    @BindView(R.id.rv_location_list)
    RecyclerView mRvLocationList;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    /**
     * Created on the first non-empty setData and reused after that.
     */
    private LocationShowAdapter mAdapter;
    /**
     * setData clears and refills this same list instead of replacing it, because this is the list
     * given to the adapter's constructor.
     */
    private List<Tip> mTipList = new ArrayList<>();
    private String mKeyWord;
    @BindView(R.id.banner_view_pager)
    BannerViewPager mBannerViewPager;

    /**
     * The context is cast to Activity to start this screen for a result, so any other kind of
     * context throws ClassCastException.
     */
    public static void actionStart(Context context, String location) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(LOCATION, location);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Starts the screen from the fragment, so the result is delivered to that fragment's
     * onActivityResult.
     */
    public static void actionStart(Context context, String location,Fragment rent_fragment) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(LOCATION, location);
        rent_fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {

        // Fills the location label and the history list before the user types anything.
        initMyLocation();
        // Asks for banner ads of type 4; the reply arrives in getAdvertisingSuccess or
        // getAdvertisingFailure.
        mPresenter.getAdvertising(4);

        // The title bar's left text acts as the back button.
        mTitleBar.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initMyLocation() {

        String location = getIntent().getStringExtra(LOCATION);
        // A missing or empty extra leaves the layout's default label text in place.
        if (!TextUtils.isEmpty(location)) {
            mTvMyLocation.setText(location);
        }
        // An empty query takes the history branch of searchForInput.
        searchForInput("");
    }


    /**
     * Bound to the search box's during-change callback, so every keystroke, paste or deletion
     * starts a new lookup.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        searchForInput(text);
    }

    /**
     * Empty or whitespace-only text shows stored history, or hides the list if there is none;
     * other text starts an async AMap tips request for the trimmed key. Example: typing "ab"
     * quickly sends requests for "a" and "ab"; if the "a" reply arrives last, it is dropped
     * because the box now reads "ab".
     */
    private void searchForInput(CharSequence text) {

        final String key = text.toString().trim();
        if (!TextUtils.isEmpty(key)) {
            // The empty city string means tips are not limited to one city. Results arrive in
            // onGetInputtips only while the box still holds the text they were requested for.
            InputtipsQuery inputtipsQuery = new InputtipsQuery(key, "");
            Inputtips inputTips = new Inputtips(SearchActivity.this, inputtipsQuery);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> list, int code) {
                    if (key.equals(mEtSearch.getText().toString().trim())) {
                        SearchActivity.this.onGetInputtips(list, code);
                    }
                }
            });
            inputTips.requestInputtipsAsyn();
        } else {
            List<Tip> searchHistoryList = SPUtils.getSearchHistoryList();
            // With no history the whole status layout is hidden instead of showing an empty list.
            if (searchHistoryList.size() == 0) {
                mStatusLayout.setVisibility(View.GONE);
            } else {
                // true tells the adapter the rows are history entries.
                setData(searchHistoryList, true);
            }
        }
    }

    private void doSearch() {
        mKeyWord = mEtSearch.getText().toString().trim();
        if ("".equals(mKeyWord)) {
            ToastUtils.show(this, "请输入搜索关键字");
            String newString = null;
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                newString = "网络异常，请检查网络";
                ToastUtils.show(mContext, newString);
            }
        } else {
            String newString = null;
            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                newString = "网络异常，请检查网络";
                ToastUtils.show(mContext, newString);
            }
        }
    }

    /**
     * Only result code 1000 updates the list; other codes and an empty result leave the previous
     * rows on screen.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        if (code == 1000) {
            if (list.size() == 0) {
                return;
            }
            setData(list, false);
        }
    }

    /**
     * A null or empty list is ignored, so the previous rows stay visible. Otherwise the shared
     * list is refilled, the status layout is shown in its content state, the RecyclerView is set
     * up if needed, and the adapter gets the mode and a refresh.
     */
    private void setData(List<Tip> list, boolean isHistory) {
        if (list != null && list.size() > 0) {
            if (mTipList != null) {
                mTipList.clear();
                mTipList.addAll(list);
                mStatusLayout.setVisibility(View.VISIBLE);
                mStatusLayout.showContent();
                // Must run before mAdapter is used below, since on the first call this is what
                // creates the adapter.
                initRecyclerView();
            }
            mAdapter.setHistory(isHistory);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The early return means the layout manager, pool and adapter are built once; later calls
     * reuse them.
     */
    private void initRecyclerView() {
        if (mAdapter != null) {
            return;
        }

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRvLocationList.setLayoutManager(layoutManager);
        // A pool for this list alone, holding at most 15 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvLocationList.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 15);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        LinearLayoutHelper helper = new LinearLayoutHelper();//线性
        // The adapter gets mTipList itself, so refilling that list and calling
        // notifyDataSetChanged is enough to update the rows.
        mAdapter = new LocationShowAdapter(helper, this, mTipList, true);
        delegateAdapter.addAdapter(mAdapter);
        mRvLocationList.setAdapter(delegateAdapter);
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard whenever the screen leaves the foreground.
        super.onPause();
        closeKeyboard(mEtSearch, mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent
                .builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }


    /**
     * Uses the EditText's window token, so the keyboard is only hidden while that view is attached
     * to a window.
     */
    public static void closeKeyboard(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @Override
    public void getAdvertisingSuccess(List<BannerViewPager.BannerBean> response) {
        // A null or empty reply hides the banner instead of showing an empty pager.
        if (response != null && response.size() > 0) {
            mBannerViewPager.setVisibility(View.VISIBLE);
            mBannerViewPager.setBannerBeans(response);
        } else {
            mBannerViewPager.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAdvertisingFailure(String response) {
        // Shows the server's description text as a toast.
        ToastUtils.show(mContext, response);
    }
}
