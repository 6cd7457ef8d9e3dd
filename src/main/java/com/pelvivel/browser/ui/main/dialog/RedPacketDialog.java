/*
 * Shows a full-width, centered dialog with one image picked by index from a RedPacketEntity, and
 * routes a tap on that image by the entity's link type. The constructor stores the host activity,
 * the entity and the index. onCreate sizes the window, then initView loads the image, picks the
 * matching jump URL and wires the click handlers. Every exit goes through dismiss, whose listener
 * finishes the host activity. Closing also posts a "media_popup_window_close" string on the
 * default EventBus.
 */
package com.pelvivel.browser.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bx.adsdk.LinkJumpHelper;
import com.bx.adsdk.RedPacketImageListener;
import com.pelvivel.browser.R;
import com.pelvivel.browser.bean.RedPacketEntity;
import com.pelvivel.browser.ui.h5.mvp.ui.AgentWebViewActivity;
import com.pelvivel.browser.ui.main.activity.mvp.ui.MainActivity;
import com.quatatec.cleanking.base.AppHolder;
import com.quatatec.cleanking.utils.LogUtils;
import com.quatatec.common.utils.MmkvUtil;
import com.quatatec.common.utils.StatisticsUtils;
import com.quatatec.statistic.xnplus.NPHelper;
import com.quatatec.unitionadbase.download.DownloadUtils;
import com.quatatec.unitionadbase.download.bean.DownloadParameter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class RedPacketDialog extends AlertDialog {

    public Activity activity;
    public RedPacketEntity redPacketEntity;
    /**
     * Stays empty unless the entity has a jump URL at the index, and an empty value makes a tap
     * only close the dialog.
     */
    public String jumpUrl = "";
    /**
     * Index shared by the image list and the jump URL list.
     */
    public int count;

    public RedPacketDialog(Activity activity, RedPacketEntity redPacketEntity, int currentPosition) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.redPacketEntity = redPacketEntity;
        this.count = currentPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // With the decor padding removed and MATCH_PARENT width, the content spans the whole
            // screen width.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_redpacket_layout);

        initView();
    }

    private void initView() {
        StatisticsUtils.customTrackEvent("tmall_gift_pop_up_window_custom", "天猫红包弹窗展现", "tmall_gift_pop_up_window", "tmall_gift_pop_up_window");

        AppCompatImageView image = findViewById(R.id.image);
        // This id comes from a different R class than the layout, so the lookup may return null,
        // which is why both views are null-checked below.
        AppCompatImageView close = findViewById(com.pelvivel.jk.weather.R.id.close);

        try {
            // Throws if the list is missing or count is out of range, and the catch then dismisses
            // and finishes the activity. The jump URL list may be shorter, so it is size-checked
            // instead.
            String imgUrl = redPacketEntity.getImgUrls().get(count);
            if (redPacketEntity.getJumpUrls().size() > count) {
                jumpUrl = redPacketEntity.getJumpUrls().get(count);
            }
            Glide.with(activity).load(imgUrl).listener(new RedPacketImageListener(this, close)).into(image);
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
            activity.finish();
        }
        if (image != null) {
            image.setOnClickListener(v -> onClick(v));
        }
        if (close != null) {
            close.setOnClickListener(v -> {
                NPHelper.INSTANCE.click("song_guide_page", "song_guide_click_cancelled", "歌曲引导弹窗点击取消");
                closeDialog();
            });
        }
        // Every dismissal finishes the host activity, including closeDialog and the failure path
        // above.
        setOnDismissListener(dialog -> {
            if (activity != null) activity.finish();
        });
    }

    private void closeDialog() {
        dismiss();
        EventBus.getDefault().post("media_popup_window_close");
    }


    private void onClick(View view) {
        if (!TextUtils.isEmpty(jumpUrl)) {

            LogUtils.e("********红包jumpUrl:" + jumpUrl + " linkType:" + redPacketEntity.getLinkType());
            // Link types other than 1, 2, 3 and 5 do nothing here, but the dialog still closes
            // below.
            switch (redPacketEntity.getLinkType()) {
                case 1:
                    // For a URL containing "media&category_id", MainActivity opens with main_index
                    // "5" first, and LinkJumpHelper still runs on the same URL afterwards.
                    if (jumpUrl.contains("media&category_id")) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("main_index", "5");
                        activity.startActivity(intent);
                        NPHelper.INSTANCE.click("song_guide_page", "song_guide_click", "歌曲引导弹窗点击");
                    }
                    LinkJumpHelper.jump(activity, jumpUrl);
                    break;
                case 2:
                    // Only URLs starting with "http" open the web view, and anything else is
                    // ignored.
                    if (jumpUrl.startsWith("http") || jumpUrl.startsWith("https")) {
                        AppHolder.getInstance().setCleanFinishSourcePageId("red_envelopes_page_video_end_page");
                        Intent intent = new Intent(activity, AgentWebViewActivity.class);
                        intent.putExtra("web_url", jumpUrl);
                        activity.startActivity(intent);
                    }
                    break;
                case 3:
                    // For type 3 the jump URL is treated as a download link.
                    DownloadParameter downloadParameter = new DownloadParameter.Builder(activity, jumpUrl).build();
                    DownloadUtils.getInstance().downloadApk(downloadParameter);
                    break;
                case 5: //深度链接
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl));
                    // Checked first because startActivity throws ActivityNotFoundException when
                    // nothing handles an implicit intent.
                    if (canLaunchIntent(activity, intent)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除在它之上的activity
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                    break;
            }

        }
        // The flag is saved on every tap, even when the URL is empty or the type did not match.
        MmkvUtil.saveBool("key_radio_guideview_showed", true);
        closeDialog();
    }

    /**
     * 判断是否能直接弹出scheme
     */
    public static boolean canLaunchIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, the same set
        // that startActivity considers for an implicit intent. One or more matches means the
        // intent can launch.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }
}
