/*
 * Checks the rules of the charge and uncharge config beans: when gold may be received or stolen,
 * and which fields count for equality.
 */
package com.pelvivel.browser.bean

import org.junit.Assert.*
import org.junit.Test

class ConfigBeanTest {
    /**
     * Every other field is fixed, so configs compared in a test differ only in the arguments.
     */
    private fun charge(left: Int, max: Int = 0) = ChargeConfigBean.ChargeConfig().apply {
        id = 1; baseGold = 10; everySecond = 5; accumulateGold = 3
        todayCanReceiveGoldNum = left; goldMaxCount = max
    }

    @Test
    fun receivingNeedsAPositiveCount() {
        assertTrue(charge(1).isCanReceive)
        assertFalse(charge(0).isCanReceive)
        assertFalse(charge(-1).isCanReceive)
    }

    @Test
    fun equalityLeavesOutGoldMaxCount() {
        // Configs that differ only in goldMaxCount are equal, while a different receive count or
        // accumulateGold makes them unequal.
        assertEquals(charge(2, 100), charge(2, 200))
        assertNotEquals(charge(2), charge(3))
        assertNotEquals(charge(2), charge(2).apply { accumulateGold = 4 })
    }

    @Test
    fun stealingNeedsAPositivePoolWhateverTheLimits() {
        // The limits are fixed, so the result depends only on goldPoolNum: 5 allows stealing,
        // while 0 and -5 do not.
        val config = UnChargeConfigBean.UnChargeConfig().apply { goldMinCount = 1; goldMaxCount = 10 }
        config.goldPoolNum = 5
        assertTrue(config.canSteal())
        config.goldPoolNum = 0
        assertFalse(config.canSteal())
        config.goldPoolNum = -5
        assertFalse(config.canSteal())
    }
}
