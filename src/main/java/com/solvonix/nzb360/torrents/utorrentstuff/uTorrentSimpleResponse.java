/*
 * Gson-mapped JSON reply holding a build number and error text, judged for success.
 */
package com.solvonix.nzb360.torrents.utorrentstuff;

import com.google.gson.annotations.SerializedName;

public class uTorrentSimpleResponse
{
	@SerializedName("build")private Integer build;
	@SerializedName("error")private String error;

	public uTorrentSimpleResponse()
	{
		build = 0;
		error = "";
	}

	public Integer getBuild() { return build; }
	public String getError() { return error; }

	public void setBuild(Integer build) { this.build = build; }
	public void setError(String error) { this.error = error; }

	/**
	 * Needs a build above 0 and an empty error, so the defaults 0 and "" read as failure.
	 */
	public boolean wasSuccess() { return build > 0 && error.length() < 1; }
}
