package com.quatatec.cleanking.ui.main.bean;

/**
 * A daily task of the mine tab. isCollect is 0 while the reward is not yet collected.
 */
public class DaliyTaskListEntity {
    public String taskIcon;
    public String goldIcon;
    public String mainTitle;
    public String subtitleTitle;
    public String taskType;
    public int isCollect;
    public int goldNum;
}
