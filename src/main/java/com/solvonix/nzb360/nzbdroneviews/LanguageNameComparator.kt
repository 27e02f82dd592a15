/*
 * Orders language wrappers by language name with case-sensitive String ordering; compareValues
 * places a null name first.
 */
package com.solvonix.nzb360.nzbdroneviews

import com.solvonix.nzb360.nzbdroneapi.LanguageWrapper

internal class LanguageNameComparator : Comparator<LanguageWrapper> {
    override fun compare(o1: LanguageWrapper, o2: LanguageWrapper): Int =
        compareValues(o1.language.name, o2.language.name)
}
