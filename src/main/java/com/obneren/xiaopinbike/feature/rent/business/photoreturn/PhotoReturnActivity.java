/*
 * Lets a renter return a bike by photographing it and typing a site number. The camera writes into
 * an app folder, and the decoded bitmap is shown. Confirming writes the bitmap to a new JPEG and
 * uploads it as request 1. reportSuccess then sends the image URL and site number for a return
 * check. canReturnBike either submits the return directly or starts a Bluetooth exchange through
 * result: code 3 reads lock details into rfidStateBean, then code 1 sends a Bluetooth return with
 * the mileage. Success opens the route page after one second. fileBike, mCanReturnBikeBean,
 * rfidStateBean and count carry state between these callbacks.
 */
package com.obneren.xiaopinbike.feature.rent.business.photoreturn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.FileUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.PhotoReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.RFIDStateBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.ImageTools;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.ShowImagePopup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 照片方式还车
 */
public class PhotoReturnActivity extends AppBaseActivity<PhotoReturnPresenter> implements PhotoReturnContract.View, BikeBluetoothClientUtil.CallBack {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.image_bike)
    ImageView imageBike;
    @BindView(R.id.tv_bike_image)
    TextView mTVBikeImage;
    @BindView(R.id.et_input)
    EditText mETInput;

    /**
     * Non-null is the precondition for the confirm button. It is set only by a successful bike
     * camera result.
     */
    private Bitmap bitmapBike;
    private Bitmap bitmapSite;
    private String mCurrentPhotoPath;
    /**
     * Request codes that onActivityResult uses to tell which photo came back.
     */
    private static final int PHOTO_FROM_CAMERA_BIKE = 1;
    private static final int PHOTO_FROM_CAMERA_SITE = 2;
    private String dateString = "";
    private Date date;
    /**
     * Holds the camera output file first, then the upload JPEG from compressImage. It is deleted
     * after decoding, after a code 1 Bluetooth return and in onDestroy.
     */
    private File fileBike;
    private File fileSite;
    private File appDir;
    private String siteUrl;

    private ShowImagePopup mShowImagePopup;
    private String bikeUrl;

    /**
     * Set by the code 3 result and read by code 1 for total mileage, so code 1 relies on code 3
     * having run first.
     */
    private RFIDStateBean rfidStateBean;
    /**
     * Stored by canReturnBike. Every Bluetooth return path reads its site number and name, so
     * those paths assume canReturnBike ran before them.
     */
    private CanReturnBikeBean mCanReturnBikeBean;

    /**
     * Created on the thread that builds the activity, the main thread, so the delayed navigation
     * runs there.
     */
    private Handler mHandler = new Handler();

    /**
     * Both fields are set only when onViewClicked registers a listener while switching Bluetooth
     * on. This lets onDestroy unregister exactly that listener.
     */
    private BluetoothClient mBluetoothClient;
    private BluetoothStateListener mBluetoothStateListener;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, PhotoReturnActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the rent component from the app component and a RentModule given this activity,
        // then injects this activity's members, including the presenter.
        DaggerRentComponent
                .builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_return;
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        initView();

    }

    private void initView() {
        mShowImagePopup = new ShowImagePopup(mContext);

        initListener();
    }

    private void initListener() {
        mTitleBar.getLeftTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void checkCameraBikePermission(View view) {
        //调用系统相机申请拍照权限回调
        PermissionUtils.checkCameraStoragePermission(mContext, this::cameraBike);
    }

    public void show1(View view) {
        mShowImagePopup.setData(R.drawable.photo_return_bike);
    }

    public void show3(View view) {
        mShowImagePopup.setData(R.drawable.photo_return_site);
    }

    /**
     * 调用相机获取图片
     */
    public void cameraBike() {


        // The output URI is also saved through SPUtils, because onActivityResult reads the path
        // back from there rather than from the returned intent. If no external storage is mounted,
        // no file is made and the camera never starts.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileBike = createImageStoragePath();
        if (fileBike == null) {
            return;
        }
        Uri fileUri = Uri.fromFile(fileBike);
        SPUtils.saveBike(String.valueOf(fileUri));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, PHOTO_FROM_CAMERA_BIKE);
    }

    public void cameraSite() {


        // Same flow as cameraBike, using the site request code and the SPUtils site key.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileSite = createImageStoragePath();
        Uri fileUri = Uri.fromFile(fileSite);
        SPUtils.saveSite(String.valueOf(fileUri));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, PHOTO_FROM_CAMERA_SITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_FROM_CAMERA_BIKE:
                if (resultCode == RESULT_OK) {
                    // The path saved by cameraBike. An empty value ends handling without touching
                    // the view.
                    String path = SPUtils.getBike();
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }

                    Uri mPhotoUri = Uri.parse(path);
                    try {
                        bitmapBike = ImageTools.getBitmapFromUri(mPhotoUri, this);
                        imageBike.setImageBitmap(bitmapBike);
                        mTVBikeImage.setVisibility(View.GONE);
                        // The photo now lives in bitmapBike, so the camera's file is removed. A
                        // fresh JPEG is written from the bitmap when the user confirms.
                        if (fileBike != null && fileBike.exists() && !fileBike.isDirectory()) {//做一些文件删除操作
                            fileBike.delete();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("result", "is not ok" + resultCode);
                }
                break;
            case PHOTO_FROM_CAMERA_SITE:
                if (resultCode == RESULT_OK) {
                    String path = SPUtils.getSite();
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    Uri mPhotoUri = Uri.parse(path);
                    try {
                        // The site bitmap is only stored. The confirm button checks only the bike
                        // bitmap.
                        bitmapSite = ImageTools.getBitmapFromUri(mPhotoUri, this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("result", "is not ok" + resultCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 将图片以JPEG格式写入文件
     *
     * @param bitmap 要保存的图片
     */
    public File compressImage(Bitmap bitmap) {
        // Quality 100 is the highest JPEG setting. The name has one-second resolution, so two
        // calls in the same second write the same file. On a write error the exception is printed
        // and null is returned.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole JPEG is built in memory before the file is opened.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String str = dateFormat.format(new Date(System.currentTimeMillis()));
        File file = new File(FileUtils.getSDPath(mContext) + "/ImageReturn/", str + ".png");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Log.d("=-=-=-=-=-", "compressImage: " + file);
        return file;
    }

    /**
     * 更新相册
     */
    private void updateDCIM(Uri uri) {
        // 最后通知图库更新
        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasts a media scan for the file, then decodes it again and inserts it into
        // MediaStore as a separate image entry.
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
        Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
    }

    /**
     * 创建照片存储文件的方法
     */
    private File createImageStoragePath() {
        // Returns null when external storage is not mounted, and sets appDir and dateString as a
        // side effect otherwise.
        if (hasSdcard()) {
            //sd卡根目录
            File sdRoot = null;
            // From Android 10 the app-specific external directory is used, which needs no storage
            // permission. Older versions use the shared external storage root.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                sdRoot = mContext.getExternalFilesDir(null);
            } else {
                sdRoot = Environment.getExternalStorageDirectory();
            }
            String sdRootPath = sdRoot.toString();
            Log.e("main", "得到的根目录路径:" + sdRoot);
            appDir = new File(sdRootPath + "/ImageReturn/");
            if (!appDir.exists()) {
                // The result of mkdirs is not checked.
                appDir.mkdirs();
            }
            //设置日期格式
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            date = new Date();// 获取当前时间

            dateString = format.format(date);
            String fileName = dateString + ".jpg";
            return new File(appDir, fileName);
        } else {
            Log.e("sd", "is not load");
        }
        return null;
    }

    private boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts as available, so storage mounted read-only is treated as
        // absent.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    @OnClick({R.id.bt_sure, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                if (bitmapBike == null) {
                    ToastUtils.show(mContext, "请拍摄车辆全身照！");
                    return;
                }
                if (TextUtils.isEmpty(mETInput.getText().toString())) {
                    ToastUtils.show(mContext, "请输入站点编号！");
                    return;
                }
                // Replaces the camera file reference with the new upload JPEG. A null return means
                // the write failed, and the click ends silently.
                fileBike = compressImage(bitmapBike);
                if (fileBike == null) {
                    return;
                }
                // With an IMEI and Bluetooth return enabled, Bluetooth must be on before the
                // upload. If it is off, this asks to switch it on and returns, so the user has to
                // press confirm again.
                if (!TextUtils.isEmpty(SPUtils.getUserInfo().getImei()) && SPUtils.getIsOpenBluetooth()) {
                    BluetoothClient mClient = new BluetoothClient(mContext);
                    if (!mClient.isBluetoothOpened()) {
                        mClient.openBluetooth();
                        // The state listener is registered once per activity. Later presses reuse
                        // it, and onDestroy removes it.
                        if (mBluetoothStateListener == null) {
                            mBluetoothClient = mClient;
                            mBluetoothStateListener = new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        ToastUtils.show(mContext, "蓝牙已打开！");
                                    }
                                }
                            };
                            mBluetoothClient.registerBluetoothStateListener(mBluetoothStateListener);
                        }
                        return;
                    }
                }
                // Request number 1 is the only number reportSuccess acts on.
                mPresenter.uploadImage(fileBike, 1);
                break;
            case R.id.bt_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError() {
        super.showError();

    }

    @Override
    public void reportSuccess(String url, int requestNo) {
        switch (requestNo) {
            case 1:
                bikeUrl = url;
                // Combines the uploaded image URL with the typed site number and the current
                // rental id, then passes the request to photoCanRturn.
                PhotoReturnReq req = new PhotoReturnReq();
                req.setSessionId(SPUtils.getSession());
                req.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
                req.setMopedUrl(bikeUrl);
                req.setDocksiteNo(mETInput.getText().toString());

                mPresenter.photoCanRturn(req);
                break;
            default:
                break;
        }
    }

    @Override
    public void reportFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void canReturnBike(CanReturnBikeBean bean) {
        mCanReturnBikeBean = bean;
        // Only non-bicycle rentals go further. For a bicycle number this method just stores the
        // bean.
        if (!SystemUtil.isBicycle(SPUtils.getUserInfo().getMopedRent().getMopedNo())) {
            if (!TextUtils.isEmpty(SPUtils.getUserInfo().getImei()) && SPUtils.getIsOpenBluetooth()) {
                // Starts the Bluetooth exchange with code 3 and passes this activity as the
                // callback, so the reply is handled in the code 3 branch of result.
                BikeBluetoothClientUtil.getInstance(mContext).check(SPUtils.getUserInfo().getImei(), 3, this, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            ToastUtils.show(mContext, "蓝牙已开，请继续操作！");
                        }
                    }
                });
            } else {
                // Without Bluetooth, the return is submitted directly with the site number and
                // name from the check result.
                PinBikeReturnReq req = new PinBikeReturnReq();
                req.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
                req.setSessionId(SPUtils.getSession());
                req.setSiteNo(bean.getSiteNo());
                req.setSiteName(bean.getSiteName());
                mPresenter.pinBikeReturn(req);
            }
        }
    }

    @Override
    public void canNotReturnBike(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void sendPinBikeReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        // After a one-second delay on mHandler, opens the route page with the response and closes
        // this screen.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils.getUserInfo();
                TravelRouteInfoNewActivity.actionStart(mContext, xiaoPinRouteResp);
                finish();
            }
        }, 1000);


    }

    @Override
    public void sendPinBikeReturnFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void bluetoothReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TravelRouteInfoNewActivity.actionStart(mContext,xiaoPinRouteResp);
                finish();
            }
        }, 1000);

    }

    @Override
    public void bluetoothReturnFailure(String message) {
        ToastUtils.show(mContext, message);
    }


    /**
     * Both wallet callbacks, success and failure alike, open the route page with the rental and
     * close this screen.
     */
    private void showPayPopup(MopedRentBean mopedRentBean) {
        TravelRouteInfoNewActivity.actionStart(mContext,mopedRentBean);
        finish();
    }


    @Override
    public void myWalletPaySuccess(MopedRentBean mopedRentBean) {
        showPayPopup(mopedRentBean);
    }


    @Override
    public void myWalletpayFailure(MopedRentBean mopedRentBean) {
        showPayPopup(mopedRentBean);
    }

    /**
     * Retry counter for Bluetooth codes -2 and 4. Zero means no retry has been made since the last
     * reset.
     */
    private int count = 0;

    @Override
    public void result(int code, String result, boolean state) {
        switch (code) {
            case 3:
                // A two-character result whose getInt value is nonzero does not go on to parsing.
                // Value 5 disconnects and submits the return without Bluetooth. Any other nonzero
                // value stops here.
                if (result.length() == 2 && BikeBluetoothClientUtil.getInt(result) != 0) {
                    if (BikeBluetoothClientUtil.getInt(result) == 5) {
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        PinBikeReturnReq req = new PinBikeReturnReq();
                        req.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
                        req.setSessionId(SPUtils.getSession());
                        req.setSiteNo(mCanReturnBikeBean.getSiteNo());
                        req.setSiteName(mCanReturnBikeBean.getSiteName());
                        mPresenter.pinBikeReturn(req);
                    }
                    return;
                }
                // Otherwise the result is parsed into rfidStateBean, and a code 1 check follows on
                // the same IMEI. If Bluetooth turns on meanwhile, the listener searches again with
                // code 1.
                rfidStateBean = BikeBluetoothClientUtil.getDetail(result);
                BikeBluetoothClientUtil.getInstance(mContext).check(SPUtils.getUserInfo().getImei(), 1, this, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).searchBluetooth(1);
                        }
                    }
                });
                break;
            case -2:
            case 4:
                //先重试一次，再次失败则直接提交还车
                if (count > 0) {
                    count = 0;
                    PinBikeReturnReq req = new PinBikeReturnReq();
                    req.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
                    req.setSessionId(SPUtils.getSession());
                    req.setSiteNo(mCanReturnBikeBean.getSiteNo());
                    req.setSiteName(mCanReturnBikeBean.getSiteName());
                    mPresenter.pinBikeReturn(req);
                } else {
                    count++;
                    BikeBluetoothClientUtil.retry();
                }
                break;
            case 1:
                // Same two-character nonzero test as code 3. Here it is shown as a lock-closing
                // failure and leaves the return unsent.
                if (result.length() == 2 && BikeBluetoothClientUtil.getInt(result) != 0) {
                    ToastUtils.show(mContext, "关锁失败，请重试");
                    return;
                }
                // Sends the mileage read during code 3 with the site data from canReturnBike,
                // disconnecting before the request. The upload JPEG is then deleted.
                BluetoothReturnBean returnBean = new BluetoothReturnBean();
                returnBean.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
                returnBean.setSessionId(SPUtils.getSession());
                returnBean.setSiteName(mCanReturnBikeBean.getSiteName());
                returnBean.setSiteNo(mCanReturnBikeBean.getSiteNo());
                returnBean.setTotalMiles(rfidStateBean.getTotalMiles() + "");
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                mPresenter.bluetoothReturn(returnBean);

                if (fileBike != null && fileBike.exists() && !fileBike.isDirectory()) {//做一些文件删除操作
                    fileBike.delete();
                }
                break;
            default:
                break;
        }
    }


    private void removeCache(String path) {
    }

    @Override
    protected void onDestroy() {
        // Deletes whichever file fileBike held last, then unregisters the listener only if
        // onViewClicked registered one.
        if (fileBike != null && fileBike.exists() && !fileBike.isDirectory()) {//做一些文件删除操作
            fileBike.delete();
        }
        if (mBluetoothClient != null && mBluetoothStateListener != null) {
            mBluetoothClient.unregisterBluetoothStateListener(mBluetoothStateListener);
        }
        super.onDestroy();
    }
}
