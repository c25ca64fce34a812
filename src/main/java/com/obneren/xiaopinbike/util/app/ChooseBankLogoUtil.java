/*
 * Chooses a bank's drawable from its name: setLogo puts a logo into an ImageView, and
 * setBackground puts a background on a RelativeLayout. Both walk the same ordered list of name
 * fragments with String.contains, and the first fragment found in the name decides the drawable. A
 * name that matches none gets a default, which differs between the two methods. The two chains
 * must keep the same fragments in the same order, or a bank's logo and background can disagree. A
 * null bankName throws NullPointerException at the first check.
 */
package com.obneren.xiaopinbike.util.app;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.obneren.xiaopinbike.R;

public class ChooseBankLogoUtil {

    /**
     * Loads the drawable through ContextCompat.getDrawable, so context must be able to resolve the
     * app's resources. The image is replaced on every call, including in the default case.
     */
    public static void setLogo(Context context, ImageView iv, String bankName) {
        // Matching is by substring, so a longer name with extra text around the fragment still
        // matches. The existing comments repeat each fragment.
        if (bankName.contains("农业银行")) {//农业银行
            // Only the first matching branch runs, and it sets the drawable named for that bank.
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nongye));
        } else if (bankName.contains("交通银行")) {//交通银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jiaotong));
        } else if (bankName.contains("保定银行")) {//保定银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baoding));
        } else if (bankName.contains("北京银行")) {//北京银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.beijing));
        } else if (bankName.contains("渤海银行")) {//渤海银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bohai));
        } else if (bankName.contains("工商银行")) {//工商银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gongshang));
        } else if (bankName.contains("光大银行")) {//光大银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.guangda));
        } else if (bankName.contains("广发银行")) {//广发银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.guangfa));
        } else if (bankName.contains("邯郸银行")) {//邯郸银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.handan));
        } else if (bankName.contains("杭州银行")) {//杭州银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hangzhou));
        } else if (bankName.contains("河北银行")) {//河北银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hebei));
        } else if (bankName.contains("华夏银行")) {//华夏银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.huaxia));
        } else if (bankName.contains("建设银行")) {//建设银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jianshe));
        } else if (bankName.contains("民生银行")) {//民生银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.minsheng));
        } else if (bankName.contains("浦发银行")) {//浦发银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pufa));
        } else if (bankName.contains("青岛银行")) {//青岛银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qingdao));
        } else if (bankName.contains("上海银行")) {//上海银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shanghai));
        } else if (bankName.contains("潍坊银行")) {//潍坊银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.weifang));
        } else if (bankName.contains("厦门银行")) {//厦门银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xiamen));
        } else if (bankName.contains("邢台银行")) {//邢台银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xingtai));
        } else if (bankName.contains("兴业银行")) {//兴业银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xingye));
        } else if (bankName.contains("邮政")) {//邮政储蓄银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.youzheng));
        } else if (bankName.contains("招商银行")) {//招商银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zhaoshang));
        } else if (bankName.contains("中国银行")) {//中国银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zhongguo));
        } else if (bankName.contains("中兴银行")) {//中兴银行
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zhongxin));
        } else {
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.defaultbank));
        }

    }

    /**
     * Same lookup as setLogo, but it sets the layout's background by resource id. Each branch uses
     * the logo's drawable name with a _bg suffix.
     */
    public static void setBackground(Context context, RelativeLayout rl, String bankName) {
        // Order matters: if a name contains two fragments, the earlier branch wins, in both
        // methods alike.
        if (bankName.contains("农业银行")) {//农业银行
            rl.setBackgroundResource(R.drawable.nongye_bg);
        } else if (bankName.contains("交通银行")) {//交通银行
            rl.setBackgroundResource(R.drawable.jiaotong_bg);
        } else if (bankName.contains("保定银行")) {//保定银行
            rl.setBackgroundResource(R.drawable.baoding_bg);
        } else if (bankName.contains("北京银行")) {//北京银行
            rl.setBackgroundResource(R.drawable.beijing_bg);
        } else if (bankName.contains("渤海银行")) {//渤海银行
            rl.setBackgroundResource(R.drawable.bohai_bg);
        } else if (bankName.contains("工商银行")) {//工商银行
            rl.setBackgroundResource(R.drawable.gongshang_bg);
        } else if (bankName.contains("光大银行")) {//光大银行
            rl.setBackgroundResource(R.drawable.guangda_bg);
        } else if (bankName.contains("广发银行")) {//广发银行
            rl.setBackgroundResource(R.drawable.guangfa_bg);
        } else if (bankName.contains("邯郸银行")) {//邯郸银行
            rl.setBackgroundResource(R.drawable.handan_bg);
        } else if (bankName.contains("杭州银行")) {//杭州银行
            rl.setBackgroundResource(R.drawable.hangzhou_bg);
        } else if (bankName.contains("河北银行")) {//河北银行
            rl.setBackgroundResource(R.drawable.hebei_bg);
        } else if (bankName.contains("华夏银行")) {//华夏银行
            rl.setBackgroundResource(R.drawable.huaxia_bg);
        } else if (bankName.contains("建设银行")) {//建设银行
            rl.setBackgroundResource(R.drawable.jianshe_bg);
        } else if (bankName.contains("民生银行")) {//民生银行
            rl.setBackgroundResource(R.drawable.minsheng_bg);
        } else if (bankName.contains("浦发银行")) {//浦发银行
            rl.setBackgroundResource(R.drawable.pufa_bg);
        } else if (bankName.contains("青岛银行")) {//青岛银行
            rl.setBackgroundResource(R.drawable.qingdao_bg);
        } else if (bankName.contains("上海银行")) {//上海银行
            rl.setBackgroundResource(R.drawable.shanghai_bg);
        } else if (bankName.contains("潍坊银行")) {//潍坊银行
            rl.setBackgroundResource(R.drawable.weifang_bg);
        } else if (bankName.contains("厦门银行")) {//厦门银行
            rl.setBackgroundResource(R.drawable.xiamen_bg);
        } else if (bankName.contains("邢台银行")) {//邢台银行
            rl.setBackgroundResource(R.drawable.xingtai_bg);
        } else if (bankName.contains("兴业银行")) {//兴业银行
            rl.setBackgroundResource(R.drawable.xingye_bg);
        } else if (bankName.contains("邮政")) {//邮政储蓄银行
            rl.setBackgroundResource(R.drawable.youzheng_bg);
        } else if (bankName.contains("招商银行")) {//招商银行
            rl.setBackgroundResource(R.drawable.zhaoshang_bg);
        } else if (bankName.contains("中国银行")) {//中国银行
            rl.setBackgroundResource(R.drawable.zhongguo_bg);
        } else if (bankName.contains("中兴银行")) {//中兴银行
            rl.setBackgroundResource(R.drawable.zhongxin_bg);
        } else {
            rl.setBackgroundResource(R.drawable.shape_usualbank);
        }
    }

}
