/*
 * Binds each daily task entity to an item_daliy_task row. Icons are loaded through GlideUtils and
 * titles are set when they are non-empty. The task type and the isCollect flag together choose the
 * button label, the award view flag and the right-hand background. The activity passed in is used
 * only for image loading, while label strings come from the base adapter's mContext.
 */
package com.pelvivel.browser.ui.main.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelvivel.browser.R
import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity
import com.quatatec.common.utils.GlideUtils

class MineDayTaskAdapter(val mActivity:Activity) : BaseQuickAdapter<DaliyTaskListEntity, BaseViewHolder>(R.layout.item_daliy_task){


    override fun convert(baseViewHolder: BaseViewHolder, itemData: DaliyTaskListEntity) {

        val actionIcon=baseViewHolder.getView<ImageView>(R.id.iv_action_icon)
        val ivLuckAward=baseViewHolder.getView<ImageView>(R.id.iv_luck_award)
        // Each icon and title is set only when its field is non-empty. An empty field leaves the
        // view's current content as it is.
        if(!TextUtils.isEmpty(itemData.taskIcon)){
            GlideUtils.loadImage(mActivity,itemData.taskIcon,actionIcon)
        }
        if(!TextUtils.isEmpty(itemData.goldIcon)){
            GlideUtils.loadImage(mActivity,itemData.goldIcon,ivLuckAward)
        }
        if(!TextUtils.isEmpty(itemData.mainTitle)){
            baseViewHolder.setText(R.id.tv_action_name,itemData.mainTitle)
        }
        if(!TextUtils.isEmpty(itemData.subtitleTitle)){
            baseViewHolder.setText(R.id.tv_action_content,itemData.subtitleTitle)
        }
        // Three branches each pick a label pair: sign-in tasks, guide tasks whose main title
        // contains the phrase in the condition, and all other tasks. Within a pair, isCollect 0
        // selects the "at once" string and any other value selects the "already" string. The first
        // two branches pass false to setGone for the award view, and the last branch passes true.
        if(itemData.taskType=="sign_in_task"){//签到任务
            baseViewHolder.setGone(R.id.linear_award_view,false)
            baseViewHolder.setText(R.id.tv_action_button,if (itemData.isCollect==0)mContext.getString(R.string.sign_at_once) else mContext.getString(R.string.sign_already))
        }else if(itemData.taskType=="guide_task"&&itemData.mainTitle.contains("砸金蛋")){
            baseViewHolder.setGone(R.id.linear_award_view,false)
            baseViewHolder.setText(R.id.tv_action_button,if (itemData.isCollect==0)mContext.getString(R.string.join_at_once) else mContext.getString(R.string.join_already))
        } else{
            baseViewHolder.setGone(R.id.linear_award_view,true)
            baseViewHolder.setText(R.id.tv_action_button,if (itemData.isCollect==0)mContext.getString(R.string.award_at_once) else mContext.getString(R.string.award_already))
        }
        // Only isCollect 0 counts as not yet collected. It sets get_icon_icon's flag to true and
        // uses the get-coin background. Every other value uses the already-collected background.
        if(itemData.isCollect==0){
            baseViewHolder.setGone(R.id.get_icon_icon,true)
            baseViewHolder.setBackgroundRes(R.id.right_layout,R.drawable.mine_get_coin_bg)
        }else{
            baseViewHolder.setGone(R.id.get_icon_icon,false)
            baseViewHolder.setBackgroundRes(R.id.right_layout,R.drawable.mine_alread_get_coin_bg)
        }
        // A positive amount is shown with a plus sign, for example 20 becomes "+20". Zero or a
        // negative amount leaves tv_luck_num untouched.
        if(itemData.goldNum>0){
            baseViewHolder.setText(R.id.tv_luck_num,"+"+itemData.goldNum.toString())
        }


    }


}
