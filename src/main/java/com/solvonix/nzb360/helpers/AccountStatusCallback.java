/*
 * Single-method callback that receives whether an account status check found the account active.
 */
package com.solvonix.nzb360.helpers;

public interface AccountStatusCallback {
    void onComplete(boolean isActive);
}
