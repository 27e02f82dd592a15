/*
 * Asks SABnzbd's config API to set its speedlimit, building the URL from the global host, port,
 * SSL flag and API key, and reports success from the reply text.
 */
package com.solvonix.nzb360.sabapi;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.UrlAndAuth;

public class  SabnzbdAPI {


	public static Boolean UploadFile(String fileName) {
		return false;
		
	}
	
	
	public static Boolean SetSpeed2(String speed) {
		// Rounds to a whole number, so "12.6" is sent as "13"; a non-numeric string throws here,
		// outside the try.
		speed = Long.valueOf(Math.round(Double.parseDouble(speed))).toString();
		
		String reqString = "";
		if(GlobalSettings.SABNZBD_USE_SSL.booleanValue() == true )
			reqString = "https://";
		else
			reqString = "http://";
		
		UrlAndAuth urlAndAuth = Helpers.GetUrlAndAuth(GlobalSettings.SABNZBD_IP_ADDRESS);
		RestClient rc = new RestClient(reqString + urlAndAuth.URL + ":" + GlobalSettings.SABNZBD_PORT + "/api?mode=config&apikey=" + GlobalSettings.SABNZBD_API_KEY + "&name=speedlimit&value=" + speed);
		
		try {	
			// Credentials are sent only when both user and password are non-empty.
			if(urlAndAuth.User != null && urlAndAuth.Pass != null && urlAndAuth.User.length() > 0 && urlAndAuth.Pass.length() > 0)
				rc.Execute(RestClient.RequestMethod.GET, urlAndAuth.User, urlAndAuth.Pass);
			else
				rc.Execute(RestClient.RequestMethod.GET);
		}
		catch (Exception e) { 
			e.printStackTrace();
			return false;
		}
		
		String response = rc.getResponse();
		
		// Any reply containing "ok" counts as success.
		if(response != null && response.length() > 0)
			if(response.contains("ok"))
				return true;
			else
				return false;
		else
			return false;
	}
}
