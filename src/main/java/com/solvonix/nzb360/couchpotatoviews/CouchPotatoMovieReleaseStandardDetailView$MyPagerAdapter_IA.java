/*
 * An empty final class with no fields, methods or behavior.
 */
package com.solvonix.nzb360.couchpotatoviews;

public final class CouchPotatoMovieReleaseStandardDetailView$MyPagerAdapter_IA {

}
