/*
 * Builds a JSON-RPC 2.0 Player.Open request with id 1 for a given path; the no-argument
 * constructor leaves all fields at their defaults.
 */
package com.solvonix.nzb360.RetrofitServices.Kodi;

public class Rpc {
    int id;
    String jsonrpc;
    String method;
    Params params;

    public Rpc(String path) {
        this.jsonrpc = "2.0";
        this.id = 1;
        this.method = "Player.Open";
        Params params = new Params();
        params.setItem(new Item());
        params.getItem().file = path;
        this.params = params;
    }

    public Rpc() {
    }
}
