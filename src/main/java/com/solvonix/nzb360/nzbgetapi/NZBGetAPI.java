/*
 * Sends XML-RPC calls to an NZBGet server and turns the returned item maps into states, ETA text
 * and progress percentages. getInstance must run first: it reloads host and credentials from
 * GlobalSettings, cancels the old client's requests and replaces the shared static client. Every
 * callMethod overload, UploadNZB, ResumeConnections and CancelAllConnections use that client. The
 * callMethod overloads lock on the single instance, so their calls run one at a time, and an
 * XMLRPCException becomes a null result. Other helpers read an NZB file or stream to get its name
 * from the meta tag and its Base64 content.
 */
package com.solvonix.nzb360.nzbgetapi;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.sabapi.Calculator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Logger;

public class NZBGetAPI
{
	/**
	 * Created once by getInstance and then reused; only the client behind it is rebuilt.
	 */
	private static NZBGetAPI mNzbGetAPI = null;

	private static List<XMLRPCClient> clients = new ArrayList<XMLRPCClient>();
	
	public enum ItemState
	{
		DOWNLOADING, POST, QUEUED, PAUSED, UNKNOWN
	}

	public enum ItemHistoryState
	{
		SUCCESS, FAILURE, WARNING, DELETED, UNKNOWN
	}

	public static String baseUrl = "";
	/**
	 * Null until getInstance runs, so every method that uses it requires getInstance first.
	 */
	static XMLRPCClient client = null;
	/**
	 * Copies of the settings taken by getInstance; only callMethod(context, method) checks them.
	 */
	private static String _username = "";
	private static String _password = "";
	private static String _IP = "";

	/**
	 * Needs an exact String match, so "UNPACKING" or "REPAIRING" gives POST and "PP_QUEUED" gives
	 * QUEUED. Any other status, a null map or a missing Status gives UNKNOWN.
	 */
	public static ItemState GetItemState(HashMap<String, Object> item)
	{
		if (item == null || item.get("Status") == null)
		{
			return ItemState.UNKNOWN;
		}
		if (item.get("Status").equals("DOWNLOADING"))
			return ItemState.DOWNLOADING;
		else if (item.get("Status").equals("UNPACKING") || item.get("Status").equals("REPAIRING"))
			return ItemState.POST;
		else if (item.get("Status").equals("PAUSED"))
			return ItemState.PAUSED;
		else if (item.get("Status").equals("QUEUED") || item.get("Status").equals("PP_QUEUED"))
			return ItemState.QUEUED;
		return ItemState.UNKNOWN;
	}

	public static String GetETAText(HashMap<String, Object> item)
	{
		// Both keys must hold Longs, or unboxing throws; for example, Remaining 500 and Paused 100
		// give 400, and 400000 is passed on.
		long kbbytes = (Long) item.get("RemainingSizeMB") - (Long) item.get("PausedSizeMB");
		if (GetItemState(item) == ItemState.DOWNLOADING)
			return Calculator.calculateETANoAdjust(kbbytes * 1000L, Helpers.NzbGetDownloadRate);
		else if (GetItemState(item) == ItemState.POST)
			return "";
		else if (GetItemState(item) == ItemState.QUEUED)
			return "";
		return Calculator.calculateETANoAdjust(kbbytes * 1000L, Helpers.NzbGetDownloadRate);
	}

	/**
	 * Checks substrings in order, so "SUCCESS/ALL" gives SUCCESS. Any status without these words
	 * also gives FAILURE, so DELETED and UNKNOWN never come from here.
	 */
	public static ItemHistoryState GetItemHistoryState(HashMap<String, Object> item)
	{
		if (item.get("Status").toString().contains("SUCCESS"))
			return ItemHistoryState.SUCCESS;
		else if (item.get("Status").toString().contains("WARNING"))
			return ItemHistoryState.WARNING;
		else if (item.get("Status").toString().contains("FAILURE"))
			return ItemHistoryState.FAILURE;
		else
			return ItemHistoryState.FAILURE;
	}

	/**
	 * ParStatus and UnpackStatus must be present. A FAILURE in either one wins over DeleteStatus,
	 * which is checked last and may be missing.
	 */
	public static ItemHistoryState GetOldItemHistoryState(HashMap<String, Object> item)
	{
		if (item.get("ParStatus").equals("FAILURE"))
			return ItemHistoryState.FAILURE;
		else if (item.get("UnpackStatus").equals("FAILURE"))
			return ItemHistoryState.FAILURE;
		else if (item.get("UnpackStatus").equals("SUCCESS"))
			return ItemHistoryState.SUCCESS;
		else if (item.get("DeleteStatus") != null && !item.get("DeleteStatus").equals("NONE"))
			return ItemHistoryState.DELETED;
		return ItemHistoryState.UNKNOWN;
	}

	public static void ResumeConnections()
	{
		client.ResumeRequests();
	}

	public void CancelAllConnections()
	{		
		// Cancels on a separate thread, so this method returns without waiting.
		Thread t = new Thread()
		{
			public void run()
			{
				client.CancelRequests();
			}
		};
		t.start();
	}

	public static double GetPrecentageOfItem(HashMap<String, Object> item)
	{
		if(GetItemState(item) == ItemState.DOWNLOADING)
		{
			double totalsize = 0,totalremaining = 0;
			try
			{
				// Paused MB is taken out of both sizes: FileSize 1000, Remaining 400 and Paused
				// 200 give 600/800, which rounds to 75.
				totalsize = (Long)item.get("FileSizeMB") - (Long)item.get("PausedSizeMB");
				totalremaining = (Long)item.get("RemainingSizeMB") - (Long)item.get("PausedSizeMB");
			}
			catch(Exception ex){return 0.0;}
			return Math.round((((totalsize - totalremaining) / totalsize) * 100));
		}
		else if (GetItemState(item) == ItemState.POST)
			return Math.round(Math.round((Long)item.get("PostStageProgress")) / 10);
		return 0.0;
	}

	public static NZBGetAPI getInstance(Context context)
	{
		_username = GlobalSettings.NZBGET_USERNAME;
		_password = GlobalSettings.NZBGET_PASSWORD;
		_IP = GlobalSettings.NZBGET_IP_ADDRESS;
		// Requests on the old client are cancelled before it is replaced.
		if(client != null)
			client.CancelRequests();
		baseUrl = Helpers.GetURLEncodedConnectionString(GlobalSettings.NZBGET_IP_ADDRESS, false);
		URI tempuri = null;
		try
		{
			// URI.create throws IllegalArgumentException on invalid syntax; the toast reports that
			// and an empty URI is used, so calls still go through a client.
			tempuri = URI.create(GlobalSettings.NZBGET_IP_ADDRESS + "/xmlrpc");
		}
		catch(IllegalArgumentException ex)
		{
			Toast.makeText(context, "Invalid characters in IP Host field. Don't put HTTP:// or the port number in the host field.", Toast.LENGTH_LONG).show();
			tempuri = URI.create("");
		}
		client = new XMLRPCClient(
			tempuri, _username, _password, true
		);

		if (mNzbGetAPI == null)
		{
			mNzbGetAPI = new NZBGetAPI();
		}
		return mNzbGetAPI;
	}

	/**
	 * Unlike the callMethod overloads, this takes no lock; an XMLRPCException gives null.
	 */
	public Object UploadNZB(Context context, String method, Object param1,
			Object param2, Object param3, Object param4, String param5)
	{
		Object result = null;
		try
		{
			result = client.call(method, param1, param2, param3, param4, param5);
		}
		catch (XMLRPCException e)
		{
			String err = e.getMessage();
			result = null;
		}
		return result;
	}

	public Object callMethod(Context context, String method)
	{
		Object result = null;
		synchronized (this)
		{
			try
			{
				// This is the only overload that returns null without calling when any stored
				// setting is null.
				if (_IP != null && _username != null && _password != null)
				{
					result = client.call(method);
				}
			}
			catch (XMLRPCException e)
			{
				String err = e.getMessage();
				result = null;
			}
		}
		return result;
	}

	public String getNZBFileNameFromFile(File file) throws FileNotFoundException
	{
		// Opened outside the try, so a missing file throws FileNotFoundException to the caller.
		Scanner s = new Scanner(file);
		try {
			// The "\\A" delimiter makes the whole file a single token; an empty file throws there,
			// and the catch returns "UnnamedNzb".
			String fileContent = s.useDelimiter("\\A").next();
		    String regexNameAttribute = "<meta type=\"name\">(.*?)</meta>";
	
			Pattern pattern = Pattern.compile(regexNameAttribute);
	
			Matcher matcher = pattern.matcher(fileContent);
	
			// Returns the lazy group of the first match; with no match, it falls through to
			// "UnnamedNzb".
			while (matcher.find())
			{
				return matcher.group(1); // Pattern group 1
			}
		}
		catch (Exception e) { return "UnnamedNzb"; }
		finally { s.close(); }
		
		return "UnnamedNzb";
	}

	public String[] getNZBNameAndContentFromInputStream(InputStream instream) throws IOException
	{
		ByteArrayOutputStream os = null;
		String[] result = new String[2];
		try {
		    byte[] buffer = new byte[4096];
		    os = new ByteArrayOutputStream();

		    // read file from the input stream
		    int len;
		    // Reads until end of stream; a read error still closes both streams in finally and
		    // then propagates.
		    while ((len = instream.read(buffer)) != -1) {
		      os.write(buffer, 0, len);
		    }
		} finally {
		    try {
		        if (os != null) os.close();
		    } catch (IOException e) { }

		    try {
		        if (instream != null) instream.close();
		    } catch (IOException e) { }
		}

		// get byte array from stream
		byte[] fileBytes = os.toByteArray();

		
		String fileContent = os.toString();
	    String regexNameAttribute = "<meta type=\"name\">(.*?)</meta>";

		Pattern pattern = Pattern.compile(regexNameAttribute);

		Matcher matcher = pattern.matcher(fileContent);

		// No break, so result[0] ends up holding the last meta name, or null if none matches.
		while (matcher.find())
		{
			result[0] = matcher.group(1); // Pattern group 1
		}

		// DEFAULT flags insert line breaks into the encoded text.
		byte[] encoded = Base64.encode(fileBytes, Base64.DEFAULT);
		
		result[1] = new String(encoded);
		
		return result;
	}

	private String encodeFileToBase64Binary(String fileName) throws IOException
	{

		File file = new File(fileName);
		byte[] bytes = loadFile(file);
		byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
		return new String(encoded);

	}

	private static byte[] loadFile(File file) throws IOException
	{
		InputStream is = new FileInputStream(file);
		long length = file.length();
		// The buffer is sized from file.length() cast to int.
		byte[] bytes = new byte[(int) length];
		int offset = 0;
		int numRead = 0;
		while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0)
		{
			offset += numRead;
		}
		// Returns null if end of file comes before the expected length has been read.
		if (offset < bytes.length)
		{
			Logger.log(file.getName(), "Could not completely read file ");
			return null;
		}
		is.close();
		return bytes;
	}

	public Object callMethod(Context context, String method, Object param1,
			Object param2) {
		Object result = null;
		synchronized (this)
		{
			try
			{
				result = client.call(method, param1, param2);
			}
			catch (XMLRPCException e)
			{
				String err = e.getMessage();
				result = null;
			}
		}
		return result;
	}

	/**
	 * On an XMLRPCException, result keeps its initial null.
	 */
	public Object callMethod(Context context, String method, Object param1, Object param2, Object param3, Object param4) {
		Object result = null;
		synchronized (this)
		{
			try
			{
				result = client.call(method, param1, param2, param3, param4);
			}
			catch (XMLRPCException e)
			{
				String err = e.getMessage();
			}
		}
		return result;
	}
	
	/**
	 * Same as the four-parameter overload, with one more argument.
	 */
	public Object callMethod(Context context, String method, Object param1, Object param2, Object param3, Object param4,Object param5) {
		Object result = null;
		synchronized (this)
		{
			try
			{
				result = client.call(method, param1, param2, param3, param4, param5);
			}
			catch (XMLRPCException e)
			{
				String err = e.getMessage();
			}
		}
		return result;
	}

	public Object callMethod(Context context, String method, Object param1)
	{
		Object result = null;
		synchronized (this)
		{
			try
			{
				result = client.call(method, param1);
			}
			catch (XMLRPCException e)
			{
				String err = e.getMessage();
				result = null;
			}
		}
		return result;
	}

}
