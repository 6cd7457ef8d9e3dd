/*
 * Data holder with public fields and no logic; the numeric fields default to 0.
 */
package com.quatatec.cleanking.ui.main.bean;

public class DaliyTaskListEntity {
    public String taskIcon;
    public String goldIcon;
    public String mainTitle;
    public String subtitleTitle;
    public String taskType;
    public int isCollect;
    public int goldNum;
}
