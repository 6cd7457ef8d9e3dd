/*
 * Red packet data with public fields and getters; the lists stay null and linkType stays 0 until
 * set.
 */
package com.pelvivel.browser.bean;

import java.util.List;

public class RedPacketEntity {
    public List<String> imgUrls;
    public List<String> jumpUrls;
    public int linkType;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getJumpUrls() {
        return jumpUrls;
    }

    public int getLinkType() {
        return linkType;
    }
}
