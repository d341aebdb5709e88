/*
 * Holds one RewardOnClickListener and forwards handle() to its onReward. The listener must be set
 * first, because handle() dereferences the field without a null check.
 */
package com.huawei.android.ads.listener;

public class RewardOnClickListenerHandle {
    private RewardOnClickListener rewardOnClickListener;
    public RewardOnClickListenerHandle(){

    }

    public void setRewardOnClickListener(RewardOnClickListener rewardOnClickListener){
        this.rewardOnClickListener = rewardOnClickListener;
    }

    public void handle(){
        rewardOnClickListener.onReward();
    }
}
