/*
 * Holds a response entity, extending BaseEntity, whose data field carries one UnChargeConfig of
 * four int amounts, with a flag derived from goldPoolNum.
 */
package com.pelvivel.browser.bean;

public class UnChargeConfigBean extends BaseEntity {
    /**
     * Public and also reachable through the accessors; null until set.
     */
    public UnChargeConfig data;

    public UnChargeConfig getData() {
        return data;
    }

    public void setData(UnChargeConfig data) {
        this.data = data;
    }

    public static class UnChargeConfig {
        /**
         * 用户每次领取奖励的基数
         */
        public int goldUserReceive;

        /**
         * 本次可偷的金币数
         */
        public int goldPoolNum;

        /**
         * 本次可偷的金币数，上限
         */
        public int goldMaxCount;

        /**
         * 本次可偷的金币数，下限
         */
        public int goldMinCount;

        /**
         * Strict check: goldPoolNum of 0 or less gives false; goldMinCount and goldMaxCount are
         * not consulted.
         */
        public boolean canSteal() {
            return this.goldPoolNum > 0;
        }

        @Override
        public String toString() {
            // No equals or hashCode override exists, so instances compare by identity.
            return "UnChargeConfig{" +
                    "goldUserReceive=" + goldUserReceive +
                    ", goldPoolNum=" + goldPoolNum +
                    ", goldMaxCount=" + goldMaxCount +
                    ", goldMinCount=" + goldMinCount +
                    '}';
        }
    }
}
