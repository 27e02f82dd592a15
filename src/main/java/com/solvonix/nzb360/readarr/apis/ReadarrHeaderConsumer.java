/*
 * Adds each CustomHeader it receives to one shared RequestBuilder as a name/value header; the
 * untyped accept casts its argument, so anything other than a CustomHeader throws
 * ClassCastException.
 */
package com.solvonix.nzb360.readarr.apis;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.function.Consumer;

import unnamed.RequestBuilder;

final class ReadarrHeaderConsumer<T> implements Consumer {
   final RequestBuilder requestBuilder;

   public ReadarrHeaderConsumer(RequestBuilder requestBuilder) {
      super();
      this.requestBuilder = requestBuilder;
   }

   public final void accept(CustomHeader header) {
      String name = header.component1();
      String value = header.component2();
      this.requestBuilder.addHeader(name, value);
   }

   @Override
   public void accept(Object o) {
      accept((CustomHeader) o);
   }
}
