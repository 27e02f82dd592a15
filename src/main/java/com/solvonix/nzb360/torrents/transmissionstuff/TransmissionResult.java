/*
 * Gson model of a reply that keeps only the result string; its Arguments type declares no fields,
 * so no argument values are kept.
 */
package com.solvonix.nzb360.torrents.transmissionstuff;

import com.google.gson.annotations.SerializedName;

public class TransmissionResult {
  @SerializedName("arguments") private Arguments arguments;
  @SerializedName("result") private String result;

  public Arguments getArguments() {
    return arguments;
  }

  public String getResult() {
    return result;
  }

  public void setArguments(Arguments arguments) {
    this.arguments = arguments;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public class Arguments {

  }

  /**
   * Exact, case-sensitive match on result; a null result throws NullPointerException.
   */
  public boolean wasSuccess(){
    return result.equals("success");
  }

}
