/*
 * Holds a response entity, extending BaseEntity, whose data field carries one ChargeConfig of six
 * int counters. ChargeConfig derives a receive flag from todayCanReceiveGoldNum and defines value
 * equality and a readable toString over its fields.
 */
package com.pelvivel.browser.bean;

import java.util.Objects;

/**
 * 赚金币页面数据配置
 */
public class ChargeConfigBean extends BaseEntity {
    /**
     * Public and also exposed through the getter and setter; it stays null until set.
     */
    public ChargeConfig data;

    public ChargeConfig getData() {
        return data;
    }

    public void setData(ChargeConfig data) {
        this.data = data;
    }

    public static class ChargeConfig {
        public int id;
        public int baseGold;
        public int everySecond;
        public int accumulateGold;
        public int todayCanReceiveGoldNum;
        public int goldMaxCount;

        /**
         * True only for a strictly positive count: 1 gives true, while 0 or any negative value
         * gives false.
         */
        public boolean isCanReceive() {
            return this.todayCanReceiveGoldNum > 0;
        }

        /**
         * Equality compares id, baseGold, everySecond, accumulateGold and todayCanReceiveGoldNum;
         * goldMaxCount is left out, so configs differing only there are equal. hashCode uses the same
         * fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ChargeConfig that = (ChargeConfig) o;

            return id == that.id && baseGold == that.baseGold && everySecond == that.everySecond
                    && accumulateGold == that.accumulateGold && todayCanReceiveGoldNum == that.todayCanReceiveGoldNum;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the five fields equals compares, so equal configs get equal hashes in
            // hash sets and maps; adding goldMaxCount here but not to equals would break that
            // contract.
            return Objects.hash(id, baseGold, everySecond, accumulateGold, todayCanReceiveGoldNum);
        }

        @Override
        public String toString() {
            // Prints goldMaxCount even though equals ignores it, so two equal configs can print
            // differently.
            return "ChargeConfig{" +
                    "id=" + id +
                    ", baseGold=" + baseGold +
                    ", everySecond=" + everySecond +
                    ", accumulateGold=" + accumulateGold +
                    ", todayCanReceiveGoldNum=" + todayCanReceiveGoldNum +
                    ",goldMaxCount=" + goldMaxCount +
                    "}";
        }
    }
}
