/*
 * Holds four captured values and a kind tag. On invoke it passes them, with the incoming
 * movie-detail UiState, to one of three updaters: external ratings, release dates or credits.
 */
package com.solvonix.nzb360.trakt;

import java.util.Date;

import unnamed.ch2;

public final class FourArgUiStateSwitchAction implements ch2 {
	public final byte kind;
	public final Object first;
	public final Object third;
	public final Object second;
	public final Object fourth;
	/**
	 * This typed constructor always sets kind 0, the ratings case. It stores the two Integers in
	 * first and second and the two Doubles in third and fourth, which is the order the ratings
	 * updater reads them back.
	 */
	public FourArgUiStateSwitchAction(Integer first, Double third, Integer second, Double fourth) { this.kind = 0; this.first = first; this.third = third; this.second = second; this.fourth = fourth; }
	public FourArgUiStateSwitchAction(Object first, Object second, Object third, Object fourth, byte kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; }
	@Override
	public final Object invoke(Object p1) {
		switch (kind) {
			case 0: return TraktMovieDetailViewModel$loadExternalRatings$lookup$1.withRatings((Integer) first, (Double) third, (Integer) second, (Double) fourth, (TraktMovieDetailContract.UiState) p1);
			// Kind 1 reads first as a String and the other three as Dates. Kind 2 and above read
			// all four as Lists, so whoever picks the kind must also supply matching types.
			case 1: return TraktMovieDetailViewModel$loadMovieDetails$1.withReleaseDates((String) first, (Date) second, (Date) third, (Date) fourth, (TraktMovieDetailContract.UiState) p1);
			default: return TraktMovieDetailViewModel$loadMovieDetails$1.withCredits((java.util.List) first, (java.util.List) second, (java.util.List) third, (java.util.List) fourth, (TraktMovieDetailContract.UiState) p1);
		}
	}
}
