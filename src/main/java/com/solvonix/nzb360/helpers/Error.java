/*
 * Declares no members, so implementing it adds no methods.
 */
package com.solvonix.nzb360.helpers;

public interface Error
{
}
