/*
 * Holds one row of the quality checkbox lists: the enum-derived name sent to the API, the label
 * shown, and whether it is ticked.
 */
package com.solvonix.nzb360.sickbeard;

public class SickbeardQualityItem
{
    public SickbeardQualityItem(){}
    public SickbeardQualityItem(String qualityName, String listQualityName, Boolean isChecked)
    {
    	QualityName = qualityName;
    	IsChecked = isChecked;
    	ListQualityName = listQualityName;
    }
	public Boolean IsChecked = false;
	public String QualityName = "";
	public String ListQualityName = "";
}
